/*
 * Runs the collage editing screen. It loads a frame bitmap and its photo regions from
 * FrameRegistry and FrameOutlines, lets the user fill, replace, edit, flip and remove photos, and
 * adds stickers, text and freehand drawing on the Photokinldecollage10 view. Taps on the view
 * arrive in onRegionTapped, which stores a 1-based region index, and in onItemTapped, which stores
 * selectedItem. The pick and edit activities started from them answer in onActivityResult under
 * request codes 100, 101 and 105, and each answer runs an AsyncTask that decodes the photo off the
 * main thread but changes the view's layers on it. Saving renders the view, crops it to its
 * non-transparent bounds in CropSaveTask, writes a PNG and opens a viewer, while banner and
 * interstitial ads are requested alongside.
 */
package com.aldevel.Family.Photo.Frames.collagemixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.util.Helpers;
import app.collage.AppSettings;
import app.collage.adapters.ItemRowAdapter;
import app.collage.BitmapLayer;
import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;
import app.collage.FrameSelectListener;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemSelectListener;
import app.collage.LoadingDialog;
import app.collage.PhotoRegion;
import app.collage.TextItem;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.FrameOutlines;
import app.collage.listeners.FrameRegistry;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.EditorTextWatcher;
import app.collage.listeners.DismissDialogClickListener24;
import app.collage.listeners.ImageGrid;
import app.collage.listeners.Layout24KeyboardListener;
import app.collage.listeners.Layout24ShowAdapterListener;
import app.collage.listeners.Layout24ShowGridListener;
import app.collage.listeners.LayoutTabClick;
import app.collage.listeners.Page24ModeAClick;
import app.collage.listeners.Page24ModeBClick;
import app.collage.listeners.Page24ModeCClick;
import app.collage.listeners.Page24ModeEClick;
import app.collage.listeners.PanelThreeClickListener;
import app.collage.listeners.RemoveTagClickListener24;
import app.collage.listeners.Photo24FocusListener;
import app.collage.listeners.Photo24FrameClickListener;
import app.collage.listeners.Photo24ModeDListener;
import app.collage.listeners.SeekBarColorListener24;
import app.collage.listeners.ShadowSeekBarListener;
import app.collage.listeners.TextAlignToggleClick;
import app.collage.listeners.TextConfirmClickListener;
import app.collage.listeners.TouchState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Family.Photo.Frames.Kindlenewclass28;
import com.aldevel.Family.Photo.Frames.Kindlenewclass12;
import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.Kindlenewclass36;
import com.aldevel.Family.Photo.Frames.Kindlenewclass5;
import com.aldevel.Family.Photo.Frames.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own click handler for the bottom-bar buttons, its own tap listener for the
 * collage view, and its own callback target for the frame, colour, font and sticker pickers, so
 * all of them share the fields below.
 */
public class Photokinldecollage24 extends Activity implements View.OnClickListener, Photokinldecollage10.OnTapListener,
		Photokinldecollage10.OnItemTapListener, FrameSelectListener, ItemSelectListener {

	/**
	 * The view that owns the layer list (items), the photo regions, the freehand paths and the
	 * frame bitmap. Almost every method here reads or changes it.
	 */
	public Photokinldecollage10 collageView;
	public ItemListAdapter textColorAdapter;
	public InterstitialAd interstitialAd;

	public int pendingCount;
	/**
	 * When true, a sticker pick only resets the view's selection and adds no layer.
	 */
	public boolean hasPendingAction = false;
	public ArrayList<String> pendingPaths = new ArrayList<String>();

	public boolean useSecondColor;

	public Dialog fontDialog;
	public LinearLayout fontEntryPanel;
	public LinearLayout textPanel;

	public View colorPanel;
	public View filterPanel;
	public View stickerPanel;
	public View adjustPanel;

	public ImageView changeImageIcon;
	public ImageView colorPanelIcon;
	public ImageView editFontIcon;
	public ImageView stickerIcon;
	public ImageView saveIcon;

	/**
	 * State shared by the flip chain. FlipSaveClickListener fills flippedBitmap, FlipImageTask
	 * sets flippedPath and flipSucceeded and creates flipProgress, and FlipNotifyTask dismisses
	 * that dialog.
	 */
	public Bitmap flippedBitmap;
	public boolean flipSucceeded;
	public LoadingDialog flipProgress;
	public String flippedPath;

	/**
	 * Drawable id of the background texture, tiled by buildPatternBitmap. It is set once in
	 * onCreate and reused whenever the frame changes.
	 */
	public int textureResId;
	public Bitmap frameBitmap;
	/**
	 * Used both as the frame's drawable resource id passed to decodeBitmap and as the key into
	 * collageData and FrameOutlines. 0 means no frame is decoded in onCreate.
	 */
	public int collageType;
	/**
	 * Asset paths for the font list. onFontSelected passes the chosen entry's toString() straight
	 * to Typeface.createFromAsset.
	 */
	public String[] fontFiles = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf",
			"fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf",
			"fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
			"fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf",
			"fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf",
			"fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf",
			"fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf",
			"fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

	public ImageView keyboardIcon;
	public ImageView textColorIcon;
	public ImageView backColorIcon;
	public ImageView shadowIcon;
	public ImageView lineTextIcon;
	public ImageView okIcon;
	public ImageView textStyleIcon;
	public EditText textInput; // Text Editing View
	public Kindlenewclass5 textEditView;
	public Context appContext;
	public LinearLayout backColorLayout;
	public LinearLayout backColorOutline;
	public SeekBar brushSizeSeekBar;
	public SeekBar opacitySeekBar;
	public SeekBar shadowSeekBar;
	public GridView textGrid;
	public GridView colorGrid;
	public GridView backColorGrid;
	public GridView colorChoiceGrid;
	public LinearLayout stickerListLayout;
	public GridView stickerGrid;

	public ItemRowAdapter backColorAdapter;
	public ColorStateAdapter stickerAdapter;
	public FrameGridAdapter fontAdapter;
	public FontAdapter shadowColorAdapter;
	public Dialog stickerDialog;
	public AdView topAdView;
	public AdView stickerAdView;
	/**
	 * Static hand-off of the rendered collage from the save click, through savePhoto, into
	 * CropSaveTask, which replaces it with the cropped bitmap.
	 */
	public static Bitmap savedBitmap;
	public static File saveDir;

	public Animation bounceAnimation;
	/**
	 * The photo layer last tapped in onItemTapped. The replace, edit-result and flip tasks all act
	 * on it, so it must be set before any of them runs.
	 */
	public BitmapLayer selectedItem;
	public ImageView stickerView1;
	public ImageView stickerView2;
	public ImageView stickerView3;
	public ImageView stickerView4;
	public ImageView stickerView5;

	public float density;
	public Point screenSize;
	/**
	 * Last chosen text shadow colour. The #123123 swatch stores Color.TRANSPARENT here rather than
	 * the swatch colour.
	 */
	public int shadowColor;
	/**
	 * Last chosen text background colour, 0 (transparent) until a swatch is picked.
	 */
	public int fillColor;
	public int brushSize;
	public int photoType;
	public TextItem textSticker;
	public LoadingDialog saveDialog;
	public FrameRegistry collageData;
	public int alignment = 1;

	public SharedPreferences.Editor prefsEditor;
	public SharedPreferences prefs;
	/**
	 * Starts at 1 and grows by one per photo loaded with request 100. The save needs it above the
	 * frame's rect count, so a frame with 3 rects is saved only once photoCount reaches 4.
	 */
	public int photoCount = 1;
	/** The 1-based region the next picked photo (request 100) goes into. */
	public int selectedIndex = 1;

	
	/**
	 * Swaps selectedItem for a layer decoded from path, placed in the same outline. It decodes on
	 * the calling thread, so the tasks call it from doInBackground. selectedItem must be a
	 * BitmapLayer, and nothing happens while collageData is null.
	 */
	public static void replaceImage(
		Photokinldecollage24 collageEditor,
		String path,
		Path itemPath, Object selectedItem) {
		if (collageEditor.collageData != null) {
			// The new photo takes the slot (itemPath) and the pose of the one it replaces.
			BitmapLayer oldItem = (BitmapLayer) selectedItem;
			// A saved transform is reused as is. Without one, a pose is built from the old layer's
			// centre, scales and angle, plus bits 1 and 2 of the view's modeFlags.
			BitmapLayer.Transform pose = oldItem.savedState;
			if (pose == null) {
				int flags = collageEditor.collageView.modeFlags;
				pose = new BitmapLayer.Transform();
				// The uniform scale passed here is the mean of the two axes, so scaleX 1.2 and
				// scaleY 0.8 give 1.0, while both axis scales are passed as well.
				pose.set(oldItem.centerX, oldItem.centerY, (flags & 2) == 0, (oldItem.scaleX + oldItem.scaleY) / 2.0f,
						(flags & 2) != 0, oldItem.scaleX, oldItem.scaleY, (flags & 1) != 0, oldItem.angle);
			}
			// The photo is sampled to about the screen size from screenSize, which limits memory
			// for large camera images.
			BitmapLayer newItem = new BitmapLayer(ImageDecoder.decodeSampledBitmap(collageEditor, collageEditor.screenSize.x,
					collageEditor.screenSize.y, true, null, path), collageEditor.getResources());
			newItem.imagePath = path;
			// The swap runs on the main thread, which draws the view's list.
			final BitmapLayer.Transform itemPose = pose;
			collageEditor.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					collageEditor.collageView.items.remove(selectedItem);
					collageEditor.collageView.items.add(newItem);
					collageEditor.collageView.placeItem(collageEditor, new RectF(), itemPath);
					newItem.applyTransform(itemPose);
				}
			});
		}
	}


	/**
	 * Reads the size from the resources' display metrics. It serves the flip listener, while
	 * onCreate fills screenSize from the Display.
	 */
	public static Point getScreenSize(Photokinldecollage24 collageEditor) {
		DisplayMetrics displayMetrics = collageEditor.getResources().getDisplayMetrics();
		return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	
	
	/**
	 * Static bridge used by the interstitial's close callback to load the next interstitial.
	 */
	public static void reloadAd(Photokinldecollage24 collageEditor) {
		collageEditor.requestAd();
	}


	/**
	 * Needs textInput to have been bound in onCreate, because its window token identifies the
	 * window to hide the keyboard from.
	 */
	public static void hideEditKeyboard(
		Photokinldecollage24 collageEditor) {
		((InputMethodManager) collageEditor.getSystemService(
				Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(collageEditor.textInput.getWindowToken(), 0);
	}


	
	
	/**
	 * Hides the soft keyboard for whatever window the given view is attached to.
	 */
	public static void hideKeyboard(Context context, View view){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


	
	
	@Override
	public void onTextColorSelected(int color) {
		// Only the #123123 swatch opens the colour picker. Every other swatch is applied directly.
		if (Color.parseColor("#123123") == color) {
			// The picker opens on red whatever the current text colour is. Cancel leaves the
			// colour unchanged.
			new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
					Photokinldecollage24.this.textEditView.setTextColor(color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else {
			this.textEditView.setTextColor(color);
		}
	}


	
	
	@Override
	public void onFontSelected(Object fontName) {
		// fontName is expected to be one of the fontFiles asset paths, for example
		// fonts/luv01.ttf. createFromAsset throws when the asset does not exist.
		this.textEditView.setTypeface(Typeface.createFromAsset(getAssets(), fontName.toString()));
	}


	/**
	 * Three cases. The #f2f1f0 swatch opens the colour picker, the #123123 swatch clears the
	 * background to transparent, and any other swatch is stored in fillColor and applied. The same
	 * #123123 value in the text colour list opens the picker instead.
	 */
	@Override
	public void onBackgroundColorSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
					Photokinldecollage24.this.fillColor = color;
					Photokinldecollage24.this.textEditView.setBackgroundColor(color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else if (Color.parseColor("#123123") == color) {
			fillColor = Color.TRANSPARENT;
			textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			fillColor = color;
			textEditView.setBackgroundColor(color);
		}
		// Opacity returns to full (255) after every pick. For the picker case this runs before the
		// user confirms, so the picked colour also starts fully opaque.
		opacitySeekBar.setProgress(255);
	}

	
	
	/**
	 * Adds the chosen sticker drawable, decoded at full resolution, as a new layer and then closes
	 * the sticker dialog. stickerDialog must already exist, because it is only created by the
	 * sticker button in onClick.
	 */
	@Override
	public void onStickerSelected(int resourceId) {
		if (hasPendingAction) {
			collageView.resetSelection();
		} else {
			BitmapLayer item = new BitmapLayer(BitmapFactory.decodeResource(getResources(), resourceId),
					getResources());
			collageView.items.add(item);
			// The new layer joins the layer list unmovable and as a decoration before placeNewSticker
			// positions it.
			item.isMovable = false;
			item.isDecoration = true;
			collageView.getBitmap().getWidth();
			collageView.getBitmap().getHeight();
			collageView.placeNewSticker(this, true);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		collageView.invalidate();
	}


	// Tiles the pattern over the collage size and clears it where the collage is transparent.
	public Bitmap buildPatternBitmap(int resourceId) {
	    // The result has the same size as the collage view's current bitmap, so the texture lines
	    // up pixel for pixel with it.
	    Bitmap currentBitmap = collageView.getBitmap();
	    Rect canvasBounds=new Rect(0,0, currentBitmap.getWidth(),currentBitmap.getHeight());
	    BitmapDrawable patternDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
	    Shader.TileMode mode = Shader.TileMode.REPEAT;
	    // REPEAT on both axes makes one small tile cover the whole bounds when drawn.
	    patternDrawable.setTileModeXY(mode, mode);
	    Bitmap tiledBitmap = Bitmap.createBitmap(canvasBounds.width(), canvasBounds.height(), Bitmap.Config.ARGB_8888);
	    Canvas tiledCanvas = new Canvas(tiledBitmap);
	    patternDrawable.setBounds(canvasBounds);
	    patternDrawable.draw(tiledCanvas);
	    // Two full-frame int arrays are held at once. A 1080 by 1920 collage needs 2,073,600 ints
	    // per array.
	    int pixelCount = canvasBounds.width() * canvasBounds.height();
	    int[] sourcePixels = new int[pixelCount];
	    int[] destPixels = new int[pixelCount];
	    currentBitmap.getPixels(sourcePixels, 0, canvasBounds.width(), 0, 0, canvasBounds.width(), canvasBounds.height());
	    tiledBitmap.getPixels(destPixels, 0, canvasBounds.width(), 0, 0, canvasBounds.width(), canvasBounds.height());
	    for (int i = 0; i < pixelCount; i++) {
	        // Only pixels that are exactly 0 (transparent black) in the collage are cleared in the
	        // texture. A transparent pixel with colour bits left over is not cleared.
	        if (sourcePixels[i] == 0) {
	            destPixels[i] = 0;
	        }
	    }
	    tiledBitmap.setPixels(destPixels, 0, canvasBounds.width(), 0, 0, canvasBounds.width(), canvasBounds.height());
	    return tiledBitmap;
	}
	
	
	
	@Override
	public void onShadowColorSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
					shadowColor = color;
					// Shadow radius 0.01 with offset (-3, 3) gives a sharp copy of the text moved
					// 3 px left and 3 px down.
					textEditView.setShadowLayer(0.01f, -3, 3, color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textEditView.setShadowLayer(0.01f, -3, 3, color);
		}
		// As with the background colour, the shadow seek bar returns to 255 on every pick.
		shadowSeekBar.setProgress(255);
	}

	
	
	@Override
	public void onFrameSelected(int type) {
		// Picking the frame already shown only closes the adjust panel.
		if (collageType != type) {
			collageType = type;
			// The frame bitmap is decoded with density scaling and as RGB_565, so it carries no
			// alpha channel.
			Bitmap frameBitmap = decodeBitmap(collageType, true);

			collageView.layoutId = collageType;

			// The old regions are cleared only when a layout provider is set, which onCreate
			// always does. layoutChanged tells the view the layout changed.
			if (collageView.layoutProvider != null) {
				// The regions of the new frame, for the photos placed below.
				collageView.regions.clear();
				collageView.layoutChanged = true;
			}
			collageView.frameBitmap = this.frameBitmap = frameBitmap;
			// Each point becomes a region whose index is 1-based. For 3 points the regions get
			// indexes 1, 2 and 3, matching the selectedIndex that onRegionTapped stores.
			float[][] points = collageData.getPoints(collageType);
			for (int i = 0; points != null && i < points.length; i++) {
				PointF pos = collageView.toViewPoint(screenSize, points[i][0], points[i][1]);
				PhotoRegion region = new PhotoRegion(collageView.placeholderBitmap, pos.x, pos.y);
				region.index = i + 1;
				collageView.regions.add(region);
			}
			// The texture is masked by the frame, so it is made again for the new one.
			collageView.setTexture(createBlurShadow(buildPatternBitmap(textureResId)));
			// The photos go into the slots of the new frame in their order; any beyond its slots are dropped.
			int slot = 0;
			// Iterating over a copy allows removing and re-adding items during the loop. Each
			// photo is appended again, so photos end up after the stickers and text in the list,
			// keeping their order among themselves.
			for (Object item : new ArrayList<Object>(collageView.items)) {
				if (item instanceof BitmapLayer && ((BitmapLayer) item).clipPath != null) {
					collageView.items.remove(item);
					// For example, 3 photos moved to a frame with 2 regions go into slots 0 and 1
					// and the third is removed. slotPath(slot) needs FrameOutlines to have an
					// outline for every region.
					if (slot < collageView.regions.size()) {
						collageView.items.add(item);
						collageView.placeItem(this, new RectF(), slotPath(slot));
						collageView.regions.get(slot++).filled = true;
					}
				}
			}
			collageView.invalidate();
		} else {
			adjustPanel.setVisibility(View.GONE);
		}
	}

	/** The outline of photo slot index (0-based) of the current frame, in the collage view's plane. */
	public Path slotPath(int index) {
		// index is 0-based and must be below the frame's outline count. Each outline point is
		// mapped to view coordinates before it is added to the path.
		float[][] outline = FrameOutlines.getFrameOutline(collageType)[index];
		Path path = new Path();
		for (int i = 0; i < outline.length; i++) {
			PointF point = collageView.toViewPoint(screenSize, outline[i][0], outline[i][1]);
			if (i == 0) {
				path.moveTo(point.x, point.y);
			} else {
				path.lineTo(point.x, point.y);
			}
		}
		return path;
	}

	/** A tap on the empty photo area: the photo picked (request 100) goes into that region. */
	@Override
	public void onRegionTapped(PhotoRegion region) {
		// The region's 1-based index is kept until the pick returns. For region 3, LoadPhotoTask
		// later uses slot 2.
		selectedIndex = region.index;
		startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
	}

	/** A tap on the photo: edit, replace, flip or remove it. */
	@Override
	public void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch) {
		// Only photo layers have a clip path, so taps on stickers and text open no menu.
		if (item.clipPath == null) {
			return;
		}
		// The menu's replace, edit and flip actions finish later in tasks that read this field.
		selectedItem = item;
		PhotoMenu menu = new PhotoMenu(this);
		menu.add("Flip", new FlipSaveClickListener(menu.dialog, item))
				.add("Edit", new OpenEditorClickListener(menu.dialog, item))
				.add("Replace", new OpenPickerClickListener(menu.dialog))
				.add("Remove", new RemoveTagClickListener24(this, item, menu.dialog))
				.add("Cancel", new DismissDialogClickListener24(this, menu.dialog));
		menu.dialog.show();
	}


	/**
	 * Setup order matters. collageView must be found and given its layout id, placeholder, screen
	 * size and provider before buildPatternBitmap reads its bitmap, and screenSize must be known
	 * before any region or photo is placed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout14);

		// prefs and prefsEditor use the "myshare" file. The drawing and text colours use the
		// default shared preferences instead.
		this.prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		this.prefsEditor = prefs.edit();

		this.fillColor = 0;
		this.shadowColor = 0;

		AppSettings.collageOpened = true;
		// When ads are off, the banner's height is set to 0 so it takes no space but stays in the
		// layout.
		if (AppSettings.shouldShowAds(getApplicationContext())) {
			this.topAdView = findViewById(R.id.mainLayout1);
			AdRequest.Builder adbuilder = new AdRequest.Builder();
			adbuilder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
			adbuilder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = adbuilder.build();
			this.topAdView.loadAd(adRequest);
		} else {
			this.topAdView = findViewById(R.id.mainLayout1);
			this.topAdView.getLayoutParams().height = 0;
		}

		// The interstitial reloads itself after each close through reloadAd. The first request is
		// made right away so it can be ready by the first save.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Photokinldecollage24.reloadAd(Photokinldecollage24.this);
			}
		});
		requestAd();

		this.appContext = this;
		this.collageData = new FrameRegistry();

		// Both folders are created up front. mkdirs results are not checked, so a failure shows up
		// later, when CropSaveTask writes.
		saveDir = new File(AppSettings.mainFolderPath);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File cacheDir = new File(AppSettings.cacheFolderPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		this.adjustPanel = findViewById(R.id.incled_f);
		this.collageType = 0;

		// PHOTO_TYPE is read only when COLLAGE is present. Without extras both keep their defaults
		// and no frame is decoded.
		Bundle collageInfo = getIntent().getExtras();
		if (collageInfo != null && collageInfo.containsKey("COLLAGE")) {
			this.photoType = collageInfo.getInt("PHOTO_TYPE");
			this.collageType = collageInfo.getInt("COLLAGE");
		}

		this.collageView = findViewById(R.id.photimahe);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnItemTapListener(this);

		// The stored color_1 becomes the starting freehand colour. pickColor updates the same key.
		SharedPreferences uiPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		int lastColor = uiPrefs.getInt("color_1", -845543);
		this.collageView.setDrawColor(lastColor);

		this.brushSizeSeekBar = findViewById(R.id.sekbrforbrhshizs);
		this.brushSizeSeekBar.setMax(50);
		this.brushSizeSeekBar.setProgress(10);
		// The bar runs from 0 to 50, but progress below 10 is raised to 10, so a drag to 4 sets
		// brush size 10.
		this.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if(progress<10) progress=10;
				brushSize = progress;
				collageView.setBrushSize(brushSize);
			}
		});
		
		this.bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
		this.changeImageIcon = findViewById(R.id.chngerimgs);
		this.colorPanelIcon = findViewById(R.id.txtuersbybacjk);
		this.editFontIcon = findViewById(R.id.editfonte);
		this.stickerIcon = findViewById(R.id.stcikers);
		this.saveIcon = findViewById(R.id.btnforsaves);

		this.changeImageIcon.startAnimation(this.bounceAnimation);
		this.colorPanelIcon.startAnimation(this.bounceAnimation);
		this.editFontIcon.startAnimation(this.bounceAnimation);
		this.saveIcon.startAnimation(this.bounceAnimation);

		this.stickerIcon.startAnimation(this.bounceAnimation);

		this.colorPanel = findViewById(R.id.incled_c);
		this.stickerPanel = findViewById(R.id.incled_d);

		this.fontEntryPanel = findViewById(R.id.fnters);
		this.stickerListLayout = findViewById(R.id.linttxterids);

		if (this.stickerListLayout != null) {
			this.stickerListLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int index = 0;
		// One preview per texture resource. Its view id is its array index, which
		// Photo24FrameClickListener can use to look up the texture.
		while (index < AppSettings.textureResources.length) {
			RelativeLayout previewItem = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4,
					null);
			// Each preview's view id is its index into AppSettings.textureResources.
			previewItem.setId(index);
			previewItem.setOnClickListener(new Photo24FrameClickListener(this));
			ImageView previewImage = previewItem.findViewById(R.id.picimgers);
			previewImage.setImageResource(AppSettings.textureResources[index]);
			this.stickerListLayout.addView(previewItem);
			index++;
		}

		this.colorPanel.setVisibility(View.GONE);
		this.filterPanel = findViewById(R.id.incled_a);

		WindowManager windowManager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
		Display display = windowManager.getDefaultDisplay();
		Point sizePoint = new Point();
		// getSize is tried first, and on a NoSuchMethodError the older getWidth and getHeight fill
		// the point instead.
		try {
			display.getSize(sizePoint);
		} catch (NoSuchMethodError e) {
			sizePoint.x = display.getWidth();
			sizePoint.y = display.getHeight();
		}

		this.screenSize = sizePoint;

		// The placeholder is decoded without density scaling and is given to every PhotoRegion
		// built in onFrameSelected.
		Bitmap placeholderBitmap = decodeBitmap(R.drawable.photoads, false);
		// A frame is decoded only when the intent supplied a non-zero COLLAGE id.
		if (this.collageType != 0) {
            this.frameBitmap = decodeBitmap(this.collageType, true);
            this.collageView.frameBitmap = this.frameBitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }

		this.textInput = findViewById(R.id.editorids);
		this.textInput.addTextChangedListener(new EditorTextWatcher(this));
		this.textInput.setOnFocusChangeListener(new Photo24FocusListener(this));
		this.pendingPaths.clear();

		this.textPanel = findViewById(R.id.incled_b);
		this.textPanel.setVisibility(View.INVISIBLE);

		// No regions are built here. Region objects are created only by onFrameSelected from
		// collageData points.
		this.collageView.layoutId = this.collageType;
		this.collageView.placeholderBitmap = placeholderBitmap;
		this.collageView.screenSize = this.screenSize;
		this.collageView.layoutProvider = this.collageData;

		this.collageView.regions.clear();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		this.density = metrics.density;

		// A first pick of the "pick colour" tile is replaced with texturephotos03.
		int startTexture = AppSettings.textureResources[new Random().nextInt(AppSettings.textureResources.length)];
		// For example, a draw of R.drawable.txtpltfont becomes R.drawable.texturephotos03, while
		// any other draw is kept.
		this.textureResId = startTexture == R.drawable.txtpltfont ? R.drawable.texturephotos03
				: startTexture;
		// The texture is masked by the view's current bitmap and then given a blurred black halo
		// by createBlurShadow.
		Bitmap textureBitmap = buildPatternBitmap(this.textureResId);
		this.collageView.setTexture(createBlurShadow(textureBitmap));
		this.collageView.invalidate();
		
		// Fills the frame picker grid. This activity receives the choice through onFrameSelected.
		ImageGrid.populateGrid(this,
				findViewById(R.id.linfrmdids),
				this);
	}

	
	
	/**
	 * Deletes the temp folder that FlipImageTask writes mirrored photos into. Any error while
	 * deleting is ignored so that ad cleanup still runs.
	 */
	@Override
	public void onDestroy() {
		try {
			String tempPath = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp";
			Helpers.deleteDir(tempPath);
		} catch (Exception ex) {

		}
		if (this.topAdView != null) {
			this.topAdView.destroy();
		}
		if (this.stickerAdView != null) {
			this.stickerAdView.destroy();
		}
		super.onDestroy();
	}

	
	
	/**
	 * The ad views are paused before the activity pauses and resumed after it resumes.
	 */
	@Override
	public void onPause() {
		if (this.topAdView != null) {
			this.topAdView.pause();
		}
		if (this.stickerAdView != null) {
			this.stickerAdView.pause();
		}
		super.onPause();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		if (this.topAdView != null) {
			this.topAdView.resume();
		}
		if (this.stickerAdView != null) {
			this.stickerAdView.resume();
		}
	}

	
	/**
	 * Back closes one open panel per press, and the activity only finishes when none is shown.
	 */
	@Override
	public void onBackPressed() {
		hidePanels();
	}

	
	
	/**
	 * Each bar button toggles its own panel. Opening one hides the others, and freehand drawing is
	 * on only for the drawing panel and its tools.
	 */
	@Override
	public void onClick(View v) {
			// The drawing panel turns freehand mode on when it opens and off when it closes.
			if (v.getId() == R.id.filters) {
				if (this.filterPanel.isShown()) {
					this.collageView.setFreHandDrawMode(false);
					this.filterPanel.setVisibility(View.GONE);
				} else {
					this.collageView.setFreHandDrawMode(true);
					this.textPanel.setVisibility(View.GONE);
					this.colorPanel.setVisibility(View.GONE);
					this.stickerPanel.setVisibility(View.GONE);
					this.fontEntryPanel.setVisibility(View.GONE);
					this.adjustPanel.setVisibility(View.GONE);
					this.filterPanel.setVisibility(View.VISIBLE);
					this.filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.animups));
				}
			} else if (v.getId() == R.id.stcikers) {
				// Each open builds a new sticker dialog and a new banner inside it, and
				// stickerAdView is replaced each time for the pause, resume and destroy calls.
				this.collageView.setFreHandDrawMode(false);
				if (this.stickerPanel.getVisibility() == View.VISIBLE) {
					this.stickerPanel.setVisibility(View.GONE);
				} else {
					this.textPanel.setVisibility(View.GONE);
					this.fontEntryPanel.setVisibility(View.GONE);
					this.colorPanel.setVisibility(View.GONE);
					this.filterPanel.setVisibility(View.GONE);
					this.adjustPanel.setVisibility(View.GONE);

					// The sticker dialog and its ad view are created fresh on each open.
					// onStickerSelected dismisses this dialog, so a non-pending pick needs it to
					// have been opened here first.
					this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					this.stickerDialog.setContentView(R.layout.kindlelayout30);
					this.stickerDialog.setCancelable(true);
					this.stickerDialog.setCanceledOnTouchOutside(true);
					if (AppSettings.shouldShowAds(getApplicationContext())) {
						this.stickerAdView = this.stickerDialog.findViewById(R.id.mainLayout1);
						AdRequest.Builder adbuilder = new AdRequest.Builder();
						adbuilder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
						adbuilder.tagForChildDirectedTreatment(true);
						AdRequest adRequest = adbuilder.build();
						this.stickerAdView.loadAd(adRequest);
					} else {
						this.stickerAdView = this.stickerDialog.findViewById(R.id.mainLayout1);
						this.stickerAdView.getLayoutParams().height = 0;
					}

					this.stickerGrid = this.stickerDialog.findViewById(R.id.girdviwfortivkers);
					this.stickerAdapter = new ColorStateAdapter(this, R.layout.kindlelayout43, CollageConstants.stickers,
							this);
					this.stickerGrid.setAdapter(this.stickerAdapter);

					this.stickerView1 = this.stickerDialog.findViewById(R.id.sticker_1);
					this.stickerView2 = this.stickerDialog.findViewById(R.id.sticker_2);
					this.stickerView3 = this.stickerDialog.findViewById(R.id.sticker_3);
					this.stickerView4 = this.stickerDialog.findViewById(R.id.sticker_4);
					this.stickerView5 = this.stickerDialog.findViewById(R.id.sticker_5);
					this.stickerView1.setOnClickListener(new Page24ModeAClick(this));
					this.stickerView4.setOnClickListener(new Page24ModeBClick(this));
					this.stickerView2.setOnClickListener(new Page24ModeCClick(this));
					this.stickerView3.setOnClickListener(new Page24ModeEClick(this));
					this.stickerView5.setOnClickListener(new Photo24ModeDListener(this));
					this.stickerDialog.show();
				}
			} else if (v.getId() == R.id.stickergrids) {
				this.stickerPanel.setVisibility(View.GONE);
			} else if (v.getId() == R.id.chngerimgs) {
				// The adjust panel holds the texture previews built in onCreate.
				this.collageView.setFreHandDrawMode(false);
				if (this.adjustPanel.getVisibility() == View.VISIBLE) {
					this.adjustPanel.setVisibility(View.GONE);
				} else {
					this.textPanel.setVisibility(View.GONE);
					this.fontEntryPanel.setVisibility(View.GONE);
					this.colorPanel.setVisibility(View.GONE);
					this.filterPanel.setVisibility(View.GONE);
					this.stickerPanel.setVisibility(View.GONE);
					this.adjustPanel.setVisibility(View.VISIBLE);
					this.adjustPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.animups));
				}
			} else if (v.getId() == R.id.txtuersbybacjk) {
				this.collageView.setFreHandDrawMode(false);
				if (this.colorPanel.getVisibility() == View.VISIBLE) {
					this.colorPanel.setVisibility(View.GONE);
				} else {
					this.colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.animups));
					this.textPanel.setVisibility(View.GONE);
					this.stickerPanel.setVisibility(View.GONE);
					this.fontEntryPanel.setVisibility(View.GONE);
					this.adjustPanel.setVisibility(View.GONE);
					this.colorPanel.setVisibility(View.VISIBLE);
					this.filterPanel.setVisibility(View.GONE);
				}
			} else if (v.getId() == R.id.colimgers) {
				this.colorPanel.setVisibility(View.GONE);
			} else if (v.getId() == R.id.editfonte) {
				this.collageView.setFreHandDrawMode(false);
				// The text button shows a full-screen dialog and forces the soft keyboard open.
				// textEditView and the colour grids are rebound to this dialog's views.
				if (this.textPanel.getVisibility() == View.VISIBLE) {
					this.textPanel.setVisibility(View.GONE);
				} else {
					this.fontEntryPanel.setVisibility(View.GONE);
					this.colorPanel.setVisibility(View.GONE);
					this.stickerPanel.setVisibility(View.GONE);
					this.adjustPanel.setVisibility(View.GONE);
					this.filterPanel.setVisibility(View.GONE);
					// A new dialog is built on every open, and all the text-editing fields are
					// rebound to its views. Callbacks such as onTextColorSelected need textEditView,
					// which exists only after this branch has run once.
					this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
					this.fontDialog.setContentView(R.layout.kindlelayout47);
					this.fontDialog.setCancelable(true);
					this.fontDialog.setCanceledOnTouchOutside(true);
					this.fontDialog.show();
					// The colour area takes the screen height divided by 2.2, so a 1920 px screen
					// gives 872 px.
					this.fontDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = (int) (Kindlenewclass32.screenHeight
							/ 2.2d);
					this.keyboardIcon = this.fontDialog.findViewById(R.id.kyboards);
					this.textStyleIcon = this.fontDialog.findViewById(R.id.txtstyles);
					this.textColorIcon = this.fontDialog.findViewById(R.id.txtcolor);
					this.backColorIcon = this.fontDialog.findViewById(R.id.backtxtcolor);
					this.shadowIcon = this.fontDialog.findViewById(R.id.shocilors);
					this.lineTextIcon = this.fontDialog.findViewById(R.id.lintxts);
					this.okIcon = this.fontDialog.findViewById(R.id.okaycolors);
					this.textEditView = this.fontDialog.findViewById(R.id.pictureedits);
					this.textGrid = this.fontDialog.findViewById(R.id.gridvietxts);
					this.colorChoiceGrid = this.fontDialog.findViewById(R.id.gridcoloes);
					this.backColorGrid = this.fontDialog.findViewById(R.id.gridbaclcolor);
					this.colorGrid = this.fontDialog.findViewById(R.id.gridcolids);
					this.backColorOutline = this.fontDialog.findViewById(R.id.outlinbackcolors);
					this.backColorLayout = this.fontDialog.findViewById(R.id.bckcolors);
					this.opacitySeekBar = this.fontDialog.findViewById(R.id.opocitycolors);
					this.shadowSeekBar = this.fontDialog.findViewById(R.id.shkbarids);
					this.textEditView.setGravity(Gravity.CENTER);
					this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarColorListener24(this));
					this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
					this.okIcon.setOnClickListener(new TextConfirmClickListener(this));
					this.backColorIcon.setOnClickListener(new PanelThreeClickListener(this));
					this.shadowIcon.setOnClickListener(new LayoutTabClick(this));
					this.lineTextIcon.setOnClickListener(new TextAlignToggleClick(this));
					this.textColorIcon.setOnClickListener(new Layout24ShowGridListener(this));
					this.textStyleIcon.setOnClickListener(new Layout24ShowAdapterListener(this));
					this.keyboardIcon.setOnClickListener(new Layout24KeyboardListener(this));
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				}
			} else if (v.getId() == R.id.clinundos) {
				// Undo moves the last freehand path onto undonePaths. With paths [a, b, c], undo
				// leaves [a, b] and undone [c].
				this.collageView.setFreHandDrawMode(true);
				if (this.collageView.paths.size() > 0) {
					collageView.undonePaths.add(this.collageView.paths.remove(this.collageView.paths.size() - 1));
					this.collageView.invalidate();
				}
			} else if (v.getId() == R.id.redclicks) {
				// Redo takes the most recent undone path back, so after the undo above, paths
				// return to [a, b, c].
				this.collageView.setFreHandDrawMode(true);
				if (this.collageView.undonePaths.size() > 0) {
					this.collageView.paths.add(this.collageView.undonePaths.remove(this.collageView.undonePaths.size() - 1));
					this.collageView.invalidate();
				}
			} else if (v.getId() == R.id.dncliks) {
				this.collageView.setFreHandDrawMode(false);
				if (this.filterPanel.isShown()) {
					this.filterPanel.setVisibility(View.GONE);
				}
			} else if (v.getId() == R.id.imgbrsshviwsizes) {
				// Toggles only the brush seek bar's visibility. INVISIBLE keeps its space in the
				// layout.
				this.collageView.setFreHandDrawMode(true);
				if (this.brushSizeSeekBar.isShown()) {
					this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
				} else {
					this.brushSizeSeekBar.setVisibility(View.VISIBLE);
				}
			} else if (v.getId() == R.id.imviwcolbtns) {
				// useSecondColor must be set before pickColor, which reads it to choose the
				// preference key.
				this.collageView.setFreHandDrawMode(true);
				this.useSecondColor = false;
				pickColor();
			} else if (v.getId() == R.id.imgbtns) {
				this.collageView.setFreHandDrawMode(false);
				// Empty text only shows a toast, but the text panel still closes and the font
				// entry panel opens below.
				final String text = this.textInput.getText().toString();
				if (TextUtils.isEmpty(text)) {
					Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
				} else {
					// The new text is placed near the centre of the screen size from onCreate, not
					// of the view.
					final int centerX = this.screenSize.x / 2;
					final int centerY = this.screenSize.y / 2;
					Resources resources = getResources();
					int defaultTextColor = PreferenceManager.getDefaultSharedPreferences(this).getInt(
							"color_2", -845543);
					// The text size is 35 dp in pixels, so density 2.0 gives 70 px.
					int fontSize = (int) (this.density * 35.0f);
					// The colour string uses %X on the whole int, alpha included, so 0xFFFF0000
					// becomes "#FFFF0000".
					this.textSticker = new TextItem(text, null, fontSize, defaultTextColor, String
									.format("#%06X", new Object[] { Integer.valueOf(defaultTextColor & ~0) }),
							resources, getBaseContext());
					this.collageView.items.add(this.textSticker);
					// With a 1080 by 1920 screen and a 70 px font this rect is (400, 910, 640,
					// 960).
					this.collageView.placeItem(this, new RectF(centerX - (fontSize * 2),
							centerY - 50, centerX + 100, centerY), null);
					this.collageView.invalidate();
				}
				this.textPanel.setVisibility(View.INVISIBLE);
				this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.tobmanims));
				this.fontEntryPanel.setVisibility(View.VISIBLE);
			} else if (v.getId() == R.id.colimgviwers) {
				this.collageView.setFreHandDrawMode(false);
				this.useSecondColor = true;
				pickColor();
			} else if (v.getId() == R.id.imgforfnter) {
				this.fontEntryPanel.setVisibility(View.GONE);
			} else if (v.getId() == R.id.btnforsaves) {
				// Any exception in the save path is absorbed here, so a failure shows nothing
				// unless a toast was already shown.
				try {
					if (this.photoCount > this.collageView.getNumberOfRectInFrame()) {
						// captureCollage renders the view's current drawing, and its result must
						// be stored in savedBitmap before savePhoto runs.
						if (captureCollage() != null) {
							try {
								savedBitmap = captureCollage();
								savePhoto();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
							return;
						}
					} else {
						Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
						return;
					}
				} catch (Exception ex) {
				}
			}
	}

	
	
	/**
	 * Only color_1 also changes the freehand colour. color_2 is just stored, and onClick reads it
	 * later as the default colour of new text.
	 */
	public void pickColor() {
		final SharedPreferences colorPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		int currentThemeColor = colorPrefs.getInt(
				this.useSecondColor ? "color_2" : "color_1", -845543);
		new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
				if (Photokinldecollage24.this.useSecondColor) {
					colorPrefs.edit().putInt("color_2", color).apply();
					return;
				}
				colorPrefs.edit().putInt("color_1", color).apply();
				Photokinldecollage24.this.collageView.setDrawColor(color);
			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
			}
		}).show();
	}

	
	
	public void onClickBack(View v) {
		hidePanels();
	}

	/**
	 * Checks the panels in a fixed order (text, drawing, colour, sticker, font entry, adjust) and
	 * hides only the first one showing.
	 */
	public final void hidePanels() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.filterPanel.isShown()) {
			this.filterPanel.setVisibility(View.GONE);
		} else if (this.colorPanel.isShown()) {
			this.colorPanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.fontEntryPanel.isShown()) {
			this.fontEntryPanel.setVisibility(View.GONE);
		} else if (this.adjustPanel.isShown()) {
			this.adjustPanel.setVisibility(View.GONE);
		} else {
			// Reached only when no panel is showing, so the activity finishes as on a plain back
			// press.
			super.onBackPressed();
		}
	}

	/**
	 * Shows the progress dialog, which CropSaveTask dismisses when it finishes. The static
	 * savedBitmap must be set first.
	 */
	@SuppressLint("InlinedApi")
	public void savePhoto() {
		this.saveDialog = new LoadingDialog(this);
		
		if(saveDialog.messageView!=null) {
			saveDialog.messageView.setVisibility(View.VISIBLE);
			saveDialog.messageView.setText("Save Photo...");
		}
		
		this.saveDialog.show();
		new CropSaveTask(this, savedBitmap).execute(new Void[0]);
	}

	
	
	/**
	 * Request codes: 100 fills the tapped empty region with a new photo, 101 takes the edited file
	 * back and replaces selectedItem, 105 replaces selectedItem with a newly picked photo, and 200
	 * is ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String path = null;
		// Any result code other than RESULT_OK falls through to setResult(RESULT_CANCELED).
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// A missing intent or "path" extra ends the request with no change.
				case 100:
					if (!(resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null)) {
						new LoadPhotoTask().execute(new String[]{data.getStringExtra("path")});
						return;
					}
					return;
				// A null intent or missing extras throws inside the try and is only logged.
				case 101:
					try {
						path = data.getExtras().getString("savepath");
						if (path != null) {
							new LoadSavedTask(path).execute(new String[]{path});
							return;
						}
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				case 105:
					if (!(resultCode != RESULT_OK || data == null)) {
						path = data.getStringExtra("path");
						if (path != null) {
							new LoadPathTask(path).execute(new String[]{path});
							return;
						}
						return;
					}
					return;
				case 200:
					return;
				default:
					return;
			}
		}
		// Reached only when resultCode is not RESULT_OK, since every OK branch returns.
		setResult(RESULT_CANCELED);
	}



	/**
	 * RGB_565 halves memory compared with ARGB_8888 but drops alpha. isScale chooses whether the
	 * bitmap is scaled for screen density or decoded at its pixel size.
	 */
	public final Bitmap decodeBitmap(int id, boolean isScale) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither=true;
		opts.inPreferredConfig=Bitmap.Config.RGB_565;
		if(isScale)
			opts.inScaled=true;
		else
			opts.inScaled=false;
		return BitmapFactory.decodeResource(getResources(), id, opts);
	}

	
	
	/**
	 * Fills the region chosen in onRegionTapped with a new photo layer and counts it in
	 * photoCount.
	 */
	public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progress;

		@Override
		public void onPreExecute() {
			this.progress = new LoadingDialog(Photokinldecollage24.this);
			
			if(progress.messageView!=null) {
				progress.messageView.setVisibility(View.VISIBLE);
				progress.messageView.setText("Loading Photo...");
			}
			
			this.progress.show();
		}

		@Override
		public Bitmap doInBackground(String... photoPath) {
			String selectedPath = photoPath[0];
			if (collageData != null) {
				// selectedIndex is 1-based, so 1 is subtracted for both the outline and the region
				// list.
				Path itemPath = slotPath(selectedIndex - 1);
				BitmapLayer item = new BitmapLayer(ImageDecoder.decodeSampledBitmap(Photokinldecollage24.this, screenSize.x,
						screenSize.y, true, null, selectedPath), getResources());
				item.imagePath = selectedPath;
				// The view's list, regions and counters change on the main thread, which draws them.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						collageView.items.add(item);
						collageView.placeItem(Photokinldecollage24.this, new RectF(), itemPath);
						// The runnable is posted before doInBackground returns, so the main thread
						// runs it before onPostExecute, whose invalidate then draws the new layer.
						collageView.regions.get(selectedIndex - 1).filled = true;
						// photoCount counts from 1, so the save needs it above the number of regions.
						collageView.addedPhotoCount = photoCount;
						photoCount++;
					}
				});
			}
			// The returned bitmap is unused. The work is done by the posted runnable.
			return null;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			this.progress.dismiss();
			collageView.invalidate();
		}
	}

	
	
	/**
	 * Replaces selectedItem with the file the editor activity saved (request 101). Its dialog
	 * shows no message text.
	 */
	public class LoadSavedTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progress;
		public final String savePath;

		public LoadSavedTask(String path) {
			this.savePath = path;
		}

		@Override
		public void onPreExecute() {
			this.progress = new LoadingDialog(Photokinldecollage24.this);
			this.progress.show();
		}

		@Override
		public Bitmap doInBackground(String... paths) {
			// selectedItem is read here on the background thread and must still be the layer that
			// opened the editor.
			replaceImage(
					Photokinldecollage24.this,
					this.savePath,
					selectedItem.clipPath, selectedItem);
			return null;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			this.progress.dismiss();
			collageView.invalidate();
		}
	}


	/**
	 * Replaces selectedItem with a photo picked through the Replace menu entry (request 105).
	 */
	public class LoadPathTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progress;
		public final String photoPath;

		public LoadPathTask(String path) {
			this.photoPath = path;
		}

		@Override
		public void onPreExecute() {
			this.progress = new LoadingDialog(Photokinldecollage24.this);

			if(progress.messageView!=null) {
				progress.messageView.setVisibility(View.VISIBLE);
				progress.messageView.setText("Loading Photo...");
			}

			this.progress.show();
		}

		@Override
		public Bitmap doInBackground(String... paths) {
			// Same swap as LoadSavedTask. replaceImage decodes here and posts the list change to
			// the main thread.
			replaceImage(
					Photokinldecollage24.this,
					this.photoPath,
					selectedItem.clipPath, selectedItem);
			return null;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			this.progress.dismiss();
			collageView.invalidate();
		}
	}

	
	
	/**
	 * Crops the static savedBitmap to its non-transparent bounds, writes it as a PNG and on
	 * success opens the viewer with the file's URI. savedPath stays null whenever nothing was
	 * written.
	 */
	public class CropSaveTask extends AsyncTask<Void, Void, Void> {
		public Context mContext;
		public int w = 0;
		public int h = 0;
		/** The file written, or null when nothing was saved. */
		public String savedPath;

		public CropSaveTask(Context context, Bitmap bitmap) {
			this.mContext = context;
			this.w = bitmap.getWidth();
			this.h = bitmap.getHeight();
			// Sets the static field again so that doInBackground works on the bitmap handed in.
			savedBitmap = bitmap;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(Void... params) {
			// A zero-sized bitmap skips the save, leaving savedPath null, so "Saving Failed" is
			// shown.
			if (this.w != 0 && this.h != 0) {
				Bitmap bitmap = savedBitmap;
				int left = bitmap.getWidth();
				int top = bitmap.getHeight();
				int right = 0;
				int bottom = 0;
				// Find the bounds of the non-transparent pixels
				int x = 0;
				// Scans every pixel column by column. For a 100 by 100 image whose non-zero pixels
				// span x 10 to 19 and y 5 to 9, the bounds are left 10, right 19, top 5, bottom 9.
				while (x < bitmap.getWidth()) {
					for (int y = 0; y < bitmap.getHeight(); y++) {
						if (bitmap.getPixel(x, y) != 0) {
							if (top > y) {
								top = y;
							}
							if (bottom < y) {
								bottom = y;
							}
							if (left > x) {
								left = x;
							}
							if (right < x) {
								right = x;
							}
						}
					}
					x++;
				}
				// Both bounds are inclusive, hence the +1. The example above gives a 10 by 5 crop.
				int cropWidth = right - left + 1;
				int cropHeight = bottom - top + 1;
				// An image with no non-zero pixel keeps left at the width and right at 0, so the
				// width comes out at most 0 and the uncropped bitmap is saved.
				savedBitmap = cropWidth > 0 && cropHeight > 0
						? Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight) : bitmap;
				// The file name is the app name, an underscore and the current time in
				// milliseconds, so repeated saves do not collide.
				AppSettings.saveFileName = mContext.getString(R.string.app_name) + "_"
						+ Calendar.getInstance().getTimeInMillis();
				// The folder comes from the save_image_path string under external storage.
				// preparePath is called before the stream opens.
				savedPath = Environment.getExternalStorageDirectory() + mContext.getString(R.string.save_image_path)
						+ AppSettings.saveFileName + ".png";
				Helpers.preparePath(savedPath);
				// try-with-resources closes the stream even when compression fails. A failure
				// clears savedPath so onPostExecute reports it.
				try (FileOutputStream out = new FileOutputStream(savedPath)) {
					Helpers.compress(savedBitmap, Bitmap.CompressFormat.PNG, 90, out);
				} catch (Exception e) {
					e.printStackTrace();
					savedPath = null;
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// Dismisses the dialog shown by savePhoto whether or not the write worked.
			if (saveDialog != null) {
				saveDialog.dismiss();
			}
			if (savedPath == null) {
				Toast.makeText(mContext, "Saving Failed", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mContext, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
				AppSettings.savedImageMode = 0;
				// The viewer gets the file path as the intent data. savedImageMode is reset to 0
				// just before it starts.
				startActivity(new Intent(Photokinldecollage24.this, Kindlenewclass12.class).setData(Uri.parse(savedPath)));
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				// The interstitial is shown only if it is loaded already. Otherwise a load is
				// started for the next save.
				if (!interstitialAd.isLoaded()) {
					requestAd();
				} else {
					interstitialAd.show();
				}
			}
			super.onPostExecute(result);
		}
	}

	
	
	/**
	 * Draws the view at its current size into a new ARGB_8888 bitmap. A view not yet laid out has
	 * zero size, and createBitmap then throws, which the save click's catch absorbs.
	 */
	public final Bitmap captureCollage() {
		Bitmap targetBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(targetBitmap);
		collageView.draw(canvas);
		return targetBitmap;
	}



	/**
	 * Returns a bitmap the size of the original, with a blurred black silhouette of its opaque
	 * areas drawn behind it. Any part of the halo beyond the bitmap's edges is cut off.
	 */
	public Bitmap createBlurShadow(Bitmap original) {
	    Bitmap retBitmap=Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas=new Canvas(retBitmap);
	    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
	    Paint blurPaint=new Paint();
	    // SOLID blur keeps the shape's interior opaque and spreads a 15 px soft edge outside it.
	    blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	    int[] offsetXY=new int[2];
	    // extractAlpha returns only the alpha mask and fills offsetXY with where to draw it
	    // relative to the original.
	    Bitmap alphaBack=original.extractAlpha(blurPaint, offsetXY);

	    Paint shadowPaint=new Paint();
	    shadowPaint.setColor(Color.BLACK);
	    // The alpha-only mask takes the paint's black colour, and it is recycled right after
	    // because it is not used again.
	    canvas.drawBitmap(alphaBack, offsetXY[0], offsetXY[1], shadowPaint);
	    alphaBack.recycle();

	    // The original goes on top with no paint, so only the halo around it shows from the
	    // shadow.
	    canvas.drawBitmap(original, 0, 0, null);
	    return retBitmap;
	}
	
	



	
	/**
	 * Writes the mirrored bitmap to the temp folder. On success it chains to FlipNotifyTask, which
	 * swaps the file in as the selected photo.
	 */
	public class FlipImageTask extends AsyncTask<String, Void, Bitmap> {
		public final Bitmap bitmap;

		public FlipImageTask(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		@Override
		public void onPreExecute() {

			// flipProgress is a field so that FlipNotifyTask or the failure branch below can
			// dismiss it.
			flipProgress = new LoadingDialog(Photokinldecollage24.this);
			
			if(flipProgress.messageView!=null) {
				flipProgress.messageView.setVisibility(View.VISIBLE);
				flipProgress.messageView.setText("Fliping Photo...");
			}
			
			flipProgress.show();
		}

		@Override
		public Bitmap doInBackground(String... paths) {
			// Same folder that onDestroy deletes, so flipped temp files last only while this
			// activity lives.
			String root = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp";
			File myDir = new File(root);
			String fname = "temp_" + Calendar.getInstance().getTimeInMillis();
			if (!myDir.exists()) {
				myDir.mkdirs();
			}
			String name = new StringBuilder(String.valueOf(fname)).append(".").append(".png").toString();
			File file = new File(myDir, name);
			// flippedPath is set before writing, so it names the file even when the write fails.
			// flipSucceeded tells the two cases apart.
			Photokinldecollage24.this.flippedPath = file.getAbsolutePath();
			try (FileOutputStream out = new FileOutputStream(file)) {
				Helpers.compress(this.bitmap, Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				// Success is recorded on the background thread and read in onPostExecute on the
				// main thread.
				Photokinldecollage24.this.flipSucceeded = true;
			} catch (Exception e) {
				e.printStackTrace();
				Photokinldecollage24.this.flipSucceeded = false;
			}
			// The unmirrored source decoded by FlipSaveClickListener is released once the mirrored
			// copy is on disk.
			if (Photokinldecollage24.this.flippedBitmap != null) {
				Photokinldecollage24.this.flippedBitmap.recycle();
				Photokinldecollage24.this.flippedBitmap = null;
			}
			return null;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			try {
				// Only a successful write goes on to the swap. A failure dismisses the dialog and
				// shows an error toast.
				if (Photokinldecollage24.this.flipSucceeded) {
					new FlipNotifyTask(Photokinldecollage24.this.flippedPath).execute(new String[]{Photokinldecollage24.this.flippedPath});
				} else {
					flipProgress.dismiss();
					Toast.makeText(Photokinldecollage24.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * Second stage of the flip. It replaces selectedItem with the mirrored file written by
	 * FlipImageTask.
	 */
	public class FlipNotifyTask extends AsyncTask<String, Void, Bitmap> {
		public final String path;

		public FlipNotifyTask(String path) {
			this.path = path;
		}

		@Override
		public void onPreExecute() {
		}

		@Override
		public Bitmap doInBackground(String... paths) {
			// Decodes the mirrored file and posts the swap. The new layer keeps the old one's
			// outline and pose.
			replaceImage(Photokinldecollage24.this, path, selectedItem.clipPath, selectedItem);
			return null;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			// Closes the dialog FlipImageTask opened, so this task must only run from that task's
			// success path.
			flipProgress.dismiss();
			Toast.makeText(Photokinldecollage24.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
			collageView.invalidate();
		}
	}

	
	/**
	 * Menu action for Edit. It closes the photo menu and opens the editor activity for the tapped
	 * layer.
	 */
	public class OpenEditorClickListener implements View.OnClickListener {
		public final Dialog dialog;
		public final Object item;

		public OpenEditorClickListener(Dialog dialog, Object item) {
			this.dialog = dialog;
			this.item = item;
		}

		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
			Intent intent = new Intent(Photokinldecollage24.this, Kindlenewclass28.class);
			// item must be a BitmapLayer. Its imagePath goes out as "inputpath", and the result
			// returns under request code 101 with a "savepath" extra.
			intent.putExtra("inputpath", ((BitmapLayer) this.item).imagePath);
			startActivityForResult(intent,101);
		}
	}

	
	/**
	 * Menu action for Replace. The picked photo comes back under request code 105 and goes into
	 * selectedItem's slot.
	 */
	public class OpenPickerClickListener implements View.OnClickListener {
		public final Dialog dialog;

		public OpenPickerClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
			startActivityForResult(new Intent(Photokinldecollage24.this, Kindlenewclass36.class), 105);
		}
	}

	
	/**
	 * Menu action for Flip. It decodes the layer's file on the main thread, mirrors it and hands
	 * the copy to FlipImageTask.
	 */
	public class FlipSaveClickListener implements View.OnClickListener {
		public final Dialog dialog;
		public final Object item;

		public FlipSaveClickListener(Dialog dialog, Object item) {
			this.dialog = dialog;
			this.item = item;
		}

		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
			Point displaySize = Photokinldecollage24.getScreenSize(Photokinldecollage24.this);
			// The photo is decoded from its file, not from the layer's bitmap, so any earlier flip
			// saved to imagePath is included.
			Photokinldecollage24.this.flippedBitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage24.this, displaySize.x,
					displaySize.y, true, null, ((BitmapLayer) this.item).imagePath.toString());
			try {
				if (Photokinldecollage24.this.flippedBitmap != null) {
					// Mirror horizontally
					Matrix matrix = new Matrix();
					// Scale x by -1 mirrors left to right, so a pixel at x = 0 moves to x = width
					// - 1 and rows stay in place.
					matrix.preScale(-1.0f, 1.0f);
					Bitmap mirroredBitmap = Bitmap.createBitmap(flippedBitmap, 0, 0, flippedBitmap.getWidth(),
							flippedBitmap.getHeight(), matrix, true);
					// A null decode skips the whole flip without a message.
					new FlipImageTask(mirroredBitmap).execute(new String[]{Photokinldecollage24.this.flippedPath});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Closes the given dialog on click.
	 */
	public class DialogDismissListener implements View.OnClickListener {
		public final Dialog dialog;

		public DialogDismissListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View view) {
			this.dialog.dismiss();
		}
	}
	
	/**
	 * A new request is made only while no interstitial is loaded, so repeated calls do not drop an
	 * ad that is ready.
	 */
	public final void requestAd() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest.Builder adbuilder = new AdRequest.Builder();
			adbuilder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = adbuilder.build();
			this.interstitialAd.loadAd(adRequest);
		}
	}

}

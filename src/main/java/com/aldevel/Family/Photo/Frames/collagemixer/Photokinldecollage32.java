/*
 * Runs the collage editing screen: a frame layout whose slots hold photos, plus text items,
 * stickers on a separate sticker view, and freehand drawing with undo and redo, saved as a PNG.
 * Taps on the collage view arrive as onRegionTapped for an empty slot or onItemTapped for a placed
 * photo. Both record selectedIndex and the touch state, then start another activity whose result
 * returns through onActivityResult as request 100, 101 or 105. Each of those starts an AsyncTask
 * that decodes the photo off the main thread and posts the change to the view's item list back to
 * the main thread. Slot geometry comes from template points and paths; scaleRectToCanvas sets the
 * shared scaleX and scaleY, so the rect must be scaled before the path vertices are. Saving
 * captures the sticker view, locks it, and SavePhotoTask writes a cropped PNG before opening
 * Kindlenewclass12 and, if one is loaded, an interstitial ad.
 */
package com.aldevel.Family.Photo.Frames.collagemixer;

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
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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

import androidx.core.content.ContextCompat;

import app.util.Helpers;
import app.collage.AppSettings;
import app.collage.BitmapLayer;
import app.collage.CollageConstants;
import app.collage.FrameSelectListener;
import app.collage.LoadingDialog;
import app.collage.PhotoRegion;
import app.collage.TextItem;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.BackColorClickListener;
import app.collage.listeners.CollageTextDoneListener32;
import app.collage.listeners.FramePathTemplates;
import app.collage.listeners.KeyboardFocusListenerTwo;
import app.collage.listeners.Layout32ResetListener;
import app.collage.listeners.Layout32SetStateCListener;
import app.collage.listeners.Layout32SetStateDListener;
import app.collage.listeners.LayoutTabAltListener;
import app.collage.listeners.OpacitySeekBarListener;
import app.collage.listeners.Page32FocusLossClick;
import app.collage.listeners.Page32ModeEClick;
import app.collage.listeners.Page32NoopClick;
import app.collage.listeners.PanelFourClickListener32;
import app.collage.listeners.PanelOneClickListener32;
import app.collage.listeners.Photo32DismissListener;
import app.collage.listeners.Photo32FrameClickListener;
import app.collage.listeners.Photo32RemoveListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.ResetPanelSelectionClick;
import app.collage.listeners.ShadowSeekBarListener;
import app.collage.listeners.ShapeApplication;
import app.collage.listeners.ShapeBarBuilder2;
import app.collage.listeners.EditorTextWatcher;
import app.collage.listeners.TextPanelKeyboardClick;
import app.collage.listeners.TouchState;
import app.collage.listeners.UnderlineClickListener;
import app.sticker.ColorStateAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.ItemRowAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.Sticker;
import app.collage.adapters.ItemSelectListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Family.Photo.Frames.Kindlenewclass12;
import com.aldevel.Family.Photo.Frames.Kindlenewclass28;
import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.Kindlenewclass36;
import com.aldevel.Family.Photo.Frames.Kindlenewclass5;
import com.aldevel.Family.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the collage view's tap callbacks and the frame and item selection callbacks, so the
 * view, the frame bar and the grid adapters call straight back into this activity. State is kept
 * in public fields because the listener classes are constructed with this activity and read or
 * write those fields directly.
 */
public class Photokinldecollage32 extends Activity implements View.OnClickListener ,Photokinldecollage10.OnTapListener,Photokinldecollage10.OnItemTapListener,FrameSelectListener,ItemSelectListener {
    public static final String TAG = Photokinldecollage32.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of the activity; onCreate sets it from
     * AppSettings.mainFolderPath and creates the directory when it does not exist yet.
     */
    public static File outputDir;
    public AdView adView;
    public Bitmap collageBitmap;
    /**
     * Serves both as the key passed to getPoints and FramePathTemplates.getPaths and as the
     * drawable id given to decodeBitmap. The value 0 means no frame bitmap is decoded in onCreate.
     */
    public int collageId;
    public Photokinldecollage10 collageView;
    public View filterPanel;
    public Dialog fontDialog;
    public ItemListAdapter textColorAdapter;
    public ItemRowAdapter backColorAdapter;
    public FontAdapter shadowColorAdapter;
    public GridView textGridView;
    public FrameGridAdapter fontAdapter;
    public GridView colorGridView;
    public GridView backColorGridView;
    public GridView shadowColorGridView;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public LoadingDialog loadingDialog;
    /**
     * Holds the decoded source photo between FlipImageListener and WriteTempImageTask; the task
     * recycles it and sets the field back to null once the mirrored copy has been written.
     */
    public Bitmap flippedBitmap;
    /**
     * Written in WriteTempImageTask.doInBackground and read in its onPostExecute to choose between
     * starting FlipPhotoTask and showing the failure toast.
     */
    public boolean  flipSuccess;
    /**
     * Read only by onPhotoResourceSelected: when true, a picked resource clears the view's
     * selection instead of adding a decoration layer.
     */
    public boolean  replaceMode = false;
    public InterstitialAd interstitialAd;
    public Context appContext;
    public View stylePanel;
    public View stickerPanel;
    public LinearLayout textEntryPanel;
    public View framePanel;
    public LinearLayout frameListLayout;
    public EditText textInput;
    public LinearLayout textInputPanel;
    public SeekBar brushSizeSeekBar;
    /**
     * Touch coordinates that replaceImage tests against the slot's clip region; onItemTapped
     * stores the view's touch state and onRegionTapped builds one from the region's position.
     */
    public TouchState touchPoint;
    /**
     * The placed photo that the flip, edit and replace tasks act on; its clipPath and the item
     * itself are passed to replaceImage so the new photo takes its slot.
     */
    public BitmapLayer currentPhotoItem;
    public float density;
    public int brushSize;
    public int textureRes;
    public TextItem textItem;
    public int backgroundColor;
    /**
     * Absolute path of the last temporary PNG written by WriteTempImageTask, then handed to
     * FlipPhotoTask as the file to load.
     */
    public String flippedPath;
    public int shadowColor;
    public int alignment = 1;
    /**
     * Display size measured in onCreate. It bounds photo decoding and is the screen extent that
     * scaleRectToCanvas divides by the view's bitmap size.
     */
    public Point screenSize;
    public ShapeApplication layoutTemplate;
    public Dialog stickerDialog;
    public GridView stickerGridView;
    public ColorStateAdapter colorStateAdapter;
    public ImageView stickerButton1;
    public ImageView  stickerButton5;
    public ImageView    stickerButton2;
    public ImageView    stickerButton3;
    public ImageView  stickerButton4;
    public ImageView birdStickerButton;
    public ImageView  editFontButton;
    public ImageView  stickerButton;
    public ImageView saveButton;
    public ImageView  changeImageButton;
    public ImageView  textPanelButton;
    public ImageView keyboardButton;
    public ImageView fontStyleButton;
    public ImageView  textColorButton;
    public ImageView    okayColorButton;
    public ImageView backColorButton;
    public ImageView   shadowColorButton;
    public ImageView  lineTextButton;
    public StickerView stickerView;
    public LinearLayout backColorOutline;
    public LinearLayout backColorLayout;
    public LoadingDialog saveProgressDialog;
    public Bitmap savedBitmap;
    public String savedPath;
    /**
     * Starts at 1 and is raised by one for each photo that LoadPhotoTask places into an empty
     * slot. Save requires it to exceed the frame's slot count, so a 4-slot frame needs four loads:
     * after three it is 4, not above 4; after the fourth it is 5.
     */
    public int  filledSlots = 1;
    /**
     * 1-based index of the slot being filled or replaced; every array lookup subtracts one, so
     * slot 1 reads row 0 of the template points and paths.
     */
    public int selectedIndex;
    /**
     * scaleY and scaleX are written by scaleRectToCanvas and then used to scale template path
     * vertices; reading them before any scaleRectToCanvas call gives their default of 0.
     */
    public float scaleY;
    public float scaleX;
    /**
     * Chooses which preference key showColorPicker writes: true stores color_2, the text color
     * read when a text item is added; false stores color_1 and also sets the view's draw color.
     */
    public boolean useSecondaryColor;
    public ArrayList<String> recentPaths = new ArrayList<>();
    public int photoType;
    public SharedPreferences prefs;
    /**
     * Asset-relative font paths in the form that Typeface.createFromAsset expects; onFontSelected
     * and onTypefacePicked load whatever path string their argument's toString returns.
     */
    public String[] fontAssets = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    /**
     * Assigned only when the text dialog opens from the editfonte button; the text, background and
     * shadow color callbacks and the font callbacks all write to it.
     */
    public Kindlenewclass5  textEditor;

    public Photokinldecollage32() {
    }

    /**
     * Puts the photo at imagePath into the slot that currentPhotoItem occupies. It is run from
     * doInBackground of the flip, edit and pick tasks. selectedIndex is 1-based and must lie in
     * 1..points.length.
     */
    public static void replaceImage(Photokinldecollage32  editor, String imagePath, Path clipPath, Object oldItem) {
        // One anchor point per slot in the current layout; selectedIndex - 1 turns the 1-based
        // slot number into the row index.
        float[][] points = editor.layoutTemplate.getPoints(editor.collageId);
        float tempX = points[editor.selectedIndex - 1][0];
        float tempY = points[editor.selectedIndex - 1][1];
        // Subtracting and adding zero leaves all four edges on the anchor, so the rect carries
        // only a position into scaleRectToCanvas, not a size.
        RectF rectF = new RectF(tempX - 0.0f, tempY - 0.0f, tempX + 0.0f, tempY + 0.0f);
        // The photo is decoded here, on the background thread that runs the calling task, with the
        // screen size as the sampling bound so large files are not decoded at full size.
        Bitmap bitmap = ImageDecoder.decodeSampledBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, imagePath);
        // Besides returning the rect mapped onto the canvas, this call overwrites editor.scaleX
        // and editor.scaleY.
        RectF scaleRectToCanvas = editor.scaleRectToCanvas(editor.screenSize, rectF);
        Region region = new Region();
        RectF pathBounds = new RectF();
        clipPath.computeBounds(pathBounds, true);
        // The clip region is the path limited to its own bounds rounded to ints. A touch at (120,
        // 80) inside a slot path spanning (100, 50)-(300, 250) is contained; a touch in the slot's
        // bounding box but outside a non-rectangular path is not.
        region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        int i = 0;
        // The containment test uses only the touch point, so either the first pass swaps the photo
        // and breaks, or no pass does and the slot keeps its old photo.
        while (i < points.length) {
            if (region.contains((int) editor.touchPoint.touchX, (int) editor.touchPoint.touchY)) {
                BitmapLayer newItem = new BitmapLayer(bitmap, editor.getResources());
                BitmapLayer oldLayer =   ((BitmapLayer) oldItem);

                // A transform saved on the old layer is carried over unchanged, so the replacement
                // keeps the user's earlier pan, zoom and rotation in that slot.
                BitmapLayer.Transform transform =  oldLayer.savedState  ;
                if (transform == null) {
                    // No stored transform: take the position, scale and angle of the replaced item
                    Photokinldecollage10 collage = editor.collageView;
                    transform = new BitmapLayer.Transform();
                    if (oldItem instanceof TextItem) {
                        TextItem text = (TextItem) oldItem;
                        // Bit 2 of modeFlags selects which two scale flags are set, bit 1 sets the
                        // flag passed with the angle, and the uniform scale is the mean of scaleX
                        // and scaleY: 1.2 and 0.8 give 1.0.
                        transform.set(text.centerX, text.centerY, (collage.modeFlags & 2) == 0, (text.scaleX + text.scaleY) / 2.0f,
                                (collage.modeFlags & 2) != 0, text.scaleX, text.scaleY, (collage.modeFlags & 1) != 0, text.angle);
                    } else {
                        // Besides being read here, the old layer becomes the view's selectedLayer,
                        // and it stays selected after this method returns.
                        collage.selectedLayer = oldLayer;
                        transform.set(oldLayer.centerX, oldLayer.centerY, (collage.modeFlags & 2) == 0,
                                (collage.selectedLayer.scaleX + collage.selectedLayer.scaleY) / 2.0f, (collage.modeFlags & 2) != 0,
                                collage.selectedLayer.scaleX, collage.selectedLayer.scaleY, (collage.modeFlags & 1) != 0,
                                collage.selectedLayer.angle);
                    }
                }
                // The old item is removed before the new one is added, so the slot never holds two
                // photos. The swap runs on the main thread, which draws the view's list.
                final BitmapLayer.Transform layerState = transform;
                editor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editor.collageView.getImages().remove(oldItem);


                        // The path is stored so that a later Flip or Edit on this photo can read
                        // the file again through imagePath.
                        newItem.imagePath = imagePath;
                        newItem.isDecoration = false;
                        newItem.isSelected = false;
                        editor.collageView.items.add(newItem);
                        // placeItem gets the canvas rect and the slot's clip path, so the new
                        // photo is clipped to the same shape the old one filled.
                        editor.collageView.placeItem(editor.getBaseContext(), scaleRectToCanvas, clipPath);
                        // The transform is applied after placeItem, so it overrides the default fit
                        // that placement computes.
                        newItem.applyTransform(layerState);
                    }
                });
                break;
            }
            i++;
        }
    }

    /**
     * Static helper used by the interstitial's onAdClosed, so a new ad starts loading as soon as
     * the shown one is dismissed.
     */
    public static void requestNewInterstitial(Photokinldecollage32 editor) {
        editor.loadInterstitialAd();
    }

    /**
     * Hides the soft keyboard attached to the given view's window; flags 0 requests the hide with
     * no extra conditions.
     */
    public static void hideKeyboard(Context  context,        View  view) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Same as hideKeyboard but always uses the token of textInput, the single-line text entry
     * field.
     */
    public static void hideTextInputKeyboard(Photokinldecollage32 editor) {
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
    }

    /**
     * Measures from display metrics rather than Display.getSize, which onCreate uses;
     * FlipImageListener takes its decode bounds from this method, not from screenSize.
     */
    public static Point getScreenSize(Photokinldecollage32 editor) {
        DisplayMetrics displayMetrics = editor.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void onTextColorSelected(int textColor) {
        // #123123 does not set a color directly; it opens the dialog, and the dialog's chosen
        // color is applied in onOk(). onTextColorPicked behaves the same.
        if (Color.parseColor("#123123") == textColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int textColor) {
                    Photokinldecollage32.this.textEditor.setTextColor(textColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
            return;
        }
        // Any other swatch is applied as it stands; the picker, when opened, starts at Color.RED
        // rather than at the current text color.
        this.textEditor.setTextColor(textColor);
    }

    /**
     * Same behaviour as onTextColorSelected, without the interface override.
     */
    public void onTextColorPicked(int textColor) {
        if (Color.parseColor("#123123") == textColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int textColor) {
                    Photokinldecollage32.this.textEditor.setTextColor(textColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
            return;
        }
        this.textEditor.setTextColor(textColor);
    }

    /**
     * Three cases: the #f2f1f0 swatch opens a picker whose result is stored and applied, #123123
     * clears the background to transparent, and any other swatch is stored and applied as given.
     */
    @Override
    public void onBackgroundColorSelected(int backColor) {
        if (Color.parseColor("#f2f1f0") == backColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int backColor) {
                    Photokinldecollage32.this.backgroundColor = backColor;
                    Photokinldecollage32.this.textEditor.setBackgroundColor(backColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == backColor) {
            this.backgroundColor = Color.TRANSPARENT;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.backgroundColor = backColor;
            this.textEditor.setBackgroundColor(backColor);
        }
        // The opacity bar returns to 255 on all three paths; on the picker path this happens when
        // the dialog opens, before the user picks a color.
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Follows the same three swatch cases as onBackgroundColorSelected, but writes shadowColor and
     * the editor's shadow layer instead of the background.
     */
    @Override
    public void onShadowColorSelected(int shadowColor) {
        if (Color.parseColor("#f2f1f0") == shadowColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int shadowColor) {
                    Photokinldecollage32.this.shadowColor = shadowColor;
                    // Every path passes the same radius 0.01 and offsets -3 and 3; only the color
                    // changes, and transparent is used to hide the shadow.
                    Photokinldecollage32.this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == shadowColor) {
            this.shadowColor = Color.TRANSPARENT;
            this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
        } else {
            this.shadowColor = shadowColor;
            this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        // The shadow bar returns to 255 on all three paths, including the picker path before the
        // dialog returns a color.
        this.shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object type) {
        // The argument's string form must name a file under assets; Typeface.createFromAsset
        // throws a RuntimeException for a missing font, and nothing here catches it.
        this.textEditor.setTypeface(Typeface.createFromAsset(getAssets(), type.toString()));
    }

    /**
     * Same behaviour as onBackgroundColorSelected, without the interface override.
     */
    public void onBackgroundColorPicked(int backColor) {
        if (Color.parseColor("#f2f1f0") == backColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int backColor) {
                    Photokinldecollage32.this.backgroundColor = backColor;
                    Photokinldecollage32.this.textEditor.setBackgroundColor(backColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == backColor) {
            this.backgroundColor = Color.TRANSPARENT;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.backgroundColor = backColor;
            this.textEditor.setBackgroundColor(backColor);
        }
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Same behaviour as onFontSelected, without the interface override.
     */
    public void onTypefacePicked(Object type) {
        this.textEditor.setTypeface(Typeface.createFromAsset(getAssets(), type.toString()));
    }

    /**
     * Adds a bundled image resource to the collage as a fixed decoration layer, unless replaceMode
     * is set, in which case the view only clears its selection; the view is redrawn in both cases.
     */
    public void onPhotoResourceSelected(int photoRes) {
        if (replaceMode) {
            collageView.resetSelection();
        }else {
            BitmapLayer item = new BitmapLayer(BitmapFactory.decodeResource(getResources(), photoRes), getResources());
            collageView.items.add(item);
            // isMovable false keeps the layer in place, and isDecoration true makes
            // onFrameSelected leave it in the item list when a new frame strips the slot photos.
            item.isMovable = false;
            item.isDecoration = true;
            collageView.getBitmap().getWidth();
            collageView.getBitmap().getHeight();
            // placeNewSticker positions the layer just added at the end of the item list.
            collageView.placeNewSticker(this, true);
        }
        collageView.invalidate();
    }

    @Override
    public void onStickerSelected(int stickerRes) {
        // The sticker goes to stickerView, not collageView, so it lies above the collage and is
        // part of what captureStickerView records at save time.
        Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), stickerRes);
        stickerView.addSticker(new DrawableItem(sticker));
        // The check guards against a second dismiss when the dialog has already closed.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Same behaviour as onShadowColorSelected, without the interface override.
     */
    public void onShadowColorPicked(int shadowColor) {
        if (Color.parseColor("#f2f1f0") == shadowColor) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int shadowColor) {
                    Photokinldecollage32.this.shadowColor = shadowColor;
                    Photokinldecollage32.this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else if (Color.parseColor("#123123") == shadowColor) {
            this.shadowColor = Color.TRANSPARENT;
            this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
        } else {
            this.shadowColor = shadowColor;
            this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        this.shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFrameSelected(int collageId) {
        // Choosing the frame already shown skips the rebuild and only hides the frame panel.
        if (this.collageId != collageId) {
            this.collageId = collageId;
            // The new frame bitmap is decoded first but assigned to the view only after the old
            // one has been recycled.
            Bitmap mask = decodeBitmap(this.collageId, true);
            collageView.layoutId = collageId;
            // The slot list is rebuilt from the new layout's points: one placeholder region per
            // point with a 1-based index, so a 3-point layout gives regions 1, 2 and 3, none
            // filled yet.
            float[][] points = collageView.layoutProvider.getPoints(collageId);
            ArrayList<PhotoRegion> slots = new ArrayList<>();
            for (int index = 0; index < points.length; index++) {
                PointF pos = collageView.toViewPoint(collageView.screenSize, points[index][0], points[index][1]);
                PhotoRegion slot = new PhotoRegion(collageView.placeholderBitmap, pos.x, pos.y);
                slot.index = index + 1;
                slots.add(slot);
            }
            collageView.regions.clear();
            collageView.regions.addAll(slots);
            // Tells the view that its slot layout changed since its last draw.
            collageView.layoutChanged = true;
            // The old frame bitmap is recycled only when present and not already recycled;
            // System.gc() then asks the runtime to collect it.
            if (!(collageView.frameBitmap == null || collageView.frameBitmap.isRecycled())) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = mask;
            collageView.invalidate();
            // The texture is rebuilt after frameBitmap changes, because loadTexture masks it with
            // the view's current bitmap and the new frame changes which pixels are transparent.
            this.collageView.setTexture(addDropShadow(loadTexture(this.textureRes)));
            float[][] templatePoints = this.layoutTemplate.getPoints(collageId);
            float[][][] regions = FramePathTemplates.getPaths(collageId);
            // A snapshot of the current images is taken before the removal loop, so the old photos
            // are still held for re-adding after the live list is stripped.
            ArrayList<Object> oldBitmapItems = new ArrayList<>(this.collageView.getImages());
            // itemIndex-- keeps the index on the element that slid into the removed position. Without it
            // every second consecutive photo would be skipped.
            for (int itemIndex = 0; itemIndex < collageView.items.size(); itemIndex++) {
                if ((collageView.items.get(itemIndex) instanceof BitmapLayer) && !((BitmapLayer) collageView.items.get(itemIndex)).isDecoration) {
                    collageView.items.remove(itemIndex);
                    itemIndex--;
                }
            }
            // slotIndex counts re-placed photos and is also the slot they go into, so photos keep
            // their order: with four photos and a 3-slot frame the first three fill slots 1 to 3
            // and the fourth is not re-added.
            int slotIndex = 0;
            for (Object oldImgObj : oldBitmapItems) {
                if ((oldImgObj instanceof BitmapLayer)) {
                    BitmapLayer img = (BitmapLayer) oldImgObj;
                    // Decorations are skipped here because the removal loop left them in the list,
                    // and re-adding them would duplicate them.
                    if (!(img.isDecoration || slotIndex >= regions.length)) {
                        float tempX = templatePoints[slotIndex][0];
                        float tempY = templatePoints[slotIndex][1];
                        RectF rectF = new RectF(tempX - 0.0f, tempY - 0.0f, tempX + 0.0f, tempY + 0.0f);
                        // scaleRectToCanvas runs before the vertex loop because it updates scaleX
                        // and scaleY, which the loop reads.
                        RectF scaleRectToCanvas = scaleRectToCanvas(this.screenSize, rectF);
                        Path clipPath = new Path();
                        boolean isFirstPoint = true;
                        float[][] shape = regions[slotIndex];
                        for (int vertex = 0; vertex < shape.length; vertex++) {
                            // The first vertex starts the path and the rest draw lines to it. Each
                            // vertex is scaled and shifted by frameRect's top-left: vertex (100,
                            // 50) with scale 2 and frameRect origin (10, 20) maps to (210, 120).
                            if (isFirstPoint) {
                                isFirstPoint = false;
                                float x = shape[vertex][0] * this.scaleX;
                                clipPath.moveTo(x + this.collageView.frameRect.left, (shape[vertex][1] * this.scaleY) + this.collageView.frameRect.top);
                            } else {
                                float x = shape[vertex][0] * this.scaleX;
                                clipPath.lineTo(x + this.collageView.frameRect.left, (shape[vertex][1] * this.scaleY) + this.collageView.frameRect.top);
                            }
                        }
                        // Only the bounds and selection of the photo change here; its bitmap and
                        // imagePath come across from the old frame unchanged.
                        img.bounds = scaleRectToCanvas;
                        img.isSelected = false;
                        this.collageView.items.add(img);
                        this.collageView.placeItem(getBaseContext(), scaleRectToCanvas, clipPath);
                        // The slot list was rebuilt from points above, so it must have at least
                        // as many entries as regions.
                        this.collageView.regions.get(slotIndex).filled = true;
                        this.collageView.invalidate();
                        slotIndex++;
                    }
                }
            }
            this.collageView.invalidate();
        }
        // The frame panel is hidden both after a rebuild and when the same frame was chosen again.
        this.framePanel.setVisibility(View.GONE);
    }

    /** A tap on an empty slot: the photo picked for it (request 100) goes into that slot. */
    @Override
    public void onRegionTapped(PhotoRegion region) {
        selectedIndex = region.index;
        // A fresh touch state is built from the region's position. Request 100 is handled by
        // LoadPhotoTask, which reads selectedIndex but not touchPoint.
        touchPoint = new TouchState();
        touchPoint.touchX = region.x;
        touchPoint.touchY = region.y;
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /** A tap on a photo in its slot: edit, replace, flip or remove it. */
    @Override
    public void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch) {
        // Items without a clip path, or taps the view could not match to a slot, open no menu.
        if (item.clipPath == null || region == null) {
            return;
        }
        // These three fields are set before the menu opens because the tasks started from it later
        // read them to know which slot and item to act on.
        currentPhotoItem = item;
        selectedIndex = region.index;
        touchPoint = touch;
        // Flip mirrors the photo in place, Edit starts request 101, Replace starts request 105,
        // and Remove and Cancel are handled by listeners given this activity and the menu dialog.
        PhotoMenu menu = new PhotoMenu(this);
        menu.add("Flip", new FlipImageListener(menu.dialog, item))
                .add("Edit", new EditImageListener(menu.dialog, item))
                .add("Replace", new PickPhotoListener(menu.dialog))
                .add("Remove", new Photo32RemoveListener(this, item, menu.dialog))
                .add("Cancel", new Photo32DismissListener(this, menu.dialog));
        menu.dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result only sets the canceled result and loads nothing.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else if (requestCode != 100) {
            if (requestCode != 101) {
                if (requestCode != 105) {
                    boolean bitmapChanged = true;
                    if (requestCode == 200) {
                        if (data != null) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                bitmapChanged = extras.getBoolean("bitmapchanged");
                            }
                        }
                    }
                } else if (!(resultCode != RESULT_OK || data == null || data.getStringExtra("imgUrl") == null)) {
                    new LoadImageUrlTask(data.getStringExtra("imgUrl")).execute(new String[]{data.getStringExtra("imgUrl")});
                }
            } else {
                try {
                    // A missing intent or missing extras throw inside the try and are only logged,
                    // so the slot keeps its old photo.
                    String imgpath = data.getExtras().getString("savepath");
                    if (imgpath != null) {
                        new LoadSavedPhotoTask(imgpath).execute(new String[]{imgpath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (!(resultCode != RESULT_OK || data == null || data.getStringExtra("imgUrl") == null)) {
            new LoadPhotoTask().execute(new String[]{data.getStringExtra("imgUrl")});
        }
    }


    /**
     * Back first closes one open panel per press; hideOpenPanels leaves the activity only when no
     * panel is showing. The transition override runs on every press.
     */
    @Override
    public void onBackPressed() {
        hideOpenPanels();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * Layout click handler with the same panel-closing behaviour as the back key, minus the
     * transition override.
     */
    public void onClickBack(View view) {
        hideOpenPanels();
    }

    /**
     * One handler for all toolbar buttons, dispatched by view id. Panel buttons toggle their own
     * panel and hide the others; the filter, undo, redo, brush size and draw color buttons switch
     * freehand drawing on, and the other panel buttons switch it off.
     */
    @Override
    public void onClick(View v) {
        // While the filter panel is open the view is in freehand draw mode, and closing it through
        // this button turns draw mode off again.
        if (v.getId() == R.id.filters) {
            if (filterPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
                return;
            }
            collageView.setFreHandDrawMode(true);
            textInputPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            textEntryPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.VISIBLE);
            Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
            filterPanel.startAnimation(slideup);
        } else if (v.getId() == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            textInputPanel.setVisibility(View.GONE);
            textEntryPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            // A new full-screen dialog is built on each press, so its grid, buttons and banner are
            // created and bound anew every time.
            stickerDialog = new Dialog(Photokinldecollage32.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout72);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            // With ads disabled the banner is not loaded and its height is set to 0, so it takes
            // no space in the dialog.
            if (AppSettings.shouldShowAds(getApplicationContext())) {
                adView = stickerDialog.findViewById(R.id.mainLayout1);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                requestBuilder.tagForChildDirectedTreatment(true);
                AdRequest adRequest = requestBuilder.build();
                adView.loadAd(adRequest);
            } else {
                adView = stickerDialog.findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
            stickerGridView = stickerDialog.findViewById(R.id.stikergridview);
            // The adapter is given this activity as its ItemSelectListener, so a grid tap reaches
            // onStickerSelected, which adds the sticker and closes this dialog.
            colorStateAdapter = new ColorStateAdapter(this, R.layout.kindlelayout77, CollageConstants.stickers, this);
            stickerGridView.setAdapter(colorStateAdapter);
            birdStickerButton = stickerDialog.findViewById(R.id.stikbutonsbird);
            stickerButton1 = stickerDialog.findViewById(R.id.stikbutons1);
            stickerButton5 = stickerDialog.findViewById(R.id.stikbutons5);
            stickerButton2 = stickerDialog.findViewById(R.id.stikbutons2);
            stickerButton3 = stickerDialog.findViewById(R.id.stikbutons3);
            stickerButton4 = stickerDialog.findViewById(R.id.stikbutons4);
            birdStickerButton.setOnClickListener(new ResetPanelSelectionClick(this));
            stickerButton1.setOnClickListener(new Layout32ResetListener(this));
            stickerButton5.setOnClickListener(new Layout32SetStateCListener(this));
            stickerButton2.setOnClickListener(new Layout32SetStateDListener(this));
            stickerButton3.setOnClickListener(new Page32NoopClick(this));
            stickerButton4.setOnClickListener(new Page32ModeEClick(this));
            stickerDialog.show();
        } else if (v.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                return;
            }
            textInputPanel.setVisibility(View.GONE);
            textEntryPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.VISIBLE);
            Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
            framePanel.startAnimation(slideup);
        } else if (v.getId() == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            // Unlike the other panels, the slide-up animation starts before the panel is made
            // visible; the other panels are hidden in the same step.
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
                return;
            }
            Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
            stylePanel.startAnimation(slideup);
            textInputPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            textEntryPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.VISIBLE);
            filterPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.colimgers) {
            stylePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (textInputPanel.getVisibility() == View.VISIBLE) {
                textInputPanel.setVisibility(View.GONE);
                return;
            }
            textEntryPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            // The text dialog is rebuilt on each press; textEditor and the color bars are looked
            // up from this new dialog, so the color and font callbacks act on the newest one.
            fontDialog = new Dialog(Photokinldecollage32.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fontDialog.setContentView(R.layout.kindlelayout47);
            fontDialog.setCancelable(true);
            fontDialog.setCanceledOnTouchOutside(true);
            fontDialog.show();
            RelativeLayout colorsLayout = (fontDialog.findViewById(R.id.fnttxtcollers));
            // The color area gets a fixed share of the screen height: a screenHeight of 1920 gives
            // 1920 / 2.2 = 872.7, cast down to 872 pixels.
            colorsLayout.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
            keyboardButton = fontDialog.findViewById(R.id.kyboards);
            fontStyleButton = fontDialog.findViewById(R.id.txtstyles);
            textColorButton = fontDialog.findViewById(R.id.txtcolor);
            backColorButton = fontDialog.findViewById(R.id.backtxtcolor);
            shadowColorButton = fontDialog.findViewById(R.id.shocilors);
            lineTextButton = fontDialog.findViewById(R.id.lintxts);
            okayColorButton = fontDialog.findViewById(R.id.okaycolors);
            textEditor = fontDialog.findViewById(R.id.pictureedits);
            textGridView = fontDialog.findViewById(R.id.gridvietxts);
            colorGridView = fontDialog.findViewById(R.id.gridcoloes);
            backColorGridView = fontDialog.findViewById(R.id.gridbaclcolor);
            shadowColorGridView = fontDialog.findViewById(R.id.gridcolids);
            backColorOutline = fontDialog.findViewById(R.id.outlinbackcolors);
            backColorLayout = fontDialog.findViewById(R.id.bckcolors);
            opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
            shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);
            textEditor.setGravity(Gravity.CENTER);
            textEditor.setOnFocusChangeListener(new KeyboardFocusListenerTwo(this));
            textEditor.requestFocus();
            opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
            okayColorButton.setOnClickListener(new CollageTextDoneListener32(this));
            backColorButton.setOnClickListener(new BackColorClickListener(this));
            shadowColorButton.setOnClickListener(new LayoutTabAltListener(this));
            lineTextButton.setOnClickListener(new UnderlineClickListener(this));
            textColorButton.setOnClickListener(new PanelOneClickListener32(this));
            fontStyleButton.setOnClickListener(new PanelFourClickListener32(this));
            keyboardButton.setOnClickListener(new TextPanelKeyboardClick(this));
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (v.getId() == R.id.clinundos) {
            // Undo moves the last drawn path onto the undone stack and redo moves it back: with
            // paths [a, b], undo leaves paths [a] and undone [b], and redo restores [a, b]. Both
            // do nothing on an empty list.
            collageView.setFreHandDrawMode(true);
            if (collageView.paths.size() > 0) {
                collageView.undonePaths.add(collageView.paths.remove(collageView.paths.size() - 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            if (collageView.undonePaths.size() > 0) {
                collageView.paths.add(collageView.undonePaths.remove(collageView.undonePaths.size() - 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filterPanel.isShown()) {
                filterPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            // INVISIBLE rather than GONE keeps the bar's layout space, so the views around it do
            // not shift when it toggles.
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
                return;
            }
            brushSizeSeekBar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            useSecondaryColor = false;
            showColorPicker();
        } else if (v.getId() == R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
            // Empty text only shows a toast; non-empty text becomes a new text item centred near
            // the middle of the screen.
            String msg = textInput.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int x = screenSize.x / 2;
                int y = screenSize.y / 2;

                Resources resources = getResources();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                // The text color comes from the color_2 preference that the secondary color picker
                // writes.
                int textColor = preferences.getInt("color_2", -845543);
                // Text size scales with screen density: density 2.0 gives 70 pixels.
                int textSize = (int) (density * 35.0f);
                // %06X pads to at least six hex digits; an opaque color is a negative int, so it
                // prints all eight digits including alpha.
                textItem = new TextItem(msg, null, textSize, textColor, String.format("#%06X", textColor), resources, getBaseContext());
                collageView.items.add(textItem);
                // On a 1080 x 1920 screen with text size 70 the centre is (540, 960) and the rect
                // is left 400, top 910, right 640, bottom 960.
                RectF textRect = new RectF((float) x - (textSize * 2), y - 50, x + 100, y);
                collageView.placeItem(this,textRect, null);
                collageView.invalidate();
            }
            // The input panel hides and the entry panel shows whether or not text was added.
            textInputPanel.setVisibility(View.INVISIBLE);
            Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims);
            textInputPanel.startAnimation(slideup);
            textEntryPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            // The secondary color is only stored for later text items; unlike the primary color it
            // does not change the draw color.
            useSecondaryColor = true;
            showColorPicker();
        } else if (v.getId() == R.id.imgforfnter) {
            textEntryPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btnforsaves) {
            try {
                // The save starts only after every slot has a loaded photo, as counted by
                // filledSlots.
                if (filledSlots > collageView.getNumberOfRectInFrame()) {
                    Bitmap bitmap = captureStickerView();
                    if (bitmap != null) {
                        try {
                            // The capture above only proves one can be made. The saved image is
                            // captured again after setLocked(true); onRestart unlocks the view
                            // when the user comes back, a failed save at once.
                            stickerView.setLocked(true);
                            Bitmap lockedCapture = captureStickerView();
                            new SavePhotoTask(this, lockedCapture).execute(new Void[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                            stickerView.setLocked(false);
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout87);
        // A private preferences file named myshare; the drawing and text colors come from the
        // default shared preferences instead.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefs.edit();
        this.backgroundColor = Color.TRANSPARENT;
        this.shadowColor = Color.TRANSPARENT;
        // Marks in the shared AppSettings that the collage screen has been opened.
        AppSettings.collageOpened = true;
        if (AppSettings.shouldShowAds(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
            requestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
        } else {
            adView = findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }
        // The interstitial reloads itself after each close through onAdClosed, so one is usually
        // ready when a save finishes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Photokinldecollage32.requestNewInterstitial(Photokinldecollage32.this);
            }
        });
        loadInterstitialAd();
        appContext = this;
        layoutTemplate = new ShapeApplication();
        // Both the output folder and the cache folder are created here when missing, before any
        // save or temporary write needs them.
        outputDir = new File(AppSettings.mainFolderPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File cacheDir = new File(AppSettings.cacheFolderPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        framePanel = findViewById(R.id.incled_f);
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        // PHOTO_TYPE and COLLAGE are read only when the intent has a COLLAGE extra; otherwise
        // collageId stays 0 and photoType keeps its default.
        if (!(extras == null || !extras.containsKey("COLLAGE"))) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }
        stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked so stickers can be moved during editing; the save path locks it before the
        // final capture.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // The sticker callbacks only write debug logs; sticker changes do not touch the collage
        // state.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onStickerFlipped");
            }

            @Override
            public void onDoubleTapped(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                Log.d(Photokinldecollage32.TAG, "onStickerClicked");
            }
        });
        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnItemTapListener(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The draw color starts from the color_1 preference, the key the primary color picker
        // writes.
        collageView.setDrawColor(preferences.getInt("color_1", -845543));
        brushSizeSeekBar = findViewById(R.id.sekbrforbrhshizs);
        // The bar spans 0 to 50, but the listener raises anything below 10 to 10, so progress 4
        // sets a brush of 10. setProgress(10) runs before the listener is attached, so brushSize
        // and the view's brush size are not set by it.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                Photokinldecollage32.this.brushSize = progress;
                Photokinldecollage32.this.collageView.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        changeImageButton = findViewById(R.id.chngerimgs);
        textPanelButton = findViewById(R.id.txtuersbybacjk);
        editFontButton = findViewById(R.id.editfonte);
        stickerButton = findViewById(R.id.stcikers);
        saveButton = findViewById(R.id.btnforsaves);
        stylePanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        textEntryPanel = findViewById(R.id.fnters);
        frameListLayout = findViewById(R.id.linttxterids);
        if (frameListLayout != null) {
            frameListLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One clickable row per texture resource; each row's view id is its index i in
        // AppSettings.textureResources, and Photo32FrameClickListener receives this activity.
        for (int i = 0; i < AppSettings.textureResources.length; i++) {
            RelativeLayout frameLayout = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            frameLayout.setId(i);
            frameLayout.setOnClickListener(new Photo32FrameClickListener(this));
            ((ImageView) frameLayout.findViewById(R.id.picimgers)).setImageResource(AppSettings.textureResources[i]);
            frameListLayout.addView(frameLayout);
        }
        stylePanel.setVisibility(View.GONE);
        filterPanel = findViewById(R.id.incled_a);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = new Point();
        // Display.getSize is missing on older platforms; the NoSuchMethodError fallback uses the
        // older getWidth and getHeight.
        try {
            display.getSize(displaySize);
        } catch (NoSuchMethodError e) {
            displaySize.x = display.getWidth();
            displaySize.y = display.getHeight();
        }
        screenSize = displaySize;
        // Decoded without density scaling, so the placeholder keeps its pixel size when the view
        // draws it into empty slots.
        Bitmap placeholderBitmap = decodeBitmap(R.drawable.photoads, false);
        // A nonzero collageId is decoded with density scaling and set as the view's frame bitmap
        // straight away.
        if (collageId != 0) {
            collageBitmap = decodeBitmap(collageId, true);
            this.collageView.frameBitmap = collageBitmap;
            collageView.invalidate();
            collageView.invalidate();
        }
        textInput = findViewById(R.id.editorids);
        textInput.addTextChangedListener(new EditorTextWatcher(this));
        textInput.setOnFocusChangeListener(new Page32FocusLossClick(this));
        recentPaths.clear();
        textInputPanel = findViewById(R.id.incled_b);
        textInputPanel.setVisibility(View.INVISIBLE);
        // The view builds the regions of the first layout from layoutId, placeholder, screen size
        // and layoutProvider.
        collageView.layoutId = collageId;
        collageView.layoutProvider = layoutTemplate;
        collageView.placeholderBitmap = placeholderBitmap;
        collageView.screenSize = screenSize;
        collageView.regions.clear();
        density = getResources().getDisplayMetrics().density;
        // A random texture is picked at startup; txtpltfont is swapped for texturephotos03, so
        // that resource is never used as the starting texture.
        int texture = AppSettings.textureResources[new Random().nextInt(AppSettings.textureResources.length)];
        if (texture == R.drawable.txtpltfont) {
            textureRes = R.drawable.texturephotos03;
        } else {
            textureRes = texture;
        }
        collageView.setTexture(addDropShadow(loadTexture(textureRes)));
        collageView.invalidate();

        LinearLayout frameBarLayout = findViewById(R.id.linfrmdids);
        // Fills the frame bar from ShapeBarBuilder2, passing this activity both as the context and
        // as the listener argument.
        ShapeBarBuilder2.populateBar(this, frameBarLayout, this);
    }

    @Override
    public void onDestroy() {
        // Temporary flipped files are deleted when the activity is destroyed; any failure is
        // ignored so the banner is still destroyed and super.onDestroy still runs.
        try {
            Helpers.deleteDir(Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp");
        } catch (Exception e) {
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before the superclass call and resumed in onResume after it.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Tiles the texture over a bitmap the size of the view's bitmap, then clears every texel where
     * that bitmap's pixel is exactly 0. Partly transparent pixels keep the texture. A 1000 x 1000
     * bitmap needs two int arrays of a million entries, about 4 MB each.
     */
    public Bitmap loadTexture(int textureResource) {
        Bitmap sketchBitmap = collageView.getBitmap();
        Rect bounds = new Rect(0, 0, sketchBitmap.getWidth(), sketchBitmap.getHeight());
        // The cast requires a bitmap resource; a resource of another drawable type throws
        // ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(textureResource);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        int nrOfPixels = bounds.width() * bounds.height();
        int[] pixels = new int[nrOfPixels];
        int[] pixelsTexture = new int[nrOfPixels];
        sketchBitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textureBitmap.getPixels(pixelsTexture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // Keep the texture only where the frame bitmap is not transparent
        for (int i = 0; i < nrOfPixels; i++) {
            if (pixels[i] == Color.TRANSPARENT) {
                pixelsTexture[i] = Color.TRANSPARENT;
            }
        }
        textureBitmap.setPixels(pixelsTexture, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textureBitmap;
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, and scaled toggles density
     * scaling: true for frames, false for the placeholder.
     */
    public final Bitmap decodeBitmap(int bitmapId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), bitmapId, options);
    }

    /**
     * Mirrors the tapped photo horizontally, then starts the two-step chain: WriteTempImageTask
     * writes the mirrored copy to a temporary PNG, and its onPostExecute starts FlipPhotoTask to
     * load that file into the same slot.
     */
    public class FlipImageListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipImageListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Point displaySize = Photokinldecollage32.getScreenSize(Photokinldecollage32.this);
            // The decode runs on the main thread inside the click, before any task starts; a null
            // result skips the flip with no message.
            Photokinldecollage32.this.flippedBitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage32.this, displaySize.x, displaySize.y, true, null,  ((BitmapLayer) item).imagePath.toString());
            try {
                if (Photokinldecollage32.this.flippedBitmap != null) {
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors across the vertical axis; createBitmap builds the
                    // mirrored copy, leaving flippedBitmap for WriteTempImageTask to recycle.
                    matrix.preScale(-1.0f, 1.0f);
                    new WriteTempImageTask(Bitmap.createBitmap(flippedBitmap, 0, 0, flippedBitmap.getWidth(), flippedBitmap.getHeight(), matrix, true)).execute(new String[]{Photokinldecollage32.this.flippedPath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Second step of a flip: loads the temporary file into the slot of currentPhotoItem. It has no
     * dialog of its own and dismisses the shared loadingDialog that WriteTempImageTask created.
     */
    public class FlipPhotoTask extends AsyncTask {
        public final String path;

        public FlipPhotoTask(String path) {
            this.path = path;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // replaceImage posts the swap to the main thread while this runs, so the swap is
            // queued before onPostExecute and the invalidate there draws the new photo.
            Photokinldecollage32.replaceImage(Photokinldecollage32.this, this.path, Photokinldecollage32.this.currentPhotoItem.clipPath, Photokinldecollage32.this.currentPhotoItem);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            Photokinldecollage32.this.loadingDialog.dismiss();

            Toast.makeText(Photokinldecollage32.this, "Flip Photo Successfully !!",
                    Toast.LENGTH_SHORT).show();

            Photokinldecollage32.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
        }
    }

    /**
     * Closes the given dialog and does nothing else.
     */
    public class DismissDialogListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }


    /**
     * Replace entry of the photo menu: request 105 brings back an imgUrl that LoadImageUrlTask
     * puts into the tapped photo's slot.
     */
    public class PickPhotoListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Photokinldecollage32.this.startActivityForResult(new Intent(Photokinldecollage32.this, Kindlenewclass36.class), 105);
        }
    }

    /**
     * Edit entry of the photo menu: sends the photo's path as inputpath to Kindlenewclass28 under
     * request 101, whose result names the edited file in savepath.
     */
    public class EditImageListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public EditImageListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage32.this, Kindlenewclass28.class);
            intent.putExtra("inputpath",  ((BitmapLayer) item).imagePath);
            Photokinldecollage32.this.startActivityForResult(intent, 101);
        }
    }

    /**
     * Loads the edited photo from request 101 into the tapped slot, showing its own loading dialog
     * from onPreExecute to onPostExecute.
     */
    public class LoadSavedPhotoTask extends AsyncTask {
        public LoadingDialog loadingDialog;
        public final String path;

        public LoadSavedPhotoTask(String path) {
            this.path = path;
        }

        @Override
        public Object doInBackground(Object[] params) {
            Photokinldecollage32.replaceImage(Photokinldecollage32.this, this.path, Photokinldecollage32.this.currentPhotoItem.clipPath, Photokinldecollage32.this.currentPhotoItem);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            this.loadingDialog.dismiss();
            Photokinldecollage32.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            this.loadingDialog.show();
        }
    }

    /**
     * First step of a flip: writes the mirrored bitmap to a temporary PNG under external storage
     * and records its path and whether the write succeeded.
     */
    public class WriteTempImageTask extends AsyncTask {
        public final Bitmap bitmap;

        public WriteTempImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The same directory is handed to Helpers.deleteDir in onDestroy.
            String dirPath = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp";
            File dir = new File(dirPath);
            // The time in milliseconds keeps names apart: at 1000 ms the name is temp_1000, and
            // with the extension code below the file is temp_1000..png.
            String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String pngFileName = fileName + "." + ".png";
            File file = new File(dir, pngFileName);
            // flippedPath is assigned before the write, so it is set even when the write
            // throws; flipSuccess tells whether the file is there.
            Photokinldecollage32.this.flippedPath = file.getAbsolutePath();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                Helpers.compress(this.bitmap, Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                Photokinldecollage32.this.flipSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
                Photokinldecollage32.this.flipSuccess = false;
            }
            // The source photo is recycled here, after the mirrored copy in this task has been
            // written, and the field is cleared.
            if (Photokinldecollage32.this.flippedBitmap != null) {
                Photokinldecollage32.this.flippedBitmap.recycle();
                Photokinldecollage32.this.flippedBitmap = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            try {
                // On success the chain continues with FlipPhotoTask; on failure the shared dialog
                // is dismissed here, since no second task will dismiss it.
                if (Photokinldecollage32.this.flipSuccess) {
                    new FlipPhotoTask(Photokinldecollage32.this.flippedPath).execute(new String[]{Photokinldecollage32.this.flippedPath});
                } else {
                    Photokinldecollage32.this.loadingDialog.dismiss();
                    Toast.makeText(Photokinldecollage32.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            // The dialog is stored on the activity, not the task, so FlipPhotoTask can dismiss it
            // when the second step ends.
            Photokinldecollage32.this.loadingDialog = new LoadingDialog(Photokinldecollage32.this);

            if (loadingDialog.messageView != null) {
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                loadingDialog.messageView.setText("Fliping Photo...");
            }
            Photokinldecollage32.this.loadingDialog.show();
        }
    }


    /**
     * Loads the replacement photo from request 105 into the tapped slot, with its own loading
     * dialog and message.
     */
    public class LoadImageUrlTask extends AsyncTask {
        public LoadingDialog loadingDialog;
        public final String path;

        public LoadImageUrlTask(String path) {
            this.path = path;
        }

        @Override
        public Object doInBackground(Object[] params) {
            Photokinldecollage32.replaceImage(Photokinldecollage32.this, this.path, Photokinldecollage32.this.currentPhotoItem.clipPath, Photokinldecollage32.this.currentPhotoItem);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            this.loadingDialog.dismiss();
            Photokinldecollage32.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
            LoadingDialog loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            this.loadingDialog = loadingDialog;
            if (loadingDialog.messageView != null) {
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                loadingDialog.messageView.setText("Loading Photo...");
            }
            this.loadingDialog.show();
        }
    }

    /**
     * Loads a newly picked photo into the empty slot numbered selectedIndex. It builds the slot's
     * clip path itself, marks the slot filled and raises filledSlots, which gates saving.
     */
    public class LoadPhotoTask extends AsyncTask {
        public LoadingDialog loadingDialog;

        public LoadPhotoTask() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The path passed to execute in onActivityResult is read from the first parameter.
            String path = ((String[]) params)[0];
            Photokinldecollage32 editor =  Photokinldecollage32.this;
            float[][] points = editor.layoutTemplate.getPoints(editor.collageId);
            float[][][] slotPaths = FramePathTemplates.getPaths(editor.collageId);
            Path clipPath = new Path();
            float tempX = points[editor.selectedIndex - 1][0];
            float tempY = points[editor.selectedIndex - 1][1];
            RectF rectF = new RectF(tempX - 0.0f, tempY - 0.0f, tempX + 0.0f, tempY + 0.0f);
            Bitmap bitmap = ImageDecoder.decodeSampledBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
            // Called before the vertex loop because it updates the shared scaleX and scaleY that
            // the loop multiplies by.
            RectF scaleRectToCanvas = editor.scaleRectToCanvas(editor.screenSize, rectF);
            boolean isFirstPoint = true;
            // The clip path is built from the selected slot's template vertices, each scaled and
            // shifted by frameRect's top-left, with the first vertex as moveTo and the rest as
            // lineTo.
            for (int vertex = 0; vertex < slotPaths[editor.selectedIndex - 1].length; vertex++) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                    float x = slotPaths[editor.selectedIndex - 1][vertex][0] * editor.scaleX;
                    RectF frameRect = editor.collageView.frameRect;
                    clipPath.moveTo(x + frameRect.left, (slotPaths[editor.selectedIndex - 1][vertex][1] * editor.scaleY) + frameRect.top);
                } else {
                    float x = slotPaths[editor.selectedIndex - 1][vertex][0] * editor.scaleX;
                    RectF frameRect = editor.collageView.frameRect;
                    clipPath.lineTo(x + frameRect.left, (slotPaths[editor.selectedIndex - 1][vertex][1] * editor.scaleY) + frameRect.top);
                }
            }
            BitmapLayer newItem = new BitmapLayer(bitmap, editor.getResources());
            newItem.isDecoration = false;
            newItem.imagePath = path;
            newItem.isSelected = false;
            // The view's list, slots and counters change on the main thread, which draws them.
            editor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    editor.collageView.items.add(newItem);
                    editor.collageView.placeItem(editor.getBaseContext(), scaleRectToCanvas, clipPath);
                    editor.collageView.regions.get(editor.selectedIndex - 1).filled = true;
                    // addedPhotoCount receives the count before the increment, i.e. the number of
                    // photos loaded before this one, counting from 1.
                    editor.collageView.addedPhotoCount = editor.filledSlots;
                    editor.filledSlots++;
                }
            });
            return null;

        }

        @Override
        public void onPostExecute(Object result) {
            this.loadingDialog.dismiss();

            Photokinldecollage32.this.collageView.invalidate();

        }

        @Override
        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            if (loadingDialog.messageView != null) {
                loadingDialog.messageView.setVisibility(View.VISIBLE);
                loadingDialog.messageView.setText("Loading Photo...");
            }
            loadingDialog.show();
        }
    }


    /**
     * Writes the captured collage to storage in the background, then opens the result screen or
     * reports failure.
     */
    public class SavePhotoTask extends AsyncTask {
        public Context context;
        public int width;
        public int height;

        public SavePhotoTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            // The bitmap is handed over through the activity's savedBitmap field, which
            // saveCollageToFile reads on the background thread.
            Photokinldecollage32.this.savedBitmap = bitmap;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // A zero width or height writes no file and leaves savedPath unassigned.
            if (this.width != 0 && this.height != 0) {
                Photokinldecollage32.this.savedPath =  Photokinldecollage32.saveCollageToFile(Photokinldecollage32.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            if (Photokinldecollage32.this.saveProgressDialog != null) {
              Photokinldecollage32.this.saveProgressDialog.dismiss();
            }
            // A failed save unlocks the sticker view again so editing can continue.
            if (Photokinldecollage32.this.savedPath == null) {
                stickerView.setLocked(false);
                Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;
            Intent intent = new Intent().setClass(Photokinldecollage32.this, Kindlenewclass12.class);
            // The saved file path is passed as the intent's data URI to Kindlenewclass12.
            intent.setData(Uri.parse(Photokinldecollage32.this.savedPath));
            Photokinldecollage32.this.startActivity(intent);
            Photokinldecollage32.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            // If isLoaded() is false, a new load is requested instead of calling show().
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                loadInterstitialAd();
            } else {
                interstitialAd.show();
            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            saveProgressDialog = new LoadingDialog(Photokinldecollage32.this);
            if (saveProgressDialog.messageView != null) {
                saveProgressDialog.messageView.setVisibility(View.VISIBLE);
                saveProgressDialog.messageView.setText("Save Photo...");
            }
            saveProgressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Saves editor.savedBitmap as a PNG under external storage, cropped to its non-transparent
     * area, and returns the file path, or null when opening or writing the file fails.
     */
    public static String saveCollageToFile(Photokinldecollage32 editor) {

        // The name is external storage root plus the path from the save_image_path string plus the
        // time in milliseconds, so saves in different milliseconds get different files.
        String imagePath = Environment.getExternalStorageDirectory().toString() + editor.getString(R.string.save_image_path) + System.currentTimeMillis() + ".png";
        Helpers.preparePath(imagePath);
        try (OutputStream fout = new FileOutputStream(imagePath)) {
            Bitmap bitmap = editor.savedBitmap;
            int left = bitmap.getWidth();
            int top = bitmap.getHeight();
            int croppedWidth = 0;
            int bottom = 0;
            // Find the bounds of the non-transparent area to crop to
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                        if (top > j) {
                            top = j;
                        }
                        if (bottom < j) {
                            bottom = j;
                        }
                        if (left > i) {
                            left = i;
                        }
                        if (croppedWidth < i) {
                            croppedWidth = i;
                        }
                    }
                }
            }
            // Here left and top hold the smallest x and y found, and
            // croppedWidth/bottom the largest. Opaque pixels only at x 10..109 and y
            // 20..219 give a crop starting at (10, 20) that is 100 wide and 200 high.
            croppedWidth = croppedWidth - left + 1;
            int croppedHeight = bottom - top + 1;
            // The crop is skipped when the content is empty. The whole capture is then written.
            if (croppedWidth > 0 && croppedHeight > 0) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, croppedWidth, croppedHeight);
            }
            // Quality 90 is passed with PNG.
            Helpers.compress(bitmap, Bitmap.CompressFormat.PNG, 90, fout);
            fout.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the file was written; a failed write gives null.
        return imagePath;
    }


    /**
     * Renders stickerView and everything it draws into a new ARGB_8888 bitmap of the view's size;
     * a view not yet laid out, with zero size, makes createBitmap throw IllegalArgumentException.
     */
    public final Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Closes only the first visible panel, checked in a fixed order from text input to frame
     * panel. Only when none is visible does it fall through to the default back action, which
     * finishes the activity.
     */
    public final void hideOpenPanels() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textInputPanel.isShown()) {
            textInputPanel.setVisibility(View.GONE);
        }else if (filterPanel.isShown()) {
            filterPanel.setVisibility(View.GONE);
        }else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        }else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        }else if (textEntryPanel.isShown()) {
            textEntryPanel.setVisibility(View.GONE);
        }else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Returns a copy of the bitmap, same size, with a black blurred halo behind it. extractAlpha
     * blurs the alpha with radius 15 and reports the offset that lines the result up with the
     * original. Shadow parts outside the original's size are cut off.
     */
    public Bitmap addDropShadow(Bitmap original) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap dropShadow = original.extractAlpha(blurPaint, offsetXY);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        resultCanvas.drawBitmap(dropShadow, offsetXY[0], offsetXY[1], shadowPaint);
        dropShadow.recycle();
        resultCanvas.drawBitmap(original, 0, 0, null);
        return result;
    }

    /**
     * Maps a template rect onto the screen and stores the scale in scaleX and scaleY. Each scale
     * is the screen extent minus twice the frame offset, truncated to int, divided by the view
     * bitmap's extent: 1080 wide, frameRect.left 40 and a 500-pixel bitmap give 1000 / 500 = 2.0.
     */
    public RectF scaleRectToCanvas(Point point, RectF templateRect) {
        RectF scaledRect = new RectF();
        Bitmap viewBitmap = collageView.getBitmap();
        int collageH = viewBitmap.getHeight() / 1;
        int collageW = viewBitmap.getWidth() / 1;
        float newScaleY = ((float) ((int) (point.y - (collageView.frameRect.top * 2.0f)))) / collageH;
        float newScaleX = ((float) ((int) (point.x - (collageView.frameRect.left * 2.0f)))) / collageW;
        scaleX = newScaleX;
        scaleY = newScaleY;
        // Left and top are offset by frameRect's left and top, right and bottom by its right and
        // bottom. Point (100, 50) at scale 2 with frameRect (40, 60, 1040, 1860) maps to left 240,
        // top 160, right 1240, bottom 1960.
        scaledRect.set(templateRect.left * newScaleX + collageView.frameRect.left, templateRect.top * newScaleY + collageView.frameRect.top, (templateRect.right * newScaleX) + collageView.frameRect.right, (templateRect.bottom * newScaleY) + collageView.frameRect.bottom);
        return scaledRect;
    }

    /**
     * Opens the color dialog and saves the chosen color to the preference key selected by
     * useSecondaryColor; only the primary color is also applied to the view's drawing color.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int selectedColor = useSecondaryColor ? prefs.getInt("color_2", -845543) : prefs.getInt("color_1", -845543);
        AmbilWarnaDialog.OnAmbilWarnaListener listener = new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                if (useSecondaryColor) {
                    // The color is handed to Helpers.putInt under color_2, the key read for the
                    // next text item.
                    Helpers.putInt(prefs, "color_2", color);
                } else {
                    Helpers.putInt(prefs, "color_1", color);
                    collageView.setDrawColor(color);
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        };
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, listener);
        dialog.show();
    }

    /**
     * Builds a new request only when interstitialAd.isLoaded() returns false.
     */
    public final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // Every interstitial request is tagged for child-directed treatment, as the banner
            // requests are.
            requestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = requestBuilder.build();
            interstitialAd.loadAd(adRequest);
        }
    }
}

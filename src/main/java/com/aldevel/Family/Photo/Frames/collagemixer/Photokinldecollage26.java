/*
 * Runs a collage editor screen: a Photokinldecollage10 view draws the chosen frame with one
 * placeholder marker per empty cell, along with photos clipped to cell outlines, free-hand paths
 * and text items, while a separate StickerView holds drawable stickers. A tap on an empty cell
 * starts a picker with request 100, and LoadPhotoTask decodes the returned file into that cell. A
 * tap on a placed photo opens a menu whose flip, edit and replace actions end in
 * placeImageInRegion, which swaps that photo for a new file. The cell being filled, the tapped
 * photo, its touch point and the scale factors from scaleRect live in fields shared by these
 * steps, so a tap must set them before the matching result or task arrives. onClick toggles the
 * tool panels and dialogs. Saving draws the StickerView into a bitmap, which SavePhotoTask crops
 * to its non-transparent area and writes as a PNG before opening the next screen.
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
import android.view.ViewGroup;
import android.view.WindowManager;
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
import app.collage.PhotoRegion;
import app.collage.CollageConstants;
import app.collage.FrameSelectListener;
import app.collage.LoadingDialog;
import app.collage.TextItem;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.BackTextColorClick26;
import app.collage.listeners.ClearSelectionClick;
import app.collage.listeners.CollageLayouts;
import app.collage.listeners.CollageTextDoneListener;
import app.collage.listeners.ColorSeekListener;
import app.collage.listeners.PathPaint;
import app.collage.listeners.FontPanelKeyboardClick;
import app.collage.listeners.FrameShapeApp;
import app.collage.listeners.KeyboardFocusListener;
import app.collage.listeners.Layout26ResetListener;
import app.collage.listeners.Layout26SetStateCListener;
import app.collage.listeners.Layout26SetStateDListener;
import app.collage.listeners.LayoutTabListener;
import app.collage.listeners.LineTextClick;
import app.collage.listeners.Page26FocusLossClick;
import app.collage.listeners.Page26ModeEClick;
import app.collage.listeners.Page26NoopClick;
import app.collage.listeners.PanelFourClickListener;
import app.collage.listeners.PanelOneClickListener;
import app.collage.listeners.Photo26FrameClickListener;
import app.collage.listeners.ShadowSeekListener;
import app.collage.listeners.ShapeBarBuilder;
import app.collage.listeners.Photo26RemoveListener;
import app.collage.listeners.Photo26DismissListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.EditorTextWatcher;
import app.collage.listeners.TouchState;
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
import com.aldevel.Family.Photo.Frames.Kindlenewclass28;
import com.aldevel.Family.Photo.Frames.Kindlenewclass12;
import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.Kindlenewclass36;
import com.aldevel.Family.Photo.Frames.Kindlenewclass5;
import com.aldevel.Family.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Photokinldecollage26 extends Activity implements View.OnClickListener, Photokinldecollage10.OnTapListener, Photokinldecollage10.OnItemTapListener,
        FrameSelectListener, ItemSelectListener {

    /**
     * Only the sticker operation callbacks set up in onCreate log with this tag.
     */
    public static final String TAG = Photokinldecollage6.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; onCreate points it at AppSettings.mainFolderPath
     * and creates that folder when it is missing.
     */
    public static File tempDirectory;
    public ImageView confirmColorButton;

    public StickerView stickerView;
    public Dialog stickerDialog;
    public ColorStateAdapter colorStateAdapter;
    public ImageView stickerButton1, birdStickerButton, stickerButton5, stickerButton2,
            stickerButton3, stickerButton4;
    public int editMode = 1;
    public int brushSize;

    /**
     * Drawable resource id of the current frame, 0 when no COLLAGE extra was passed in. The same
     * id keys collageLayoutProvider.getLayout and FrameShapeApp.getFrameShapes, so the frame
     * bitmap, cell corners and cell outlines are all looked up from this one value.
     */
    public int collageId = 0;

    /**
     * Read from the PHOTO_TYPE extra, and only when the COLLAGE extra is also present.
     */
    public int photoType;


    public Context appContext;
    public InterstitialAd interstitialAd;

    /**
     * Path written by the last SavePhotoTask; a null after a failed write makes onPostExecute
     * unlock the sticker view and report the failure.
     */
    public String savedImagePath;

    public Dialog fontDialog;
    public ImageView saveButton;
    public Kindlenewclass5 textEditorView;

    public SharedPreferences sharedPrefs;

    /**
     * Progress dialog of the flip chain: FlipPhotoTask creates and shows it, and it is dismissed
     * either by FlipPhotoTask after a failed write or by ApplyFliptoResultTask once the flipped
     * file has been placed.
     */
    public LoadingDialog saveProgressDialog;

    /**
     * flippedBitmap is the unmirrored decode made by FlipSaveClickListener and recycled by
     * FlipPhotoTask once the mirrored copy is written. pendingSaveBitmap is set by the
     * SavePhotoTask constructor and read by saveCroppedImage on the worker thread.
     */
    public Bitmap flippedBitmap, pendingSaveBitmap;
    /**
     * Absolute path of the file FlipPhotoTask writes; it is assigned before the write, and
     * ApplyFliptoResultTask receives it only when flipSucceeded is true.
     */
    public String flippedPath;

    /**
     * Written on the worker thread in FlipPhotoTask.doInBackground and read in its onPostExecute,
     * which AsyncTask runs after doInBackground has returned.
     */
    public boolean flipSucceeded;


    public ArrayList<String> recentFontPaths = new ArrayList<String>();

    /**
     * When true, addImageFromResource only clears the view's selection instead of adding a
     * decoration layer.
     */
    public boolean hasBaseCollage = false;

    public LinearLayout fontPanel;

    public GridView fontGrid, colorGrid, colorIdGrid, backColorGrid;

    public ImageView textColorButton, backTextColorButton, keyboardButton, lineTextButton, textStyleButton;

    public ImageView shadowColorButton;

    /**
     * Colors chosen in the text dialog. onCreate resets both to 0, which equals Color.TRANSPARENT;
     * the background and shadow handlers below store each pick here and apply it to
     * textEditorView.
     */
    public int textBackgroundColor;
    public int textShadowColor;

    /**
     * Both bars are set back to 255 after every background or shadow color choice.
     */
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;

    public ItemRowAdapter backColorAdapter;
    public FontAdapter shadowColorAdapter;
    public ItemListAdapter colorAdapter;
    public FrameGridAdapter textStyleAdapter;

    public LinearLayout fontListLayout, outlineBackColorLayout, backColorsLayout;


    /**
     * Drawable that buildTiledTexture repeats over the collage. onFrameSelected rebuilds the
     * texture from this id, so a frame change keeps the chosen texture.
     */
    public int textureResId;

    public SeekBar brushSizeSeekBar;


    /**
     * Per-frame geometry, indexed from 0 by cell: getLayout gives each cell's top-left corner in
     * frame-bitmap pixels, and getPoints gives the marker positions that onFrameSelected maps onto
     * the view.
     */
    public CollageLayouts collageLayoutProvider;

    public View changeImagePanel;

    /**
     * Photo last tapped in the collage. LoadSavedPhotoTask, LoadUrlPhotoTask and
     * ApplyFliptoResultTask pass it and its clipPath to placeImageInRegion.
     */
    public BitmapLayer selectedImageItem;



    public LoadingDialog progressDialog;
    /**
     * Touch from the last item tap; placeImageInRegion swaps the image only when touchX and touchY
     * fall inside the tapped photo's clip region.
     */
    public TouchState touchTracker;
    public ImageView textMenuButton;
    public ImageView stickerMenuButton, changeFontButton, changeImageButton;
    public View styleMenuView;
    public LinearLayout bottomPanel;

    public View filtersPanel;

    public View stickerPanel;
    public Photokinldecollage10 collageView;
    /**
     * Chooses the preference key showColorPicker writes. False stores color_1, the free-hand brush
     * color; true stores color_2, the color of new text items.
     */
    public boolean useSecondColor;
    /**
     * 1-based cell number copied from a PhotoRegion index; code subtracts 1 before indexing the
     * layout, shape and region lists. Example: a tap on the third marker gives 3, so layout[2] is
     * read.
     */
    public int selectedCell;

    /**
     * Frame decoded in onCreate from the COLLAGE extra; onFrameSelected decodes later frames
     * straight into collageView.frameBitmap instead.
     */
    public Bitmap collageBitmap;
    /**
     * Asset-relative paths of the 39 fonts luv01 to luv39. Their extensions differ in case and
     * must match the asset file names exactly, since asset lookups are case-sensitive.
     */
    public String[] fontArray = new String[]{
            "fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF",
            "fonts/luv08.ttf",
            "fonts/luv09.ttf","fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf","fonts/luv13.ttf",
            "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf",
            "fonts/luv19.ttf", "fonts/luv20.ttf","fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
            "fonts/luv24.ttf", "fonts/luv25.otf","fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf",
            "fonts/luv29.otf", "fonts/luv30.otf","fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf",
            "fonts/luv34.otf", "fonts/luv35.ttf","fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
            "fonts/luv39.ttf"};

    /**
     * Display size read in onCreate; it is the decode target for loaded photos and the screen size
     * that scaleRect maps against.
     */
    public Point screenSize;
    public float density;
    /**
     * Scale from frame-bitmap pixels to view pixels. Only scaleRect writes these, and the cell
     * outline loops read them right after calling it.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Banner inside the sticker dialog. Each time that dialog opens, this field moves to the new
     * banner, and onPause, onResume and onDestroy act on whichever one was found last; it stays
     * null until the dialog first opens.
     */
    public AdView adView;
    /**
     * Text item added most recently by the add-text button.
     */
    public TextItem lastTextSticker;

    /**
     * Starts at 1, not 0; the save check in onClick depends on this base.
     */
    public int photoIndex=1;
    /** Text alignment of the text dialog: 1 centre, 2 left, 3 right (LineTextClick). */
    public int alignment = 1;
    /**
     * Java runs the field initializers before this body, so these assignments replace the list and
     * array declared above with equal contents.
     */
    public Photokinldecollage26() {

        recentFontPaths = new ArrayList<String>();
        fontArray = new String[]{
                "fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
                "fonts/luv06.otf", "fonts/luv07.TTF",
                "fonts/luv08.ttf",
                "fonts/luv09.ttf","fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf","fonts/luv13.ttf",
                "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf",
                "fonts/luv19.ttf", "fonts/luv20.ttf","fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
                "fonts/luv24.ttf", "fonts/luv25.otf","fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf",
                "fonts/luv29.otf", "fonts/luv30.otf","fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf",
                "fonts/luv34.otf", "fonts/luv35.ttf","fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
                "fonts/luv39.ttf"};

        hasBaseCollage= false;


    }


    /**
     * Dispatches on the clicked view's id, and every branch returns. A panel button hides the
     * other panels and slides its own in, or hides its own when it is already visible. Free-hand
     * drawing is switched on only by opening the drawing panel and by the undo, redo, brush size
     * and brush color buttons.
     */
    @Override
    public void onClick(View v) {
        // Drawing panel: opening it enables free-hand drawing and hides the five other panels, and
        // closing it disables drawing again.
        if (v.getId() == R.id.filters) {
            if (filtersPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filtersPanel.setVisibility(View.GONE);
            }
            else {
                collageView.setFreHandDrawMode(true);
                fontPanel.setVisibility(View.GONE);
                styleMenuView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                bottomPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                filtersPanel.setVisibility(View.VISIBLE);
                filtersPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.animups));

            }
            return;
        }

        // A new sticker dialog is built every time this opens. When ads are off, the ad view is
        // collapsed to a height of 0 instead of being removed. onStickerSelected dismisses
        // this dialog after a pick.
        if (v.getId()==R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            fontPanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            styleMenuView.setVisibility(View.GONE);
            filtersPanel.setVisibility(View.GONE);
            changeImagePanel.setVisibility(View.GONE);


            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout72);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);

            if (AppSettings.shouldShowAds(getApplicationContext())) {
                adView = stickerDialog.findViewById(R.id.mainLayout1);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("YOUR_TEST_DEVICE_ID");
                builder.tagForChildDirectedTreatment(true);
                AdRequest adRequest = builder.build();
                adView.loadAd(adRequest);

            } else {
                adView = stickerDialog.findViewById(R.id.mainLayout1);
                ViewGroup.LayoutParams adParams = adView.getLayoutParams();
                adParams.height = 0;
            }



            stickerGrid = stickerDialog.findViewById(R.id.stikergridview);


            colorStateAdapter = new ColorStateAdapter(Photokinldecollage26.this,
                    R.layout.kindlelayout77, CollageConstants.stickers,this);
            stickerGrid.setAdapter(colorStateAdapter);
            birdStickerButton=stickerDialog.findViewById(R.id.stikbutonsbird);
            stickerButton1=stickerDialog.findViewById(R.id.stikbutons1);
            stickerButton5=stickerDialog.findViewById(R.id.stikbutons5);
            stickerButton2=stickerDialog.findViewById(R.id.stikbutons2);
            stickerButton3=stickerDialog.findViewById(R.id.stikbutons3);
            stickerButton4=stickerDialog.findViewById(R.id.stikbutons4);


            birdStickerButton.setOnClickListener(new ClearSelectionClick(this));
            stickerButton1.setOnClickListener(new Layout26ResetListener(this));
            stickerButton5.setOnClickListener(new Layout26SetStateCListener(this));
            stickerButton2.setOnClickListener(new Layout26SetStateDListener(this));
            stickerButton3.setOnClickListener(new Page26NoopClick(this));
            stickerButton4.setOnClickListener(new Page26ModeEClick(this));

            stickerDialog.show();

            return;
        }
        if (v.getId()==R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
            return;
        }
        // Opens the frame chooser panel; onFrameSelected hides it again once a frame has been
        // picked.
        if (v.getId() == R.id.chngerimgs) {

            collageView.setFreHandDrawMode(false);
            if (changeImagePanel.getVisibility() == View.VISIBLE) {
                changeImagePanel.setVisibility(View.GONE);
                return;
            }
            fontPanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            styleMenuView.setVisibility(View.GONE);
            filtersPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);

            changeImagePanel.setVisibility(View.VISIBLE);
            changeImagePanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.animups));

            return;
    }
        if (v.getId()==R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            if (styleMenuView.getVisibility() == View.VISIBLE) {
                styleMenuView.setVisibility(View.GONE);
                return;
            }

            styleMenuView.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.animups));
            fontPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.GONE);
            changeImagePanel.setVisibility(View.GONE);
            styleMenuView.setVisibility(View.VISIBLE);
            filtersPanel.setVisibility(View.GONE);
            return;
        }
        // Hides the style panel without touching the drawing mode.
        if (v.getId() ==R.id.colimgers) {
                styleMenuView.setVisibility(View.GONE);
        return;
    }

        if (v.getId()==R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (fontPanel.getVisibility() == View.VISIBLE) {
                fontPanel.setVisibility(View.GONE);
                return;
            }
            bottomPanel.setVisibility(View.GONE);
            styleMenuView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            changeImagePanel.setVisibility(View.GONE);
            filtersPanel.setVisibility(View.GONE);



            // A new full-screen dialog is built on every open, and the fields below are rebound to
            // its views, so the color, font and seek-bar callbacks act on the newest dialog.
            fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fontDialog.setContentView(R.layout.kindlelayout47);
            fontDialog.setCancelable(true);
            fontDialog.setCanceledOnTouchOutside(true);
            fontDialog.show();


            RelativeLayout fnttxtcollers = fontDialog.findViewById(R.id.fnttxtcollers);
            ViewGroup.LayoutParams params = fnttxtcollers.getLayoutParams();
            // The color area takes a fixed share of the screen height. Example: a height of 1920
            // gives 1920 / 3.5 = 548.57, truncated to 548 pixels.
            params.height = (int) (Kindlenewclass32.screenHeight / 3.5);


            keyboardButton = fontDialog.findViewById(R.id.kyboards);


            textStyleButton = fontDialog.findViewById(R.id.txtstyles);

            textColorButton = fontDialog.findViewById(R.id.txtcolor);

            backTextColorButton = fontDialog.findViewById(R.id.backtxtcolor);


            shadowColorButton = fontDialog.findViewById(R.id.shocilors);

            lineTextButton = fontDialog.findViewById(R.id.lintxts);

            confirmColorButton = fontDialog.findViewById(R.id.okaycolors);

            textEditorView = fontDialog.findViewById(R.id.pictureedits);


            fontGrid = fontDialog.findViewById(R.id.gridvietxts);

            colorGrid = fontDialog.findViewById(R.id.gridcoloes);

            backColorGrid = fontDialog.findViewById(R.id.gridbaclcolor);

            colorIdGrid = fontDialog.findViewById(R.id.gridcolids);

            outlineBackColorLayout = fontDialog.findViewById(R.id.outlinbackcolors);

            backColorsLayout = fontDialog.findViewById(R.id.bckcolors);
            opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
            shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);


            // The editor is centred and focused so that the keyboard forced open below types into
            // it.
            textEditorView.setGravity(Gravity.CENTER);
            textEditorView.setOnFocusChangeListener(new KeyboardFocusListener(this));
            textEditorView.requestFocus();

            opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));

            confirmColorButton.setOnClickListener(new CollageTextDoneListener(this));
            backTextColorButton.setOnClickListener(new BackTextColorClick26(this));
            shadowColorButton.setOnClickListener(new LayoutTabListener(this));
            lineTextButton.setOnClickListener(new LineTextClick(this));
            textColorButton.setOnClickListener(new PanelOneClickListener(this));
            textStyleButton.setOnClickListener(new PanelFourClickListener(this));
            keyboardButton.setOnClickListener(new FontPanelKeyboardClick(this));

            // SHOW_FORCED opens the soft keyboard as soon as the dialog appears, without waiting
            // for a tap on the field.
            InputMethodManager keyboard = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            return;
        }

        if (v.getId()==R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
            // undo: move the last drawn path to the redo list
            if (collageView.paths.size() > 0) {
                ArrayList<PathPaint> undone = collageView.undonePaths;
                ArrayList<PathPaint> drawn = collageView.paths;
                // Taking from the end of each list makes both behave as stacks: the newest path is
                // undone first, and redo restores the newest undone path.
                undone.add(drawn.remove(drawn.size() - 1));
                collageView.invalidate();
            }
            return;
        }

        // Redo is the reverse of undo: the most recently undone path goes back to paths. With
        // nothing undone it does nothing.
        if (v.getId()==R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            // redo: move the last undone path back to the drawn paths
            if (collageView.undonePaths.size() > 0) {
                ArrayList<PathPaint> drawn = collageView.paths;
                ArrayList<PathPaint> undone = collageView.undonePaths;
                drawn.add(undone.remove(undone.size() - 1));
                collageView.invalidate();
            }
            return;
        }

        // Done button of the drawing panel: it ends free-hand drawing and closes the panel if it
        // is showing.
        if (v.getId()== R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filtersPanel.isShown()) {
                filtersPanel.setVisibility(View.GONE);
            }
            return;
        }
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the controls around
        // it do not shift when it toggles.
        if (v.getId()==R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            return;
        }
        // brush color
        if (v.getId() == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);

            // useSecondColor false makes showColorPicker store the pick as color_1 and apply it to
            // the brush at once.
            useSecondColor = false;
            showColorPicker();

            return;
        }


        if (v.getId()==R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
            // Adds the text typed in the font panel as a TextItem near the view centre. Empty text
            // only shows a toast, but the panel swap after this block happens in both cases.
            String typedText = textInput.getText().toString();
            if (TextUtils.isEmpty(typedText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int viewCenterX = screenSize.x / 2;
                int viewCenterY = screenSize.y / 2;

                Resources resources = getResources();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // Text color comes from color_2, set through the text color button; with nothing
                // saved it falls back to the same default that onCreate uses for the brush.
                int initialColor = prefs.getInt("color_2", 0xFFF31919);
                // Text size scales with screen density. Example: density 2.0 gives 70 pixels.
                int textSize = (int) (35.0f * density);
                lastTextSticker = new TextItem(typedText, null, textSize,
                        initialColor, String.format("#%06X", (0xFFFFFFFF & initialColor)), resources, getBaseContext());
                collageView.items.add(lastTextSticker);
                // Starting box around the view centre. Example: a 1080 by 1920 screen with
                // textSize 70 gives centre (540, 960) and the box (400, 910, 640, 960).
                collageView.placeItem(this, new RectF(viewCenterX - 2 * textSize, viewCenterY - 50, viewCenterX + 100, viewCenterY), null);
                collageView.invalidate();
            }
            // The font panel is hidden with the down animation and the bottom panel is shown in
            // its place.
            fontPanel.setVisibility(View.INVISIBLE);

            fontPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.tobmanims));
            bottomPanel.setVisibility(View.VISIBLE);

            return;
        }

        // Text color button: the pick is only stored as color_2 and takes effect when the next
        // text item is added.
        if (v.getId()==R.id.colimgviwers)
        {
            collageView.setFreHandDrawMode(false);
            useSecondColor = true;
            showColorPicker();
            return;
        }
        if(v.getId()==R.id.imgforfnter)
        {
            bottomPanel.setVisibility(View.GONE);
            return;
        }
        if (v.getId()==R.id.btnforsaves) {

            try{
                // The sticker view stays locked after a save. onRestart unlocks it when the user
                // comes back from the next screen; a failed save unlocks it at once.
                // photoIndex starts at 1 and LoadPhotoTask adds 1 for every photo it loads, so
                // saving only goes ahead once at least as many photos have been loaded as the
                // frame has cells. Example: a 4-cell frame needs photoIndex 5, which means four
                // loads.
                if(photoIndex
                        >collageView.getNumberOfRectInFrame()){
                    // A capture that throws, for example when Bitmap.createBitmap gets a zero-size
                    // sticker view, is caught by the outer catch and shows the same toast.
                    if(captureStickerView() != null) {
                        try {
                            stickerView.setLocked(true);
                            Bitmap stickerBitmap = captureStickerView();
                            new SavePhotoTask(Photokinldecollage26.this,stickerBitmap).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            stickerView.setLocked(false);
                            Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(this,"Please Add Photo First...!!!",Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
            }
            return;
        }
    }

    /** A tap on the placeholder of an empty cell: pick a photo for it (request 100). */
    @Override
    public void onRegionTapped(PhotoRegion region) {
        // Markers get 1-based indexes in onFrameSelected, so selectedCell is 1-based too. Request
        // 100 comes back through onActivityResult to LoadPhotoTask, which fills this cell.
        selectedCell = region.index;
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /**
     * A tap on an item: it becomes the photo the menu acts on, with its cell and the touch point
     * that placeImageInRegion checks. Only photos (items in a cell) get the menu.
     */
    @Override
    public void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch) {
        // These are stored before the region check, so even a tap that shows no menu changes the
        // item and touch point that later results act on.
        selectedImageItem = item;
        touchTracker = touch;
        if (region == null) {
            return;
        }
        selectedCell = region.index;
        // Edit starts Kindlenewclass28 with request 101 and Replace starts Kindlenewclass36 with
        // request 105. Both results, like the Flip chain, swap the tapped photo through
        // placeImageInRegion.
        PhotoMenu menu = new PhotoMenu(this);
        menu.add("Flip", new FlipSaveClickListener(menu.dialog, item))
                .add("Edit", new OpenFilterClickListener(menu.dialog, item))
                .add("Replace", new OpenGalleryClickListener(menu.dialog))
                .add("Remove", new Photo26RemoveListener(this, item, menu.dialog))
                .add("Cancel", new Photo26DismissListener(this, menu.dialog));
        menu.dialog.show();
    }

    /**
     * Click handler with the same effect as onBackPressed, minus the exit transition.
     */
    public void onClickBack(View v)
    {
        hideOpenPanelsOrExit();
    }



    /**
     * Hides the soft keyboard for the window that v is attached to.
     */
    public static void hideKeyboard(Context context, View v)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    /**
     * Reads the extras and wires views and listeners, then hands the screen size, layout id,
     * layout provider and placeholder to collageView. The texture is built last because
     * buildTiledTexture takes its size and mask from collageView.getBitmap().
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout58);
        // One interstitial serves the whole screen: it is requested here and shown after a
        // successful save.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // onAdClosed() re-requests through reloadAd, so a new request goes out each time it
        // fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Photokinldecollage26.reloadAd(Photokinldecollage26.this);
            }
        });
        requestAd();

        sharedPrefs = Photokinldecollage26.this.getSharedPreferences("myshare", MODE_PRIVATE);

        sharedPrefs.edit();

        textBackgroundColor = 0;
        textShadowColor = 0;


        AppSettings.collageOpened = true;

        this.appContext = this;


        collageLayoutProvider = new CollageLayouts();

        tempDirectory = new File(AppSettings.mainFolderPath);
        if (!tempDirectory.exists())
            tempDirectory.mkdirs();

        File cacheFolder = new File(AppSettings.cacheFolderPath);
        if (!cacheFolder.exists())
            cacheFolder.mkdirs();


        changeImagePanel = findViewById(R.id.incled_f);

        collageId = 0;

        // Without a COLLAGE extra, collageId stays 0, no frame is decoded below, and PHOTO_TYPE is
        // not read.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);

        collageView.setOnItemTapListener(this);

        // free hand draw color is stored in the preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored brush color, with the same fallback constant that new text items use for color_2.
        int drawColor = prefs.getInt("color_1", 0xFFF31919);
        collageView.setDrawColor(drawColor);

        // Brush size from 10 to 50
        brushSizeSeekBar = findViewById(R.id.sekbrforbrhshizs);
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);

        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values below 10 are raised to 10, so the brush is 10 to 50 wide. Example:
                // dragging to 4 sets size 10, and dragging to 35 sets 35.
                if (progress < 10) progress = 10;
                brushSize = progress;
                collageView.setBrushSize(brushSize);
            }
        });

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);

        changeImageButton = findViewById(R.id.chngerimgs);

        textMenuButton = findViewById(R.id.txtuersbybacjk);

        changeFontButton = findViewById(R.id.editfonte);

        stickerMenuButton = findViewById(R.id.stcikers);

        saveButton = findViewById(R.id.btnforsaves);

        styleMenuView = findViewById(R.id.incled_c);

        stickerPanel = findViewById(R.id.incled_d);


        bottomPanel = findViewById(R.id.fnters);

        // This strip is filled with one thumbnail per entry of AppSettings.textureResources. Each
        // item's view id is its index in that array, and its clicks go to a
        // Photo26FrameClickListener.
        fontListLayout = findViewById(R.id.linttxterids);
        if (fontListLayout != null) {
            fontListLayout.removeAllViews();
        }
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppSettings.textureResources.length; i++) {

            RelativeLayout item = (RelativeLayout) inflator.inflate(R.layout.kindlelayout4, null);
            item.setId(i);
            item.setOnClickListener(new Photo26FrameClickListener(this));
            ImageView image = item.findViewById(R.id.picimgers);
            image.setImageResource(AppSettings.textureResources[i]);
            fontListLayout.addView(item);

        }


        // Stickers go into this view rather than into collageView. It starts unlocked; the save
        // path locks it, and onRestart or a failed save unlocks it.
        stickerView= findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // These callbacks only log; no sticker event changes editor state.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onDoubleTapped(Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }
        });

        // hide menu panel
        styleMenuView.setVisibility(View.GONE);
        filtersPanel = findViewById(R.id.incled_a);


        // getSize needs API 13. On devices without it, the NoSuchMethodError is caught and the
        // older getWidth and getHeight are used instead.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;
        // inScaled false keeps the placeholder at its stored pixel size whatever the screen
        // density, while frames are decoded with density scaling.
        Bitmap placeholderBitmap = loadBitmapResource(R.drawable.photoads,false);
        
        if (collageId != 0) {
            collageBitmap = loadBitmapResource(collageId,true);
            collageView.frameBitmap = collageBitmap;
            collageView.invalidate();
            collageView.invalidate();
        }

        textInput = findViewById(R.id.editorids);
        textInput.addTextChangedListener(new EditorTextWatcher(this));
        textInput.setOnFocusChangeListener(new Page26FocusLossClick(this));
        recentFontPaths.clear();


        fontPanel = findViewById(R.id.incled_b);
        fontPanel.setVisibility(View.INVISIBLE);

        // The view keeps its own references to the screen size, layout id, layout provider and
        // placeholder; onFrameSelected updates layoutId and the regions list when the frame
        // changes.
        collageView.screenSize = size;
        collageView.layoutId = collageId;
        collageView.layoutProvider = collageLayoutProvider;
        collageView.placeholderBitmap = placeholderBitmap;
        collageView.regions.clear();

        density = getResources().getDisplayMetrics().density;

        textureResId = R.drawable.transperntpng;
        // Starts with the transparent texture, tiled and masked by buildTiledTexture and given a
        // blurred black edge by addBlurShadow.
        collageView.setTexture(addBlurShadow(buildTiledTexture(R.drawable.transperntpng)));
        collageView.invalidate();

        ShapeBarBuilder.populateBar(this, findViewById(R.id.linfrmdids), this);
    }

    /**
     * Removes the temp folder that FlipPhotoTask writes flipped copies to, so the path here must
     * stay the same as there. Any failure is ignored, so destruction still completes.
     */
    @Override
    public void onDestroy() {
        try {
            Helpers.deleteDir(Environment.getExternalStorageDirectory()
                    + "/dcim/" +
                    "PicEditorcollage" + "/temp");
        } catch (Exception ignore) {
            // ignore
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    /**
     * Closes one open panel per press and leaves the screen only when none is open; the exit
     * transition is set in both cases.
     */
    @Override
    public void onBackPressed()
    {
        hideOpenPanelsOrExit();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * The banner lifecycle follows the activity's lifecycle, and the null check covers the time
     * before the sticker dialog has first been opened.
     */
    @Override
    public void onPause(){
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
    public void onResume(){
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * Adds resId as a fixed decoration layer: isMovable false keeps it in place, and isDecoration
     * true keeps onFrameSelected from removing it when the frame changes.
     */
    public void addImageFromResource(int resId) {
    	if(hasBaseCollage)
    	{
    		collageView.resetSelection();
        	collageView.invalidate();
    	}
    	else
    	{
    		BitmapLayer bitmapLayer = new BitmapLayer(BitmapFactory.decodeResource(getResources(), resId), getResources());
        	collageView.items.add(bitmapLayer);
        	bitmapLayer.isMovable=false;
            bitmapLayer.isDecoration=true;
            int h = collageView.getBitmap().getWidth();
            int w = collageView.getBitmap().getHeight();
            collageView.placeNewSticker(this, true);
    	}
    }
    
    /**
     * The drawable goes into stickerView, so it is part of what captureStickerView saves; the
     * picker dialog closes after a single pick.
     */
    @Override
    public void onStickerSelected(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        DrawableItem sticker = new DrawableItem(drawable);
        stickerView.addSticker(sticker);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Three cases by value. #f2f1f0 opens a color picker starting at red and applies the pick on
     * OK, #123123 makes the shadow transparent, and any other color is used as is. Every branch
     * uses radius 0.01 and offset (-3, 3), a nearly hard copy shifted 3 pixels left and 3 down.
     */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textShadowColor = color;
                            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();

        }
        else if (Color.parseColor("#123123")==color) {
            textShadowColor = Color.TRANSPARENT;
            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);

        } else {
            textShadowColor = color;
            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);

        }
        // Runs right after the picker opens, before the user answers, so the bar is at 255
        // whichever branch was taken.
        shadowSeekBar.setProgress(255);
    }


    /**
     * Same three cases as the shadow handler, applied to the text editor's background color and
     * followed by resetting the opacity bar.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textBackgroundColor = color;
                            textEditorView.setBackgroundColor(textBackgroundColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();
        }
        else if (Color.parseColor("#123123")==color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditorView.setBackgroundColor(textBackgroundColor);

        } else {
            textBackgroundColor = color;
            textEditorView.setBackgroundColor(textBackgroundColor);

        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Behaves exactly like onBackgroundColorSelected.
     */
    public void setBackgroundColor(int color) {
        if (Color.parseColor("#f2f1f0")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textBackgroundColor = color;
                            textEditorView.setBackgroundColor(textBackgroundColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();
        }
        else if (Color.parseColor("#123123")==color) {
            textBackgroundColor = Color.TRANSPARENT;
            textEditorView.setBackgroundColor(textBackgroundColor);

        } else {
            textBackgroundColor = color;
            textEditorView.setBackgroundColor(textBackgroundColor);

        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Behaves exactly like onShadowColorSelected.
     */
    public void setShadowColor(int color) {
        if (Color.parseColor("#f2f1f0")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textShadowColor = color;
                            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();

        }
        else if (Color.parseColor("#123123")==color) {
            textShadowColor = Color.TRANSPARENT;
            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);

        } else {
            textShadowColor = color;
            textEditorView.setShadowLayer(0.01f, -3, 3,textShadowColor);

        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Here #123123 opens the picker, starting at red, and every other value is applied directly.
     * Unlike the background and shadow handlers, no value clears the color and no seek bar is
     * reset.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textEditorView.setTextColor(color);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();

        } else {
            textEditorView.setTextColor(color);
        }
    }

    /**
     * Behaves exactly like onTextColorSelected.
     */
    public void setTextColor(int color) {
        if (Color.parseColor("#123123")==color) {
            AmbilWarnaDialog dlg = new AmbilWarnaDialog(Photokinldecollage26.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dlg, int color) {
                            textEditorView.setTextColor(color);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dlg) {
                        }

                    });

            dlg.show();
        } else {
            textEditorView.setTextColor(color);
        }
    }

    /**
     * fontPath is converted with toString and used as an asset-relative path, like the entries of
     * fontArray.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditorView.setTypeface(typeface);
    }

    public void setTypeface(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditorView.setTypeface(typeface);
    }

    /**
     * Request codes: 100 fills the empty cell in selectedCell with LoadPhotoTask, 105 replaces the
     * tapped photo with LoadUrlPhotoTask, and 101 replaces it with the edited file from the
     * savepath extra through LoadSavedPhotoTask. 200 and unknown codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A result without an imgUrl extra is ignored and the cell stays empty.
                    if (data != null && data.getStringExtra("imgUrl") != null) {
                        new LoadPhotoTask().execute(data.getStringExtra("imgUrl"));
                    }
                    break;
                case 105:

                    if (resultCode == RESULT_OK) {
                        if (data != null) {

                            String filePath = data.getStringExtra("imgUrl");

                            if (filePath != null) {
                                new LoadUrlPhotoTask(filePath).execute(filePath);
                            }
                        }
                    }
                    break;
                case 101:
                    // If data is null, getExtras throws and the catch below absorbs it, so a
                    // result without data leaves the photo unchanged.
                    try {
                        Bundle extras = data.getExtras();
                        String filenameInput = extras.getString("savepath");

                        if (filenameInput != null) {
                            new LoadSavedPhotoTask(filenameInput).execute(filenameInput);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 200:
                    break;
                default:
                    break;
            }
        } else {
            // Any non-OK result sets this activity's own result to canceled, whatever the request
            // code.
            setResult(Activity.RESULT_CANCELED);
        }
    }


   

    /**
     * Switches frames. It decodes the new frame, rebuilds the markers, swaps the frame bitmap and
     * rebuilds the texture, then places existing photos into cells in list order. Example: going
     * from a 4-cell to a 3-cell frame with four photos puts the first three into cells 1 to 3, and
     * the fourth, already removed from items, is not added back. Choosing the current frame again
     * only hides the panel.
     */
    @Override
    public void onFrameSelected(int collageLayoutId) {
        if (collageId == collageLayoutId) {
        } else {
            collageId = collageLayoutId;
            Bitmap newFrame = loadBitmapResource(collageId,true);

            // rebuild the cell markers of the collage view for the new layout
            int layoutId = collageView.layoutId = collageId;
            // getPoints gives one marker position per cell in frame-bitmap pixels, and toViewPoint
            // maps each onto the view.
            float[][] cells = collageView.layoutProvider.getPoints(layoutId);
            ArrayList<PhotoRegion> markers = new ArrayList<PhotoRegion>();
            int cell = 0;
            while (cell < cells.length) {
                PointF point = collageView.toViewPoint(collageView.screenSize, cells[cell][0], cells[cell][1]);
                PhotoRegion marker = new PhotoRegion(collageView.placeholderBitmap, point.x, point.y);
                cell++;
                // The index is set after the increment, so markers are numbered from 1. Example:
                // three cells get indexes 1, 2 and 3.
                marker.index = cell;
                markers.add(marker);
            }
            collageView.regions.clear();
            collageView.regions.addAll(markers);
            collageView.layoutChanged = true;
            // The old frame is recycled only after the new one has been decoded above, so both
            // are briefly in memory together. The null and isRecycled checks let this run safely
            // on the first change.
            Bitmap oldFrame = collageView.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = newFrame;
            collageView.invalidate();

            // Rebuilt after the frame swap, because buildTiledTexture masks the texture with
            // collageView.getBitmap().
            collageView.setTexture(addBlurShadow(buildTiledTexture(textureResId)));
            float[][] layout = collageLayoutProvider.getLayout(collageId);
            float[][][] boundaries = FrameShapeApp.getFrameShapes(collageId);
            // A copy is taken first because the loop below removes photos from collageView.items,
            // and this list is walked afterwards.
            ArrayList<Object> existingImages = new ArrayList<Object>(collageView.getImages());
            // i-- after a removal makes the loop test the element that shifted into index i.
            // Example: removing index 2 moves the old index 3 down to 2, which is tested next.
            for (int i = 0; i < collageView.items.size(); i++) {
                if (((collageView.items.get(i)instanceof BitmapLayer)) && (((BitmapLayer) collageView.items.get(i)).isDecoration == false)) {
                    collageView.items.remove(i);
                    i--;
                }
            }
            int imageIndex = 0;
            for (Object img : existingImages) {
                if ((img instanceof BitmapLayer) && !((BitmapLayer) img).isDecoration) {
                    BitmapLayer imgBitmapLayer = (BitmapLayer) img;

                    // Photos beyond the new frame's cell count are skipped; they were removed
                    // above, so they leave the collage.
                    if (imageIndex >= boundaries.length)
                    {
                        continue;
                    }

                    float widthF = 0;
                    float heightF = 0;
                    float tOffset = 0;

                    float tLeft = layout[imageIndex][0];
                    float tTop = layout[imageIndex][1];

                    // widthF, heightF and tOffset are all 0, so this is a zero-size rectangle at the
                    // cell's top-left corner in bitmap coordinates. scaleRect then maps it onto
                    // the view.
                    RectF nCoords = new RectF(tLeft - tOffset, tTop - tOffset, tLeft + widthF + tOffset, tTop + heightF + tOffset);
                    nCoords = scaleRect(screenSize, nCoords);
                    Path cellPath = new Path();
                    float[][] points;

                    points = boundaries[imageIndex];

                    boolean first = true;

                    // Outline points are scaled by the scaleX and scaleY that scaleRect has just
                    // set, then offset by the frame's top-left corner. Example: point (100, 50)
                    // with scale 0.5, frameRect left 20 and top 40 becomes (70, 65).
                    for (int p = 0; p < points.length; p++) {
                        if (first) {
                            first = false;

                            cellPath.moveTo(points[p][0] * scaleX + collageView.frameRect.left,
                                    points[p][1] * scaleY + collageView.frameRect.top);

                        } else {

                            cellPath.lineTo(points[p][0] * scaleX + collageView.frameRect.left,
                                    points[p][1] * scaleY + collageView.frameRect.top);

                        }
                    }

                    // The photo keeps its own bitmap; only its bounds and selection change before
                    // placeItem gets the new rectangle and outline.
                    imgBitmapLayer.bounds=nCoords;
                    imgBitmapLayer.isSelected=false;




                    collageView.items.add(imgBitmapLayer);

                    collageView.placeItem(getBaseContext(),nCoords, cellPath);
                    // imageIndex counts from 0, so this is the marker whose index is imageIndex +
                    // 1.
                    collageView.regions.get(imageIndex).filled = true;
                    collageView.invalidate();

                    imageIndex++;
                }

            }

            collageView.invalidate();
        }


        changeImagePanel.setVisibility(View.GONE);
    }



    // Replaces the image whose region contains the last touch point with the image at imgPath.
    public static void placeImageInRegion(Photokinldecollage26 editor,
                                           String imgPath,
                                           Path path,
                                           Object targetItem) {

        // LoadSavedPhotoTask, LoadUrlPhotoTask and ApplyFliptoResultTask run this in
        // doInBackground, so the decode and region test happen on a worker thread and only the
        // list swap is posted to the main thread. The target rectangle comes from
        // layout[selectedCell - 1], so selectedCell must still name the tapped photo's cell.
        float[][] layout = editor.collageLayoutProvider.getLayout(editor.collageId);
        float widthF = 0;
        float heightF = 0;
        float tOffset = 0;
        float tLeft = layout[editor.selectedCell - 1][0];
        float tTop = layout[editor.selectedCell - 1][1];
        RectF tCoords = new RectF(tLeft - tOffset, tTop - tOffset, tLeft + widthF + tOffset, tTop + heightF + tOffset);

        // Decoded with the screen size as the target, like photos loaded by LoadPhotoTask.
        Bitmap bitmap = ImageDecoder.decodeSampledBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, imgPath);

        RectF coords = editor.scaleRect(editor.screenSize, tCoords);

        // Region.setPath turns the clip path into whole pixels inside its truncated bounds, so
        // contains can test the integer touch point.
        Region clip = new Region();

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        clip.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        for (int j = 0; j < layout.length; j++) {
            // If the touch point lies outside the clip region, no new layer is made and the target
            // item stays in place.
            if (!clip.contains((int) editor.touchTracker.touchX,
                    (int) editor.touchTracker.touchY)) {
                continue;
            }

            BitmapLayer bitmapLayer = new BitmapLayer(bitmap, editor.getResources());

            BitmapLayer.Transform matrixValues = ((BitmapLayer) targetItem).savedState;

            // A saved transform is reused when present. Otherwise one is built from the target's
            // current centre, scale and angle. Bits 2 and 1 of modeFlags feed the scale and angle flags,
            // and the uniform scale is the mean of the two axes. Example: scaleX 1.2 and scaleY
            // 0.8 give 1.0.
            if (matrixValues==null) {

                Photokinldecollage10 collageView = editor.collageView;
                matrixValues = new BitmapLayer.Transform();

                if (targetItem instanceof TextItem) {
                    TextItem textItem = (TextItem) targetItem;
                    matrixValues.set(textItem.centerX, textItem.centerY,
                            (collageView.modeFlags & 2)==0,
                            ((textItem.scaleX) + (textItem.scaleY)) / 2f,
                            (collageView.modeFlags & 2)!=0,
                            textItem.scaleX, textItem.scaleY, (collageView.modeFlags & 1)!=0, textItem.angle);
                } else if (targetItem instanceof BitmapLayer) {
                    collageView.selectedLayer = ((BitmapLayer) targetItem);
                    matrixValues.set(collageView.selectedLayer.centerX, collageView.selectedLayer.centerY,
                            (collageView.modeFlags & 2)==0,
                            (collageView.selectedLayer.scaleX + collageView.selectedLayer.scaleY) / 2f,
                            (collageView.modeFlags & 2)!=0,
                            collageView.selectedLayer.scaleX, collageView.selectedLayer.scaleY, (collageView.modeFlags & 1)!=0, collageView.selectedLayer.angle);
                } else {
                    collageView.selectedLayer = ((BitmapLayer) targetItem);
                    matrixValues.set(collageView.selectedLayer.centerX, collageView.selectedLayer.centerY,
                            (collageView.modeFlags & 2)==0,
                            (collageView.selectedLayer.scaleX + collageView.selectedLayer.scaleY) / 2f,
                            (collageView.modeFlags & 2)!=0,
                            collageView.selectedLayer.scaleX, collageView.selectedLayer.scaleY, (collageView.modeFlags & 1)!=0, collageView.selectedLayer.angle);
                }
            }

            // The swap runs on the main thread, which draws the view's list.
            final BitmapLayer.Transform layerState = matrixValues;
            editor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The old item leaves getImages() and the new layer joins items. layerState,
                    // the old item's saved or rebuilt transform, is then applied to the new layer.
                    editor.collageView.getImages().remove(targetItem);

                    bitmapLayer.imagePath = imgPath;
                    bitmapLayer.isDecoration = false;
                    bitmapLayer.isSelected=false;
                    editor.collageView.items.add(bitmapLayer);
                    editor.collageView.placeItem(editor.getBaseContext(), coords, path);
                    bitmapLayer.applyTransform(layerState);
                }
            });
            break;
        }

    }


    /**
     * Closes the soft keyboard using textInput's window token.
     */
    public static void hideTextKeyboard(Photokinldecollage26 editor) {
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
    }

    /**
     * Returns the display metrics size in pixels; FlipSaveClickListener uses it as the decode
     * target.
     */
    public static Point getScreenSize(Photokinldecollage26 editor) {
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }


    // Saves the image cropped to its non-transparent area and returns the file path
    public static String saveCroppedImage(Photokinldecollage26 editor) {
        // The file goes under external storage, in the folder named by R.string.save_image_path,
        // and is named with the current time in milliseconds.
        String path = Environment.getExternalStorageDirectory().toString() + editor.getString(R.string.save_image_path)
                + System.currentTimeMillis() + ".png";
        Helpers.preparePath(path);
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap bitmap = editor.pendingSaveBitmap;
            int bitmapWidth = editor.pendingSaveBitmap.getWidth();
            int bitmapHeight = editor.pendingSaveBitmap.getHeight();

            // The bounds start inverted, with each min at the full size and each max at 0, so the
            // first non-transparent pixel sets all four.
            int Xmin = bitmapWidth, Xmax = 0;
            int Ymin = bitmapHeight, Ymax = 0;
            // Every pixel is read with getPixel. Example: a 1080 by 1920 capture makes 2,073,600
            // calls, all on the SavePhotoTask worker thread.
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                        if (Ymin > j) {
                            Ymin = j;
                        }
                        if (Ymax < j) {
                            Ymax = j;
                        }
                        if (Xmin > i) {
                            Xmin = i;
                        }
                        if (Xmax < i) {
                            Xmax = i;
                        }
                    }
                }
            }
            // Example: opaque pixels spanning x 10..90 and y 20..70 give w = 81 and h = 51. The
            // crop starts at (10, 20).
            int w = Xmax - Xmin + 1;
            int h = Ymax - Ymin + 1;
            Bitmap cropped = null;
            // A fully transparent bitmap leaves Xmin = width and Xmax = 0, so w is at most 0, and
            // the whole bitmap is written uncropped.
            if (w > 0 && h > 0) {
                cropped = Bitmap.createBitmap(bitmap, Xmin, Ymin, w, h);
            } else {
                cropped = bitmap;
            }
            Helpers.compress(cropped, Bitmap.CompressFormat.PNG, 90, out);
            out.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the file was written; a failed write gives null.
        return path;
    }

    /**
     * Static entry point that the interstitial's close callback uses to request the next ad.
     */
    public static void reloadAd(Photokinldecollage26 editor) {
        editor.requestAd();
    }


    /**
     * The picker starts at red, and Cancel changes nothing. Brush picks take effect at once; text
     * picks take effect only when the next text item is made.
     */
    public void showColorPicker() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(AmbilWarnaDialog dlg, int color) {
                if (useSecondColor) {
                    Helpers.putInt(prefs, "color_2", color);
                } else {
                    Helpers.putInt(prefs, "color_1", color);
                    collageView.setDrawColor(color);
                }
            }

            @Override
            public void onCancel(AmbilWarnaDialog dlg) {
            }

        });

        dlg.show();
    }

    /**
     * Closes at most one panel per call, checked in a fixed order: font, drawing, style, sticker,
     * bottom, then frame chooser. Drawing mode is turned off first in every case. Example: with
     * only the bottom panel showing, one back press hides it and a second leaves the screen.
     */
    public final void hideOpenPanelsOrExit() {

        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);

        if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        } else if (filtersPanel.isShown()) {
            filtersPanel.setVisibility(View.GONE);
        } else if (styleMenuView.isShown()) {
            styleMenuView.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (bottomPanel.isShown()) {
            bottomPanel.setVisibility(View.GONE);
        }else if (changeImagePanel.isShown()) {
            changeImagePanel.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    // Tiles the texture over the collage bitmap, keeping only pixels where the collage bitmap is opaque
    public Bitmap buildTiledTexture(int resId) {
        // The texture has the collage bitmap's size, and the repeat tile mode fills it with copies
        // of the resource instead of stretching one copy.
        Bitmap collageBitmap = collageView.getBitmap();

        Rect bounds = new Rect(0, 0, collageBitmap.getWidth(), collageBitmap.getHeight());

        // The cast requires resId to be a bitmap drawable, such as a PNG resource.
        BitmapDrawable tiledDrawable = (BitmapDrawable) getResources().getDrawable(resId);
        tiledDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap texture = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        tiledDrawable.setBounds(bounds);
        tiledDrawable.draw(canvas);

        // Two full-size int arrays are allocated. Example: a 1000 by 1500 bitmap needs 1,500,000
        // ints in each, about 6 MB per array.
        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] texturePixels = new int[bounds.width() * bounds.height()];
        collageBitmap.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        texture.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // Both arrays were read with the same stride and origin, so index x is the same pixel
        // position in frame and texture.
        for (int x = 0; x < texturePixels.length; ++x) {
            if (framePixels[x] == Color.TRANSPARENT) {
                texturePixels[x] = Color.TRANSPARENT;
            }
        }
        texture.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return texture;
    }

    /**
     * RGB_565 uses 2 bytes per pixel and has no alpha channel. Example: a 1000 by 1000 frame takes
     * 2,000,000 bytes instead of 4,000,000 with ARGB_8888. isLayout decides whether the decoder
     * scales the image to the screen density.
     */
    public final Bitmap loadBitmapResource(int id,boolean isLayout) {
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        factoryOptions.inDither = true;
        factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isLayout)
        	factoryOptions.inScaled = true;
        else
        	factoryOptions.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), id, factoryOptions);
    }

    /**
     * Draws a black blurred copy of the bitmap's alpha behind the bitmap itself, which gives
     * opaque shapes a dark edge.
     */
    public Bitmap addBlurShadow(Bitmap original) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        int radius = (int) 15.0f;
        Paint paint = new Paint();
        // SOLID keeps the inside fully opaque and blurs only outward, by a radius of 15.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        // With a blur, extractAlpha returns a mask larger than the source, and offsets holds where
        // its corner sits so that drawing there lines it up with the original. The result keeps
        // the original size, so blur beyond the edges is cut off.
        Bitmap alpha = original.extractAlpha(paint, offsets);
        Paint alphaPaint = new Paint();
        alphaPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offsets[0], offsets[1], alphaPaint);
        alpha.recycle();
        canvas.drawBitmap(original, 0, 0, null);
        return result;
    }

    // re-calculated by current collage view size
    public RectF scaleRect(Point screenSize, RectF rect) {

        // Maps a rectangle from collage-bitmap coordinates into view coordinates. It also stores
        // scaleX and scaleY in fields as a side effect. The path loops in onFrameSelected and
        // LoadPhotoTask read those fields, so this method must run before any cell outline is
        // built, or the outline uses the previous layout's scale.
        RectF result = new RectF();

        Bitmap bitmap = collageView.getBitmap();

        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;

        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        float collageTop = collageView.frameRect.top;
        float collageLeft = collageView.frameRect.left;

        // The frame is taken to have equal margins on both sides, so its size is the screen minus
        // twice the left or top margin. Example: a 1080 by 1920 screen, frameRect left 40 and top
        // 100, and a 1000 by 1720 bitmap give both scales 1.0, so a rectangle starting at (200,
        // 300) starts at (240, 400) in the view.
        int collageHeight = (int) (screenHeight - 2 * collageTop);
        int collageWidth = (int) (screenWidth - 2 * collageLeft);

        scaleY = (1f * collageHeight / bitmapHeight) * 1f;
        scaleX = (1f * collageWidth / bitmapWidth) * 1f;

        result.set(collageLeft + rect.left * (scaleX),
                collageTop + rect.top * (scaleY),
                collageView.frameRect.right + rect.right * (scaleX),
                collageView.frameRect.bottom + rect.bottom * (scaleY));

        return result;
    }
    
    /**
     * Capture StickerView
     */
public final Bitmap captureStickerView() {
    // ARGB_8888 keeps empty areas transparent, and saveCroppedImage relies on that to find the
    // crop. The view's current size is used, so the view must already be laid out.
    Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    stickerView.draw(canvas);
    return bitmap;
}
    /**
     * Text field of the font panel: the add-text button reads it, and the text watcher and focus
     * listener set in onCreate watch it.
     */
    public EditText textInput;
    public GridView stickerGrid;

    /**
     * Builds and sends a request only when interstitialAd.isLoaded() is false. The listener set in
     * onCreate calls this again through reloadAd.
     */
    public final void requestAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = builder.build();
            interstitialAd.loadAd(adRequest);
        }
    }




    /**
     * Puts the photo at params[0] into cell selectedCell, which is 1-based, and marks that cell's
     * marker as filled. The photo is decoded in doInBackground; collageView is changed on the main
     * thread and redrawn in onPostExecute.
     */
    public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {


        /**
         * Each run makes its own dialog, shown in onPreExecute and dismissed in onPostExecute.
         */
        public LoadingDialog progressDialog;

        public LoadPhotoTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage26.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Loading Photo...");
            }
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
        	String filename = params[0];
        	  // Cell geometry for the current frame, indexed with selectedCell - 1; a selectedCell
        	  // of 0 or above the cell count is out of range for these arrays.
        	  float[][] layout = collageLayoutProvider.getLayout(collageId);

              float[][][] boundaries = FrameShapeApp.getFrameShapes(collageId);
              float widthF = 0;
              float heightF = 0;
              float tOffset = 0;

              float tLeft = layout[selectedCell - 1][0];
              float tTop = layout[selectedCell - 1][1];

              RectF nCoords = new RectF(tLeft - tOffset, tTop - tOffset, tLeft + widthF
                      + tOffset, tTop + heightF + tOffset);
              // The decode runs here on the worker thread, with the screen size as the target.
              Bitmap bitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage26.this, screenSize.x, screenSize.y,
                      true, null, filename);

              RectF coords = scaleRect(screenSize, nCoords);


              Path cellPath = new Path();
              float[][] points;

              points = boundaries[selectedCell - 1];

              boolean first = true;

              for (int p = 0; p < points.length; p++) {
                  if (first) {
                      first = false;

                      cellPath.moveTo(points[p][0] * scaleX + collageView.frameRect.left,
                              points[p][1] * scaleY + collageView.frameRect.top);

                  } else {

                      cellPath.lineTo(points[p][0] * scaleX + collageView.frameRect.left,
                              points[p][1] * scaleY + collageView.frameRect.top);

                  }
              } 

              // The layer is built off the main thread, and adding it to the view's lists is
              // posted with runOnUiThread.
              BitmapLayer bitmapLayer = new BitmapLayer(bitmap,getResources());
              bitmapLayer.isDecoration = false;
              bitmapLayer.imagePath = filename;
              bitmapLayer.isSelected=false;

              // This runnable is queued on the main thread before doInBackground returns, so it
              // runs ahead of the invalidate in onPostExecute.
              runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      collageView.items.add(bitmapLayer);

                      collageView.placeItem(getBaseContext(),coords, cellPath);
                      collageView.regions.get(selectedCell - 1).filled = true;
                      // addedPhotoCount receives the count from before the increment. Example: the
                      // first load sets addedPhotoCount to 1 and photoIndex to 2.
                      int previousIndex = photoIndex;
                      photoIndex = photoIndex + 1;
                      collageView.addedPhotoCount = previousIndex;
                  }
              });
            

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            progressDialog.dismiss();
            collageView.invalidate();
            
        }
    }

    /**
     * Request 101: replaces the tapped photo with the edited file. filePath comes from the
     * constructor, and the execute argument is the same string.
     */
    public class LoadSavedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final String filePath;
        public LoadingDialog progressDialog;

        public LoadSavedPhotoTask(String filePath) {
            this.filePath = filePath;
        }
        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage26.this);
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
        	  // Uses the photo and touch point that onItemTapped stored before the editor screen
        	  // opened.
        	  placeImageInRegion(Photokinldecollage26.this, filePath, selectedImageItem.clipPath, selectedImageItem);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            progressDialog.dismiss();
            collageView.invalidate();

        }

    }

    /**
     * Request 105: the same replacement as LoadSavedPhotoTask, with a loading message shown.
     */
    public class LoadUrlPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final String filePath;
        public LoadingDialog progressDialog;

        public LoadUrlPhotoTask(String filePath) {
            this.filePath = filePath;
        }
        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage26.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Loading Photo...");
            }
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
        	  placeImageInRegion(Photokinldecollage26.this, filePath, selectedImageItem.clipPath, selectedImageItem);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

             	progressDialog.dismiss();
                collageView.invalidate();

           
        }

    }

    /**
     * Writes the mirrored bitmap as a PNG at quality 100 into the temp folder, then recycles the
     * unmirrored decode kept in flippedBitmap. onPostExecute starts the next step only when
     * flipSucceeded is true.
     */
    public class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmapToSave;


        public FlipPhotoTask(Bitmap bitmapToSave) {
            this.bitmapToSave = bitmapToSave;
        }

        @Override
        protected void onPreExecute() {
            saveProgressDialog = new LoadingDialog(Photokinldecollage26.this);
            if (saveProgressDialog.messageView != null) {
                saveProgressDialog.messageView.setVisibility(View.VISIBLE);
                saveProgressDialog.messageView.setText("Fliping Photo...");
            }
            saveProgressDialog.show();
        }


        @Override
        protected Bitmap doInBackground(String... params) {
        	

            // This is the same temp folder that onDestroy deletes, so flipped copies last only as
            // long as this screen.
            File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" +
                    "PicEditorcollage" + "/temp");

            String imageName = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!folder.exists()) {
                folder.mkdirs();
            }

            File destFile = new File(folder, imageName + "." + ".png");

            // Set before the write so that it is ready for ApplyFliptoResultTask; onPostExecute
            // passes it on only when flipSucceeded is true.
            flippedPath = destFile.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(destFile)) {
                Helpers.compress(bitmapToSave, Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
                flipSucceeded = true;
            } catch (Exception e) {
                e.printStackTrace();
                flipSucceeded = false;
            }

            // The unmirrored decode is recycled whether or not the write worked.
            if (flippedBitmap != null) {
                flippedBitmap.recycle();
                flippedBitmap = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                if (flipSucceeded) {
                    ApplyFliptoResultTask applyTask = new ApplyFliptoResultTask(flippedPath);
                    applyTask.execute(flippedPath);
                } else {
                    saveProgressDialog.dismiss();
                    Toast.makeText(Photokinldecollage26.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



        }

    }

    /**
     * Closes the given dialog and does nothing else.
     */
    public class DismissClickListener implements View.OnClickListener
    {

        public final Dialog menuDialog;


        public DismissClickListener(Dialog dialog) {
            menuDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            menuDialog.dismiss();
        }
    }

    /**
     * Flip chain: decode the item's file at screen size, mirror it horizontally, write it out with
     * FlipPhotoTask, then swap it in with ApplyFliptoResultTask. item must be a BitmapLayer
     * that has a path.
     */
    public class FlipSaveClickListener implements View.OnClickListener
    {

        /**
         * The tapped item is kept as an Object and cast to BitmapLayer only on click.
         */
        public final Object item;
        public final Dialog menuDialog;


        public FlipSaveClickListener(Dialog dialog, Object tappedItem) {
            menuDialog = dialog;
            item = tappedItem;
        }

        @Override
        public void onClick(View v) {
            menuDialog.dismiss();
            Point collageImageSize = new Point();
            Point screenSize = Photokinldecollage26.getScreenSize(Photokinldecollage26.this);
            collageImageSize.set(screenSize.x, screenSize.y);

            // The decode runs on the main thread inside this click, before any task starts.
            flippedBitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage26.this,
                    collageImageSize.x, collageImageSize.y,
                    true,
                    null,
                    ((BitmapLayer) item).imagePath.toString());

            try {
                if (flippedBitmap!=null) {
                    // preScale(-1, 1) mirrors x, and createBitmap shifts the result back into
                    // place, so the copy has the same size with left and right swapped.
                    Matrix mat = new Matrix();
                    mat.preScale(-1, 1);
                    Bitmap mirrored = Bitmap.createBitmap(flippedBitmap, 0, 0,
                            flippedBitmap.getWidth(), flippedBitmap.getHeight(), mat,
                            true);

                    new FlipPhotoTask(mirrored).execute(flippedPath);

                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    public class OpenFilterClickListener implements View.OnClickListener
    {

        public final Dialog menuDialog;
        public final Object item;


        public OpenFilterClickListener(Dialog dialog, Object tappedItem) {
            menuDialog = dialog;
            item = tappedItem;
        }

        @Override
        public void onClick(View v) {
            menuDialog.dismiss();
            // Kindlenewclass28 gets the photo's file path under inputpath; its result comes back
            // as request 101 with the edited file under savepath.
            Intent intent = new Intent(Photokinldecollage26.this, Kindlenewclass28.class);
            String imagePath=((BitmapLayer) item).imagePath;
            intent.putExtra("inputpath", imagePath);
            startActivityForResult(intent, 101);
        }
    }

    public class OpenGalleryClickListener implements View.OnClickListener
    {

        public final Dialog menuDialog;


        public OpenGalleryClickListener(Dialog dialog) {
            menuDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            menuDialog.dismiss();
            // Request 105 returns an imgUrl extra, which LoadUrlPhotoTask puts in place of the
            // tapped photo.
            startActivityForResult(new Intent(Photokinldecollage26.this, Kindlenewclass36.class), 105);
        }
    }

    /**
     * Last step of the flip chain: swaps the tapped photo for the mirrored file, then dismisses
     * the dialog that FlipPhotoTask showed.
     */
    public class ApplyFliptoResultTask extends AsyncTask<String, Void, Bitmap> {

        public final String filePath;

        public ApplyFliptoResultTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
           
        }

        @Override
        protected Bitmap doInBackground(String... params) {
        	 placeImageInRegion(Photokinldecollage26.this, filePath, selectedImageItem.clipPath, selectedImageItem);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            saveProgressDialog.dismiss();
            Toast.makeText(Photokinldecollage26.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }
    }



    // Save Photo
    public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

        /**
         * context is used for the result toasts; photoWidth and photoHeight are read from the
         * capture when the task is built.
         */
        public Context context;
        public int photoWidth;
        public int photoHeight;

        public SavePhotoTask(Context context, Bitmap fullSizeImage) {

            this.context = context;
            photoWidth = fullSizeImage.getWidth();
            photoHeight = fullSizeImage.getHeight();
            // The capture goes into the activity field because saveCroppedImage is static and
            // reads it from there.
            pendingSaveBitmap = fullSizeImage;

        }

        @Override
        protected void onPreExecute() {     
            // This is the activity's progressDialog field, not a task-local dialog.
            progressDialog = new LoadingDialog(Photokinldecollage26.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }
            progressDialog.show();

            super.onPreExecute();            

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Save the picture
            if (photoWidth != 0 && photoHeight != 0) {
                savedImagePath = saveCroppedImage(Photokinldecollage26.this);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        	if (progressDialog!=null) {
 			   progressDialog.dismiss();
 		   }
            if (savedImagePath == null) {
                stickerView.setLocked(false);
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context,"Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;

            Intent launchNext = new Intent().setClass(Photokinldecollage26.this,
                                    Kindlenewclass12.class);

            // The saved file's path is passed to Kindlenewclass12 as the intent data.
            launchNext.setData(Uri.parse(savedImagePath));
            startActivity(launchNext);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            // Shows the interstitial through show() when isLoaded() is true; otherwise it asks for
            // another one.
            if (interstitialAd!= null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                requestAd();
            }

            super.onPostExecute(result);
        }

    }

}

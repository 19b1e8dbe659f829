package com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.collage.AppSettings;
import app.collage.CollageConstants;
import app.drawing.DrawingView;
import app.collage.adapters.ItemRowAdapter;
import app.sticker.ColorStateAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import app.collage.adapters.ItemSelectListener;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.Sticker;
import app.collage.adapters.ItemListAdapter;
import app.editor.click.ApplyTextLandscapeListener;
import app.editor.click.BackgroundAlphaLandscapeListener;
import app.editor.click.CancelDialogListener;
import app.editor.click.DismissLandscapeDialogListener;
import app.editor.click.ExitLandscapeToActivityListener;
import app.editor.click.LandscapeAlignListener;
import app.editor.click.LandscapeKeyboardListener;
import app.editor.click.LandscapePanelFourListener;
import app.editor.click.LandscapePanelOneListener;
import app.editor.click.LandscapePanelThreeListener;
import app.editor.click.LandscapePanelTwoListener;
import app.editor.click.PhotoLayerTouchListener;
import app.editor.click.NoOpLandscapeClickListener;
import app.editor.click.ResetLandscapeListener;
import app.editor.click.SelectLandscapeOptionFiveListener;
import app.editor.click.SelectLandscapeOptionFourListener;
import app.editor.click.SelectLandscapeOptionOneListener;
import app.editor.click.SelectLandscapeOptionThreeListener;
import app.editor.click.SelectLandscapeOptionTwoListener;
import app.editor.click.ShadowColorLandscapeListener;
import app.editor.click.ShowKeyboardLandscapeListener;
import app.crop.CropAdapter;
import app.crop.CropItem;
import app.collage.LoadingDialog;
import app.util.Helpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Family.Photo.Frames.Kindlenewclass12;
import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter10;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter5;
import com.aldevel.Family.Photo.Frames.Kindlenewclass5;
import com.aldevel.Family.Photo.Frames.stickerlibs.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the ItemSelectListener for the sticker, text color, background color, shadow color and
 * font pickers, and as the LayerHost that photo layers report to. Most view fields below are
 * filled in onCreate or when a dialog opens, so the callbacks depend on that order.
 */
public class Phtokindlelandscapectiro extends Activity implements ItemSelectListener, PhotoLayerTouchListener.LayerHost {

    /**
     * The tutorial hints, overlays, buttons and panels are static, and each onCreate reassigns
     * them from the newly inflated layout. The tutorial listeners below switch their visibility
     * and enabled state according to the stored "tut" step.
     */
    public static TextView tapHintText;
    public static TextView photoHintText;
    public static TextView floorHintText;
    public static TextView adjustHintText;
    public static TextView observeHintText;
    public static TextView clickHintText;
    public static TextView likesHintText;
    public static TextView onceFilterHintText;
    public static TextView seekBarHintText;
    public static RelativeLayout touchOverlay;
    public static RelativeLayout secondOverlay;

    /**
     * addPhotoLayer sets this to a sixth of the scaled photo's shorter side before it feathers
     * that photo, and the feather slider sets it back to 0. The radius actually applied to a layer
     * is kept as text in its feathered view's content description.
     */
    public int blurRadius = 0;
    public static final String TAG = Phtokindlelandscapectiro.class.getSimpleName();
    /**
     * onCreate gives both sliders a range of 0 to 255. The alpha slider's progress is inverted
     * into image alpha, and the feather slider's progress plus one becomes the blur radius.
     */
    public static SeekBar alphaSeekBar;
    public static SeekBar featherSeekBar;
    /**
     * Default shared preferences, which hold the "tut" tutorial step; sharedPrefs below opens the
     * separate private "myshare" file instead.
     */
    public static SharedPreferences prefs;
    public InterstitialAd interstitialAd;
    public RelativeLayout toolbarLayout;
    public Dialog cropDialog;
    public static Button galleryButton;
    public static Button changeButton;
    public static Button removeButton;
    public static Button clearButton;
    public static Button saveButton;
    public static RelativeLayout backPanel;
    /**
     * True means the back panel is currently gone, and the next toggle shows it. The back panel
     * and the edit panel are kept mutually exclusive: showing one hides the other.
     */
    public static Boolean backPanelHidden = true;
    /**
     * True while the edit panel is gone.
     */
    public static Boolean editPanelHidden = true;
    public static RelativeLayout editPanel;
    public static Button adjustButton;
    public LinearLayout buttonBar;

    public ImageView mainImageView;
    /**
     * Every frame thumbnail click stores 1 here, whichever frame it shows.
     */
    public static int imageSelected;
    /**
     * The photo bitmap most recently taken in, either from Photokindlecuter5.resultBitmap during
     * onCreate or decoded from a file picked in the crop gallery.
     */
    public Bitmap loadedBitmap;
    public ImageView frameThumb1;
    public ImageView frameThumb2;
    public ImageView frameThumb3;
    public ImageView frameThumb4;
    public ImageView frameThumb5;
    public ImageView frameThumb6;
    public ImageView frameThumb7;
    public ImageView frameThumb8;
    public ImageView frameThumb9;
    public ImageView frameThumb10;
    public RelativeLayout mainLayout;
    /**
     * The feathered image view of the photo layer being edited. It stays null until
     * onPhotoLayerSelected runs, and the clear button empties that layer and resets it to null.
     * The edit panel opens only while it is set.
     */
    public static ImageView selectedImage = null;
    public RelativeLayout photoLayout;
    public FrameLayout stageLayout;
    public ImageView backgroundColorButton;
    public ColorStateAdapter stickerAdapter;
    /**
     * Opaque white, the starting color handed to the background picker.
     */
    public int backgroundColor = Color.WHITE;
    public DrawingView drawingView;
    /**
     * The unfeathered scaled photo of the selected layer. The feather slider always blurs from
     * this bitmap, so moving the slider back and forth never stacks one blur on top of another.
     */
    public static Bitmap originalBitmap;
    /**
     * A copy of photoLayout's drawing cache, taken each time the save button is pressed.
     */
    public static Bitmap snapshotBitmap;
    public Button cropButton;
    public ImageView galleryIcon;
    public CropAdapter cropAdapter;
    public GridView cropGrid;
    public LoadingDialog progressDialog;
    public SimpleDateFormat dateFormat;
    public TextView cropEmptyText;
    public ArrayList<CropItem> cropItems;
    public StickerView stickerView;
    public Button stickerButton;
    public Dialog fontDialog;
    public LinearLayout backgroundColorBar;
    public LinearLayout outlineColorBar;
    public ImageView backTextColorIcon;
    public ImageView okIcon;
    public ImageView textLineIcon;
    public ImageView keyboardIcon;
    public ImageView fontStyleIcon;
    public ImageView textColorIcon;
    public ImageView shadowIcon;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public GridView fontGrid;
    public Kindlenewclass5 textEditor;
    public GridView colorGrid;
    public GridView backgroundColorGrid;
    public GridView shadowColorGrid;
    /**
     * The bitmap that SaveImageTask's constructor stores for the background save; saveCroppedPng
     * reads it on the worker thread.
     */
    public Bitmap editedBitmap;
    public Button fontButton;
    public int currentMode = 1;
    /**
     * The text background color last applied in onBackgroundColorSelected, or Color.TRANSPARENT
     * after the transparent choice.
     */
    public int backColor;
    /**
     * The text shadow color last applied in onShadowColorSelected, or Color.TRANSPARENT after the
     * transparent choice.
     */
    public int shadowColor;
    public Dialog stickerDialog;
    public ImageView stickerBirdTab;
    public ImageView stickerTab1;
    public ImageView stickerTab2;
    public ImageView stickerTab3;
    public ImageView stickerTab4;
    public ImageView stickerTab5;
    public GridView stickerGrid;

    public SharedPreferences sharedPrefs;
    public ItemListAdapter textColorAdapter;
    public ItemRowAdapter backColorAdapter;
    public AdView stickerAdView;
    public AdView cropAdView;
    public FrameGridAdapter fontAdapter;
    /**
     * The 39 font asset paths, luv01 to luv39. The letter case of the extension differs between
     * entries, and onFontSelected hands the path to Typeface.createFromAsset exactly as given, so
     * each entry must match its asset name exactly.
     */
    public String[] fontPaths = { "fonts/luv01.ttf", "fonts/luv02.otf",
            "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf",
            "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf",
            "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
            "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf",
            "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
            "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf",
            "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf",
            "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf",
            "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
            "fonts/luv39.ttf" };
    public FontAdapter shadowColorAdapter;
    /**
     * doInBackground writes this on the worker thread and onPostExecute reads it on the UI thread.
     * AsyncTask runs onPostExecute after doInBackground has returned, so the value it reads is the
     * one just written whenever a save was attempted.
     */
    public String savedPath;

    @Override
    public void onRestart()
    {
        super.onRestart();
        // The save button locks the sticker layer, and a successful save leaves it locked while
        // the result screen opens. Coming back to this activity unlocks it so the stickers can be
        // moved again. stickerView is null only before onCreate has set it.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // Asks the input method manager to hide the keyboard attached to the window that holds
        // view; the flag value 0 adds no extra condition.
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A grid color equal to #123123 opens the colour picker, starting at 0xffff0000, and the
     * callback's color is applied. Any other value is applied directly. textEditor exists only
     * after the font dialog has been opened.
     */
    @Override
    public void onTextColorSelected(int color) {
        String pickerColor = "#123123";

        if (Color.parseColor(pickerColor) == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
                    Phtokindlelandscapectiro.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                            // nothing
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            // The picker result reaches textEditor only when the user confirms,
                            // which can be long after this method has returned. Cancelling leaves
                            // the text color unchanged.
                            textEditor.setTextColor(color);
                        }
                    });
            colorPickerDialog.show();
        } else {
            textEditor.setTextColor(color);
        }

    }

    /**
     * #f2f1f0 opens the colour picker, and #123123 clears the text background to 0, fully
     * transparent. backColor mirrors what was applied, so the alpha seek bar can work from it.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        String transparentColor = "#123123";
        String pickerColor = "#f2f1f0";

        // The sentinels are compared as parsed ints. #f2f1f0 becomes 0xFFF2F1F0 and #123123
        // becomes 0xFF123123, so a grid color must carry full alpha to match either of them.
        if (Color.parseColor(pickerColor) == color) {
            final AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
                    Phtokindlelandscapectiro.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                            // nothing
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            backColor = color;
                            textEditor.setBackgroundColor(color);
                        }
                    });
            colorPickerDialog.show();
        } else if (Color.parseColor(transparentColor) == color) {
            backColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(backColor);
        } else {
            backColor = color;
            textEditor.setBackgroundColor(backColor);
        }
        // Runs in all three branches. In the picker branch it runs right after the picker appears,
        // before the user has chosen, so the opacity slider is back at its maximum for whatever
        // color ends up applied.
        opacitySeekBar.setProgress(255);
    }

    /**
     * stickerResID is a drawable resource id. stickerDialog is only created by the sticker button, so this
     * callback expects that dialog to exist.
     */
    @Override
    public void onStickerSelected(int stickerResID) {
        Drawable drawable = ContextCompat.getDrawable(
                getApplicationContext(), stickerResID);
        // Each callback wraps the resource's drawable in a new DrawableItem and adds it to the
        // sticker layer, so picking the same sticker twice adds two separate stickers.
        stickerView.addSticker(new DrawableItem(drawable));

        // Closing the dialog after the add means one tap adds one sticker and returns to the
        // editor.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * font must be an asset path such as an entry of fontPaths. Typeface.createFromAsset throws
     * when the asset cannot be loaded.
     */
    @Override
    public void onFontSelected(Object font) {
        // font arrives as an Object and is turned into the asset path with toString.
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                font.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onShadowColorSelected(int color) {
        String transparentColor = "#123123";
        String pickerColor = "#f2f1f0";

        // Same three-way choice as the text background: the picker sentinel, the transparent
        // sentinel, or a grid color applied as it is.
        if (Color.parseColor(pickerColor) == color) {
            final AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
                    Phtokindlelandscapectiro.this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                            // nothing
                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            shadowColor = color;
                            // The shadow has a radius of 0.01, so it is nearly unblurred, and it
                            // sits 3 pixels left of and 3 pixels below the text. A transparent
                            // shadowColor makes it invisible while the layer stays set.
                            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
                        }
                    });
            colorPickerDialog.show();

        } else if (Color.parseColor(transparentColor) == color) {
            shadowColor = Color.TRANSPARENT;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        // Reset in every branch, so the shadow slider starts from full strength for the newly
        // chosen color.
        shadowSeekBar.setProgress(255);
    }

    /**
     * Called from the interstitial's onAdClosed, so a new ad starts loading as soon as the shown
     * one is closed.
     */
    public static void reloadInterstitial(Phtokindlelandscapectiro activity) {
        activity.loadInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, and the fullscreen flag hides
        // the status bar while this activity is in front.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout55);
        sharedPrefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);

        final Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        final Point screenSize = new Point();
        // Display.getSize is tried first. Where that method does not exist, the NoSuchMethodError
        // path fills the point from the older getWidth and getHeight.
        try {
            defaultDisplay.getSize(screenSize);
        } catch (NoSuchMethodError ignore) {
            screenSize.x = defaultDisplay.getWidth();
            screenSize.y = defaultDisplay.getHeight();
        }

        // The interstitial is created and loaded here, so it has time to load before a save shows
        // it. Its listener loads the next ad whenever one is closed.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                reloadInterstitial(Phtokindlelandscapectiro.this);
            }
        });
        loadInterstitialAd();

        mainImageView= findViewById(R.id.imgvieros);
        // The first frame drawable is shown by default, the same one that frameThumb1 selects.
        mainImageView.setImageResource(R.drawable.portaitrtkindle_1);
        mainLayout= findViewById(R.id.minraltiver);

        clearButton = findViewById(R.id.frmaebuttons);
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        });

        galleryButton = findViewById(R.id.galerybtnas);
        changeButton = findViewById(R.id.changerbtuootns);
        adjustButton = findViewById(R.id.photoopocitys);
        saveButton = findViewById(R.id.svabemainimgview);
        removeButton = findViewById(R.id.overbutos);
        backgroundColorButton = findViewById(R.id.tncolors);
        galleryIcon = findViewById(R.id.buttongalleys);
        toolbarLayout = findViewById(R.id.ralviesls);
        buttonBar = findViewById(R.id.mainbutraltivew);
        alphaSeekBar = findViewById(R.id.skabrviewsnew);
        alphaSeekBar.setMax(255);
        // Progress 0 on the alpha slider maps to alpha 255, so a photo starts fully opaque.
        alphaSeekBar.setProgress(0);
        featherSeekBar = findViewById(R.id.moreskbarview);
        featherSeekBar.setMax(255);
        featherSeekBar.setProgress(0);

        photoLayout = findViewById(R.id.ralviers);
        stageLayout = findViewById(R.id.sikereviraltiw);
        backPanel = findViewById(R.id.backralouters);
        editPanel = findViewById(R.id.relativiers);
        frameThumb1 = findViewById(R.id.buttonfoto1);
        frameThumb2 = findViewById(R.id.buttonfoto2);
        frameThumb3 = findViewById(R.id.buttonfoto3);
        frameThumb4 = findViewById(R.id.buttonfoto4);
        frameThumb5 = findViewById(R.id.buttonfoto5);
        frameThumb6 = findViewById(R.id.buttonfoto6);
        frameThumb7 = findViewById(R.id.buttonfoto7);
        frameThumb8 = findViewById(R.id.buttonfoto8);
        frameThumb9 = findViewById(R.id.buttonfoto9);
        frameThumb10 = findViewById(R.id.buttonfoto10);
        stickerView = findViewById(R.id.stikmimgviews);
        // The sticker layer is transparent, so the pixels it leaves uncovered stay 0 in the bitmap
        // saveCroppedPng receives. That lets the bounding-box scan trim them.
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // drawing view
        drawingView = new DrawingView(this, null);
        // Whatever the layout placed in stageLayout is removed, and the drawing view becomes its
        // first child. addPhotoLayer appends photo layers after it, so they are drawn on top of
        // it.
        stageLayout.removeAllViews();
        stageLayout.addView(drawingView);

        cropButton = findViewById(R.id.fillbuttons);

        // The crop button opens a dialog that lists the saved PNG cut-outs;
        // OpenCropGalleryListener builds it.
        cropButton.setOnClickListener(new OpenCropGalleryListener());
        stickerButton = findViewById(R.id.buttonsticker);
        fontButton = findViewById(R.id.fontbuttons);

        stickerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both panels are hidden before the full-screen dialog opens, while
                // backPanelHidden and editPanelHidden are left as they are.
                editPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                // A fresh dialog is built on every press and replaces the previous one in
                // stickerDialog, which onStickerSelected dismisses after a pick.
                stickerDialog = new Dialog(Phtokindlelandscapectiro.this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                // When ads are off, the same ad view is still looked up, but its height is set to
                // 0 so it takes no room in the dialog.
                if (AppSettings.shouldShowAds(getApplicationContext())) {
                    stickerAdView = stickerDialog
                            .findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                    adRequestBuilder.tagForChildDirectedTreatment(true);
                    final AdRequest adRequest = adRequestBuilder.build();
                    stickerAdView.loadAd(adRequest);
                } else {
                    stickerAdView = stickerDialog
                            .findViewById(R.id.mainLayout1);
                    stickerAdView.getLayoutParams().height = 0;
                }

                stickerGrid = stickerDialog
                        .findViewById(R.id.stikergridview);
                // The adapter gets the sticker list from CollageConstants.stickers, with the
                // activity, which implements ItemSelectListener, as its last argument.
                stickerAdapter = new ColorStateAdapter(
                        Phtokindlelandscapectiro.this,
                        R.layout.kindlelayout77, CollageConstants.stickers,
                        Phtokindlelandscapectiro.this);
                stickerGrid.setAdapter(stickerAdapter);
                stickerBirdTab = stickerDialog
                        .findViewById(R.id.stikbutonsbird);
                stickerTab1 = stickerDialog
                        .findViewById(R.id.stikbutons1);
                stickerTab5 = stickerDialog
                        .findViewById(R.id.stikbutons5);
                stickerTab2 = stickerDialog
                        .findViewById(R.id.stikbutons2);
                stickerTab3 = stickerDialog
                        .findViewById(R.id.stikbutons3);
                stickerTab4 = stickerDialog
                        .findViewById(R.id.stikbutons4);

                stickerBirdTab
                        .setOnClickListener(new SelectLandscapeOptionOneListener(
                                Phtokindlelandscapectiro.this));
                stickerTab1
                        .setOnClickListener(new SelectLandscapeOptionTwoListener(
                                Phtokindlelandscapectiro.this));
                stickerTab5
                        .setOnClickListener(new SelectLandscapeOptionThreeListener(
                                Phtokindlelandscapectiro.this));
                stickerTab2
                        .setOnClickListener(new SelectLandscapeOptionFourListener(
                                Phtokindlelandscapectiro.this));
                stickerTab3
                        .setOnClickListener(new NoOpLandscapeClickListener(
                                Phtokindlelandscapectiro.this));
                stickerTab4
                        .setOnClickListener(new SelectLandscapeOptionFiveListener(
                                Phtokindlelandscapectiro.this));
                stickerDialog.show();
            }
        });
        // font change text
        fontButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                backPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                // Builds the text editor dialog. textEditor, the three color grids, the font grid
                // and both seek bars are looked up from this dialog, and the ItemSelectListener
                // callbacks above write to them. Those callbacks therefore work only once this
                // dialog has been opened at least once.
                fontDialog = new Dialog(Phtokindlelandscapectiro.this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fontDialog.setContentView(R.layout.kindlelayout47);
                fontDialog.setCancelable(true);
                fontDialog.setCanceledOnTouchOutside(true);
                fontDialog.show();

                RelativeLayout textControlLayout = fontDialog
                        .findViewById(R.id.fnttxtcollers);
                // The text controls take the screen height divided by 2.2, truncated; for a
                // screenHeight of 1920 that gives 872 pixels.
                textControlLayout.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.20);

                keyboardIcon = fontDialog
                        .findViewById(R.id.kyboards);
                fontStyleIcon = fontDialog
                        .findViewById(R.id.txtstyles);
                textColorIcon = fontDialog
                        .findViewById(R.id.txtcolor);
                backTextColorIcon = fontDialog
                        .findViewById(R.id.backtxtcolor);
                shadowIcon = fontDialog
                        .findViewById(R.id.shocilors);
                textLineIcon = fontDialog.findViewById(R.id.lintxts);
                okIcon = fontDialog.findViewById(R.id.okaycolors);
                textEditor = fontDialog
                        .findViewById(R.id.pictureedits);
                fontGrid = fontDialog.findViewById(R.id.gridvietxts);
                colorGrid = fontDialog.findViewById(R.id.gridcoloes);
                backgroundColorGrid = fontDialog
                        .findViewById(R.id.gridbaclcolor);
                shadowColorGrid = fontDialog
                        .findViewById(R.id.gridcolids);

                outlineColorBar = fontDialog
                        .findViewById(R.id.outlinbackcolors);
                backgroundColorBar = fontDialog
                        .findViewById(R.id.bckcolors);
                opacitySeekBar = fontDialog
                        .findViewById(R.id.opocitycolors);
                shadowSeekBar = fontDialog
                        .findViewById(R.id.shkbarids);

                textEditor.setGravity(Gravity.CENTER);
                // The focus listener is attached before requestFocus, so the focus that is gained
                // right after is reported to it.
                textEditor
                        .setOnFocusChangeListener(new ShowKeyboardLandscapeListener(
                                Phtokindlelandscapectiro.this));
                textEditor.requestFocus();
                opacitySeekBar
                        .setOnSeekBarChangeListener(new BackgroundAlphaLandscapeListener(
                                Phtokindlelandscapectiro.this));
                shadowSeekBar
                        .setOnSeekBarChangeListener(new ShadowColorLandscapeListener(
                                Phtokindlelandscapectiro.this));

                // Each icon in the dialog gets a listener bound to this activity; which grid or
                // setting it brings up is decided inside those listener classes.
                okIcon.setOnClickListener(new ApplyTextLandscapeListener(
                        Phtokindlelandscapectiro.this));
                backTextColorIcon
                        .setOnClickListener(new LandscapePanelOneListener(
                                Phtokindlelandscapectiro.this));
                shadowIcon
                        .setOnClickListener(new LandscapePanelTwoListener(
                                Phtokindlelandscapectiro.this));
                textLineIcon.setOnClickListener(new LandscapeAlignListener(
                        Phtokindlelandscapectiro.this));
                textColorIcon
                        .setOnClickListener(new LandscapePanelThreeListener(
                                Phtokindlelandscapectiro.this));
                fontStyleIcon
                        .setOnClickListener(new LandscapePanelFourListener(
                                Phtokindlelandscapectiro.this));
                keyboardIcon.setOnClickListener(new LandscapeKeyboardListener(
                        Phtokindlelandscapectiro.this));
                // SHOW_FORCED opens the keyboard at once, together with the focus request above,
                // so typing can start as soon as the dialog appears.
                InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        // The sticker callbacks only write debug log lines under TAG; no editor state changes when
        // a sticker is deleted, flipped, tapped, dragged or zoomed.
        stickerView
                .setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {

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
                        Log.d(TAG,
                                "onDoubleTapped: double tap will be with two click");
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

        touchOverlay = findViewById(R.id.relativetyurotila);
        secondOverlay = findViewById(R.id.rlasecontview);
        tapHintText = findViewById(R.id.textclikeview);
        photoHintText = findViewById(R.id.viewphtoso);
        floorHintText = findViewById(R.id.onfioorweltivew);
        adjustHintText = findViewById(R.id.adjestlistners);
        observeHintText = findViewById(R.id.obervutoons);
        clickHintText = findViewById(R.id.clikertextview);
        likesHintText = findViewById(R.id.textviewliks);
        onceFilterHintText=findViewById(R.id.oncfiterl);
        seekBarHintText = findViewById(R.id.textsekbarview);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // "tut" lives in the default preferences, not in "myshare". A missing key reads as 9,
        // which matches no step, so every button keeps its default enabled state. Steps seen in
        // this class: 0 enables only the change button. Picking a background color moves 0 to 1.
        // Step 1 enables only the gallery button. A photo present at onCreate moves 1 to 2. Step 2
        // shows onceFilterHintText on the adjust button. Releasing a seek bar moves 3 to 4, and the
        // tutorial overlays then re-enable everything on touch.
        if (prefs.getInt("tut", 9) == 0) {
            tapHintText.setVisibility(View.VISIBLE);
            changeButton.setEnabled(true);
            galleryButton.setEnabled(false);
            adjustButton.setEnabled(false);
            removeButton.setEnabled(false);
            clearButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else if (prefs.getInt("tut", 9) == 1) {
            photoHintText.setVisibility(View.VISIBLE);
            changeButton.setEnabled(false);
            galleryButton.setEnabled(true);
            adjustButton.setEnabled(false);
            removeButton.setEnabled(false);
            clearButton.setEnabled(false);
            saveButton.setEnabled(false);
        }

        // Opens Photokindlecuter10 with request code 1.
        galleryButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent galleryIntent=new Intent(Phtokindlelandscapectiro.this, Photokindlecuter10.class);
                startActivityForResult(galleryIntent, 1);
            }
        });

        // The change and adjust buttons toggle the back and edit panels, and the two listeners
        // keep the panels from being open at the same time.
        changeButton.setOnClickListener(new BackPanelToggleListener());
        adjustButton.setOnClickListener(new EditPanelToggleListener());

        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener());
        featherSeekBar.setOnSeekBarChangeListener(new FeatherSeekBarListener());
        backgroundColorButton.setOnClickListener(new BackgroundColorClickListener());

        galleryIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Request 108 goes to Photokindleportrate1 with the two extras set here; when it
                // returns, onActivityResult reads the picked bitmap from
                // AppSettings.selectedBitmap.
                Intent cropperIntent = new Intent(Phtokindlelandscapectiro.this, Photokindleportrate1.class);
                cropperIntent.setType("image/*");
                cropperIntent.putExtra("phtoocropdiog", true);
                cropperIntent.putExtra("phooviwers", 2);
                startActivityForResult(cropperIntent, 108);
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirmation dialog wires cancel to CancelDialogListener and OK to
                // ResetLandscapeListener, and both receive this activity and the dialog.
                final Dialog resetDialog = new Dialog(
                        Phtokindlelandscapectiro.this);
                resetDialog.setContentView(R.layout.kindlelayout80);
                resetDialog.setTitle(R.string.strngviewrmeove);
                Button cancelButton = resetDialog
                        .findViewById(R.id.cancleview);
                Button okButton = resetDialog
                        .findViewById(R.id.btiview);
                TextView messageText = resetDialog
                        .findViewById(R.id.textdetials);
                cancelButton.setTextColor(Color.WHITE);
                okButton.setTextColor(Color.WHITE);
                messageText.setText(R.string.strngviewoverstmegs);

                cancelButton.setOnClickListener(new CancelDialogListener(
                        Phtokindlelandscapectiro.this, resetDialog));
                okButton.setOnClickListener(new ResetLandscapeListener(
                        Phtokindlelandscapectiro.this, resetDialog));
                resetDialog.show();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Only the selected layer is changed. Its parent is the RelativeLayout that
                // addPhotoLayer built, so removeAllViews drops both its hidden original and its
                // feathered view. Clearing the touch listener keeps the empty layer from being
                // selected again, while the layer itself stays in stageLayout.
                if (selectedImage != null) {
                    selectedImage.setImageBitmap(null);

                    RelativeLayout parentLayout = (RelativeLayout) 
                    selectedImage.getParent();
                    parentLayout.removeAllViews();
                    parentLayout.setOnTouchListener(null);

                    selectedImage = null;

                    clearButton.setVisibility(View.INVISIBLE);
                    editPanel.setVisibility(View.GONE);
                    editPanelHidden = true;

                    drawingView.clear();

                }
                // drawingView.clear runs whether or not a layer was selected.
                drawingView.clear();
            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The layer stays locked while the capture is drawn. The lock is lifted again in
                // onPostExecute when saving fails, or in onRestart after the result screen.
                stickerView.setLocked(true);
                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;
                backPanel.setVisibility(View.GONE);
                backPanelHidden = true;

                // The drawing cache is copied with createBitmap before the cache is disabled, so
                // snapshotBitmap outlives the cache. The file written later comes only from result,
                // the sticker layer drawn below.
                photoLayout.setDrawingCacheEnabled(true);
                snapshotBitmap = Bitmap.createBitmap(photoLayout
                        .getDrawingCache());
                photoLayout.setDrawingCacheEnabled(false);
                // A new ARGB_8888 bitmap starts fully transparent. After stickerView draws into
                // it, only what stickerView paints leaves non-zero pixels for the bounding-box
                // scan in saveCroppedPng.
                Bitmap result = Bitmap.createBitmap(
                        stickerView.getWidth(),
                        stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas mainCanvas = new Canvas(result);
                stickerView.draw(mainCanvas);
                // The task constructor copies the width and height of result and stores result in
                // editedBitmap before the background work starts.
                new SaveImageTask(Phtokindlelandscapectiro.this, result).execute();
            }
        });

        // Each of the ten thumbnails shows its matching drawable, portaitrtkindle_1 to
        // portaitrtkindle_10, in mainImageView. This replaces any bitmap set there by the
        // background color picker or by request 108.
        frameThumb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_1);
            }
        });

        frameThumb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_2);
            }
        });

        frameThumb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_3);
            }
        });

        frameThumb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_4);
            }
        });

        frameThumb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_5);
            }
        });

        frameThumb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_6);
            }
        });

        frameThumb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_7);
            }
        });

        frameThumb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_8);
            }
        });

        frameThumb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_9);
            }
        });

        frameThumb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.portaitrtkindle_10);
            }
        });


        // The try block covers both the handoff and addPhotoLayer, so a failure in either is only
        // printed and onCreate still finishes.
        try {
            if(AppSettings.photoSource==1)
            {
                loadedBitmap= Photokindlecuter5.resultBitmap;
                // Resetting photoSource to 0 right after taking the bitmap means a later onCreate
                // does not add the same photo again unless photoSource is set back to 1.
                AppSettings.photoSource = 0;
            }
            if (loadedBitmap != null) {
                addPhotoLayer(loadedBitmap);
                // loadedBitmap is non-null here only when AppSettings.photoSource is 1. In that case it
                // is taken from Photokindlecuter5.resultBitmap.
                if(prefs.getInt("tut", 9) == 1) {
                    tapHintText.setVisibility(View.GONE);
                    photoHintText.setVisibility(View.GONE);
                    adjustHintText.setVisibility(View.VISIBLE);
                    changeButton.setEnabled(false);
                    galleryButton.setEnabled(false);
                    adjustButton.setEnabled(true);
                    removeButton.setEnabled(false);
                    clearButton.setEnabled(false);
                    saveButton.setEnabled(false);

                    // The step is saved with commit, which writes synchronously on this thread, so
                    // step 2 is stored before any click on the adjust button can be handled.
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    prefsEditor.putInt("tut", 2);
                    prefsEditor.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Any touch on the overlay re-enables every button, hides all hints, and shows the last
     * overlay with floorHintText. Returning true consumes the touch.
     */
    public class TutorialTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            changeButton.setEnabled(true);
            galleryButton.setEnabled(true);
            adjustButton.setEnabled(true);
            removeButton.setEnabled(true);
            clearButton.setEnabled(true);
            saveButton.setEnabled(true);

            tapHintText.setVisibility(View.GONE);
            photoHintText.setVisibility(View.GONE);
            adjustHintText.setVisibility(View.GONE);
            onceFilterHintText.setVisibility(View.GONE);
            observeHintText.setVisibility(View.GONE);
            likesHintText.setVisibility(View.GONE);
            clickHintText.setVisibility(View.GONE);
            seekBarHintText.setVisibility(View.GONE);
            touchOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.VISIBLE);
            floorHintText.setVisibility(View.VISIBLE);

            // The second overlay gets its dismiss listener only after the first overlay has been
            // touched.
            secondOverlay.setOnTouchListener(new TutorialDismissListener());

            return true;
        }

        public class TutorialDismissListener implements View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch of any kind, ACTION_DOWN included, hides the second overlay, and
                // returning true consumes the event.
                secondOverlay.setVisibility(View.GONE);

                return true;
            }
        }
    }
    /**
     * Toggles the back panel and hides the edit panel when it shows. Either way, the first
     * tutorial hint is hidden.
     */
    public class BackPanelToggleListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (backPanelHidden) {
                backPanel.setVisibility(View.VISIBLE);
                backPanelHidden = false;

                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;

            } else {
                backPanel.setVisibility(View.GONE);
                backPanelHidden = true;
            }
            // INVISIBLE hides the hint but keeps its layout space, unlike the GONE used for the
            // panels.
            tapHintText.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The edit panel can only open while an image is selected. Otherwise a toast asks for one. At
     * tutorial step 2, onceFilterHintText is shown on every press, whatever happened above.
     */
    public class EditPanelToggleListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (selectedImage == null) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.strngviewfirst).toString(),
                        Toast.LENGTH_LONG).show();
            } else {
                if (editPanelHidden) {
                    editPanel.setVisibility(View.VISIBLE);
                    editPanelHidden = false;

                    backPanel.setVisibility(View.GONE);
                    backPanelHidden = true;
                } else {
                    editPanel.setVisibility(View.GONE);
                    editPanelHidden = true;

                }
            }
            if(prefs.getInt("tut", 9) == 2) {

                onceFilterHintText.setVisibility(View.VISIBLE);

            }
        }
    }
    public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is inverted into alpha: 0 gives 255, fully opaque, and 255 gives 0;
            // progress 55 sets alpha 200. The value changes how the ImageView draws the image, not
            // the bitmap's pixels.
            selectedImage.setImageAlpha(seekBar.getMax() - progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Step 3 is checked when the finger leaves the slider, not on every progress change,
            // so this block runs at most once per release.
            if(prefs.getInt("tut", 9) == 3) {

                tapHintText.setVisibility(View.GONE);
                photoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                onceFilterHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.VISIBLE);
                likesHintText.setVisibility(View.VISIBLE);
                clickHintText.setVisibility(View.VISIBLE);
                changeButton.setEnabled(false);
                galleryButton.setEnabled(false);
                adjustButton.setEnabled(false);
                removeButton.setEnabled(false);
                clearButton.setEnabled(false);
                saveButton.setEnabled(false);
                // Here the name resolves to the activity-level TutorialTouchListener. All six
                // buttons stay disabled until the overlay is touched, and that touch enables them
                // again.
                touchOverlay.setOnTouchListener(new TutorialTouchListener());
                // With "tut" moved to 4, later releases no longer match step 3 and skip this
                // block.
                Helpers.putInt(prefs, "tut", 4);


            }
        }
    }
    public class FeatherSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The feathered copy is rebuilt from originalBitmap with a radius of progress + 1, so
            // the radius runs from 1 to 256. Progress 49 gives radius 50, which insets the sharp
            // rectangle 50 pixels from each edge before blurring. The content description keeps
            // that radius as text.
            selectedImage.setImageBitmap(applyBlur(originalBitmap, progress + 1));
            selectedImage.setContentDescription("" + (progress + 1));
            blurRadius = 0;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Same step 3 handling as the release of the alpha slider.
            if(prefs.getInt("tut", 9) == 3) {

                tapHintText.setVisibility(View.GONE);
                photoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                onceFilterHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.VISIBLE);
                likesHintText.setVisibility(View.VISIBLE);
                clickHintText.setVisibility(View.VISIBLE);
                changeButton.setEnabled(false);
                galleryButton.setEnabled(false);
                adjustButton.setEnabled(false);
                removeButton.setEnabled(false);
                clearButton.setEnabled(false);
                saveButton.setEnabled(false);
                // Inside FeatherSeekBarListener this name resolves to its own nested
                // TutorialTouchListener, declared below, which does the same steps as the
                // activity-level one.
                touchOverlay.setOnTouchListener(new TutorialTouchListener());
                Helpers.putInt(prefs, "tut", 4);


            }
        }

        @SuppressLint("ClickableViewAccessibility")
        public class TutorialTouchListener implements View.OnTouchListener {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeButton.setEnabled(true);
                galleryButton.setEnabled(true);
                adjustButton.setEnabled(true);
                removeButton.setEnabled(true);
                clearButton.setEnabled(true);
                saveButton.setEnabled(true);

                tapHintText.setVisibility(View.GONE);
                photoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                onceFilterHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.GONE);
                likesHintText.setVisibility(View.GONE);
                clickHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                touchOverlay.setVisibility(View.GONE);
                secondOverlay.setVisibility(View.VISIBLE);
                floorHintText.setVisibility(View.VISIBLE);

                secondOverlay.setOnTouchListener(new TutorialDismissListener());

                return true;
            }

            public class TutorialDismissListener implements View.OnTouchListener {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    secondOverlay.setVisibility(View.GONE);

                    return true;
                }
            }
        }
    }
    public class BackgroundColorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The picker opens at the color last chosen here, which starts as white.
            new AmbilWarnaDialog(Phtokindlelandscapectiro.this,
                    backgroundColor, false, new BackgroundColorPickedListener())
                    .show();
        }

        public class BackgroundColorPickedListener implements
                AmbilWarnaDialog.OnAmbilWarnaListener {

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The chosen color fills photoLayout. The MATCH_PARENT parameters undo the pixel
                // size that request 108 gives photoLayout.
                photoLayout.setBackgroundColor(color);
                backgroundColor = color;

                photoLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

                // The frame image is cleared, so the plain color shows instead of a frame until a
                // thumbnail is picked again.
                mainImageView.setImageBitmap(null);

                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;
                backPanel.setVisibility(View.GONE);
                backPanelHidden = true;
                if (prefs.getInt("tut", 9) == 0) {
                    backPanel.setVisibility(View.GONE);
                    backPanelHidden = true;
                    tapHintText.setVisibility(View.GONE);
                    photoHintText.setVisibility(View.VISIBLE);
                    changeButton.setEnabled(false);
                    galleryButton.setEnabled(true);
                    adjustButton.setEnabled(false);
                    removeButton.setEnabled(false);
                    clearButton.setEnabled(false);
                    saveButton.setEnabled(false);
                    Helpers.putInt(prefs, "tut", 1);
                }
            }
        }

    }

    public void addPhotoLayer(Bitmap photoBitmap) {

        // Fits photoBitmap to the display below the toolbar, then builds one photo layer. The
        // layer is a RelativeLayout whose first child is the scaled photo, kept invisible, and
        // whose second child is its feathered copy. The layer gets a PhotoLayerTouchListener and
        // is appended to stageLayout, so each call stacks a new layer above the earlier ones.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float targetWidth = displayMetrics.widthPixels;
        // addPhotoLayer is called from onCreate before the first layout pass. At that point
        // toolbarLayout.getHeight() is 0, so the full display height is used as the available
        // height.
        float targetHeight = (float) displayMetrics.heightPixels - toolbarLayout.getHeight();
        float bitmapWidth = photoBitmap.getWidth();
        float bitmapHeight = photoBitmap.getHeight();

        // Worked numbers for a 1080 x 1700 area. A 2000 x 1000 photo is too wide, so it becomes
        // 1080 x 540. An 800 x 600 photo has ratio 1.33, so it becomes 1080 x 810. A 600 x 1200
        // photo has widthRatio 0.5 and heightRatio 2.0, so it becomes 850 x 1700. A 1000 x 3000 photo
        // is too tall, so it becomes 566 x 1700.
        float widthRatio = bitmapWidth / bitmapHeight;
        float heightRatio = bitmapHeight / bitmapWidth;
        // fit to the screen width unless the photo is tall enough to fit the height instead
        if (bitmapWidth > targetWidth || !(bitmapHeight > targetHeight) && (widthRatio > 0.75f || !(heightRatio > 1.5f))) {
            targetHeight = targetWidth * heightRatio;
        } else {
            targetWidth = targetHeight * widthRatio;
        }


        // The last argument, false, turns off filtering, so scaling samples pixels without
        // smoothing; the float sizes are cast to int, which drops any fraction.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(photoBitmap, (int) targetWidth,
                (int) targetHeight, false);
        final RelativeLayout photoLayer = new RelativeLayout(
                getApplicationContext());
        ImageView originalImageView = new ImageView(getApplicationContext());

        originalImageView.setImageBitmap(scaledBitmap);
        // The unfeathered copy is part of the layer but is not drawn; only the feathered view is
        // seen.
        originalImageView.setVisibility(View.INVISIBLE);
        photoLayer.addView(originalImageView);
        ImageView blurredImageView = new ImageView(getApplicationContext());
        int w = scaledBitmap.getWidth();
        int h = scaledBitmap.getHeight();
        // All three branches give the shorter side divided by 3 and then by 2, using integer
        // division. A 1080 x 810 photo gives 810 / 3 = 270 and 270 / 2 = 135; an 850 x 1700 photo
        // gives 850 / 3 = 283 and 283 / 2 = 141.
        if (h < w) {
            blurRadius = (h / 3) / 2;
        } else if (w < h) {
            blurRadius = (w / 3) / 2;
        } else {
            blurRadius = (w / 3) / 2;
        }
        blurredImageView.setImageBitmap(applyBlur(scaledBitmap, blurRadius));
        // The radius is stored as text in the content description, the same place the feather
        // slider writes its radius.
        blurredImageView.setContentDescription("" + blurRadius);
        photoLayer.addView(blurredImageView);
        photoLayer.setOnTouchListener(new PhotoLayerTouchListener());

        stageLayout.addView(photoLayer);
    }

    /** A touched photo layer becomes the one the edit panel and the sliders work on. */
    @Override
    public void onPhotoLayerSelected(ImageView featheredView, Bitmap photo) {
        // Both fields are static, so only one layer is selected at a time across the activity, and
        // a new touch replaces the previous selection.
        selectedImage = featheredView;
        originalBitmap = photo;
    }

    /**
     * Builds the feathered copy of a photo. A filled rectangle, inset by radius on every side,
     * is drawn with a blur mask, so its alpha fades towards the bitmap edges. The photo is then
     * drawn with SRC_IN, which keeps photo pixels only where that soft mask has alpha. Pixels
     * outside the mask stay transparent, because a new bitmap starts fully transparent.
     */
    public Bitmap applyBlur(Bitmap source, int radius) {
        // The result has the same size and pixel config as source, and it starts fully
        // transparent.
        Bitmap blurredBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                source.getConfig());
        Canvas canvas = new Canvas(blurredBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // NORMAL blurs the mask both inside and outside the edge of the shape.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        // The path is a rectangle inset by radius on each side. For radius 135 on a 1080 x 810
        // bitmap it runs from (135, 135) to (945, 675), and the blur fades its alpha across the
        // strip between that rectangle and the bitmap edge.
        path.moveTo(radius, radius);
        path.lineTo(canvas.getWidth() - radius, radius);
        path.lineTo(canvas.getWidth() - radius, canvas.getHeight()
                - radius);
        path.lineTo(radius, canvas.getHeight() - radius);
        path.lineTo(radius, radius);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps each photo pixel with the alpha of the mask already drawn at that spot, so
        // the photo fades toward its edges the same way the mask does.
        canvas.drawBitmap(source, 0, 0, paint);
        return blurredBitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 108 is handled. The result is read from AppSettings.selectedBitmap, not from
        // the intent, and photoLayout is sized to that bitmap in pixels. A null bitmap lands in
        // the catch. Request code 1 has no case here.
        switch (requestCode){
            case 108:
                // A result that carries no intent returns before the layout is changed.
                if (data == null) {
                    return;
                }
                try {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppSettings.selectedBitmap.getWidth(), AppSettings.selectedBitmap.getHeight());
                    photoLayout.setLayoutParams(layoutParams);
                    mainImageView.setImageBitmap(AppSettings.selectedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
    @Override
    public void onPause() {
        // The ad views belong to dialogs and stay null until those dialogs have been opened. Any
        // exception here is swallowed so that super.onPause still runs, which Android requires of
        // every onPause.
        try {
            if (stickerAdView != null) {
                stickerAdView.pause();
            }
            if (cropAdView != null) {
                cropAdView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Same guard as in onPause. Both ad views are destroyed before super.onDestroy runs.
        try {
            if (stickerAdView != null) {
                stickerAdView.destroy();
            }
            if (cropAdView != null) {
                cropAdView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only ad views that their dialogs have already created are resumed.
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
        if (cropAdView != null) {
            cropAdView.resume();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; it opens the confirmation dialog with
        // DialogAnimation_2 as its window animation.
        showExitDialog(R.style.DialogAnimation_2);
        overridePendingTransition(R.anim.extiacitviy_in,
                R.anim.extiacitviy_out);
    }

    public final void showExitDialog(int animationStyle) {

        final Dialog dialog = new Dialog(Phtokindlelandscapectiro.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // The title bar is removed before setContentView, as Dialog requires, and the transparent
        // window background lets the layout's own background show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog; the two buttons decide.
        dialog.setCanceledOnTouchOutside(false);

        TextView titleText = dialog
                .findViewById(R.id.permisiontitle);
        TextView messageText = dialog
                .findViewById(R.id.permisiltxts);
        Button cancelButton = dialog
                .findViewById(R.id.permisonsbtns);
        Button okButton = dialog.findViewById(R.id.btnperokays);
        cancelButton.setText("Cancle");
        okButton.setText("Okay");
        titleText
                .setText("Leave the Page..!");
        messageText.setText("Are you sure Close the Activity.?");

        // Cancel goes to DismissLandscapeDialogListener and OK to ExitLandscapeToActivityListener,
        // and both receive this activity and the dialog.
        cancelButton
                .setOnClickListener(new DismissLandscapeDialogListener(
                        Phtokindlelandscapectiro.this, dialog));

        okButton
                .setOnClickListener(new ExitLandscapeToActivityListener(
                        Phtokindlelandscapectiro.this, dialog));

        // The animation style is set on the window attributes before show, so it applies to this
        // dialog's entry and exit.
        dialog.getWindow().getAttributes().windowAnimations = animationStyle;

        dialog.show();

    }

    public final void loadInterstitialAd() {
        // Loading is skipped while an ad is already loaded, so a ready ad is not replaced. This
        // runs from onCreate, after an ad is closed, and after a save when no ad was ready.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adRequestBuilder.build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    public class PngFilter implements FilenameFilter {

        @SuppressLint("DefaultLocale")
        @Override
        public boolean accept(File dir, String name) {
            // Matches the end of the name without regard to case, so both photo.png and photo.PNG
            // are listed. toLowerCase uses the default locale, which is what the lint suppression
            // covers.
            return name.toLowerCase().endsWith(".png");
        }
    }
    public class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // The arguments are compared in reverse, so a larger lastModified sorts first: for
            // times 100 and 200, compare(the 100 file, the 200 file) is positive, which puts the
            // 200 file ahead. Long.compareTo avoids overflowing a subtraction.
            return Long.valueOf(file2.lastModified()).compareTo(file1.lastModified());
        }
    }
    public class OpenCropGalleryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            backPanel.setVisibility(View.GONE);
            // A new dialog is built on each press. The back panel is hidden first, while its flag
            // is left unchanged.
            cropDialog = new Dialog(Phtokindlelandscapectiro.this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            cropDialog
                    .getWindow()
                    .setBackgroundDrawable(
                            new ColorDrawable(android.graphics.Color.TRANSPARENT));
            cropDialog.setContentView(R.layout.kindlelayout83);
            // Any exception while setting up the ad view is swallowed, so the list is still built.
            try {
                if (AppSettings.shouldShowAds(getApplicationContext())) {
                    cropAdView = cropDialog
                            .findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                    adRequestBuilder.tagForChildDirectedTreatment(true);
                    final AdRequest adRequest = adRequestBuilder.build();
                    cropAdView.loadAd(adRequest);
                } else {
                    cropAdView = cropDialog
                            .findViewById(R.id.mainLayout1);
                    cropAdView.getLayoutParams().height = 0;
                }

            } catch (Exception e) {
            }

            cropItems = new ArrayList<>();
            // Labels use the month abbreviation, a two-digit day, 12-hour time and the AM/PM
            // marker, in the default locale.
            dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
            String photoPath = "";
            cropEmptyText = cropDialog
                    .findViewById(R.id.mycretiovniew);
            cropEmptyText.setText("Sorry You dont have any Crop Photo Here..!");
            File cropFolder;
            // The folder is DCIM on external storage plus the cutpersts string, and only its PNG
            // files are listed.
            cropFolder = new File(Environment.getExternalStorageDirectory()
                    .toString()
                    + "/DCIM/"
                    + getApplicationContext().getResources().getString(
                    R.string.cutpersts) + "/");

            if (cropFolder.exists()) {


                File[] files = cropFolder.listFiles(new PngFilter());
                Arrays.sort(files, new NewestFirstComparator());
                // Each file becomes one CropItem made of a formatted lastModified label and the
                // absolute path, kept in newest-first order.
                for (int j = 0; j < files.length; j++) {
                    photoPath = files[j].getAbsolutePath();
                    cropItems.add(new CropItem(dateFormat
                            .format(new Date(Long.valueOf(files[j]
                                    .lastModified()))), photoPath));
                }
            }
            cropGrid = cropDialog.findViewById(R.id.phtoogridview);
            TextView emptyView = cropDialog.findViewById(R.id.mycretiovniew);
            // With at least one item the grid gets a new CropAdapter and the empty text is hidden;
            // with none, the grid is hidden and the empty text is shown.
            if (cropItems.size() > 0) {
                emptyView.setVisibility(View.GONE);

                cropAdapter = new CropAdapter(
                        Phtokindlelandscapectiro.this,
                        R.layout.kindlelayout82, cropItems);

                cropGrid.setAdapter(cropAdapter);
                cropGrid.setOnItemClickListener(new CropItemClickListener());
                cropAdapter.items = cropItems;
                cropAdapter.notifyDataSetChanged();
            } else {
                cropGrid.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            cropDialog.show();
        }
    }

    public class CropItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The clear button is shown once a cut-out is added.
            clearButton.setVisibility(View.VISIBLE);

            // The chosen item's path is also stored in Kindlenewclass32.cachedPath.
            String path = cropItems.get(position).path;
            Kindlenewclass32.cachedPath = path;

            // The file is decoded at full size into loadedBitmap and wrapped in a BitmapDrawable
            // for the drawing view.
            loadedBitmap = BitmapFactory.decodeFile(path);

            BitmapDrawable drawable = new BitmapDrawable(getResources(),
                    loadedBitmap);

            drawingView.addImage(getApplicationContext(),
                    drawable, 540, 960);

            // cancel closes the dialog after the image has been added.
            cropDialog.cancel();
        }

    }

    public class SaveImageTask extends AsyncTask<Void, Void, Void> {

        /**
         * context is used for the toasts, and width and height are read from the bitmap when the
         * task is created.
         */
        public Context context;
        public int width;
        public int height;

        /**
         * The bitmap to save is handed over through the activity field editedBitmap rather than
         * kept in the task.
         */
        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            editedBitmap = bitmap;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // With a zero width or height nothing is written, and savedPath keeps whatever value
            // it held before; null means the save failed.
            if (width != 0 && height != 0) {

                savedPath = saveCroppedPng(Phtokindlelandscapectiro.this);

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The loading dialog made in onPreExecute is dismissed on both outcomes.
            if (progressDialog != null)
                progressDialog.dismiss();
            if (savedPath == null) {
                // The editor stays open, with its stickers unlocked again for more editing.
                stickerView.setLocked(false);
                Toast.makeText(context, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;
            AppSettings.sourceScreen = 10;

            // The next screen gets the saved file path as its intent data, parsed as a Uri that
            // has no scheme.
            final Intent intent = new Intent().setClass(Phtokindlelandscapectiro.this,
                    Kindlenewclass12.class);
            intent.setData(Uri.parse(savedPath));

            startActivity(intent);
            overridePendingTransition(R.anim.activity_in,
                    R.anim.activity_out);

            // After a save, show() runs when interstitialAd.isLoaded() is true. Otherwise
            // loadInterstitialAd is called again.
            if (interstitialAd != null && interstitialAd.isLoaded())
                interstitialAd.show();
            else
                loadInterstitialAd();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the loading dialog is
            // already showing while the file is written.
            progressDialog = new LoadingDialog(Phtokindlelandscapectiro.this);
            TextView messageText = progressDialog.messageView;
            if (messageText != null) {
                messageText.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }

            progressDialog.show();
            super.onPreExecute();
        }

    }

    /**
     * Runs on the AsyncTask background thread. It reads activity.editedBitmap, which the
     * SaveImageTask constructor sets, and returns the target path, or null when writing failed. The
     * path is external storage root + save_image_path string + current millis + ".png".
     */
    public static String saveCroppedPng(Phtokindlelandscapectiro activity) {

        String path = Environment.getExternalStorageDirectory()
                .toString()
                + activity.getString(R.string.save_image_path)
                + System.currentTimeMillis() + ".png";
        Helpers.preparePath(path);
        // try-with-resources closes the stream on both paths. A FileNotFoundException from opening
        // the path is also an IOException, so a path that cannot be written ends in null as well.
        try (OutputStream outputStream = new FileOutputStream(path)) {
            Bitmap bitmap = activity.editedBitmap;

            int minX = bitmap.getWidth();
            int minY = bitmap.getHeight();
            int maxX = 0;
            int maxY = 0;
            // bounding box of the non-transparent pixels
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    int pixel = bitmap.getPixel(x, y);
                    if (pixel != Color.TRANSPARENT) {
                        if (minY > y) {
                            minY = y;
                        }
                        if (maxY < y) {
                            maxY = y;
                        }
                        if (minX > x) {
                            minX = x;
                        }
                        if (maxX < x) {
                            maxX = x;
                        }
                    }
                }
            }

            // Start values are minX = width, minY = height and maxX = maxY = 0. If no pixel is
            // non-transparent, outputWidth and outputHeight come out at most 0 and the bitmap is saved uncropped.
            // Example: opaque pixels spanning x 10..109 and y 20..69 crop at (10,20) with outputWidth = 100
            // and outputHeight = 50.
            int outputWidth = maxX - minX + 1;
            int outputHeight = maxY - minY + 1;
            if (outputWidth > 0 && outputHeight > 0) {
                // createBitmap with a region makes the cropped bitmap, which is written instead of
                // the full capture.
                bitmap = Bitmap.createBitmap(bitmap, minX, minY, outputWidth, outputHeight);
            }

            Helpers.compress(bitmap, Bitmap.CompressFormat.PNG, 90, outputStream);
            // flush pushes the compressed bytes out before the resource block closes the stream.
            outputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
            path = null;
        }
        return path;
    }


}

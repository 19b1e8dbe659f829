/*
 * Runs a landscape frame editor in which a frame image, feathered photo layers, stickers, text and
 * a background color are stacked and then saved as one cropped PNG. A photo bitmap reaches the
 * stage either from a static field at startup or from a crop file picked in a dialog.
 * addPhotoLayer scales the photo and applyBlur feathers it, and touching a layer makes it the
 * selectedImage that the alpha and feather sliders work on. Saving draws captureLayout into a
 * bitmap, and SaveImageTask trims transparent borders on a worker thread, writes the file and
 * opens the next activity. The static fields, the panel flags and the "tut" stage in default
 * preferences are shared by all the inner listeners, so onCreate must run before any of them
 * fires.
 */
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
import app.crop.CropAdapter;
import app.crop.CropItem;
import app.sticker.ColorStateAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import app.collage.adapters.ItemSelectListener;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.ItemRowAdapter;
import com.aldevel.Family.Photo.Frames.stickerlibs.Sticker;
import app.collage.LoadingDialog;
import app.editor.click.ApplyTextEditorListener;
import app.editor.click.BackgroundAlphaEditorListener;
import app.editor.click.CancelDialogListener;
import app.editor.click.DismissEditorDialogListener;
import app.editor.click.ExitEditorToActivityListener;
import app.editor.click.NoOpEditorClickListener;
import app.editor.click.PhotoLayerTouchListener;
import app.editor.click.PortraitAlignListener;
import app.editor.click.PortraitKeyboardListener;
import app.editor.click.PortraitPanelFourListener;
import app.editor.click.PortraitPanelOneListener;
import app.editor.click.PortraitPanelThreeListener;
import app.editor.click.PortraitPanelTwoListener;
import app.editor.click.ResetEditorListener;
import app.editor.click.SelectEditorOptionFiveListener;
import app.editor.click.SelectEditorOptionFourListener;
import app.editor.click.SelectEditorOptionOneListener;
import app.editor.click.SelectEditorOptionThreeListener;
import app.editor.click.SelectEditorOptionTwoListener;
import app.editor.click.ShadowColorEditorListener;
import app.editor.click.ShowKeyboardEditorListener;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives picks from the sticker, font and color adapters through ItemSelectListener, and layer
 * touches through PhotoLayerTouchListener.LayerHost.
 */
public class Photokinldeeditor2 extends Activity implements ItemSelectListener, PhotoLayerTouchListener.LayerHost {

    /**
     * These fields are static, so each onCreate reassigns them and the inner listeners read them
     * without going through an instance.
     */
    public static Button clearButton, galleryButton, adjustButton, removeButton, changeButton, saveButton;
    /**
     * snapshotBitmap is set from photoLayout's drawing cache on save, and originalBitmap is the
     * unfeathered photo of the touched layer that the feather slider blurs again.
     */
    public static Bitmap snapshotBitmap, originalBitmap;
    public static RelativeLayout editPanel, backPanel, touchOverlay, secondOverlay;
    /**
     * Both flags start true. Matching their names, true means the panel is hidden and the next toggle
     * will show it.
     */
    public static Boolean backPanelHidden, editPanelHidden = backPanelHidden = true;
    /**
     * Null until a photo layer is touched, and reset to null when the layer is cleared; the edit
     * panel toggle refuses to open while it is null.
     */
    public static ImageView selectedImage = null;
    public static final String TAG = Photokinldeeditor2.class.getSimpleName();
    public static TextView tapHintText, adjustHintText, photoHintText, floorHintText;
    public static TextView seekBarHintText, likesHintText, clickHintText, onceFilterHintText, observeHintText;
    /**
     * Each of the ten frame thumbnails sets this to 1 when clicked.
     */
    public static int imageSelected;
    /**
     * Default shared preferences, which hold the tutorial stage under the key "tut".
     */
    public static SharedPreferences prefs;
    /**
     * Both sliders run from 0 to 255, as set in onCreate.
     */
    public static SeekBar alphaSeekBar, featherSeekBar;
    /**
     * blurRadius is the feather radius worked out for the last added layer, and backColor and
     * shadowColor hold the last text background and shadow colors picked.
     */
    public int blurRadius = 0, backColor, shadowColor;
    public RelativeLayout stageLayout, mainLayout;
    public RelativeLayout toolbarLayout, captureLayout, photoLayout;
    public LinearLayout buttonBar;
    public ImageView mainImageView;
    public DrawingView drawingView;
    public SharedPreferences sharedPrefs;
    public ImageView frameThumb1, frameThumb2, frameThumb3, frameThumb4, frameThumb5, frameThumb6, frameThumb7, frameThumb8, frameThumb9, frameThumb10;
    public LoadingDialog progressDialog;
    public ImageView backgroundColorButton;
    public ImageView galleryIcon;

    public InterstitialAd interstitialAd;
    public AdView stickerAdView, cropAdView;
    public Button cropButton;
    public int currentMode = 1;
    public Button stickerButton;
    public SeekBar opacitySeekBar, shadowSeekBar;
    public Button fontButton;
    public StickerView stickerView;
    public ImageView keyboardIcon, fontStyleIcon, textColorIcon, backTextColorIcon, shadowIcon, textLineIcon, okIcon;
    public String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    public int backgroundColor = Color.WHITE;
    /**
     * Holds either the bitmap handed over at startup or a crop file decoded from the crop dialog.
     */
    public Bitmap loadedBitmap;
    /**
     * Written on the save task's worker thread and read back in onPostExecute on the UI thread.
     */
    public String savedPath;
    public Dialog stickerDialog, fontDialog, cropDialog;
    /**
     * Looked up again each time the font dialog opens, so it is null until the first open; the
     * three color callbacks write to it.
     */
    public Kindlenewclass5 textEditor;
    public GridView fontGrid, colorGrid, backgroundColorGrid, shadowColorGrid, cropGrid, stickerGrid;
    public ItemListAdapter textColorAdapter;
    public ItemRowAdapter backColorAdapter;
    public FrameGridAdapter fontAdapter;
    public FontAdapter shadowColorAdapter;
    public ColorStateAdapter stickerAdapter;
    public LinearLayout backgroundColorBar, outlineColorBar;
    public Bitmap editedBitmap;
    public ImageView stickerBirdTab, stickerTab1, stickerTab2, stickerTab3, stickerTab4, stickerTab5;


    /**
     * Rebuilt from the crop folder each time the crop dialog opens.
     */
    public ArrayList<CropItem> cropItems;
    public CropAdapter cropAdapter;
    public TextView cropEmptyText;
    public SimpleDateFormat dateFormat;

    /**
     * Static bridge that the interstitial's onAdClosed() uses to request the next ad on the given
     * activity.
     */
    public static void reloadInterstitial(Photokinldeeditor2 activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Runs on SaveImageTask's worker thread and reads activity.editedBitmap, which the task's
     * constructor sets. It returns null when writing failed. The scan calls getPixel once per pixel,
     * so a 1080x1920 capture costs about two million calls.
     */
    public static String saveCroppedPng(Photokinldeeditor2 activity) {
        // The path is the external storage root, the save_image_path string resource and the
        // current time in milliseconds, so two saves in the same millisecond would share a name.
        String path = Environment.getExternalStorageDirectory().toString() + activity.getString(R.string.save_image_path);
        long currentTime = System.currentTimeMillis();
        path += currentTime + ".png";
        // Runs before the stream opens, so any folder work it does is done before FileOutputStream
        // needs the path.
        Helpers.preparePath(path);
        // Try-with-resources closes the stream even when compression throws an IOException.
        try (FileOutputStream outputStream = new FileOutputStream(path)) {
            Bitmap bitmap = activity.editedBitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The bounds start crossed so that the first counted pixel sets all four of them.
            int minX = width, minY = height;
            int maxX = 0, maxY = 0;
            // Find the bounding box of the non-transparent pixels
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = bitmap.getPixel(x, y);
                    // Only the exact value 0 counts as empty; a pixel with zero alpha but nonzero
                    // color bits still widens the box.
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
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // Both bounds are inclusive, hence the +1; for example, counted pixels spanning x 100
            // to 899 and y 50 to 749 give an 800 by 700 crop.
            int outputWidth = maxX - minX + 1;
            int outputHeight = maxY - minY + 1;
            // If no pixel was counted, the bounds stay crossed (minX = width, maxX = 0), the sizes
            // come out at most 0, and the whole bitmap is written uncropped.
            Bitmap croppedBitmap = (outputWidth > 0 && outputHeight > 0) ? Bitmap.createBitmap(bitmap, minX, minY, outputWidth, outputHeight) : bitmap;
            // Writes at quality 90 into the open stream; flush then pushes the bytes out before
            // the stream closes.
            Helpers.compress(croppedBitmap, format, 90, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A null result tells onPostExecute that the write failed.
            path = null;
        }
        return path;
    }

    /**
     * Closes the soft keyboard attached to the window that holds the given view.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onTextColorSelected(int color) {
        // A color equal to #123123 opens a picker that starts at red and applies the chosen color
        // on OK; any other color goes straight to the text. Cancelling the picker leaves the text
        // color unchanged.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    textEditor.setTextColor(color);
                }
            });
            colorPickerDialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // A color equal to #f2f1f0 opens a picker, one equal to #123123 clears the background to
        // transparent, and any other color is applied as it is; every branch also stores the color
        // in backColor.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    backColor = color;
                    textEditor.setBackgroundColor(color);
                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Resets the opacity bar to full; setProgress fires the bar's change listener whenever the
        // value actually changes.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int color) {
        // The shadow callback follows the same three cases as the background: #f2f1f0 opens a
        // picker, #123123 clears the shadow, and anything else is applied directly.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    shadowColor = color;
                    // Radius 0.01 gives an almost sharp shadow, offset 3 pixels left and 3 pixels
                    // down.
                    textEditor.setShadowLayer(0.01F, -3, 3, shadowColor);
                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            textEditor.setShadowLayer(0.01F, -3, 3, shadowColor);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01F, -3, 3, shadowColor);
        }
        // The shadow bar goes back to its maximum after each pick, just as the opacity bar does
        // for the background.
        shadowSeekBar.setProgress(255);
    }

    @SuppressLint("NewApi")
    public void addPhotoLayer(Bitmap photoBitmap) {
        // Fits the photo into the display width and the height left under the toolbar, then
        // feathers it and adds it as a new layer on the stage.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        // Called from onCreate, this runs before layout, so the toolbar's getHeight() returns 0
        // and the whole display height is available.
        int availableHeight = displayMetrics.heightPixels - toolbarLayout.getHeight();
        float targetWidth = (float) displayWidth;
        float targetHeight = (float) availableHeight;
        float bitmapWidth = (float) photoBitmap.getWidth();
        float bitmapHeight = (float) photoBitmap.getHeight();
        float widthRatio = bitmapWidth / bitmapHeight;
        float heightRatio = bitmapHeight / bitmapWidth;
        // Chooses whether to fit the width or the height. For a 1080 by 1720 area, a 2000x1500
        // photo is wider than the area and becomes 1080x810; an 800x600 photo has a width ratio of
        // 1.33, above 0.75, and also becomes 1080x810; a 600x1200 photo fails both tests and takes
        // the else branch, giving 860x1720.
        if (bitmapWidth > targetWidth || !(bitmapHeight > targetHeight) && (widthRatio > 0.75f || !(heightRatio > 1.5f))) {
            targetHeight = targetWidth * heightRatio;
        } else {
            targetWidth = targetHeight * widthRatio;
        }
        // Scales without filtering; the target can be larger than the source, so small photos are
        // scaled up.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(photoBitmap, (int) targetWidth, (int) targetHeight, false);
        // Each layer holds two children: an invisible view with the unblurred scaled bitmap, and
        // the feathered view that is actually drawn.
        RelativeLayout photoLayer = new RelativeLayout(getApplicationContext());
        ImageView originalImageView = new ImageView(getApplicationContext());
        originalImageView.setImageBitmap(scaledBitmap);
        originalImageView.setVisibility(View.INVISIBLE);
        photoLayer.addView(originalImageView);
        ImageView blurredImageView = new ImageView(getApplicationContext());
        int bitmapWidthPixels = scaledBitmap.getWidth();
        int bitmapHeightPixels = scaledBitmap.getHeight();
        // The radius is the shorter side divided by six in integer steps; an 810-pixel-high
        // landscape gives 810 / 3 = 270, then 270 / 2 = 135.
        if (bitmapHeightPixels < bitmapWidthPixels) {
            blurRadius = bitmapHeightPixels / 3 / 2;
        } else if (bitmapWidthPixels < bitmapHeightPixels) {
            blurRadius = bitmapWidthPixels / 3 / 2;
        } else {
            blurRadius = bitmapWidthPixels / 3 / 2;
        }
        Bitmap blurredBitmap = applyBlur(scaledBitmap, blurRadius);
        blurredImageView.setImageBitmap(blurredBitmap);
        // The radius is kept as text in the content description, e.g. "135". FeatherSeekBarListener
        // later overwrites it with the slider's radius.
        blurredImageView.setContentDescription("" + blurRadius);
        photoLayer.addView(blurredImageView);
        // The touch listener reports back through onPhotoLayerSelected, which makes this layer the
        // target of the sliders.
        photoLayer.setOnTouchListener(new PhotoLayerTouchListener());
        // Later children of a RelativeLayout draw over earlier ones, so each new layer sits above
        // the drawing view and any earlier layers.
        stageLayout.addView(photoLayer);
    }

    /** A touched photo layer becomes the one the edit panel and the feather slider work on. */
    @Override
    public void onPhotoLayerSelected(ImageView featheredView, Bitmap photo) {
        selectedImage = featheredView;
        originalBitmap = photo;
    }

    @Override
    public void onFontSelected(Object font) {
        // Builds a Typeface from the asset path given by the font's toString() and applies it to
        // the text editor.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    public final void showExitDialog(int animationStyle) {
        // Full-screen confirmation dialog whose OK button leaves the editor and whose cancel
        // button only closes the dialog.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature must precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close it, so the user has to answer with one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = dialog.findViewById(R.id.permisiontitle);
        TextView messageText = dialog.findViewById(R.id.permisiltxts);
        Button cancelButton = dialog.findViewById(R.id.permisonsbtns);
        Button okButton = dialog.findViewById(R.id.btnperokays);
        cancelButton.setText("Cancle");
        okButton.setText("Okay");
        titleText.setText("Leave the Page..!");
        messageText.setText("Are you sure Close the Activity.?");
        cancelButton.setOnClickListener(new DismissEditorDialogListener(this, dialog));
        okButton.setOnClickListener(new ExitEditorToActivityListener(this, dialog));
        // The animation style is written into the window attributes before show() so that the
        // opening transition already uses it.
        dialog.getWindow().getAttributes().windowAnimations = animationStyle;
        dialog.show();
    }

    @Override
    public void onStickerSelected(int stickerResID) {
        // Wraps the chosen drawable resource as a sticker and adds it to the sticker view.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResID);
        stickerView.addSticker(new DrawableItem(drawable));
        // The dialog is closed only when it is showing, so a pick made while it is closed only
        // adds the sticker.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    public Bitmap applyBlur(Bitmap source, int radius) {
        // The result has the source's size and config and starts fully transparent.
        Bitmap blurredBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(blurredBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With this mask filter the rectangle below is drawn with soft, blurred edges about radius
        // pixels wide.
        paint.setMaskFilter(new BlurMaskFilter((float) radius, BlurMaskFilter.Blur.NORMAL));
        // The rectangle is inset by radius on every side; on a 1080x810 bitmap with radius 135 it
        // runs from (135,135) to (945,675).
        Path path = new Path();
        path.moveTo((float) radius, (float) radius);
        path.lineTo((float) (canvas.getWidth() - radius), (float) radius);
        path.lineTo((float) (canvas.getWidth() - radius), (float) (canvas.getHeight() - radius));
        path.lineTo((float) radius, (float) (canvas.getHeight() - radius));
        path.lineTo((float) radius, (float) radius);
        path.close();
        canvas.drawPath(path, paint);
        // SRC_IN keeps the source only where the blurred rectangle already has alpha, so the photo
        // fades out toward its edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return blurredBitmap;
    }

    /**
     * Builds and sends a request only while interstitialAd.isLoaded() is false. It is called from
     * onCreate, from the onAdClosed() callback and after a save.
     */
    public final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // Every interstitial request built here is tagged for child-directed treatment.
            adRequestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adRequestBuilder.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the galleryIcon launch, which uses request code 108; the new frame
        // bitmap is read from AppSettings.selectedBitmap and not from the intent.
        if (requestCode == 108 && data != null) {
            try {
                // Resizes photoLayout to the bitmap's own pixel size; any exception, such as a
                // null bitmap, is printed and the layout stays as it was.
                photoLayout.setLayoutParams(new RelativeLayout.LayoutParams(AppSettings.selectedBitmap.getWidth(), AppSettings.selectedBitmap.getHeight()));
                mainImageView.setImageBitmap(AppSettings.selectedBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; it opens the exit confirmation dialog.
        showExitDialog(R.style.DialogAnimation_2);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because a later
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the editor fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.kindlelayout67);
        // The "myshare" editor taken here is replaced by one from default prefs before the
        // tutorial stage is written.
        sharedPrefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        // "window" is the WINDOW_SERVICE constant's value.
        WindowManager windowManager = ((WindowManager) getSystemService("window"));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is tried first; on platforms without that method, the NoSuchMethodError
        // path reads the width and height getters instead.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError nsme) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The onAdClosed() callback requests the next interstitial through reloadInterstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Photokinldeeditor2.reloadInterstitial(Photokinldeeditor2.this);
            }
        });

        // Starts loading the first interstitial so that it may be ready by the time the first save
        // finishes.
        loadInterstitialAd();

        captureLayout = findViewById(R.id.reltimains);
        mainImageView = findViewById(R.id.imgvieros);
        // The first landscape frame is shown until a thumbnail or a background color replaces it.
        mainImageView.setImageResource(R.drawable.kindlelandscap_1);
        mainLayout = findViewById(R.id.minraltiver);
        clearButton = findViewById(R.id.frmaebuttons);

        clearButton.setOnClickListener(new ClearPhotoListener());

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
        // Both bars start at 0: no extra transparency and the smallest feather radius.
        alphaSeekBar.setMax(255);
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
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked stickers can be moved and edited; the save button locks them before capturing.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        drawingView = new DrawingView(this, null);
        // Clears whatever the layout put in the stage, so the drawing view becomes its first and
        // lowest child.
        stageLayout.removeAllViews();
        stageLayout.addView(drawingView);

        cropButton = findViewById(R.id.fillbuttons);
        cropButton.setOnClickListener(new OpenCropGalleryListener());

        stickerButton = findViewById(R.id.buttonsticker);
        fontButton = findViewById(R.id.fontbuttons);

        // Each click builds a new sticker dialog, hides both side panels and wires the category
        // tabs.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                editPanel.setVisibility(View.GONE);
                backPanel.setVisibility(View.GONE);
                Photokinldeeditor2 editor = Photokinldeeditor2.this;
                stickerDialog = new Dialog(editor, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                // With ads on, the banner in the dialog loads a request; otherwise its height is
                // set to 0 so it takes no space.
                if (AppSettings.shouldShowAds(getApplicationContext())) {
                    stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                    adRequestBuilder.tagForChildDirectedTreatment(true);
                    AdRequest adRequest = adRequestBuilder.build();
                    stickerAdView.loadAd(adRequest);
                } else {
                    stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
                    stickerAdView.getLayoutParams().height = 0;
                }
                stickerGrid = stickerDialog.findViewById(R.id.stikergridview);
                // The editor is both context and listener, so a tapped sticker comes back through
                // onStickerSelected.
                stickerAdapter = new ColorStateAdapter(editor, R.layout.kindlelayout77, CollageConstants.stickers, editor);
                stickerGrid.setAdapter(stickerAdapter);
                stickerBirdTab = stickerDialog.findViewById(R.id.stikbutonsbird);
                stickerTab1 = stickerDialog.findViewById(R.id.stikbutons1);
                stickerTab5 = stickerDialog.findViewById(R.id.stikbutons5);
                stickerTab2 = stickerDialog.findViewById(R.id.stikbutons2);
                stickerTab3 = stickerDialog.findViewById(R.id.stikbutons3);
                stickerTab4 = stickerDialog.findViewById(R.id.stikbutons4);

                // Each category tab gets its own listener class, and the third tab gets the no-op
                // listener.
                stickerBirdTab.setOnClickListener(new SelectEditorOptionOneListener(editor));
                stickerTab1.setOnClickListener(new SelectEditorOptionTwoListener(editor));
                stickerTab5.setOnClickListener(new SelectEditorOptionThreeListener(editor));
                stickerTab2.setOnClickListener(new SelectEditorOptionFourListener(editor));
                stickerTab3.setOnClickListener(new NoOpEditorClickListener(editor));
                stickerTab4.setOnClickListener(new SelectEditorOptionFiveListener(editor));
                stickerDialog.show();
            }
        });

        // Each click builds a new text dialog, finds its controls, binds the text editor's
        // listeners and forces the soft keyboard open.
        fontButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                backPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2 editor = Photokinldeeditor2.this;
                fontDialog = new Dialog(editor, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fontDialog.setContentView(R.layout.kindlelayout47);
                fontDialog.setCancelable(true);
                fontDialog.setCanceledOnTouchOutside(true);
                fontDialog.show();
                RelativeLayout textControlLayout = fontDialog.findViewById(R.id.fnttxtcollers);
                // The control area takes a fixed share of the screen height; with a screenHeight
                // of 1920 it is 1920 / 3.5 = 548.57, cut to 548 pixels.
                textControlLayout.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 3.5);
                keyboardIcon = fontDialog.findViewById(R.id.kyboards);
                fontStyleIcon = fontDialog.findViewById(R.id.txtstyles);
                textColorIcon = fontDialog.findViewById(R.id.txtcolor);
                backTextColorIcon = fontDialog.findViewById(R.id.backtxtcolor);
                shadowIcon = fontDialog.findViewById(R.id.shocilors);
                textLineIcon = fontDialog.findViewById(R.id.lintxts);
                okIcon = fontDialog.findViewById(R.id.okaycolors);
                // Reassigns textEditor to the view in this dialog, which is the one the color and
                // font callbacks change from now on.
                textEditor = fontDialog.findViewById(R.id.pictureedits);
                fontGrid = fontDialog.findViewById(R.id.gridvietxts);
                colorGrid = fontDialog.findViewById(R.id.gridcoloes);
                backgroundColorGrid = fontDialog.findViewById(R.id.gridbaclcolor);
                shadowColorGrid = fontDialog.findViewById(R.id.gridcolids);
                outlineColorBar = fontDialog.findViewById(R.id.outlinbackcolors);
                backgroundColorBar = fontDialog.findViewById(R.id.bckcolors);
                opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
                shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);
                textEditor.setGravity(Gravity.CENTER);
                textEditor.setOnFocusChangeListener(new ShowKeyboardEditorListener(editor));
                // Requesting focus fires the focus listener just set above.
                textEditor.requestFocus();
                opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaEditorListener(editor));
                shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorEditorListener(editor));
                okIcon.setOnClickListener(new ApplyTextEditorListener(editor));
                backTextColorIcon.setOnClickListener(new PortraitPanelOneListener(editor));
                shadowIcon.setOnClickListener(new PortraitPanelTwoListener(editor));
                textLineIcon.setOnClickListener(new PortraitAlignListener(editor));
                textColorIcon.setOnClickListener(new PortraitPanelThreeListener(editor));
                fontStyleIcon.setOnClickListener(new PortraitPanelFourListener(editor));
                keyboardIcon.setOnClickListener(new PortraitKeyboardListener(editor));
                ((InputMethodManager) editor.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        // Every sticker event is only logged under TAG.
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

        touchOverlay = findViewById(R.id.relativetyurotila);
        secondOverlay = findViewById(R.id.rlasecontview);
        tapHintText = findViewById(R.id.textclikeview);
        photoHintText = findViewById(R.id.viewphtoso);
        floorHintText = findViewById(R.id.onfioorweltivew);
        adjustHintText = findViewById(R.id.adjestlistners);
        observeHintText = findViewById(R.id.obervutoons);
        clickHintText = findViewById(R.id.clikertextview);
        likesHintText = findViewById(R.id.textviewliks);
        onceFilterHintText = findViewById(R.id.oncfiterl);
        seekBarHintText = findViewById(R.id.textsekbarview);

        // "tut" is read with a default of 9, so when no stage is stored, neither branch below
        // matches and the buttons keep their layout state.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Stage 0 leaves only the change button enabled and shows the tap hint.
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

        // Opens the photo cutter with request code 1.
        galleryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent photoEditIntent = new Intent(Photokinldeeditor2.this, Photokindlecuter10.class);
                startActivityForResult(photoEditIntent, 1);
            }
        });

        changeButton.setOnClickListener(new BackPanelToggleListener());

        adjustButton.setOnClickListener(new EditPanelToggleListener());

        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener());

        featherSeekBar.setOnSeekBarChangeListener(new FeatherSeekBarListener());

        backgroundColorButton.setOnClickListener(new BackgroundColorClickListener());

        // Opens the frame cropper with request code 108, which onActivityResult handles.
        galleryIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent cropperIntent = new Intent(Photokinldeeditor2.this, Photokindleportrate1.class);
                cropperIntent.setType("image/*");
                cropperIntent.putExtra("phtoocropdiog", true);
                cropperIntent.putExtra("phooviwers", 2);
                startActivityForResult(cropperIntent, 108);
            }
        });

        // Asks for confirmation in a titled dialog before ResetEditorListener runs.
        removeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Photokinldeeditor2 editor = Photokinldeeditor2.this;
                Dialog resetDialog = new Dialog(editor);
                resetDialog.setContentView(R.layout.kindlelayout80);
                resetDialog.setTitle(R.string.strngviewrmeove);
                Button cancelButton = resetDialog.findViewById(R.id.cancleview);
                Button okButton = resetDialog.findViewById(R.id.btiview);
                TextView messageText = resetDialog.findViewById(R.id.textdetials);
                cancelButton.setTextColor(Color.WHITE);
                okButton.setTextColor(Color.WHITE);
                messageText.setText(R.string.strngviewoverstmegs);
                cancelButton.setOnClickListener(new CancelDialogListener(editor, resetDialog));
                okButton.setOnClickListener(new ResetEditorListener(editor, resetDialog));
                resetDialog.show();
            }
        });

        // Hides and marks both panels hidden, captures the stage and hands the bitmap to the save
        // task.
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Locks the stickers for the capture; onRestart and a failed save unlock them
                // again.
                stickerView.setLocked(true);
                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;
                backPanel.setVisibility(View.GONE);
                backPanelHidden = true;
                // The drawing cache must be enabled to read it, and the copy made by createBitmap
                // stays valid after the cache is disabled again.
                photoLayout.setDrawingCacheEnabled(true);
                snapshotBitmap = Bitmap.createBitmap(photoLayout.getDrawingCache());
                photoLayout.setDrawingCacheEnabled(false);

                // Draws captureLayout at its current size into an ARGB_8888 bitmap, which keeps
                // transparent areas for the border trim.
                Bitmap finalBitmap = Bitmap.createBitmap(captureLayout.getWidth(), captureLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(finalBitmap);
                captureLayout.draw(canvas);
                new SaveImageTask(Photokinldeeditor2.this, finalBitmap).execute();
            }
        });

        // Each thumbnail swaps the frame drawable in mainImageView and sets imageSelected to 1.
        frameThumb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_1);
            }
        });

        frameThumb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_2);
            }
        });

        frameThumb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_3);
            }
        });

        frameThumb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_4);
            }
        });

        frameThumb5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_5);
            }
        });

        frameThumb6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_6);
            }
        });

        frameThumb7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_7);
            }
        });

        frameThumb8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_8);
            }
        });

        frameThumb9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_9);
            }
        });

        frameThumb10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageSelected = 1;
                mainImageView.setImageResource(R.drawable.kindlelandscap_10);
            }
        });

        try {
            // Source 1 means the cutter left its result in a static field; resetting the source to
            // 0 keeps a later onCreate from picking up the same bitmap.
            if (AppSettings.photoSource == 1) {
                loadedBitmap = Photokindlecuter5.resultBitmap;
                AppSettings.photoSource = 0;
            }
            // Any exception while adding the layer is printed, and the editor opens without a
            // photo.
            if (loadedBitmap != null) {
                addPhotoLayer(loadedBitmap);
                // Moves stage 1 to 2 once a photo layer exists. Only the adjust button stays
                // enabled.
                if (prefs.getInt("tut", 9) == 1) {
                    tapHintText.setVisibility(View.GONE);
                    photoHintText.setVisibility(View.GONE);
                    adjustHintText.setVisibility(View.VISIBLE);
                    changeButton.setEnabled(false);
                    galleryButton.setEnabled(false);
                    adjustButton.setEnabled(true);
                    removeButton.setEnabled(false);
                    clearButton.setEnabled(false);
                    saveButton.setEnabled(false);
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("tut", 2);
                    prefsEditor.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Destroys whichever banner views the dialogs created before the activity itself is
        // destroyed.
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        if (cropAdView != null) {
            cropAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Banner pause errors are swallowed so that super.onPause() always runs.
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
    public void onRestart() {
        // Runs when the user returns from another activity, such as the one opened after a save,
        // so the stickers can be edited again.
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes any banner created by a dialog; a banner that was never created stays null and
        // is skipped.
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
        if (cropAdView != null) {
            cropAdView.resume();
        }
    }

    /**
     * Bound to featherSeekBar. It needs selectedImage and originalBitmap to be set. Each progress
     * change redraws with radius progress + 1, tags the view with it and resets blurRadius to 0.
     */
    public class FeatherSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // The blur always starts from originalBitmap, not from the current feathered image, so
            // moving the slider back restores sharper edges; progress 0 gives radius 1 and 255
            // gives radius 256.
            selectedImage.setImageBitmap(applyBlur(originalBitmap, progress + 1));
            selectedImage.setContentDescription("" + (progress + 1));
            blurRadius = 0;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Only stage 3 reacts to releasing the slider: it shows the final hints, disables all
            // buttons and arms the overlay that ends the tutorial.
            if (prefs.getInt("tut", 9) == 3) {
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

                // The first touch on the overlay ends the tutorial.
                touchOverlay.setOnTouchListener(new TutorialTouchListener());

                // Stage 4 matches none of the checks in this class, so later releases leave the
                // hints alone.
                Helpers.putInt(prefs, "tut", 4);
            }
        }

        /**
         * Re-enables all six buttons, hides every hint and the first overlay, then shows the
         * second overlay with the floor hint.
         */
        @SuppressLint("ClickableViewAccessibility")
        public class TutorialTouchListener implements View.OnTouchListener {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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
                // The second overlay disappears on its first touch.
                secondOverlay.setOnTouchListener(new TutorialDismissListener());

                return true;
            }

            /**
             * Only hides the second overlay and consumes the touch.
             */
            public class TutorialDismissListener implements View.OnTouchListener {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    secondOverlay.setVisibility(View.GONE);
                    return true;
                }

            }
        }
    }

    /**
     * Bound to alphaSeekBar. Its stage-3 handling matches FeatherSeekBarListener.
     */
    public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        @SuppressLint("NewApi")
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            alphaSeekBar.getMax();
            // Alpha runs opposite to the slider: progress 0 gives alpha 255 (opaque), and 200
            // gives 55.
            selectedImage.setImageAlpha(alphaSeekBar.getMax() - progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (prefs.getInt("tut", 9) == 3) {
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

                touchOverlay.setOnTouchListener(new TutorialTouchListener());

                Helpers.putInt(prefs, "tut", 4);
            }
        }

        /**
         * Same steps as the feather slider's tutorial listener, so either slider can end the
         * tutorial.
         */
        public class TutorialTouchListener implements View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    secondOverlay.setVisibility(View.GONE);
                    return true;
                }

            }
        }


    }

    /**
     * Opens a color picker for the frame background; alpha is turned off in the picker.
     */
    public class BackgroundColorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The picker starts at backgroundColor, which holds the last picked color. Before
            // any pick it is -1, which is opaque white as ARGB.
            new AmbilWarnaDialog(Photokinldeeditor2.this, backgroundColor, false, new BackgroundColorPickedListener()).show();
        }

        public class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The picked color fills photoLayout and is stored, so the next opening of the
                // picker starts from it.
                photoLayout.setBackgroundColor(color);
                backgroundColor = color;
                // MATCH_PARENT for both sides replaces the bitmap-sized params set in
                // onActivityResult. The frame image is cleared so only the color shows.
                photoLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                // The frame image is cleared so that only the color shows.
                mainImageView.setImageBitmap(null);
                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;
                backPanel.setVisibility(View.GONE);
                backPanelHidden = true;

                // Stage 0 moves to stage 1: the photo hint appears and only the gallery button
                // stays enabled.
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

    /**
     * Lists the PNG files in the crop folder, newest first, in a full-screen grid dialog; an empty
     * or missing folder shows the empty text instead.
     */
    public class OpenCropGalleryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            backPanel.setVisibility(View.GONE);
            cropDialog = new Dialog(Photokinldeeditor2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // A transparent window background lets the dialog layout draw its own backdrop.
            cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cropDialog.setContentView(R.layout.kindlelayout83);
            // Any exception while setting up the banner is swallowed, and the dialog still opens.
            try {
                if (AppSettings.shouldShowAds(getApplicationContext())) {
                    cropAdView = cropDialog.findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                    adRequestBuilder.tagForChildDirectedTreatment(true);
                    AdRequest adRequest = adRequestBuilder.build();
                    cropAdView.loadAd(adRequest);
                } else {
                    cropAdView = cropDialog.findViewById(R.id.mainLayout1);
                    cropAdView.getLayoutParams().height = 0;
                }
            } catch (Exception e) {
            }
            cropItems = new ArrayList<>();
            // Labels show the month abbreviation, the day, a 12-hour time and the AM/PM marker.
            dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
            cropEmptyText = cropDialog.findViewById(R.id.mycretiovniew);
            cropEmptyText.setText("Sorry You dont have any Crop Photo Here..!");
            // The folder is DCIM plus the cutpersts string resource, under the external storage
            // root.
            File cropFolder = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + Photokinldeeditor2.this.getApplicationContext().getResources().getString(R.string.cutpersts) + "/");
            if (cropFolder.exists()) {
                FilenameFilter filter = new PngFilter();
                File[] files = cropFolder.listFiles(filter);
                // listFiles returns null when the folder cannot be read, and then the list stays
                // empty.
                if (files != null) {
                    Arrays.sort(files, new NewestFirstComparator());
                    for (int i = 0; i < files.length; i++) {
                        File pngFile = files[i];
                        // Each item pairs the file's last-modified time, formatted as above, with
                        // its absolute path.
                        cropItems.add(new CropItem(dateFormat.format(new Date(Long.valueOf(pngFile.lastModified()).longValue())), files[i].getAbsolutePath()));
                    }
                }
            }
            cropGrid = cropDialog.findViewById(R.id.phtoogridview);
            TextView emptyView = cropDialog.findViewById(R.id.mycretiovniew);
            // With items the grid is filled and clicks are bound; without any, the grid is hidden
            // and the empty text shown.
            if (cropItems.size() > 0) {
                emptyView.setVisibility(View.GONE);
                cropAdapter = new CropAdapter(Photokinldeeditor2.this, R.layout.kindlelayout82, cropItems);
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

    /**
     * Shows a progress dialog, writes the trimmed PNG off the UI thread, then opens the saved
     * image or reports failure.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {

        public Context context;
        public int width, height;

        /**
         * Runs on the UI thread when the task is created, so editedBitmap is set before
         * doInBackground reads it.
         */
        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            editedBitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            // The message view may be null; the text is set only when it exists, but the dialog is
            // shown either way.
            progressDialog = new LoadingDialog(Photokinldeeditor2.this);
            TextView messageText = progressDialog.messageView;
            if (messageText != null) {
                messageText.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // savedPath is updated only when the captured bitmap has both sides nonzero; null means
            // the save failed.
            if (width != 0 && height != 0) {
                savedPath = saveCroppedPng(Photokinldeeditor2.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A null path returns early, so neither the next activity nor the interstitial is
            // shown.
            if (savedPath == null) {
                // The editor stays open, with its stickers unlocked again for more editing.
                stickerView.setLocked(false);
                Toast.makeText(context, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            // These static settings are read by the activity opened next.
            AppSettings.savedImageMode = 0;
            AppSettings.sourceScreen = 10;

            Intent activityIntent = new Intent().setClass(Photokinldeeditor2.this, Kindlenewclass12.class);
            // The data URI is parsed from the plain file path, so it carries no scheme.
            Uri creationImgUri = Uri.parse(savedPath);
            activityIntent.setData(creationImgUri);
            startActivity(activityIntent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            // Shows the interstitial when isLoaded() is true; otherwise requests one.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadInterstitialAd();
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Accepts names ending in .png in any letter case, such as photo.PNG.
     */
    @SuppressLint("DefaultLocale")
    public class PngFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return name.toLowerCase().endsWith(".png");
        }
    }

    // Newest files first
    public class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Compares the second file with the first, so larger times sort first; with times 2000
            // and 3000, the file at 3000 comes first.
            return Long.valueOf(file2.lastModified()).compareTo(file1.lastModified());
        }
    }

    /**
     * Decodes the tapped crop file and adds it to the drawing view as a drawable; the path is also
     * stored in Kindlenewclass32.cachedPath.
     */
    public class CropItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String path = Photokinldeeditor2.this.cropItems.get(position).path;
            Kindlenewclass32.cachedPath = path;
            loadedBitmap = BitmapFactory.decodeFile(path);
            BitmapDrawable drawable = new BitmapDrawable(Photokinldeeditor2.this.getResources(), loadedBitmap);
            // The fixed 540 and 960 are passed to addImage for every image added from this dialog.
            drawingView.addImage(Photokinldeeditor2.this.getApplicationContext(), drawable, 540, 960);
            cropDialog.cancel();
        }
    }

    /**
     * Empties the selected layer and clears the drawing view; the drawing view is cleared even
     * when no layer is selected.
     */
    public class ClearPhotoListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (selectedImage != null) {
                selectedImage.setImageBitmap(null);
                RelativeLayout parentLayout = (RelativeLayout) selectedImage.getParent();
                // Removes both children of the layer and its touch listener; the empty layer
                // itself stays in the stage.
                parentLayout.removeAllViews();
                parentLayout.setOnTouchListener(null);
                selectedImage = null;
                editPanel.setVisibility(View.GONE);
                editPanelHidden = true;
                drawingView.clear();
            }
            drawingView.clear();
        }
    }

    /**
     * Toggles the edit panel for the selected layer, and opening it closes the back panel so that
     * only one panel shows at a time.
     */
    public class EditPanelToggleListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (selectedImage == null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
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

            // In stage 2 every click shows the hint, whether or not a layer is selected.
            if (prefs.getInt("tut", 9) == 2)
                onceFilterHintText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Toggles the back panel, and opening it closes the edit panel.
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
            // INVISIBLE hides the tap hint but keeps its layout space, so the other views do not
            // move.
            tapHintText.setVisibility(View.INVISIBLE);
        }
    }

}

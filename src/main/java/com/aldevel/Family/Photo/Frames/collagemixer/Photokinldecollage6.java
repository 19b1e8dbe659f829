/*
 * Runs a collage editor. A frame layout with photo regions is drawn by Photokinldecollage10, and a
 * StickerView overlay, text stickers, freehand drawing and a textured, shadowed background sit on
 * top of it, ending in a cropped PNG export. Photos come back from child activities through
 * onActivityResult, or from the flip action, and AsyncTask subclasses decode them off the main
 * thread, then post the layer changes back with runOnUiThread. Taps on an empty region or an
 * existing photo record photoIndex, currentImageSticker and touchPoint, and the later result
 * handlers and addImageInRegion read those fields, so the tap must come before its matching
 * result. scaleRect writes scaleX and scaleY, which the clip-path builders read right after
 * calling it.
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
import android.graphics.MaskFilter;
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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import app.collage.FrameSelectListener;
import app.collage.LoadingDialog;
import app.collage.PhotoRegion;
import app.collage.BitmapLayer;
import app.collage.TextItem;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.BackTextColorClick;
import app.collage.listeners.PanelTwoClickListener6;
import app.collage.listeners.TextAlignToggleListener6;
import app.collage.listeners.BorderTabClick;
import app.collage.listeners.FrameTabClick;
import app.collage.listeners.Layout6KeyboardListener;
import app.collage.listeners.Layout6SetStateAListener;
import app.collage.listeners.SetModeBClick;
import app.collage.listeners.Page6ModeCClick;
import app.collage.listeners.Page6ModeDClick;
import app.collage.listeners.Page6NoopClick;
import app.collage.listeners.Page6ModeEClick;
import app.collage.listeners.EditorTextWatcher;
import app.collage.listeners.Photo6FocusListener;
import app.collage.listeners.Photo6FrameClickListener;
import app.collage.listeners.FrameShapesTwo;
import app.collage.listeners.TouchState;
import app.collage.listeners.ShapeGridTwo;
import app.collage.listeners.ShapeIdsTwo;
import app.collage.listeners.TextKeyboardFocusListener;
import app.collage.listeners.OpacitySeekListener;
import app.collage.listeners.ShadowColorListener;
import app.collage.listeners.TextStickerConfirmListener;
import app.collage.listeners.RemoveTagClickListener6;
import app.collage.listeners.DismissDialogClickListener6;
import app.collage.listeners.PhotoMenu;
import app.collage.adapters.ItemRowAdapter;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.sticker.ColorStateAdapter;
import app.collage.adapters.ItemSelectListener;
import com.aldevel.Family.Photo.Frames.stickerlibs.Sticker;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import app.util.Helpers;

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
 * Acts as the listener for its own buttons, for the collage view's region and item taps, for frame
 * choices and for the color, font and sticker pickers of the text and sticker dialogs. Values
 * stored by one callback are read by later callbacks or by the background tasks below, so these
 * fields are shared across threads and calls.
 */
public class Photokinldecollage6 extends Activity
        implements View.OnClickListener, Photokinldecollage10.OnTapListener, Photokinldecollage10.OnItemTapListener, FrameSelectListener, ItemSelectListener {

    /**
     * Set in onCreate from AppSettings.mainFolderPath, and the directory is created there when it
     * does not exist yet.
     */
    public static File tempDirectory;
    public static final String TAG = Photokinldecollage6.class.getSimpleName();
    public ImageView okayColorButton;
    /**
     * Written by SaveCollageTask.doInBackground and read in its onPostExecute. It is null after
     * saveCroppedImage fails, and that null makes onPostExecute unlock the sticker view and report
     * the failure.
     */
    public String savedPath;
    public Kindlenewclass5 textEditor;
    /**
     * Set in SaveCollageTask's constructor and read by saveCroppedImage, so the task must be
     * constructed before its background save runs.
     */
    public Bitmap savedBitmap;
    public Dialog fontDialog;
    public GridView textStyleGrid;
    public FrameGridAdapter fontAdapter;
    public ItemListAdapter colorAdapter;
    public GridView textColorGrid;
    public ItemRowAdapter backColorAdapter;
    public FontAdapter shadowColorAdapter;
    public GridView backgroundColorGrid;
    public GridView shadowColorGrid;
    public LinearLayout backgroundColorLayout;
    public LinearLayout backgroundColorsContainer;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    /**
     * Text background color last applied by the background pickers, or 0 when the transparent
     * branch clears it.
     */
    public int backgroundColor;
    /**
     * Text shadow color last applied by the shadow pickers, or 0 when the transparent branch
     * removes it.
     */
    public int shadowColor;
    public LoadingDialog loadingDialog;
    /**
     * Full-size decode of the photo being flipped. FlipPhotoTask recycles it and sets it back to
     * null after writing the flipped copy, whether or not the write succeeded.
     */
    public Bitmap flipSourceBitmap;
    /**
     * Outcome of FlipPhotoTask's file write. Its onPostExecute reads it to choose between chaining
     * FlipResultTask and showing the failure message.
     */
    public boolean flipSucceeded;
    /**
     * Path of the flipped PNG that FlipPhotoTask wrote. FlipResultTask then puts that file into
     * the tapped photo's region.
     */
    public String flippedPath;
    public Bitmap frameBitmap;
    /**
     * One-based index of the region being filled or changed, set by onRegionTapped and
     * onItemTapped. Code reads it as photoIndex - 1 for positions, shapes and regions, so tapping
     * region 3 uses pos[2], shapes[2] and regions.get(2).
     */
    public int photoIndex;
    /**
     * Gives one layout point per slot through getPositions(layoutIndex), and onCreate also hands
     * it to collageView as layoutProvider.
     */
    public ShapeIdsTwo layoutHelper;
    public LinearLayout frameListLayout;
    public Dialog stickerDialog;
    public EditText textInput;
    public GridView stickerGrid;
    public TextItem textSticker;
    public ColorStateAdapter colorStateAdapter;
    public ImageView stickerButton1;
    /**
     * Chooses which stored color showColorPicker edits: false means color_1, which is also the
     * drawing color, and true means color_2, which new text stickers read.
     */
    public boolean useSecondColor;
    public ImageView stickerButton5;
    public View adjustPanel;
    public ImageView stickerButton2;
    public View filtersPanel;
    public ImageView stickerButton3;
    public int brushSize;
    public ImageView stickerButton4;
    public Context appContext;
    public ImageView stickerButtonBird;
    public View imageChangePanel;
    public StickerView stickerView;
    /**
     * Photo layer last tapped, set in onItemTapped. LoadFilePathTask, LoadUrlPhotoTask and
     * FlipResultTask replace this layer inside its own clipPath.
     */
    public BitmapLayer currentImageSticker;
    public InterstitialAd interstitialAd;
    public LinearLayout textPanel;
    public SharedPreferences prefs;
    public LinearLayout textEntryPanel;
    public LoadingDialog progressDialog;
    public View stickerPanel;
    public AdView adView;
    public ImageView editFontButton;
    /**
     * Horizontal factor from layout units to view pixels. Each scaleRect call overwrites it, and
     * the path builders read it right after, together with scaleY.
     */
    public float scaleX;
    public ImageView stickerMenuButton;
    public float scaleY;
    public ImageView saveButton;
    public Point screenSize;
    /**
     * Selected frame layout. It is 0 when onCreate gets no COLLAGE extra, and onFrameSelected
     * skips any choice equal to the current value.
     */
    public int layoutIndex;
    public ImageView changeImageButton;
    /**
     * Texture drawn behind the photos, picked at random in onCreate. onFrameSelected rebuilds the
     * same texture against the new frame's mask.
     */
    public int textureRes;
    public ImageView textMenuButton;
    public float density;
    public ImageView keyboardButton;
    public SeekBar brushSizeBar;
    public ImageView textStyleButton;
    /**
     * Touch recorded by onItemTapped. addImageInRegion replaces a layer only when this point falls
     * inside the layer's clip path.
     */
    public TouchState touchPoint;
    public ImageView textColorButton;
    public int photoType;
    public ImageView backgroundColorButton;
    public ImageView shadowColorButton;
    public Photokinldecollage10 collageView;
    public ImageView lineTextButton;
    public int spareCount = 1;
    /**
     * When true, onImageResourceSelected only clears the view's selection and adds nothing. The
     * constructor sets it false.
     */
    public boolean legacyMode;
    public ArrayList<String> pathList;
    public String[] fontPaths;
    /**
     * Starts at 1 and rises by one for each photo loaded into an empty region, so it stays one
     * above the number of such photos. Saving needs it to exceed getNumberOfRectInFrame: with 3
     * regions, saving opens once three photos are loaded and photoCount is 4.
     */
    public int photoCount = 1;
    /** Text alignment of the text dialog: 1 centre, 2 left, 3 right (TextAlignToggleListener6). */
    public int alignment = 1;

    /**
     * Fills fontPaths with 39 font asset paths, luv01 to luv39, and starts in non-legacy mode, so
     * resource picks become decorations.
     */
    public Photokinldecollage6() {
        pathList = new ArrayList<>();
        fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
        legacyMode = false;
    }

    /**
     * Replaces the layer target with a new layer decoded from path, but only when the last touch
     * point lies inside clipPath. The new layer inherits position, scale and angle from the old
     * layer's savedState, or from a snapshot taken here when savedState is null.
     */
    public static void addImageInRegion(Photokinldecollage6 editor, String path, Path clipPath, Object target) {
        // Positions are indexed per slot from zero while photoIndex counts from one, so photoIndex
        // 1 reads pos[0].
        float pos[][] = editor.layoutHelper.getPositions(editor.layoutIndex);
        float touch_x = pos[editor.photoIndex - 1][0];
        float touch_y = pos[editor.photoIndex - 1][1];
        // With a half size of 0 the rectangle shrinks to the slot point. For example, point (120,
        // 80) gives RectF(120, 80, 120, 80), which scaleRect then maps into view pixels.
        float hImageSize = 0;
        RectF thisRect = new RectF(touch_x - hImageSize, touch_y - hImageSize, touch_x + hImageSize, touch_y + hImageSize);
        Bitmap bitmap = ImageDecoder.decodeSampledBitmap(editor, editor.screenSize.x, editor.screenSize.y, true, null, path);
        // Besides mapping the rectangle, this call refreshes scaleX and scaleY for the whole
        // activity.
        RectF scaledRect = editor.scaleRect(editor.screenSize, thisRect);
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        // Region.setPath needs a clip region. Clipping to the path's own bounds, truncated to
        // whole pixels, makes the region cover the fill of clipPath, so contains() below tests
        // whether the touch lies inside the photo's shape.
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int j = 0; j < pos.length; j++) {
            // A touch outside the shape leaves the old layer in place, and the bitmap decoded
            // above is then not added anywhere.
            if (region.contains((int) editor.touchPoint.touchX, (int) editor.touchPoint.touchY)) {
                BitmapLayer bitmapLayer = new BitmapLayer(bitmap, editor.getResources());
                BitmapLayer.Transform previousLayerState = ((BitmapLayer) target).savedState;
                if (previousLayerState == null) {
                    Photokinldecollage10 view = editor.collageView;
                    previousLayerState = new BitmapLayer.Transform();
                    if (target instanceof TextItem) {
                        TextItem textItem = (TextItem) target;
                        // Transform.set gets the centre, the mean of the two scales, each scale on
                        // its own and the angle, plus flags taken from bits 2 and 1 of modeFlags.
                        // For example, scaleX 1.2 and scaleY 0.8 give a mean scale of 1.0.
                        previousLayerState.set(textItem.centerX, textItem.centerY, (view.modeFlags & 2) == 0, (textItem.scaleX + textItem.scaleY) / 2.0f, (view.modeFlags & 2) != 0, textItem.scaleX, textItem.scaleY, (view.modeFlags & 1) != 0, textItem.angle);
                    } else if (target instanceof BitmapLayer) {
                        // The replaced layer is also made the view's selectedLayer before its
                        // centre, scales and angle are read from it.
                        view.selectedLayer = (BitmapLayer) target;
                        previousLayerState.set(view.selectedLayer.centerX, view.selectedLayer.centerY, (view.modeFlags & 2) == 0, (view.selectedLayer.scaleX + view.selectedLayer.scaleY) / 2.0f, (view.modeFlags & 2) != 0, view.selectedLayer.scaleX, view.selectedLayer.scaleY, (view.modeFlags & 1) != 0, view.selectedLayer.angle);
                    } else {
                        view.selectedLayer = (BitmapLayer) target;
                        previousLayerState.set(view.selectedLayer.centerX, view.selectedLayer.centerY, (view.modeFlags & 2) == 0, (view.selectedLayer.scaleX + view.selectedLayer.scaleY) / 2.0f, (view.modeFlags & 2) != 0, view.selectedLayer.scaleX, view.selectedLayer.scaleY, (view.modeFlags & 1) != 0, view.selectedLayer.angle);
                    }
                }
                // The old layer is removed only after its state has been captured above. The swap
                // runs on the main thread, which draws the view's list.
                final BitmapLayer.Transform layerState = previousLayerState;
                editor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editor.collageView.getImages().remove(target);
                        bitmapLayer.imagePath = path;
                        bitmapLayer.isDecoration = false;
                        bitmapLayer.isSelected = false;
                        editor.collageView.items.add(bitmapLayer);
                        // placeItem fits the new layer to the slot rectangle and the old clip
                        // path, and applyTransform runs after it, so the captured position, scale
                        // and angle are the last values applied.
                        editor.collageView.placeItem(editor.getBaseContext(), scaledRect, clipPath);
                        bitmapLayer.applyTransform(layerState);
                    }
                });
                // Ending the loop here means a single call schedules at most one replacement.
                break;
            }
        }
    }

    /**
     * Uses textInput's window token, so textInput must already be looked up, which onCreate does.
     */
    public static void hideTextKeyboard(Photokinldecollage6 editor) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) editor.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                editor.textInput.getWindowToken(), 0);
    }

    /**
     * Reads pixel sizes from the display metrics, while onCreate measures screenSize separately
     * through Display.getSize.
     */
    public static Point getScreenSize(Photokinldecollage6 editor) {
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static String saveCroppedImage(Photokinldecollage6 editor) {
        // The file name joins the external storage root, the save_image_path string, the current
        // time in milliseconds and ".png".
        String path = Environment.getExternalStorageDirectory().toString() + editor.getString(R.string.save_image_path) + System.currentTimeMillis() + ".png";
        Helpers.preparePath(path);
        try (OutputStream outputStream = new FileOutputStream(path)) {
            Bitmap bmp = editor.savedBitmap;
            Bitmap croppedBmp = null;
            // The bounds start inverted, with the minimums at the bitmap size and the maximums at
            // 0, so the first non-empty pixel found sets all four.
            int xMin=bmp.getWidth();
            int xMax=0;
            int yMin=bmp.getHeight();
            int yMax=0;
            // Search for the image boundaries within the source bitmap
            for (int x=0;x<bmp.getWidth();x++) {
                for (int y=0;y<bmp.getHeight();y++) {
                    int pixel = bmp.getPixel(x, y);
                    // Any non-zero ARGB value counts as content, including almost fully
                    // transparent pixels. Only the exact value 0 is treated as empty margin.
                    if (pixel!=0) {
                        if(yMin>y)
                            yMin = y;
                        if(yMax<y)
                            yMax = y;
                        if(xMin>x)
                            xMin = x;
                        if(xMax<x)
                            xMax = x;
                    }
                }
            }
            // Example: in a 4x4 bitmap whose only non-zero pixel is (1, 2), xMin = xMax = 1 and
            // yMin = yMax = 2, so the crop is 1x1 at (1, 2). With no such pixel, width is 0 - 4 +
            // 1 = -3, so the whole bitmap is written instead.
            int width = xMax - xMin + 1;
            int height = yMax - yMin + 1;
            // Crop out the resulting image
            if (width > 0 && height > 0) {
                croppedBmp = Bitmap.createBitmap(bmp, xMin, yMin,
                        width, height);
            } else {
                croppedBmp = bmp;
            }

            Helpers.compress(croppedBmp, Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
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
     * Runs from the interstitial's onAdClosed, so a fresh ad is requested after each one is
     * dismissed.
     */
    public static void reloadInterstitial(Photokinldecollage6 editor) {
        editor.requestInterstitialAd();
    }

    /**
     * Works like hideTextKeyboard but for any context and view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    @Override
    public void onTextColorSelected(int color) {
        // A chosen value equal to the color parsed from "#123123" is not applied. It opens a full
        // picker instead, and only the picker's onOk applies a color. Cancel leaves the text color
        // as it was.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true,
                            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onOk(AmbilWarnaDialog alertDialog, int color) {
                                    textEditor.setTextColor(color);
                                }

                                @Override
                                public void onCancel(AmbilWarnaDialog alertDialog) {
                                }
                            });
            colorPickerDialog.show();

        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * Preview path with the same branches as onTextColorSelected.
     */
    public void onTextColorPreviewed(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true,
                            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onOk(AmbilWarnaDialog alertDialog, int color) {
                                    textEditor.setTextColor(color);
                                }

                                @Override
                                public void onCancel(AmbilWarnaDialog alertDialog) {
                                }
                            });
            colorPickerDialog.show();

        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // The "#f2f1f0" value opens a picker, and "#123123" clears the background to transparent
        // and stores 0. Any other value is applied directly and stored.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true,
                            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onOk(AmbilWarnaDialog alertDialog,
                                              int color) {
                                    backgroundColor = color;
                                    textEditor.setBackgroundColor(color);
                                }

                                @Override
                                public void onCancel(AmbilWarnaDialog alertDialog) {
                                }
                            });
            // show() returns before the user picks anything, so the opacity reset below runs at
            // once, and a color picked later in onOk gets no second reset.
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Every background choice, including the one that only opens the picker, sets the opacity
        // bar back to 255.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true,
                            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onOk(AmbilWarnaDialog alertDialog, int color) {
                                    shadowColor = color;
                                    // Radius 0.01 with offset (-3, 3) draws an almost unblurred
                                    // copy of the text 3 pixels left and 3 pixels down. A
                                    // transparent color hides that copy.
                                    textEditor.setShadowLayer(0.01f, -3, 3, color);
                                }

                                @Override
                                public void onCancel(AmbilWarnaDialog alertDialog) {
                                }
                            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
        // As with the background, each shadow choice sets the shadow bar back to 255.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() must name a file in assets, because Typeface.createFromAsset throws when
        // it cannot find the asset.
        Typeface typeface = Typeface.createFromAsset(Photokinldecollage6.this.getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    /**
     * Preview twin of onBackgroundColorSelected, with the same three branches and the same opacity
     * reset.
     */
    public void onBackgroundColorPreviewed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog alertDialog, int color) {
                            backgroundColor = color;
                            textEditor.setBackgroundColor(color);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog alertDialog) {
                        }
                    });
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Preview twin of onFontSelected.
     */
    public void onFontPreviewed(Object font) {
        Typeface typeface = Typeface.createFromAsset(Photokinldecollage6.this.getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    /**
     * Outside legacy mode the resource becomes a fixed decoration: isMovable is false and
     * isDecoration is true. isDecoration also keeps it in collageView.items when onFrameSelected
     * strips photos out.
     */
    public void onImageResourceSelected(int resourceId) {
        if (legacyMode) {
            collageView.resetSelection();
            collageView.invalidate();
            return;
        }
        Bitmap decodedBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        BitmapLayer imageItem = new BitmapLayer(decodedBitmap, getResources());
        collageView.items.add(imageItem);
        imageItem.isMovable = false;
        imageItem.isDecoration = true;
        collageView.getBitmap().getWidth();
        collageView.getBitmap().getHeight();
        collageView.placeNewSticker(this, true);
    }

    @Override
    public void onStickerSelected(int resourceId) {
        // Stickers go into stickerView, not collageView.items, so they belong to the overlay that
        // captureStickerBitmap draws when saving.
        Drawable stickerDrawable = ContextCompat.getDrawable(getApplicationContext(),
                resourceId);
        stickerView.addSticker(new DrawableItem(stickerDrawable));
        // stickerDialog is built in onClick, so picking a sticker closes it.
        if (stickerDialog.isShowing()) stickerDialog.dismiss();
    }

    /**
     * Preview twin of onShadowColorSelected, with the same branches and the same shadow bar reset.
     */
    public void onShadowColorPreviewed(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog =
                    new AmbilWarnaDialog(this, Color.RED, true,
                            new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onOk(AmbilWarnaDialog alertDialog, int color) {
                                    shadowColor = color;
                                    textEditor.setShadowLayer(0.01f, -3, 3, color);
                                }

                                @Override
                                public void onCancel(AmbilWarnaDialog alertDialog) {
                                }
                            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFrameSelected(int selectedLayout) {
        // Picking the current layout again skips all rebuilding, but the image-change panel is
        // still hidden at the end.
        if (layoutIndex != selectedLayout) {
            layoutIndex = selectedLayout;
            Bitmap frame = decodeFrameBitmap(selectedLayout, true);
            collageView.layoutId = layoutIndex;
            // One region is built per layout point, converted to view coordinates, showing the
            // placeholder bitmap and numbered from 1. The numbering matches what onRegionTapped
            // copies into photoIndex.
            float[][] pos = collageView.layoutProvider.getPoints(collageView.layoutId);
            ArrayList<PhotoRegion> newRegions = new ArrayList<>();
            for (int i = 0; i < pos.length; i++) {
                PointF coordinates = collageView.toViewPoint(collageView.screenSize, pos[i][0], pos[i][1]);
                int id = i + 1;
                PhotoRegion region = new PhotoRegion(collageView.placeholderBitmap, coordinates.x, coordinates.y);
                region.index = id;
                newRegions.add(region);
            }
            // The old regions are replaced only after the full new list exists, so the view never
            // holds a half-built list.
            collageView.regions.clear();
            collageView.regions.addAll(newRegions);
            collageView.layoutChanged = true;
            // The previous frame bitmap is recycled before the new one is stored, so its pixel
            // memory is freed. The null and isRecycled checks stop it being recycled twice.
            if (collageView.frameBitmap != null && !collageView.frameBitmap.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = frame;
            collageView.invalidate();
            // createTiledTexture masks with collageView.getBitmap(), so the texture is rebuilt
            // after the frame has changed.
            collageView.setTexture(addShadow(createTiledTexture(textureRes)));

            float positions[][] = layoutHelper.getPositions(layoutIndex);
            float[][][] shapes = FrameShapesTwo.getShapes(layoutIndex);
            // The copy is taken before photos are removed from items, so the refill loop below
            // still reaches every photo.
            ArrayList<Object> images = new ArrayList<>(collageView.getImages());
            // Removes every non-decoration BitmapLayer. The i-- keeps the index on the element
            // that shifted into the removed slot. For example, [photoA, decoration, photoB]
            // becomes [decoration].
            for (int i = 0; i < collageView.items.size(); i++) {
                if (collageView.items.get(i) instanceof BitmapLayer && !((BitmapLayer) collageView.items.get(i)).isDecoration) {
                    collageView.items.remove(i);
                    i--;
                }
            }
            int slot = 0;
            // Photos fill the new slots in their old order. Once slot reaches shapes.length the
            // rest are not added back, so moving three photos to a two-shape layout keeps only the
            // first two.
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i) instanceof BitmapLayer && !((BitmapLayer) images.get(i)).isDecoration) {
                    if (slot < shapes.length) {
                        float touch_x = positions[slot][0];
                        float touch_y = positions[slot][1];
                        float hImageSize = 0;
                        RectF thisRect = new RectF(touch_x - hImageSize, touch_y - hImageSize, touch_x + hImageSize, touch_y + hImageSize);
                        // scaleRect must run before the path is built, because it writes the
                        // scaleX and scaleY that moveTo and lineTo use below.
                        RectF scaledRect = scaleRect(screenSize, thisRect);
                        BitmapLayer layer = (BitmapLayer) images.get(i);
                        Path path = new Path();
                        float shape[][] = shapes[slot];
                        boolean first = true;
                        for (int j = 0; j < shape.length; j++) {
                            if (first) {
                                first = false;
                                // Each shape point is scaled to view pixels and offset by the
                                // frame's left and top edges. The first point starts the path and
                                // each later one adds a straight segment.
                                path.moveTo((shape[j][0] * scaleX) + collageView.frameRect.left, (shape[j][1] * scaleY) + collageView.frameRect.top);
                            } else {
                                path.lineTo((shape[j][0] * scaleX) + collageView.frameRect.left, (shape[j][1] * scaleY) + collageView.frameRect.top);
                            }
                        }
                        layer.bounds = scaledRect;
                        layer.isSelected = false;
                        collageView.items.add(layer);
                        collageView.placeItem(getBaseContext(), scaledRect, path);
                        // Sets the filled flag on the region of the slot that was just refilled.
                        collageView.regions.get(slot).filled = true;
                        collageView.invalidate();
                        slot++;
                    }
                }

            }
            collageView.invalidate();
        }
        imageChangePanel.setVisibility(View.GONE);
    }

    /**
     * Maps a rectangle from layout units to view pixels and stores both factors in scaleX and
     * scaleY. Each factor is the screen extent minus twice the frame margin, truncated to an int,
     * divided by the mask's extent. Example: screen 1080x1920, frame left 40 and top 100, mask
     * 500x860 give scaleX = 1000/500 = 2.0 and scaleY = 1720/860 = 2.0, so left 100 maps to 240
     * and top 200 to 500.
     */
    public RectF scaleRect(Point point, RectF rect) {
        Bitmap mask = collageView.getBitmap();
        float width = (float) point.x;
        float height = (float) point.y;
        int maskHeight = mask.getHeight() / 1;
        int maskWidth = mask.getWidth() / 1;
        float f = (((float) ((int) (height - (2 * collageView.frameRect.top)))) * 1) / ((float) maskHeight);
        height = (((float) ((int) (width - (2 * collageView.frameRect.left)))) * 1) / ((float) maskWidth);
        scaleX = height;
        scaleY = f;
        width = (rect.left * height) + collageView.frameRect.left;
        f = (rect.top * scaleY) + collageView.frameRect.top;
        return new RectF(width, f, (rect.right * height) + collageView.frameRect.right, (rect.bottom * scaleY) + collageView.frameRect.bottom);
    }

    /**
     * Request codes: 100 adds the returned image into region photoIndex. 101 brings back an image
     * edited in Kindlenewclass28, started by OpenEditorClickListener. 105 brings back an image
     * from Kindlenewclass36, started by PickPhotoClickListener. Both 101 and 105 replace
     * currentImageSticker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK skips every request code and sets this activity's own
        // result to RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null) {
                        // LoadPickedPhotoTask fills region photoIndex, which onRegionTapped set
                        // before starting this request.
                        new LoadPickedPhotoTask().execute(data.getStringExtra("imgUrl"));
                        return;
                    }
                    return;

                case 101:
                    // data or its extras may be null here. The resulting exception is caught and
                    // only printed.
                    try {
                        String result = data.getExtras().getString("savepath");
                        if (result != null) {
                            new LoadFilePathTask(result).execute(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;

                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String imageUrl = data.getStringExtra("imgUrl");
                        if (imageUrl != null) {
                            new LoadUrlPhotoTask(imageUrl).execute(imageUrl);
                        }
                    }

                    return;

                case 200:
                    return;

                default:
                    return;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        // handleBackNavigation closes one open panel at a time and only falls back to the default
        // back action when none is shown. The exit transition is overridden in both cases.
        handleBackNavigation();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void onClick(View view) {
        // Each panel button hides the other panels before showing its own panel or dialog. A
        // second click on the same button closes what it opened.
        if (view.getId() == R.id.filters) {
            // The filters panel and freehand drawing switch together: opening the panel turns
            // drawing on, and closing it turns drawing off.
            if (filtersPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                this.filtersPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                this.textPanel.setVisibility(View.GONE);
                this.adjustPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textEntryPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.VISIBLE);
                this.filtersPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEntryPanel.setVisibility(View.GONE);
                this.adjustPanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                this.imageChangePanel.setVisibility(View.GONE);
                // A new full-screen dialog is built on every open, and its views and listeners
                // replace the ones stored by the previous open.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                // The banner loads only when AppSettings.shouldShowAds allows it. Otherwise its
                // height is set to 0 so it takes no space.
                if (AppSettings.shouldShowAds(getApplicationContext())) {
                    this.adView = stickerDialog.findViewById(R.id.mainLayout1);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    adRequestBuilder.tagForChildDirectedTreatment(true);
                    AdRequest adRequest = adRequestBuilder.build();
                    this.adView.loadAd(adRequest);
                } else {
                    this.adView = stickerDialog.findViewById(R.id.mainLayout1);
                    this.adView.getLayoutParams().height = 0;
                }
                this.stickerGrid = stickerDialog.findViewById(R.id.stikergridview);
                // The adapter is given this activity as its listener, so a tapped sticker reaches
                // onStickerSelected, which adds it and closes this dialog.
                colorStateAdapter = new ColorStateAdapter(this, R.layout.kindlelayout77, CollageConstants.stickers, this);

                stickerGrid.setAdapter(colorStateAdapter);
                this.stickerButtonBird = stickerDialog.findViewById(R.id.stikbutonsbird);
                this.stickerButton1 = stickerDialog.findViewById(R.id.stikbutons1);
                this.stickerButton5 = stickerDialog.findViewById(R.id.stikbutons5);
                this.stickerButton2 = stickerDialog.findViewById(R.id.stikbutons2);
                this.stickerButton3 = stickerDialog.findViewById(R.id.stikbutons3);
                this.stickerButton4 = stickerDialog.findViewById(R.id.stikbutons4);
                // Each of the six buttons gets a listener that holds this activity.
                this.stickerButtonBird.setOnClickListener(new Layout6SetStateAListener(this));
                this.stickerButton1.setOnClickListener(new SetModeBClick(this));
                this.stickerButton5.setOnClickListener(new Page6ModeCClick(this));
                this.stickerButton2.setOnClickListener(new Page6ModeDClick(this));
                this.stickerButton3.setOnClickListener(new Page6NoopClick(this));
                this.stickerButton4.setOnClickListener(new Page6ModeEClick(this));
                stickerDialog.show();
            }
        } else if (view.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            if (imageChangePanel.getVisibility() == View.VISIBLE) {
                // Closing the image-change panel here still turns freehand drawing off first.
                imageChangePanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEntryPanel.setVisibility(View.GONE);
                this.adjustPanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.VISIBLE);
                imageChangePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            // The adjust panel follows the same toggle rule: a shown panel is closed, and
            // otherwise every other panel is hidden first.
            if (adjustPanel.getVisibility() == View.VISIBLE) {
                adjustPanel.setVisibility(View.GONE);
            } else {
                adjustPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textEntryPanel.setVisibility(View.GONE);
                this.imageChangePanel.setVisibility(View.GONE);
                adjustPanel.setVisibility(View.VISIBLE);
                this.filtersPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.colimgers) {
            adjustPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
            } else {
                this.textEntryPanel.setVisibility(View.GONE);
                this.adjustPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.imageChangePanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                // The text dialog is also rebuilt each time, and its views are stored in fields.
                // The color and font callbacks therefore act on the newest dialog's textEditor and
                // seek bars.
                fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fontDialog.setContentView(R.layout.kindlelayout47);
                fontDialog.setCancelable(true);
                fontDialog.setCanceledOnTouchOutside(true);
                fontDialog.show();

                RelativeLayout firstLayer = fontDialog.findViewById(R.id.fnttxtcollers);
                // Example: a screenHeight of 1920 gives 1920 / 2.2 = 872.7, cast to 872 pixels for
                // the upper area.
                int height = (int) (Kindlenewclass32.screenHeight / 2.2);
                firstLayer.getLayoutParams().height = height;

                keyboardButton = fontDialog.findViewById(R.id.kyboards);
                textStyleButton = fontDialog.findViewById(R.id.txtstyles);
                textColorButton = fontDialog.findViewById(R.id.txtcolor);
                backgroundColorButton = fontDialog.findViewById(R.id.backtxtcolor);
                shadowColorButton = fontDialog.findViewById(R.id.shocilors);
                lineTextButton = fontDialog.findViewById(R.id.lintxts);
                okayColorButton = fontDialog.findViewById(R.id.okaycolors);
                this.textEditor = fontDialog.findViewById(R.id.pictureedits);

                this.textStyleGrid =
                        fontDialog.findViewById(R.id.gridvietxts);
                this.textColorGrid =
                        fontDialog.findViewById(R.id.gridcoloes);
                this.backgroundColorGrid = fontDialog.findViewById(R.id.gridbaclcolor);
                this.shadowColorGrid = fontDialog.findViewById(R.id.gridcolids);
                this.backgroundColorLayout = fontDialog.findViewById(R.id.outlinbackcolors);
                this.backgroundColorsContainer = fontDialog.findViewById(R.id.bckcolors);
                this.opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
                this.shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);

                this.textEditor.setGravity(Gravity.CENTER);
                this.textEditor.setOnFocusChangeListener(new TextKeyboardFocusListener(this));
                // The editor takes focus before the keyboard is toggled below, so typed text goes
                // into it.
                this.textEditor.requestFocus();


                this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));

                this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorListener(this));

                okayColorButton.setOnClickListener(new TextStickerConfirmListener(this));

                backgroundColorButton.setOnClickListener(new BackTextColorClick(this));

                shadowColorButton.setOnClickListener(new PanelTwoClickListener6(this));

                lineTextButton.setOnClickListener(new TextAlignToggleListener6(this));
                textColorButton.setOnClickListener(new BorderTabClick(this));
                textStyleButton.setOnClickListener(new FrameTabClick(this));
                keyboardButton.setOnClickListener(new Layout6KeyboardListener(this));

                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown. SHOW_FORCED keeps it open until it is closed explicitly.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            }
        } else if (view.getId() == R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
            if (collageView.paths.size() > 0) {
                // Undo moves the newest path onto undonePaths and redo moves it back. With an empty
                // list, either action does nothing.
                collageView.undonePaths.add(collageView.paths.remove(collageView.paths.size() - 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            if (collageView.undonePaths.size() > 0) {
                // Redo takes the newest entry back from undonePaths.
                collageView.paths.add(collageView.undonePaths.remove(collageView.undonePaths.size() - 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            // The done button ends drawing and closes the filters panel only if it is shown.
            if (this.filtersPanel.isShown()) {
                this.filtersPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            // INVISIBLE hides the bar but keeps its layout space, so the toolbar does not shift.
            if (brushSizeBar.isShown())
                brushSizeBar.setVisibility(View.INVISIBLE);
            else
                brushSizeBar.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            // The picker edits color_1, and showColorPicker also applies color_1 as the draw
            // color.
            useSecondColor = false;
            showColorPicker();
        } else if (view.getId() == R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
            // The sticker text comes from textInput, not from the font dialog's textEditor.
            String message = this.textInput.getText().toString();
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT)
                        .show();
            } else {
                int x = screenSize.x / 2;
                int y = screenSize.y / 2;
                Resources resources = this.getResources();
                // The sticker color is color_2, the value stored through the colimgviwers picker.
                int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                int textSize = (int) (this.density * 35.0F);
                // Example of the hex string: color 0xFF336699 gives "#FF336699", because the mask
                // keeps all 32 bits and %06X only sets a minimum width.
                this.textSticker = new TextItem(message, null,
                        textSize, color, String.format("#%06X", (0xFFFFFFFF & color)), resources, this.getBaseContext());

                collageView.items.add(this.textSticker);
                int sizeEmoji = textSize * 2;
                // Example: density 3.0 gives textSize 105 and sizeEmoji 210. On a 1080x1920
                // screen the rectangle is (330, 910, 640, 960).
                collageView.placeItem(this, new RectF(x - sizeEmoji, y - 50, x + 100, y), null);
                collageView.invalidate();

            }
            // Whether or not a sticker was added, the text panel slides away and the text entry
            // panel is shown.
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            this.textEntryPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            // The picker edits color_2 only, so the freehand draw color stays unchanged.
            useSecondColor = true;
            showColorPicker();
        } else if (view.getId() == R.id.imgforfnter) {
            textEntryPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnforsaves) {


            try {
                // Saving is allowed only once photoCount exceeds the frame's rectangle count.
                // Otherwise the user is asked to add photos first.
                if (photoCount > collageView.getNumberOfRectInFrame()) {

                    // Bitmap.createBitmap throws IllegalArgumentException when stickerView has
                    // zero width or height. The outer catch then shows the failure message.
                    if (captureStickerBitmap() != null) {
                        try {
                            // stickerView is locked before capture and stays locked until
                            // onRestart, or a failed save, unlocks it.
                            stickerView.setLocked(true);
                            Bitmap bmp = captureStickerBitmap();
                            // The task gets the second capture, the one taken after the sticker
                            // view was locked.
                            new SaveCollageTask(Photokinldecollage6.this, bmp).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            stickerView.setLocked(false);
                            Toast.makeText(Photokinldecollage6.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Photokinldecollage6.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Photokinldecollage6.this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                Toast.makeText(Photokinldecollage6.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Shows a progress dialog on the main thread, writes the cropped PNG in the background, then
     * opens the share screen with the file path on the main thread. Results pass through the
     * activity's savedBitmap and savedPath fields.
     */
    public class SaveCollageTask extends AsyncTask<Void, Integer, Void> {
        public Context context;
        public int width;
        public int height;

        public SaveCollageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            savedBitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView textView = progressDialog.messageView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... args) {
            // A zero width or height skips the write, and savedPath then keeps whatever value it
            // already had.
            if (width == 0 || height == 0) {
                return null;
            }
            // saveCroppedImage reads the savedBitmap set by the constructor.
            savedPath = saveCroppedImage(Photokinldecollage6.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (progressDialog != null)
                progressDialog.dismiss();
            if (savedPath == null) {
                stickerView.setLocked(false);
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;
            Intent shareIntent = new Intent().setClass(Photokinldecollage6.this, Kindlenewclass12.class);
            // The share screen receives the saved file's path as its data Uri.
            shareIntent.setData(Uri.parse(savedPath));
            startActivity(shareIntent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            // A loaded interstitial is shown right after the share screen starts. Otherwise a load
            // is requested so one is ready for the next save.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                requestInterstitialAd();
            }
            super.onPostExecute(v);
        }
    }

    /**
     * Writes the flipped bitmap to a temp PNG and, on success, hands that path to FlipResultTask.
     * The loadingDialog opened here is dismissed by FlipResultTask on success, or here on failure.
     */
    public class FlipPhotoTask extends AsyncTask<String, Integer, Bitmap> {

        public final Bitmap bitmap;

        public FlipPhotoTask(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView textView = loadingDialog.messageView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("Fliping Photo...");
            }
            loadingDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            String prefix = "temp_";
            // Temp files go to dcim/PicEditorcollage/temp on external storage, the same folder
            // onDestroy deletes.
            String tempPath = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp";
            File myDir = new File(tempPath);
            // The name is "temp_", the current time in milliseconds, then "." and ".png" appended
            // in turn.
            String time = Calendar.getInstance().getTimeInMillis()
                    + "";
            String fileName = prefix + time;
            String dot = ".";
            String extension = ".png";
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            fileName = fileName + dot;
            fileName = fileName + extension;
            File file = new File(myDir, fileName);
            flippedPath = file.getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Helpers.compress(bitmap, Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                flipSucceeded = true;
            } catch (Exception e) {
                e.printStackTrace();
                flipSucceeded = false;
            }

            // The decoded source is recycled after the write attempt. The flipped copy held in
            // bitmap is not recycled here.
            if (flipSourceBitmap != null) {
                flipSourceBitmap.recycle();
                flipSourceBitmap = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap input) {
            try {
                // flipSucceeded was just set by doInBackground, so it reflects this run's write.
                if (flipSucceeded) {
                    FlipResultTask resultTask = new FlipResultTask(flippedPath);
                    resultTask.execute(flippedPath);
                } else {
                    loadingDialog.dismiss();
                    Toast.makeText(Photokinldecollage6.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs on the main thread from the photo menu. It decodes the tapped layer's file at screen
     * size, mirrors it and starts FlipPhotoTask. A null decode ends after the menu closes, with no
     * task started.
     */
    public class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object target;

        public FlipClickListener(Dialog dialog, Object target) {
            this.dialog = dialog;
            this.target = target;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            Point point = getScreenSize(Photokinldecollage6.this);
            flipSourceBitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage6.this, point.x, point.y, true, null, ((BitmapLayer) target).imagePath.toString());
            try {

                if (flipSourceBitmap != null) {
                    Matrix flip = new Matrix();
                    // preScale(-1, 1) mirrors across the vertical axis, so createBitmap returns a
                    // horizontally flipped copy of the same size.
                    flip.preScale(-1.0f, 1.0f); //flip horizontal
                    Bitmap out = Bitmap.createBitmap(flipSourceBitmap, 0, 0,
                            flipSourceBitmap.getWidth(), flipSourceBitmap.getHeight(), flip, true);
                    // The argument passed here is flippedPath from any earlier flip, and
                    // doInBackground ignores its parameters.
                    new FlipPhotoTask(out).execute(flippedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public class DismissClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

    public class OpenEditorClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object target;

        public OpenEditorClickListener(Dialog dialog, Object target) {
            this.dialog = dialog;
            this.target = target;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The editor gets the layer's file path as "inputpath", and its result comes back as
            // request 101.
            Intent intent = new Intent(Photokinldecollage6.this, Kindlenewclass28.class);
            intent.putExtra("inputpath", ((BitmapLayer) target).imagePath);
            startActivityForResult(intent, 101);
        }
    }

    public class PickPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The picked image comes back as request 105 and replaces currentImageSticker.
            startActivityForResult(new Intent(Photokinldecollage6.this,
                    Kindlenewclass36.class), 105);
        }
    }


    /** A tap on the placeholder of an empty region: pick a photo for it (request 100). */
    @Override
    public void onRegionTapped(PhotoRegion region) {
        photoIndex = region.index;
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /**
     * A tap on an item: it becomes the photo the menu acts on, with its region and the touch
     * point that addImageInRegion checks. Only photos (items in a region) get the menu.
     */
    @Override
    public void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch) {
        currentImageSticker = item;
        touchPoint = touch;
        if (region == null) {
            return;
        }
        photoIndex = region.index;
        PhotoMenu menu = new PhotoMenu(this);
        menu.add("Flip", new FlipClickListener(menu.dialog, item))
                .add("Edit", new OpenEditorClickListener(menu.dialog, item))
                .add("Replace", new PickPhotoClickListener(menu.dialog))
                .add("Remove", new RemoveTagClickListener6(this, item, menu.dialog))
                .add("Cancel", new DismissDialogClickListener6(this, menu.dialog));
        menu.dialog.show();
    }

    public void onClickBack(View view) {
        // Same panel-closing path as the back key, without the transition override.
        handleBackNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout31);
        // Named preferences are opened here, while the color keys color_1 and color_2 live in the
        // default shared preferences.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefs.edit();

        // Text background and shadow start transparent for each new screen.
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        AppSettings.collageOpened = true;
        if (AppSettings.shouldShowAds(getApplicationContext())) {
            this.adView = findViewById(R.id.mainLayout1);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adRequestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adRequestBuilder.build();
            this.adView.loadAd(adRequest);
        } else {
            this.adView = findViewById(R.id.mainLayout1);
            this.adView.getLayoutParams().height = 0;
        }

        // The interstitial is created, set to reload after each close, and requested once at
        // start.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                reloadInterstitial(Photokinldecollage6.this);
            }
        });
        requestInterstitialAd();

        appContext = this;
        layoutHelper = new ShapeIdsTwo();

        // Both working folders are created when missing, before any save or flip writes into them.
        tempDirectory = new File(AppSettings.mainFolderPath);
        if (!tempDirectory.exists()) tempDirectory.mkdirs();

        File cacheDir = new File(AppSettings.cacheFolderPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        imageChangePanel = findViewById(R.id.incled_f);
        layoutIndex = 0;
        Bundle extras = getIntent().getExtras();
        // layoutIndex and photoType are read only when the COLLAGE extra is present. Otherwise
        // layout 0 is used and photoType stays 0.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            layoutIndex = extras.getInt("COLLAGE");
        }
        collageView = findViewById(R.id.photimahe);

        // Region and item taps are routed to onRegionTapped and onItemTapped.
        collageView.setOnTapListener(this);
        collageView.setOnItemTapListener(this);
        // The initial draw color is color_1, the same key showColorPicker writes when
        // useSecondColor is false.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(drawColor);
        this.stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        // The sticker view starts unlocked so stickers can be edited. Saving locks it, and
        // onRestart or a failed save unlocks it.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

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

        brushSizeBar = findViewById(R.id.sekbrforbrhshizs);
        // Brush sizes range from 10 to 50, because the listener raises values under 10 to 10, so
        // dragging to 4 sets brushSize 10. setProgress(10) runs before the listener is attached,
        // so it does not call setBrushSize.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                int brushSizeProgress = progress;
                if (brushSizeProgress < 10) brushSizeProgress = 10;
                brushSize = brushSizeProgress;
                collageView.setBrushSize(brushSize);
            }
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        changeImageButton = findViewById(R.id.chngerimgs);
        textMenuButton = findViewById(R.id.txtuersbybacjk);
        editFontButton = findViewById(R.id.editfonte);
        stickerMenuButton = findViewById(R.id.stcikers);
        saveButton = findViewById(R.id.btnforsaves);
        adjustPanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        this.textEntryPanel = findViewById(R.id.fnters);
        LinearLayout frameListLayout = findViewById(R.id.linttxterids);
        this.frameListLayout = frameListLayout;
        if (frameListLayout != null) {
            frameListLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One tile is inflated per entry in AppSettings.textureResources, and each tile's view id
        // is set to its index in that array.
        for (int i = 0; i < AppSettings.textureResources.length; ++i) {
            RelativeLayout view = (RelativeLayout) inflater.inflate
                    (R.layout.kindlelayout4, null);
            view.setId(i);
            view.setOnClickListener(new Photo6FrameClickListener(
                    this));
            ((ImageView) view.findViewById(R.id.picimgers)).setImageResource(
                    AppSettings.textureResources[i]);
            this.frameListLayout.addView(view);
        }
        this.adjustPanel.setVisibility(View.GONE);
        this.filtersPanel = findViewById(R.id.incled_a);
        WindowManager windowManager = (WindowManager)
                getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize is missing on very old platforms and raises NoSuchMethodError there, so
        // the older getWidth and getHeight calls are the fallback.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        this.screenSize = point;
        // The placeholder is decoded without density scaling, and onFrameSelected places it in
        // every new empty region.
        Bitmap placeholder = decodeFrameBitmap(R.drawable.photoads, false);

        // A frame bitmap is decoded here only for a non-zero layoutIndex.
        if (layoutIndex != 0) {
            this.frameBitmap = decodeFrameBitmap(layoutIndex, true);
            collageView.frameBitmap = frameBitmap;
            collageView.invalidate();
            collageView.invalidate();
        }

        this.textInput = findViewById(R.id.editorids);
        this.textInput.addTextChangedListener(new EditorTextWatcher(this));

        this.textInput.setOnFocusChangeListener(new Photo6FocusListener(this));
        pathList.clear();


        this.textPanel = findViewById(R.id.incled_b);
        this.textPanel.setVisibility(View.INVISIBLE);

        // The view receives the layout id, position provider, placeholder and screen size that
        // onFrameSelected later reads from it, and its region list starts empty.
        collageView.layoutId = layoutIndex;
        collageView.layoutProvider = layoutHelper;
        collageView.placeholderBitmap = placeholder;
        collageView.screenSize = screenSize;

        collageView.regions.clear();
        this.density = getResources().getDisplayMetrics().density;

        // A random texture is chosen, except that txtpltfont is replaced by texturephotos03.
        int startTexture = AppSettings.textureResources[new Random().nextInt(AppSettings.textureResources.length)];
        if (startTexture == R.drawable.txtpltfont) {
            textureRes = R.drawable.texturephotos03;
        } else {
            textureRes = startTexture;
        }
        // createTiledTexture reads collageView.getBitmap(), so the view must have its mask bitmap
        // by this point.
        collageView.setTexture(addShadow(createTiledTexture(textureRes)));

        this.collageView.invalidate();
        ShapeGridTwo.populateGrid(this, findViewById(R.id.linfrmdids), this);
    }


    @Override
    public void onDestroy() {
        try {
            // Deletes the folder FlipPhotoTask writes into. Any exception is swallowed so
            // destruction carries on to the ad cleanup.
            String path = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage" + "/temp";
            Helpers.deleteDir(path);
        } catch (Exception e) {
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the share screen after a save, unlocks the
        // sticker view that saving locked.
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }


    }


    /**
     * Fills a bitmap the size of the collage mask by tiling the texture, then makes every pixel
     * transparent where the mask pixel is exactly 0. Example: a mask pixel of 0 turns that texture
     * pixel transparent, while any non-zero mask value keeps the tile's color there.
     */
    public Bitmap createTiledTexture(int id) {
        Bitmap collage = collageView.getBitmap();
        Rect bound = new Rect(0, 0, collage.getWidth(), collage.getHeight());
        BitmapDrawable texture = ((BitmapDrawable) getResources().getDrawable(id));

        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap bitmap = Bitmap.createBitmap(bound.width(), bound.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        texture.setBounds(bound);
        texture.draw(canvas);
        // Both pixel arrays hold width times height ints in row order, so the same index addresses
        // the same position in the mask and in the texture.
        int[] maskPixels = new int[bound.width() * bound.height()];
        int[] texturePixels = new int[bound.width() * bound.height()];
        collage.getPixels(maskPixels, 0, bound.width(), 0, 0, bound.width(),
                bound.height());
        bitmap.getPixels(texturePixels, 0, bound.width(), 0, 0, bound.width(), bound
                .height());
        for (int i = 0; i < bound.width() * bound.height(); i++) {
            if (maskPixels[i] == Color.TRANSPARENT) {
                texturePixels[i] = Color.TRANSPARENT;
            }
        }
        bitmap.setPixels(texturePixels, 0, bound.width(), 0, 0, bound.width(), bound
                .height());
        return bitmap;
    }


    /**
     * Opens a picker and, on OK, stores the color under color_2 or color_1 depending on
     * useSecondColor. Only a color_1 choice is also applied as the draw color, and cancelling
     * stores nothing.
     */
    public void showColorPicker() {
        SharedPreferences defaultPrefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        int startingColor = useSecondColor ? defaultPrefs.getInt("color_2", -845543) : defaultPrefs.getInt("color_1", -845543);
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
                Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int colorValue) {
                        if (useSecondColor) {
                            Helpers.putInt(defaultPrefs, "color_2", colorValue);
                        } else {
                            Helpers.putInt(defaultPrefs, "color_1", colorValue);
                            collageView.setDrawColor(colorValue);
                        }
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                });
        colorPickerDialog.show();

    }

    /**
     * Checks the panels in a fixed order: text, filters, adjust, sticker, text entry, then image
     * change. It closes only the first one shown, so each back press closes one panel before the
     * activity's default back action runs.
     */
    public final void handleBackNavigation() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.filtersPanel.isShown()) {
            this.filtersPanel.setVisibility(View.GONE);
        } else if (this.adjustPanel.isShown()) {
            this.adjustPanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textEntryPanel.isShown()) {
            this.textEntryPanel.setVisibility(View.GONE);
        } else if (this.imageChangePanel.isShown()) {
            this.imageChangePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Returns a bitmap of the same size with a black, blurred silhouette behind the original
     * image. Blur that would fall outside the original's edges is clipped by the equal size.
     */
    public Bitmap addShadow(final Bitmap bitmap) {
        Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        // A SOLID blur of radius 15 keeps the opaque shape and adds a soft outer edge around it.
        MaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        shadowPaint.setMaskFilter(filter);
        int[] offsetXY = new int[2];
        // offsetXY receives where the blurred alpha lies relative to the source, so drawing it at
        // that offset lines the blur up with the image.
        Bitmap shadowImage = bitmap.extractAlpha(shadowPaint, offsetXY);
        Paint shadowColorPaint = new Paint();
        shadowColorPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowImage, offsetXY[0], offsetXY[1], shadowColorPaint);
        shadowImage.recycle();
        // The original is drawn last, at (0, 0), so it covers the middle of the shadow.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return shadow;
    }

    /**
     * Decodes to RGB_565, which has no alpha and uses 2 bytes per pixel. setScaled chooses whether
     * the decoder scales for screen density: frames are scaled, and the placeholder is not.
     */
    public final Bitmap decodeFrameBitmap(final int resourceId, boolean setScaled) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (setScaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Draws the sticker view into an ARGB_8888 bitmap of its current size. A view with zero width
     * or height makes Bitmap.createBitmap throw, which the save button's outer catch turns into a
     * message.
     */
    public final Bitmap captureStickerBitmap() {
        Bitmap screenShot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShot);
        stickerView.draw(canvas);
        return screenShot;

    }


    /**
     * Loads the photo picked for an empty region. It decodes the file and builds the clip path
     * from shape photoIndex - 1 in the background, then adds the layer on the main thread.
     */
    public class LoadPickedPhotoTask extends AsyncTask<String, Integer, Bitmap> {

        public LoadingDialog loader;

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(Photokinldecollage6.this);
            TextView textView = loader.messageView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loader.messageView.setText("Loading Photo...");
            }
            loader.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String filename = params[0];
            float pos[][] = layoutHelper.getPositions(layoutIndex);
            float[][][] shapes = FrameShapesTwo.getShapes(layoutIndex);
            Path path = new Path();
            float touch_x = pos[photoIndex - 1][0];
            float touch_y = pos[photoIndex - 1][1];
            float hImageSize = 0;
            RectF thisRect = new RectF(touch_x - hImageSize, touch_y - hImageSize, touch_x + hImageSize, touch_y + hImageSize);
            Bitmap bitmap = ImageDecoder.decodeSampledBitmap(Photokinldecollage6.this, screenSize.x, screenSize.y, true, null, filename);
            // scaleRect runs before the path below, because the path uses the scaleX and scaleY it
            // stores.
            RectF scaledRect = scaleRect(screenSize, thisRect);
            float shape[][] = shapes[photoIndex - 1];
            boolean first = true;
            for (int j = 0; j < shape.length; j++) {
                if (first) {
                    first = false;
                    path.moveTo((shape[j][0] * scaleX) + collageView.frameRect.left, (shape[j][1] * scaleY) + collageView.frameRect.top);
                } else {
                    path.lineTo((shape[j][0] * scaleX) + collageView.frameRect.left, (shape[j][1] * scaleY) + collageView.frameRect.top);
                }
            }
            BitmapLayer bitmapLayer = new BitmapLayer(bitmap, getResources());
            bitmapLayer.isDecoration = false;
            bitmapLayer.imagePath = filename;
            bitmapLayer.isSelected = false;
            // The view's list, regions and counters change on the main thread, which draws them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    collageView.items.add(bitmapLayer);
                    collageView.placeItem(getBaseContext(), scaledRect, path);
                    collageView.regions.get(photoIndex - 1).filled = true;
                    // Stores the count before the increment. For example, photoCount 1 gives
                    // addedPhotoCount 1 and leaves photoCount at 2.
                    collageView.addedPhotoCount = photoCount++;
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap input) {
            // The add was posted with runOnUiThread before doInBackground returned, so it runs on
            // the main thread before this redraw.
            loader.dismiss();
            collageView.invalidate();
        }
    }


    /**
     * Replaces the tapped photo with the image saved by the editor (request 101), through
     * addImageInRegion on currentImageSticker.
     */
    public class LoadFilePathTask extends AsyncTask<String, Integer, Bitmap> {

        public LoadingDialog loader;
        public final String filePath;

        public LoadFilePathTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(Photokinldecollage6.this);
            loader.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            BitmapLayer layer = currentImageSticker;
            addImageInRegion(Photokinldecollage6.this, filePath, layer.clipPath, layer);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap input) {
            loader.dismiss();
            collageView.invalidate();
        }
    }


    /**
     * Replaces the tapped photo with the image picked for request 105, through addImageInRegion on
     * currentImageSticker.
     */
    public class LoadUrlPhotoTask extends AsyncTask<String, Integer, Bitmap> {

        public LoadingDialog loader;
        public final String imageUrl;

        public LoadUrlPhotoTask(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(Photokinldecollage6.this);
            TextView textView = loader.messageView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loader.messageView.setText("Loading Photo...");
            }
            loader.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            BitmapLayer layer = currentImageSticker;
            addImageInRegion(Photokinldecollage6.this, imageUrl, layer.clipPath, layer);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap input) {
            loader.dismiss();
            collageView.invalidate();
        }
    }


    /**
     * Puts the flipped file in place of the tapped photo. It opens no dialog of its own: the
     * dismiss in onPostExecute closes the one FlipPhotoTask opened.
     */
    public class FlipResultTask extends AsyncTask<String, Integer, Bitmap> {

        public final String filePath;

        public FlipResultTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            BitmapLayer layer = currentImageSticker;
            addImageInRegion(Photokinldecollage6.this, filePath, layer.clipPath, layer);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap input) {
            loadingDialog.dismiss();
            Toast.makeText(Photokinldecollage6.this, "Flip Photo Successfully !!",
                    Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }
    }


    /**
     * Requests an interstitial only when none is loaded yet, so calls from onCreate, onAdClosed
     * and the save path do not reload an ad that is ready.
     */
    public final void requestInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = adRequestBuilder.build();
            interstitialAd.loadAd(adRequest);
        }
    }

}

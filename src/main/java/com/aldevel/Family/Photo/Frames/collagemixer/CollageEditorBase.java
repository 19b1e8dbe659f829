package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aldevel.Family.Photo.Frames.Kindlenewclass12;
import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.Kindlenewclass36;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import com.aldevel.Family.Photo.Frames.stickerlibs.StickerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import app.collage.AppSettings;
import app.collage.BitmapLayer;
import app.collage.CollageConstants;
import app.collage.FrameSelectListener;
import app.collage.LoadingDialog;
import app.collage.PhotoRegion;
import app.collage.TextItem;
import app.collage.adapters.ItemSelectListener;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.CellLayouts;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.TouchState;
import app.sticker.ColorStateAdapter;
import app.util.Helpers;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The body the collage editors Photokinldecollage41 and 49 share, done as in Photokinldecollage6:
 * photos go into the cells of a CellLayouts frame (tap a cell, pick a photo: request 100), the
 * frame gets a texture, and text (quick or styled) and stickers lie on top; save writes the
 * captured stickerView as a PNG. Each editor binds its own listeners to the text and sticker
 * dialogs, the texture cells and the photo menu, under the member names those listeners use.
 */
public abstract class CollageEditorBase extends Activity implements View.OnClickListener,
        Photokinldecollage10.OnTapListener, Photokinldecollage10.OnButtonClickListener, FrameSelectListener, ItemSelectListener {

    /** The swatch that means "no colour" (for text colour: "pick a colour"). */
    public static final int NO_COLOR = 0xFF123123;
    /** The swatch that opens the colour picker for the background and shadow colours. */
    public static final int PICK_COLOR = 0xFFF2F1F0;

    public final CellLayouts layouts;
    public Photokinldecollage10 collageView;
    public StickerView stickerView;
    /** The quick-text field (editorids) of panel incled_b. */
    public EditText quickTextInput;
    /** The editor of the text dialog (pictureedits). */
    public EditText textEditor;
    public Dialog fontDialog;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public Dialog stickerDialog;
    public ColorStateAdapter colorStateAdapter;
    public View textPanel;
    public View texturePanel;
    public View layoutPanel;
    public Point screenSize;
    /** The frame drawable id, the key into layouts. */
    public int layoutId;
    /** The 1-based region the next picked photo goes into. */
    public int photoIndex;
    /** One more than the photos placed; saving needs every region filled. */
    public int photoCount = 1;
    public int textureResId;
    public int shadowColor;
    public String savedPath;
    public String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

    protected CollageEditorBase(CellLayouts layouts) {
        this.layouts = layouts;
    }

    /** A new click listener for one texture cell (its view id is its index in AppSettings.textureResources). */
    protected abstract View.OnClickListener newTextureListener();

    /** Binds the editor's fields and listeners to the text dialog just shown (layout kindlelayout47). */
    protected abstract void wireTextDialog(Dialog dialog);

    /** Binds the editor's listeners to the category buttons of the sticker dialog (kindlelayout72). */
    protected abstract void wireStickerDialog(Dialog dialog);

    /** Adds the actions of the photo menu for the tapped photo. */
    protected abstract void addPhotoActions(PhotoMenu menu, BitmapLayer item);

    /** Keeps the chosen text background colour where the editor's opacity listener reads it. */
    protected abstract void keepBackColor(int color);

    public static void hideKeyboard(Context context, View view) {
        Photokinldecollage6.hideKeyboard(context, view);
    }

    /** Hides the keyboard of the quick-text field. */
    public static void hideTextKeyboard(CollageEditorBase editor) {
        hideKeyboard(editor, editor.quickTextInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collagecells);
        layoutId = getIntent().getIntExtra("COLLAGE", layouts.frameIds[0]);
        screenSize = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        collageView.screenSize = screenSize;
        collageView.layoutProvider = layouts;
        collageView.layoutId = layoutId;
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        unscaled.inScaled = false;
        collageView.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photoads, unscaled);
        collageView.frameBitmap = BitmapFactory.decodeResource(getResources(), layoutId);
        stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        quickTextInput = findViewById(R.id.editorids);
        textPanel = findViewById(R.id.incled_b);
        texturePanel = findViewById(R.id.incled_c);
        layoutPanel = findViewById(R.id.incled_f);

        LinearLayout strip = findViewById(R.id.linttxterids);
        for (int i = 0; i < AppSettings.textureResources.length; i++) {
            View cell = getLayoutInflater().inflate(R.layout.kindlelayout4, strip, false);
            cell.setId(i);
            cell.setOnClickListener(newTextureListener());
            ((ImageView) cell.findViewById(R.id.picimgers)).setImageResource(AppSettings.textureResources[i]);
            strip.addView(cell);
        }
        int startTexture = AppSettings.textureResources[new Random().nextInt(AppSettings.textureResources.length)];
        textureResId = startTexture == R.drawable.txtpltfont ? R.drawable.texturephotos03 : startTexture;
        collageView.setTexture(addShadow(tileTexture(textureResId)));
        layouts.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        stickerView.setLocked(false);
    }

    /** A tap on the placeholder of an empty region: pick a photo for it (request 100). */
    @Override
    public void onRegionTapped(PhotoRegion region) {
        photoIndex = region.index;
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /**
     * A tap on a photo opens the photo menu. A photo the menu removed frees its region again, so
     * the placeholder comes back and a new photo can be picked for it.
     */
    @Override
    public void onItemTapped(final BitmapLayer item, final PhotoRegion region, TouchState touch) {
        if (region == null) {
            return;
        }
        PhotoMenu menu = new PhotoMenu(this);
        addPhotoActions(menu, item);
        menu.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!collageView.items.contains(item)) {
                    region.filled = false;
                    photoCount--;
                    collageView.invalidate();
                }
            }
        });
        menu.dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null) {
            new LoadPhotoTask().execute(data.getStringExtra("imgUrl"));
        }
    }

    /** Decodes the picked photo at screen size and puts it into region photoIndex. */
    public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loader;
        public String path;

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(CollageEditorBase.this, "Loading Photo...");
            loader.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            path = params[0];
            return ImageDecoder.decodeSampledBitmap(CollageEditorBase.this, screenSize.x, screenSize.y, true, null, path);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            loader.dismiss();
            if (bitmap == null) {
                Toast.makeText(CollageEditorBase.this, "Photo not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            BitmapLayer photo = new BitmapLayer(bitmap, getResources());
            photo.imagePath = path;
            placeInRegion(photo, photoIndex - 1);
            collageView.addedPhotoCount = photoCount++;
        }
    }

    /** Adds the photo clipped to region i of the current frame and marks the region filled. */
    public void placeInRegion(BitmapLayer photo, int i) {
        Path path = new Path();
        float[][] shape = layouts.getShapes(layoutId)[i];
        for (int j = 0; j < shape.length; j++) {
            PointF p = collageView.toViewPoint(screenSize, shape[j][0], shape[j][1]);
            if (j == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        photo.isSelected = false;
        collageView.items.add(photo);
        collageView.placeItem(this, new RectF(), path);
        collageView.regions.get(i).filled = true;
        collageView.invalidate();
    }

    /**
     * Another frame: its regions replace the old ones and the photos move into them in order;
     * photos beyond the new region count drop out. Picking the shown frame only closes the bar.
     */
    @Override
    public void onFrameSelected(int frameId) {
        if (frameId != layoutId) {
            ArrayList<BitmapLayer> photos = new ArrayList<>();
            for (Object item : collageView.items) {
                if (item instanceof BitmapLayer && ((BitmapLayer) item).clipPath != null) {
                    photos.add((BitmapLayer) item);
                }
            }
            collageView.items.removeAll(photos);
            layoutId = frameId;
            collageView.layoutId = frameId;
            collageView.frameBitmap = BitmapFactory.decodeResource(getResources(), frameId);
            collageView.regions.clear();
            float[][] points = layouts.getPoints(frameId);
            for (int i = 0; i < points.length; i++) {
                PointF p = collageView.toViewPoint(screenSize, points[i][0], points[i][1]);
                PhotoRegion region = new PhotoRegion(collageView.placeholderBitmap, p.x, p.y);
                region.index = i + 1;
                collageView.regions.add(region);
            }
            collageView.layoutChanged = true;
            photoCount = 1;
            for (int i = 0; i < photos.size() && i < points.length; i++) {
                placeInRegion(photos.get(i), i);
                photoCount++;
            }
            // The texture is masked with the frame, so it is rebuilt for the new one.
            collageView.setTexture(addShadow(tileTexture(textureResId)));
        }
        layoutPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chngerimgs) {
            showPanel(layoutPanel);
        } else if (id == R.id.txtuersbybacjk) {
            showPanel(texturePanel);
        } else if (id == R.id.quicktexts) {
            showPanel(textPanel);
        } else if (id == R.id.imgbtns) {
            addQuickText();
        } else if (id == R.id.editfonte) {
            openTextDialog();
        } else if (id == R.id.stcikers) {
            openStickerDialog();
        } else if (id == R.id.btnforsaves) {
            save();
        }
    }

    /** Shows the panel and hides the others; a panel already shown is hidden. */
    public void showPanel(View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        hidePanels();
        if (show) {
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animups));
        }
    }

    /** Hides the panels and tells whether one was shown. */
    public boolean hidePanels() {
        boolean shown = textPanel.isShown() || texturePanel.isShown() || layoutPanel.isShown();
        textPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        layoutPanel.setVisibility(View.GONE);
        return shown;
    }

    /** The quick text goes onto the collage as a text item in colour color_2, at the centre. */
    public void addQuickText() {
        String message = quickTextInput.getText().toString();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        int textSize = (int) (getResources().getDisplayMetrics().density * 35.0F);
        collageView.items.add(new TextItem(message, null, textSize, color, String.format("#%06X", (0xFFFFFFFF & color)), getResources(), getBaseContext()));
        int x = screenSize.x / 2;
        int y = screenSize.y / 2;
        collageView.placeItem(this, new RectF(x - textSize * 2, y - 50, x + 100, y), null);
        hideTextKeyboard(this);
        textPanel.setVisibility(View.GONE);
    }

    public void openTextDialog() {
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.kindlelayout47);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        fontDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
        textEditor = fontDialog.findViewById(R.id.pictureedits);
        opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
        shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);
        textEditor.setGravity(Gravity.CENTER);
        shadowColor = Color.TRANSPARENT;
        // The shadow bar sets the shadow's alpha, as the opacity bar does the background's.
        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        wireTextDialog(fontDialog);
        textEditor.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    public void openStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kindlelayout72);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // No banner ad: its view stays, collapsed.
        stickerDialog.findViewById(R.id.mainLayout1).getLayoutParams().height = 0;
        colorStateAdapter = new ColorStateAdapter(this, R.layout.kindlelayout77, CollageConstants.stickers, this);
        ((GridView) stickerDialog.findViewById(R.id.stikergridview)).setAdapter(colorStateAdapter);
        wireStickerDialog(stickerDialog);
        stickerDialog.show();
    }

    @Override
    public void onTextColorSelected(int color) {
        chooseColor(0, color, color == NO_COLOR);
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        chooseColor(1, color, color == PICK_COLOR);
    }

    @Override
    public void onShadowColorSelected(int color) {
        chooseColor(2, color, color == PICK_COLOR);
    }

    /** Applies the colour to the text (0), its background (1) or its shadow (2), or lets the user pick one. */
    public void chooseColor(final int target, int color, boolean pick) {
        if (pick) {
            new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int picked) {
                    applyColor(target, picked);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            applyColor(target, color == NO_COLOR ? Color.TRANSPARENT : color);
        }
    }

    /** The alpha bars go back to full first, so their listeners do not override the new colour. */
    public void applyColor(int target, int color) {
        if (target == 0) {
            textEditor.setTextColor(color);
        } else if (target == 1) {
            keepBackColor(color);
            opacitySeekBar.setProgress(255);
            textEditor.setBackgroundColor(color);
        } else {
            shadowColor = color;
            shadowSeekBar.setProgress(255);
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
    }

    @Override
    public void onFontSelected(Object font) {
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public void onStickerSelected(int resId) {
        stickerView.addSticker(new DrawableItem(ContextCompat.getDrawable(this, resId)));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** Saving needs a photo in every region; the stickerView with all on it is captured. */
    public void save() {
        if (photoCount <= collageView.getNumberOfRectInFrame()) {
            Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
            return;
        }
        stickerView.setLocked(true);
        Bitmap shot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(shot));
        new SaveTask(shot).execute();
    }

    /** Writes the capture, cropped to its non-transparent box, and opens it in Kindlenewclass12. */
    public class SaveTask extends AsyncTask<Void, Void, String> {
        public final Bitmap bitmap;
        public LoadingDialog progress;

        public SaveTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progress = new LoadingDialog(CollageEditorBase.this, "Save Photo...");
            progress.show();
        }

        @Override
        protected String doInBackground(Void... args) {
            String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_image_path) + System.currentTimeMillis() + ".png";
            Helpers.preparePath(path);
            try (OutputStream out = new FileOutputStream(path)) {
                cropToContent(bitmap).compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return path;
        }

        @Override
        protected void onPostExecute(String path) {
            progress.dismiss();
            if (path == null) {
                Toast.makeText(CollageEditorBase.this, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            savedPath = path;
            Toast.makeText(CollageEditorBase.this, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;
            startActivity(new Intent(CollageEditorBase.this, Kindlenewclass12.class).setData(Uri.parse(path)));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    /** The smallest part of the bitmap that holds all its non-transparent pixels. */
    public static Bitmap cropToContent(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /** Tiles the drawable over the frame's size and clears it where the frame is transparent. */
    public Bitmap tileTexture(int id) {
        Bitmap frame = collageView.getBitmap();
        Rect bounds = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(id);
        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        texture.setBounds(bounds);
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        texture.draw(new Canvas(bitmap));
        int[] mask = new int[bounds.width() * bounds.height()];
        int[] pixels = new int[mask.length];
        frame.getPixels(mask, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        bitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < mask.length; i++) {
            if (mask[i] == 0) {
                pixels[i] = 0;
            }
        }
        bitmap.setPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return bitmap;
    }

    /** Draws a black, solid-blurred (radius 15) copy of the bitmap's alpha beneath it. */
    public Bitmap addShadow(Bitmap bitmap) {
        Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = bitmap.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], black);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return shadow;
    }

    /** Back closes the open panel first; with none open it leaves the editor. */
    @Override
    public void onBackPressed() {
        if (!hidePanels()) {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onClickBack(View view) {
        onBackPressed();
    }
}

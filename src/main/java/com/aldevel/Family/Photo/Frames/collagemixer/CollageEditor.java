package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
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
import com.aldevel.Family.Photo.Frames.Kindlenewclass36;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;
import com.aldevel.Family.Photo.Frames.stickerlibs.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

import app.collage.AppSettings;
import app.collage.BitmapLayer;
import app.collage.CollageConstants;
import app.collage.FrameSelectListener;
import app.collage.LoadingDialog;
import app.collage.PhotoRegion;
import app.collage.adapters.ItemSelectListener;
import app.collage.imaging.ImageDecoder;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.ShapeIdsTwo;
import app.collage.listeners.TouchState;
import app.sticker.ColorStateAdapter;
import app.util.Helpers;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * What the collage editors Photokinldecollage12, 19, 41 and 49 share on their screen
 * (kindlelayout31): the frame ("COLLAGE", a drawable id) with its photo regions, where a tapped empty
 * region asks the picker for a photo (request 100) and a tapped photo opens the photo menu; the
 * layout, texture and drawing panels; the sticker dialog; what the text dialog's grids pick; and
 * saving the picture as a PNG, which then opens in Kindlenewclass12. Each editor names its layout
 * table, builds its text dialog and sets its own listeners.
 */
public abstract class CollageEditor extends Activity implements View.OnClickListener,
        Photokinldecollage10.OnTapListener, Photokinldecollage10.OnItemTapListener,
        FrameSelectListener, ItemSelectListener {

    /** The font assets of the text dialog's font grid. */
    public static final String[] FONTS = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};

    public Photokinldecollage10 collageView;
    public StickerView stickerView;
    public Point screenSize;
    /** Drawable id of the frame, the key into the editor's layout table. */
    public int layoutIndex;
    /** The 1-based region a picked photo goes into. */
    public int photoIndex;
    /** The photo the photo menu acts on. */
    public BitmapLayer currentItem;
    /** The drawable the frame texture is tiled from. */
    public int textureRes;
    public View drawPanel;
    public View texturePanel;
    public View layoutPanel;
    public View toolPanel;
    public Dialog stickerDialog;
    public ColorStateAdapter stickerAdapter;
    /** The text dialog's editor and bars, which the picked colours and fonts act on. */
    public EditText textEditor;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public int shadowColor;
    /** Where the last save wrote the picture. */
    public String savedPath;

    /** The regions of a layout as closed polygons in frame pixels, or null for another drawable. */
    public abstract float[][][] getShapes(int layoutId);

    /** Opens the text dialog (openTextDialog) and sets its listeners. */
    public abstract void showTextDialog();

    /** Sets the listeners of the sticker dialog's category buttons. */
    public abstract void setStickerButtons(Dialog dialog);

    /** Adds the editor's own actions on a tapped photo to its menu. */
    public abstract void addPhotoActions(PhotoMenu menu, BitmapLayer item);

    /** Keeps the text background colour the opacity bar works from and shows it. */
    public abstract void setTextBackColor(int color);

    public static void hideKeyboard(Context context, View view) {
        Photokinldecollage6.hideKeyboard(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout31);
        showBanner(findViewById(R.id.mainLayout1));
        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        layoutIndex = getIntent().getIntExtra("COLLAGE", 0);

        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnItemTapListener(this);
        collageView.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        collageView.screenSize = screenSize;
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        unscaled.inScaled = false;
        collageView.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photoads, unscaled);
        collageView.layoutProvider = id -> ShapeIdsTwo.centres(getShapes(id));
        collageView.layoutId = layoutIndex;
        if (layoutIndex != 0) {
            collageView.frameBitmap = BitmapFactory.decodeResource(getResources(), layoutIndex);
        }
        stickerView = findViewById(R.id.stikmimgviews);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        drawPanel = findViewById(R.id.incled_a);
        texturePanel = findViewById(R.id.incled_c);
        layoutPanel = findViewById(R.id.incled_f);
        toolPanel = findViewById(R.id.fnters);
        for (View panel : new View[]{drawPanel, findViewById(R.id.incled_b), texturePanel, findViewById(R.id.incled_d), layoutPanel}) {
            panel.setVisibility(View.GONE);
        }
        SeekBar brushSizeBar = findViewById(R.id.sekbrforbrhshizs);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                collageView.setBrushSize(Math.max(10, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // A random start texture; the palette entry of the table stands for a plain texture.
        textureRes = AppSettings.textureResources[new Random().nextInt(AppSettings.textureResources.length)];
        if (textureRes == R.drawable.txtpltfont) {
            textureRes = R.drawable.texturephotos03;
        }
        collageView.setTexture(addBlurShadow(createTexture(textureRes)));
    }

    /** The texture strip: cell i shows AppSettings.textureResources[i], has id i and a new listener. */
    public void fillTextureStrip(Supplier<View.OnClickListener> listeners) {
        LinearLayout strip = findViewById(R.id.linttxterids);
        for (int i = 0; i < AppSettings.textureResources.length; i++) {
            View cell = getLayoutInflater().inflate(R.layout.kindlelayout4, strip, false);
            cell.setId(i);
            cell.setOnClickListener(listeners.get());
            ((ImageView) cell.findViewById(R.id.picimgers)).setImageResource(AppSettings.textureResources[i]);
            strip.addView(cell);
        }
    }

    /** Loads the banner while ads are shown; without ads the banner takes no room. */
    public void showBanner(AdView adView) {
        if (AppSettings.shouldShowAds(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void onRegionTapped(PhotoRegion region) {
        photoIndex = region.index;
        startActivityForResult(new Intent(this, Kindlenewclass36.class), 100);
    }

    /** A tapped photo gets the menu: replace it (request 105) and the editor's own actions. */
    @Override
    public void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch) {
        if (region == null) {
            return;
        }
        currentItem = item;
        photoIndex = region.index;
        final PhotoMenu menu = new PhotoMenu(this);
        menu.add("Replace", v -> {
            menu.dialog.dismiss();
            startActivityForResult(new Intent(this, Kindlenewclass36.class), 105);
        });
        addPhotoActions(menu, item);
        // A photo removed through the menu leaves its region empty again, ready for a new photo.
        menu.dialog.setOnDismissListener(dialog -> {
            for (PhotoRegion each : collageView.regions) {
                each.filled = false;
                for (Object other : collageView.items) {
                    if (other instanceof BitmapLayer && ((BitmapLayer) other).clipPath != null
                            && ((BitmapLayer) other).clipContains(each.x, each.y)) {
                        each.filled = true;
                    }
                }
            }
            collageView.invalidate();
        });
        menu.dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null
                && (requestCode == 100 || requestCode == 105)) {
            new LoadPhotoTask(photoIndex, requestCode == 105 ? currentItem : null).execute(data.getStringExtra("imgUrl"));
        }
    }

    /** Decodes a picked photo at screen size and puts it into its region, in place of replaced if any. */
    public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final int index;
        public final BitmapLayer replaced;
        public LoadingDialog loader;
        public String path;

        public LoadPhotoTask(int index, BitmapLayer replaced) {
            this.index = index;
            this.replaced = replaced;
        }

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(CollageEditor.this, "Loading Photo...");
            loader.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            path = params[0];
            return ImageDecoder.decodeSampledBitmap(CollageEditor.this, screenSize.x, screenSize.y, true, null, path);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            loader.dismiss();
            if (bitmap == null) {
                Toast.makeText(CollageEditor.this, "Photo not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            collageView.items.remove(replaced);
            BitmapLayer layer = new BitmapLayer(bitmap, getResources());
            layer.imagePath = path;
            placePhoto(layer, index);
        }
    }

    /** Puts the photo into region index (1-based) of the current layout, clipped to the region. */
    public void placePhoto(BitmapLayer layer, int index) {
        float[][] shape = getShapes(layoutIndex)[index - 1];
        Path clip = new Path();
        for (int j = 0; j < shape.length; j++) {
            PointF point = collageView.toViewPoint(screenSize, shape[j][0], shape[j][1]);
            if (j == 0) {
                clip.moveTo(point.x, point.y);
            } else {
                clip.lineTo(point.x, point.y);
            }
        }
        layer.isSelected = false;
        collageView.items.add(layer);
        collageView.placeItem(this, null, clip);
        collageView.regions.get(index - 1).filled = true;
        collageView.invalidate();
    }

    /**
     * A new layout: its frame and regions replace the old ones, the texture is cut to the new frame,
     * and the photos move into the new regions in order; photos beyond its region count drop out.
     */
    @Override
    public void onFrameSelected(int frameId) {
        if (frameId != layoutIndex) {
            layoutIndex = frameId;
            collageView.layoutId = frameId;
            collageView.frameBitmap = BitmapFactory.decodeResource(getResources(), frameId);
            ArrayList<BitmapLayer> photos = new ArrayList<>();
            for (Object item : collageView.items) {
                if (item instanceof BitmapLayer && ((BitmapLayer) item).clipPath != null) {
                    photos.add((BitmapLayer) item);
                }
            }
            collageView.items.removeAll(photos);
            float[][] points = collageView.layoutProvider.getPoints(frameId);
            collageView.regions.clear();
            for (int i = 0; i < points.length; i++) {
                PointF point = collageView.toViewPoint(screenSize, points[i][0], points[i][1]);
                PhotoRegion region = new PhotoRegion(collageView.placeholderBitmap, point.x, point.y);
                region.index = i + 1;
                collageView.regions.add(region);
            }
            collageView.layoutChanged = true;
            for (int i = 0; i < photos.size() && i < points.length; i++) {
                placePhoto(photos.get(i), i + 1);
            }
            collageView.setTexture(addBlurShadow(createTexture(textureRes)));
        }
        layoutPanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chngerimgs) {
            togglePanel(layoutPanel);
        } else if (id == R.id.txtuersbybacjk) {
            togglePanel(texturePanel);
        } else if (id == R.id.filters) {
            togglePanel(drawPanel);
        } else if (id == R.id.colimgers) {
            texturePanel.setVisibility(View.GONE);
        } else if (id == R.id.imgforfnter) {
            toolPanel.setVisibility(View.GONE);
        } else if (id == R.id.clinundos) {
            // Undo moves the newest stroke to the redo list, redo moves it back.
            if (!collageView.paths.isEmpty()) {
                collageView.undonePaths.add(collageView.paths.remove(collageView.paths.size() - 1));
                collageView.invalidate();
            }
        } else if (id == R.id.redclicks) {
            if (!collageView.undonePaths.isEmpty()) {
                collageView.paths.add(collageView.undonePaths.remove(collageView.undonePaths.size() - 1));
                collageView.invalidate();
            }
        } else if (id == R.id.dncliks) {
            closePanels();
        } else if (id == R.id.imgbrsshviwsizes) {
            View bar = findViewById(R.id.sekbrforbrhshizs);
            bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.imviwcolbtns) {
            pickColor(color -> {
                Helpers.putInt(PreferenceManager.getDefaultSharedPreferences(this), "color_1", color);
                collageView.setDrawColor(color);
            });
        } else if (id == R.id.editfonte) {
            closePanels();
            showTextDialog();
        } else if (id == R.id.stcikers) {
            closePanels();
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout72);
            stickerDialog.setCanceledOnTouchOutside(true);
            showBanner(stickerDialog.findViewById(R.id.mainLayout1));
            stickerAdapter = new ColorStateAdapter(this, R.layout.kindlelayout77, CollageConstants.stickers, this);
            ((GridView) stickerDialog.findViewById(R.id.stikergridview)).setAdapter(stickerAdapter);
            setStickerButtons(stickerDialog);
            stickerDialog.show();
        } else if (id == R.id.btnforsaves) {
            save();
        }
    }

    /** Opens the panel (the drawing panel also turns freehand drawing on) or closes it if open. */
    public void togglePanel(View panel) {
        boolean open = panel.getVisibility() != View.VISIBLE;
        closePanels();
        if (open) {
            collageView.setFreHandDrawMode(panel == drawPanel);
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animups));
        }
    }

    public void closePanels() {
        collageView.setFreHandDrawMode(false);
        drawPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        layoutPanel.setVisibility(View.GONE);
    }

    /** Back closes an open panel, else leaves the editor. */
    @Override
    public void onBackPressed() {
        if (drawPanel.isShown() || texturePanel.isShown() || layoutPanel.isShown()) {
            closePanels();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    /** Opens the free colour picker; the colour chosen goes to then. */
    public void pickColor(final IntConsumer then) {
        new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                then.accept(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show();
    }

    /**
     * Opens the text dialog (kindlelayout47) over the screen, its tool area a screen height / 2.2
     * tall, and binds the editor and the two bars; the editor then binds its own views and listeners.
     */
    public Dialog openTextDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.kindlelayout47);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = (int) (screenSize.y / 2.2);
        textEditor = dialog.findViewById(R.id.pictureedits);
        textEditor.setGravity(android.view.Gravity.CENTER);
        opacitySeekBar = dialog.findViewById(R.id.opocitycolors);
        shadowSeekBar = dialog.findViewById(R.id.shkbarids);
        // The shadow bar sets the shadow's alpha; an editor may set its own listener instead.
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
        return dialog;
    }

    /** Focuses the dialog's editor and opens the keyboard for it. */
    public void showKeyboard() {
        textEditor.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** #123123 opens the colour picker, any other swatch colours the text. */
    @Override
    public void onTextColorSelected(int color) {
        if (color == Color.parseColor("#123123")) {
            pickColor(textEditor::setTextColor);
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** #f2f1f0 opens the colour picker, #123123 clears the background; the opacity bar goes back to full. */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (color == Color.parseColor("#f2f1f0")) {
            pickColor(this::setTextBackColor);
        } else {
            setTextBackColor(color == Color.parseColor("#123123") ? Color.TRANSPARENT : color);
        }
        opacitySeekBar.setProgress(255);
    }

    /** As the background: #f2f1f0 opens the picker, #123123 takes the shadow away. */
    @Override
    public void onShadowColorSelected(int color) {
        if (color == Color.parseColor("#f2f1f0")) {
            pickColor(this::setTextShadowColor);
        } else {
            setTextShadowColor(color == Color.parseColor("#123123") ? Color.TRANSPARENT : color);
        }
        shadowSeekBar.setProgress(255);
    }

    /** A hard shadow (radius 0.01) 3 px left of and below the text; the shadow bar sets its alpha. */
    public void setTextShadowColor(int color) {
        shadowColor = color;
        textEditor.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onFontSelected(Object font) {
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public void onStickerSelected(int resId) {
        stickerView.addSticker(new DrawableItem(ContextCompat.getDrawable(this, resId)));
        stickerDialog.dismiss();
    }

    /**
     * Tiles the drawable over the frame's size and clears it wherever the frame is transparent (exact
     * 0), so the texture lies on the frame only.
     */
    public Bitmap createTexture(int resId) {
        Bitmap frame = collageView.getBitmap();
        int w = frame.getWidth();
        int h = frame.getHeight();
        BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(resId);
        tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        tile.setBounds(new Rect(0, 0, w, h));
        Bitmap texture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(texture));
        int[] mask = new int[w * h];
        int[] pixels = new int[w * h];
        frame.getPixels(mask, 0, w, 0, 0, w, h);
        texture.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if (mask[i] == 0) {
                pixels[i] = 0;
            }
        }
        texture.setPixels(pixels, 0, w, 0, 0, w, h);
        return texture;
    }

    /** Puts a black shadow (solid blur, radius 15) of the bitmap's shape under it, at the same size. */
    public Bitmap addBlurShadow(Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap shadow = bitmap.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, offset[0], offset[1], black);
        shadow.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /** Saving needs a photo in every region; the picture is the sticker view with all it holds. */
    public void save() {
        for (PhotoRegion region : collageView.regions) {
            if (!region.filled) {
                Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                return;
            }
        }
        Bitmap shot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        // Locked, the sticker view draws no selection frame.
        stickerView.setLocked(true);
        stickerView.draw(new Canvas(shot));
        stickerView.setLocked(false);
        new SaveTask().execute(shot);
    }

    /**
     * Writes the picture, cut to the box of its non-transparent pixels, as
     * external storage + save_image_path + milliseconds + ".png", then opens it in Kindlenewclass12.
     */
    public class SaveTask extends AsyncTask<Bitmap, Void, String> {
        public LoadingDialog loader;
        public final String path = Environment.getExternalStorageDirectory() + getString(R.string.save_image_path)
                + System.currentTimeMillis() + ".png";

        @Override
        protected void onPreExecute() {
            loader = new LoadingDialog(CollageEditor.this, "Save Photo...");
            loader.show();
        }

        @Override
        protected String doInBackground(Bitmap... shots) {
            Bitmap shot = shots[0];
            int w = shot.getWidth();
            int h = shot.getHeight();
            int[] pixels = new int[w * h];
            shot.getPixels(pixels, 0, w, 0, 0, w, h);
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
            if (right >= 0) {
                shot = Bitmap.createBitmap(shot, left, top, right - left + 1, bottom - top + 1);
            }
            Helpers.preparePath(path);
            try (FileOutputStream out = new FileOutputStream(path)) {
                Helpers.compress(shot, Bitmap.CompressFormat.PNG, 100, out);
                return path;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String saved) {
            loader.dismiss();
            if (saved == null) {
                Toast.makeText(CollageEditor.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                return;
            }
            savedPath = saved;
            Toast.makeText(CollageEditor.this, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppSettings.savedImageMode = 0;
            startActivity(new Intent(CollageEditor.this, Kindlenewclass12.class).setData(Uri.parse(saved)));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }
}

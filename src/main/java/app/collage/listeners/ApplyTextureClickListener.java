package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

import app.collage.AppSettings;
import yuku.ambilwarna.AmbilWarnaDialog;

public class ApplyTextureClickListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;

    public ApplyTextureClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The clicked view id is its position in AppSettings.textureResources. The txtpltfont entry
        // opens a colour picker, starting at red, in place of a texture image.
        if (AppSettings.textureResources[v.getId()] == R.drawable.txtpltfont) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.RED,
                    true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog dialog,
                                            int color) {
                    Photokinldecollage10 collageView = activity.collageView;
                    Bitmap frame = collageView.getBitmap();
                    Rect rect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
                    // The texture matches the current collage bitmap in size, so both pixel arrays
                    // line up one to one. For example, 800×480 gives 384,000 ints each.
                    Bitmap texture = Bitmap.createBitmap(rect.width(),
                            rect.height(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(texture);

                    canvas.drawColor(color);

                    int w = rect.width();
                    int h = rect.height();
                    int x = 0;
                    int y = 0;

                    int pixelCount = w * h;
                    int[] framePixels = new int[pixelCount];
                    int[] texturePixels = new int[pixelCount];
                    frame.getPixels(framePixels, 0, w, x, y, rect.width(), rect.height());
                    texture.getPixels(texturePixels, 0, w, x, y, rect.width(), rect.height());

                    // Keep the picked colour only where the current bitmap is not transparent
                    for (int k = 0; k < pixelCount; k++) {
                        // Only an exact 0, fully transparent black, is cleared. Partly transparent
                        // pixels get the full picked colour.
                        if (framePixels[k] == Color.TRANSPARENT) {
                            texturePixels[k] = Color.TRANSPARENT;
                        }
                    }
                    texture.setPixels(texturePixels, 0, w, x, y, rect.width(), rect.height());
                    // This branch leaves activity.textureRes unchanged. Only image textures record
                    // it.
                    collageView.setTexture(activity.addBlurShadow(texture));
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }

            });
            dialog.show();

        } else {
            activity.collageView.setTexture(activity.addBlurShadow(activity.createTexture(AppSettings.textureResources[v.getId()])));
            // Records which image texture is applied. It is set after setTexture, so it follows
            // what is shown.
            activity.textureRes = AppSettings.textureResources[v.getId()];
        }

    }
}

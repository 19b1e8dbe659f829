/*
 * Applies a frame texture to the host's collage view when a palette entry is clicked, using the
 * clicked view's id as an index into AppSettings.textureResources. If that entry equals
 * R.drawable.txtpltfont, a color picker opens at red. On OK, a solid bitmap of the chosen color is
 * cut to the transparency of the collage view's current bitmap, passed through
 * host.createBlurShadow and set as the texture. Any other entry goes through
 * host.buildPatternBitmap and the same shadow step, and its id is stored in host.textureResId.
 */
package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

import app.collage.AppSettings;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Photo24FrameClickListener implements View.OnClickListener {
    public final Photokinldecollage24 host;
    public Photo24FrameClickListener(Photokinldecollage24 host) { this.host = host; }
    @Override public void onClick(View view) {
        // View ids index textureResources directly, so each must be a valid index into that array.
        if (AppSettings.textureResources[view.getId()] == R.drawable.txtpltfont) {
            // Cancelling leaves the current texture as it is, since onCancel is empty.
            new AmbilWarnaDialog(host, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog dialog) { }

                @Override
                public void onOk(AmbilWarnaDialog dialog,
                                           int color) {
                    // The current bitmap is only read here, for its size and its transparent
                    // pixels.
                    Bitmap frame = host.collageView.getBitmap();
                    // create a bitmap as large as the current texture
                    int w = frame.getWidth();
                    Rect bounds = new Rect(0, 0, w, frame.getHeight());
                    Bitmap texture = Bitmap.createBitmap(bounds.width(),
                            bounds.height(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(texture);

                    canvas.drawColor(color);

                    // Both arrays are row-major with a stride equal to the width, so index i is
                    // the same pixel in each; a 400x300 frame gives 120,000 entries per array.
                    int[] framePixels = new int[bounds.width() * bounds.height()];
                    int[] texturePixels = new int[bounds.width() * bounds.height()];

                    frame.getPixels(framePixels, 0, bounds.width(), 0, 0,
                            bounds.width(), bounds.height());

                    texture.getPixels(texturePixels, 0, bounds.width(), 0, 0,
                            bounds.width(), bounds.height());

                    // keep the transparent pixels of the current texture transparent
                    for (int i = 0; i < framePixels.length; i++) {
                        // Color.TRANSPARENT is 0, so only pixels with every channel zero are cut
                        // out; partly transparent frame pixels get the full picked color.
                        if (framePixels[i] == Color.TRANSPARENT)
                            texturePixels[i] = Color.TRANSPARENT;

                    }
                    // Set color
                    texture.setPixels(texturePixels, 0, bounds.width(), 0, 0,
                            bounds.width(), bounds.height());

                    Bitmap bitmap = host.createBlurShadow(texture);
                    host.collageView.setTexture(bitmap);
                }
            }).show();
        } else {
            host.collageView.setTexture(host.createBlurShadow(host.buildPatternBitmap(AppSettings.textureResources[view.getId()])));
            // Only this branch records the resource id; the color branch leaves textureResId as it
            // was.
            host.textureResId = AppSettings.textureResources[view.getId()];
        }
    }
}

/*
 * Handles a tap on a texture button. For the txtpltfont entry it opens an AmbilWarnaDialog and, on
 * OK, builds a solid fill of the chosen colour shaped to the collage view's current bitmap. For
 * any other entry it loads the texture from its resource. Both paths pass the bitmap through
 * activity.addBlurShadow before handing it to collageView.setTexture.
 */
package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

import app.collage.AppSettings;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The clicked view id indexes AppSettings.textureResources, so buttons must carry their position as id.
 */
public class ColorPickClickListener implements View.OnClickListener {
	
	public final Photokinldecollage19 activity;

	public ColorPickClickListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Only the txtpltfont resource opens the colour picker; every other resource id goes
		// straight to createTexture.
		if (AppSettings.textureResources[v.getId()] == R.drawable.txtpltfont) {
			// The picker starts at Color.RED, and onCancel does nothing, so the current texture
			// stays when the dialog is cancelled.
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(activity,
					Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
						@Override
						public void onOk(AmbilWarnaDialog dialog, int color) {
							Photokinldecollage10 collageView = activity.collageView;

							Bitmap frame = collageView.getBitmap();
					        
					        int width = frame.getWidth();
					        Rect size = new Rect(0, 0, width,	frame.getHeight());
					        // ARGB_8888 keeps an alpha channel, which the transparent pixels
					        // copied in below need.
					        Bitmap texture = Bitmap.createBitmap(size.width(), size.height(), Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(texture);
							canvas.drawColor(color);
							    	
							// Both buffers use the bitmap width as stride, so index i is row i /
							// width and column i % width; a 300x200 bitmap gives 60000 entries
							// each.
							int[] framePixels = new int[size.width()	* size.height()];
							int[] texturePixels = new int[size.width()	* size.height()];

							frame.getPixels(framePixels, 0, size.width(), 0, 0,
									size.width(), size.height());
							texture.getPixels(texturePixels, 0, size.width(), 0, 0,
									size.width(), size.height());

							// Keep the current bitmap's transparent pixels transparent in the colored fill
							for (int i = 0; i < framePixels.length; i++) 
							{
								// Only an exact 0 pixel (Color.TRANSPARENT) matches, so a pixel
								// that is partly transparent, or has zero alpha but some colour
								// bits, keeps the fill colour.
								if (framePixels[i] == Color.TRANSPARENT) {
									texturePixels[i] = Color.TRANSPARENT;
								}
							}

							texture.setPixels(texturePixels, 0, size.width(), 0, 0,
									size.width(), size.height());
							
							collageView.setTexture(activity.addBlurShadow(texture));
						}

						@Override
						public void onCancel(AmbilWarnaDialog dialog) {

						}
					});
			colorPickerDialog.show();
		} else {
			activity.collageView.setTexture(activity.addBlurShadow(activity
					.createTexture(AppSettings.textureResources[v.getId()])));
			// textureRes is recorded only on this path; the colour-pick path leaves it as it was.
			activity.textureRes = AppSettings.textureResources[v.getId()];
		}
	}
}

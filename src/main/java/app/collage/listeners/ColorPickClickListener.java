package app.collage.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage22;

import app.collage.AppSettings;
import g.a.a_2;

/**
 * The clicked view id indexes AppSettings.textureIds, so buttons must carry their position as id.
 */
public class ColorPickClickListener implements View.OnClickListener {
	
	public final Photokinldecollage19 activity;

	public ColorPickClickListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The txtpltfont entry opens a color picker instead of applying a texture.
		if (AppSettings.textureIds[v.getId()] == R.drawable.txtpltfont) {
			a_2 colorPickerDialog = new a_2(activity,
					Color.RED, true, new a_2.h() {
						@Override
						public void a(a_2 dialog, int color) {
							Photokinldecollage22 collageView = activity.collageView;

							Bitmap texture = collageView.getBitmap();
					        
					        // The fill bitmap matches the collage bitmap's size. Each pixel array
					        // takes width times height ints, e.g. 1000x1000 gives 1,000,000 ints
					        // (4 MB) per array.
					        int widthOfscreen = texture.getWidth();
					        Rect size = new Rect(0, 0, widthOfscreen,	texture.getHeight());
					        Bitmap newteximg = Bitmap.createBitmap(size.width(), size.height(), Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(newteximg);
							canvas.drawColor(color);
							    	
							int[] allpixels = new int[size.width()	* size.height()];
							int[] allpixels2 = new int[size.width()	* size.height()];

							texture.getPixels(allpixels, 0, size.width(), 0, 0,
									size.width(), size.height());
							newteximg.getPixels(allpixels2, 0, size.width(), 0, 0,
									size.width(), size.height());

							// Keep the current bitmap's transparent pixels transparent in the colored fill
							for (int i = 0; i < allpixels.length; i++) 
							{
								// Only pixels exactly equal to 0 are kept clear; semi-transparent
								// pixels get the solid picked color.
								if (allpixels[i] == 0) {
									allpixels2[i] = 0;
								}
							}

							newteximg.setPixels(allpixels2, 0, size.width(), 0, 0,
									size.width(), size.height());
							
							collageView.setTexture(activity.addBlurShadow(newteximg));
						}

						@Override
						public void b(a_2 dialog) {

						}
					});
			colorPickerDialog.a.show();
		} else {
			// textureRes is updated only on this path, not when a color is picked.
			activity.collageView.setTexture(activity.addBlurShadow(activity
					.createTexture(AppSettings.textureIds[v.getId()])));
			activity.textureRes = AppSettings.textureIds[v.getId()];
		}
	}
}

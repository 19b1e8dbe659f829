/*
 * Rebuilds a LinearLayout of square thumbnails whose clicks report a frame id to the given
 * FrameSelectListener. The chosen id arrays stay in static fields that ShapeClickListener reads at
 * click time, so populateGrid must run before any cell is clicked.
 */
package app.collage.listeners;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.FrameSelectListener;

/**
 * Builds one square cell per entry of FrameRegistry.frameIds, with pictures taken from
 * ResourceIds.collageIds.
 */
public class ImageGrid {
	public static int[] ids = null;
	public static int[] drawables = null;

	public static void populateGrid(Context context,
			LinearLayout layoutParent, FrameSelectListener selector) {
		// getDimension returns pixels as a float, truncated here; the same value is used as both
		// width and height.
		int width = (int) context.getResources().getDimension(R.dimen.txtsize);
		if (layoutParent != null) {
			layoutParent.removeAllViewsInLayout();
		}
		ids = FrameRegistry.frameIds;
		drawables = ResourceIds.collageIds;
		for (int i = 0; i < ids.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(drawables[i]);
			// The position becomes the view id, so ShapeClickListener can map it back through ids.
			imageView.setId(i);
			imageView.setOnClickListener(new ShapeClickListener(selector,
					imageView));
			layoutParent.addView(imageView);
		}
	}
}

/*
 * Rebuilds a LinearLayout with one square thumbnail per entry of ShapeIdsTwo.shapeIds, taking
 * images from ResourceIds.textureIds. Each view's id is set to its position and its clicks go to
 * ShapeSelectListenerTwo. Both arrays stay in static fields after the call.
 */
package app.collage.listeners;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.FrameSelectListener;

public class ShapeGridTwo {
	public static int[] shapeIds = null;
	public static int[] shapeDrawables = null;

	public static void populateGrid(Context context,
			LinearLayout layoutParent, FrameSelectListener selector) {
		int width = (int) context.getResources().getDimension(R.dimen.txtsize);
		if (layoutParent != null) {
			layoutParent.removeAllViewsInLayout();
		}
		shapeIds = ShapeIdsTwo.shapeIds;
		// textureIds is read at the same index, so it needs at least as many entries as shapeIds.
		shapeDrawables = ResourceIds.textureIds;
		for (int i = 0; i < shapeIds.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(shapeDrawables[i]);
			imageView.setId(i);
			imageView.setOnClickListener(new ShapeSelectListenerTwo(selector,
					imageView));
			layoutParent.addView(imageView);
		}
	}
}

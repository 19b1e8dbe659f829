/*
 * Fills a layout with square thumbnail images, one per entry of IndexApplication.indexes, and
 * wires each to a SelectionClickListener. The static indexes and resourceIds fields are shared
 * with that listener, which reads indexes when a thumbnail is clicked. Each call replaces the
 * previous arrays and views.
 */
package app.collage.listeners;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.FrameSelectListener;

public class ShapeBarBuilder 
{
	public static int[] indexes;
	public static int[] resourceIds;

	static
	{
		indexes = null;
		resourceIds = null;
	}
	
	public static void populateBar(Context context, LinearLayout layoutParent, FrameSelectListener listener) 
	{
		// The dimension is cut to whole pixels and used for both width and height.
		int size = (int) context.getResources().getDimension(R.dimen.txtsize);
		LinearLayout.LayoutParams params;
		if(layoutParent != null) layoutParent.removeAllViewsInLayout();
		
		// The loop runs over indexes, so stickerIds needs at least that many entries for each
		// thumbnail to get an image.
		indexes = IndexApplication.indexes;
        resourceIds = ResourceIds.stickerIds;
        
		for (int i = 0; i < indexes.length; i++) 
		{
			params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(params);
			imageView.setImageResource(resourceIds[i]);
			// The position becomes the view id, which the click listener uses to look up indexes.
			imageView.setId(i);
			imageView.setOnClickListener(new SelectionClickListener(listener, imageView));
			layoutParent.addView(imageView);
		}
	}
}

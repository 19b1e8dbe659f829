/*
 * Fills a layout with square thumbnails, one per entry of ShapeApplication.shapeDrawableIds, each
 * showing a ResourceIds.backgroundIds image and wired to a SelectionClickListener2. The static
 * arrays set here are what that listener reads on click, so each call replaces the mapping and the
 * views together.
 */
package app.collage.listeners;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.FrameSelectListener;

public class ShapeBarBuilder2 {
    public static int[] indexes;
    public static int[] resourceIds;

    static {
        indexes = null;
        resourceIds = null;
    }

    public static void populateBar(Context context, LinearLayout layoutParent, FrameSelectListener listener) {
        // Truncated to whole pixels; each thumbnail is this size on both sides.
        int thumbSize = (int) context.getResources().getDimension(R.dimen.txtsize);
        LinearLayout.LayoutParams params;
        if (layoutParent != null) layoutParent.removeAllViewsInLayout();

        // Loop length comes from shapeDrawableIds, so backgroundIds needs at least as many entries
        // to supply every thumbnail image.
        indexes = ShapeApplication.shapeDrawableIds;
        resourceIds = ResourceIds.backgroundIds;

        for (int i = 0; i < indexes.length; i++) {
            params = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(resourceIds[i]);
            // The position stored as id is read back by SelectionClickListener2 to pick the
            // matching entry of indexes.
            imageView.setId(i);
            imageView.setOnClickListener(new SelectionClickListener2(listener, imageView));
            layoutParent.addView(imageView);
        }
    }
}

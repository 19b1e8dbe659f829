/*
 * Fills a layout with square frame icons taken from two static tables. Each icon's view id is set
 * to its table index, and a click listener passes that id on. IconClickListener turns the index
 * into a frame id. ids and drawables are reassigned on every call.
 */
package app.collage.listeners;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.FrameSelectListener;

public class FrameIconBar {

    public static int[] ids = null;
    public static int[] drawables = null;

    public static void populate(Context context, LinearLayout layout, FrameSelectListener frameSelectListener) {
        // The dimension is returned in pixels and truncated to int, then used as both the width
        // and the height of each icon.
        int size = (int) context.getResources().getDimension(R.dimen.txtsize);

        // Clearing removes icons from earlier calls, so repeated calls do not stack duplicates.
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }

        // The loop runs over ids.length, so drawables (and FrameIdTable.frameIds) need at least
        // that many entries.
        ids = IconIdTable.ids;
        drawables = IconDrawableTable.drawables;

        for (int i = 0; i < ids.length; i++) {
            // Square icon with a small margin
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The margins are raw pixels, not density-scaled.
            params.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(drawables[i]);
            // The id is the index i, for example 0 for the first icon; IconClickListener reads it
            // back.
            imageView.setId(i);
            IconClickListener listener = new IconClickListener(frameSelectListener, imageView);
            imageView.setOnClickListener(listener);
            layout.addView(imageView);
        }
    }
}

/*
 * Sends taps on the background-colour swatches to onBackgroundColorSelected; SwatchAdapter builds,
 * counts and recycles the cells.
 */
package app.collage.adapters;

import android.content.Context;

/** The background-colour grid of the text dialog. */
public class ItemRowAdapter extends SwatchAdapter {

    public ItemRowAdapter(Context context, int layoutId, int[] colors, ItemSelectListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    protected void onPicked(int color) {
        listener.onBackgroundColorSelected(color);
    }
}

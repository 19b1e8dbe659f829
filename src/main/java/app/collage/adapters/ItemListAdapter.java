/*
 * Sends taps on the text-colour swatches to onTextColorSelected; SwatchAdapter builds, counts and
 * recycles the cells.
 */
package app.collage.adapters;

import android.content.Context;

/** The text-colour grid of the text dialog. */
public class ItemListAdapter extends SwatchAdapter {

    public ItemListAdapter(Context context, int layoutId, int[] colors, ItemSelectListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    protected void onPicked(int color) {
        listener.onTextColorSelected(color);
    }
}

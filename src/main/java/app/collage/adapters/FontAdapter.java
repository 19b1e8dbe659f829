package app.collage.adapters;

import android.content.Context;

/** The shadow-colour grid of the text dialog (a colour grid, whatever the name says). */
public class FontAdapter extends SwatchAdapter {

    public FontAdapter(Context context, int layoutId, int[] colors, ItemSelectListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    protected void onPicked(int color) {
        listener.onShadowColorSelected(color);
    }
}

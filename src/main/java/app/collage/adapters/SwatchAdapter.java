/*
 * Base class for the three colour grids. getCount and getItem read colors, and an item's id is its
 * position. getView fills an ImageView cell with a ColorDrawable of its swatch, and a tap calls
 * onPicked with that colour. Each subclass routes the colour to its own ItemSelectListener method.
 */
package app.collage.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * A grid of colour swatches; the item layout is an ImageView. A tapped swatch hands its colour
 * to onPicked, which each colour grid sends to its own callback.
 */
public abstract class SwatchAdapter extends BaseAdapter {

    public final Context context;
    public final int layoutId;
    public final int[] colors;
    public final ItemSelectListener listener;

    public SwatchAdapter(Context context, int layoutId, int[] colors, ItemSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    /**
     * Gets the tapped ARGB value from the click handler; each subclass forwards it to one method
     * of listener.
     */
    protected abstract void onPicked(int color);

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView swatch = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        // A new ColorDrawable on each bind, so a recycled cell shows the colour of its new
        // position.
        swatch.setImageDrawable(new ColorDrawable(colors[position]));
        // Replaced on every bind so that a recycled cell picks the colour of its current position.
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPicked(colors[position]);
            }
        });
        return swatch;
    }
}

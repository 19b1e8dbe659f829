/*
 * Backs the font grid. getView inflates a cell or reuses a recycled one, applies the typeface for
 * that position and sets a click handler that reports the font's asset path to the listener.
 * Typefaces are loaded from assets the first time their cell is bound and cached by position, so
 * scrolling back reuses them.
 */
package app.collage.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid of the text dialog: each cell (a TextView item layout) shows its sample text in
 * the font at fontPaths[position], an asset path; a tap hands that path to onFontSelected.
 */
public class FrameGridAdapter extends BaseAdapter {

    public final Context context;
    public final int layoutId;
    public final String[] fontPaths;
    public final ItemSelectListener listener;
    /**
     * Same length as fontPaths; entry i stays null until cell i is first bound.
     */
    private final Typeface[] typefaces;

    public FrameGridAdapter(Context context, int layoutId, String[] fontPaths, ItemSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
        this.listener = listener;
        this.typefaces = new Typeface[fontPaths.length];
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item layout's root must be a TextView or this cast throws; a recycled cell keeps
        // whatever sample text the layout gave it.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        }
        cell.setTypeface(typefaces[position]);
        // The handler is replaced on every bind, so a recycled cell reports the path for its
        // current position rather than the one it was first made for.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFontSelected(fontPaths[position]);
            }
        });
        return cell;
    }
}

package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.collage.adapters.ItemSelectListener;

/**
 * The sticker grid: each cell (an ImageView item layout) shows the drawable mode[position]; a tap
 * hands that drawable id to onStickerSelected. The category buttons swap mode and call
 * notifyDataSetChanged().
 */
public class ColorStateAdapter extends BaseAdapter {

    public final Context context;
    public final int layoutId;
    public int[] mode;
    public final ItemSelectListener listener;

    public ColorStateAdapter(Context context, int layoutId, int[] mode, ItemSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mode.length;
    }

    @Override
    public Object getItem(int position) {
        return mode[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        final int resId = mode[position];
        cell.setImageResource(resId);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerSelected(resId);
            }
        });
        return cell;
    }
}

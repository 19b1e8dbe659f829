package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The crop gallery grid: each cell (an ImageView item layout) shows a thumbnail of the saved
 * cut-out items.get(position), labelled with its date. The grid's own item click picks one.
 */
public class CropAdapter extends BaseAdapter {

    public final Context context;
    public final int layoutId;
    public ArrayList<CropItem> items;

    public CropAdapter(Context context, int layoutId, ArrayList<CropItem> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        CropItem item = items.get(position);
        cell.setImageBitmap(decodeThumbnail(item.path, cell.getLayoutParams().width));
        cell.setContentDescription(item.date);
        return cell;
    }

    /** Decodes the file at about size pixels (a power-of-two step down), so the grid holds no full-size photos. */
    private static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (size > 0 && options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}

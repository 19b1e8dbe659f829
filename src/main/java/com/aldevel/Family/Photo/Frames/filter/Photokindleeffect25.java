/*
 * Horizontal strip that remembers the id of the last clicked item view and passes it on. A caller
 * attaches ItemClickListener to the item views and registers a listener with
 * setOnItemLockedListener. On a click, the view's id is stored in selectedId and forwarded to
 * onItemSelected.
 */
package com.aldevel.Family.Photo.Frames.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.aldevel.Family.Photo.Frames.Kindlenewclass28;

public class Photokindleeffect25 extends HorizontalScrollView{
    public int selectedId = 0;
    public ItemLockedListener itemLockedListener;
    public Point point;
    public Bitmap bitmap;


    public Photokindleeffect25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setOnItemLockedListener(ItemLockedListener itemLockedListener) {
        this.itemLockedListener = itemLockedListener;
    }

    public class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // ItemLockedListener declares no methods, so the registered listener is cast to
            // Kindlenewclass28 to reach onItemSelected. Registering a listener of any other type
            // throws ClassCastException on the first click.
            selectedId = v.getId();
            ((Kindlenewclass28)itemLockedListener).onItemSelected(selectedId);
        }
    }

    public interface ItemLockedListener {
   }
}

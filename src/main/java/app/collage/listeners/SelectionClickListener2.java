/*
 * Forwards a click on a ShapeBarBuilder2 thumbnail to the listener as a frame selection, using the
 * thumbnail's position to look up the id.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

public class SelectionClickListener2 implements View.OnClickListener {
    public final FrameSelectListener listener;
    public final ImageView view;

    public SelectionClickListener2(FrameSelectListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View unused) {
        // view's id is its position from ShapeBarBuilder2.populateBar, which must have run so
        // indexes is set rather than null.
        listener.onFrameSelected(ShapeBarBuilder2.indexes[view.getId()]);
    }
}

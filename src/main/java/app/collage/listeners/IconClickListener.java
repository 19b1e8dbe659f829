/*
 * Maps a clicked icon to its frame and reports the frame to the FrameSelectListener.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

public class IconClickListener implements View.OnClickListener {
    private final FrameSelectListener listener;
    private final ImageView view;

    public IconClickListener(FrameSelectListener frameSelectListener, ImageView imageView) {
        this.listener = frameSelectListener;
        this.view = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is the table index set by FrameIconBar; id 2 selects
        // FrameIdTable.frameIds[2].
        listener.onFrameSelected(FrameIdTable.frameIds[view.getId()]);
    }
}

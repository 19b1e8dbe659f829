/*
 * Switches the Photokinldecollage41 stickerAdapter to the stickers mode on click and then
 * refreshes it.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

import app.collage.CollageConstants;

/**
 * Sets the color-state adapter to {@link CollageConstants#stickers} and refreshes it.
 */
public class Layout41SetStateEListener implements View.OnClickListener {
    public final Photokinldecollage41 activity;

    public Layout41SetStateEListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.mode = CollageConstants.stickers;
        // Called after the write so the redrawn items see the stickers mode; skipping it leaves
        // the old items on screen.
        activity.stickerAdapter.notifyDataSetChanged();
    }
}

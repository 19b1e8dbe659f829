/*
 * Switches the Photokinldecollage6 colour-state adapter to the stickers mode on click and then
 * refreshes it.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

import app.collage.CollageConstants;

/**
 * Sets the color-state adapter to {@link CollageConstants#stickers} and refreshes it.
 */
public class Layout6SetStateAListener implements View.OnClickListener {
    public final Photokinldecollage6 activity;

    public Layout6SetStateAListener(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorStateAdapter.mode = CollageConstants.stickers;
        // Called after the write so the redrawn items see the stickers mode; skipping it leaves
        // the old items on screen.
        activity.colorStateAdapter.notifyDataSetChanged();
    }
}

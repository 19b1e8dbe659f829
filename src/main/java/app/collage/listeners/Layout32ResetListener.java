/*
 * Puts the Photokinldecollage32 colour-state adapter into secondMode on click, writing the mode
 * before the refresh.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import app.collage.CollageConstants;

/**
 * Sets the color-state adapter to {@link CollageConstants#secondMode} and refreshes it.
 */
public class Layout32ResetListener implements View.OnClickListener {
    public final Photokinldecollage32 activity;

    public Layout32ResetListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorStateAdapter.mode = CollageConstants.secondMode;
        // Without this call the grid keeps rows drawn under the old mode until some later redraw.
        activity.colorStateAdapter.notifyDataSetChanged();
    }
}

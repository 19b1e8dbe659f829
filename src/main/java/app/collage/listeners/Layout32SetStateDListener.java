/*
 * Puts the Photokinldecollage32 colour-state adapter into fourthMode on click, writing the mode
 * before the refresh.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import app.collage.CollageConstants;

/**
 * Sets the color-state adapter to {@link CollageConstants#fourthMode} and refreshes it.
 */
public class Layout32SetStateDListener implements View.OnClickListener {
    public final Photokinldecollage32 activity;

    public Layout32SetStateDListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorStateAdapter.mode = CollageConstants.fourthMode;
        // Rows rebuilt by this call read the new mode; calling it before the write would redraw
        // with the old one.
        activity.colorStateAdapter.notifyDataSetChanged();
    }
}

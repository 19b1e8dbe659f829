/*
 * Puts the Photokinldecollage32 colour-state adapter into thirdMode on click, writing the mode
 * before the refresh.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import app.collage.CollageConstants;

/**
 * Sets the color-state adapter to {@link CollageConstants#thirdMode} and refreshes it.
 */
public class Layout32SetStateCListener implements View.OnClickListener {
    public final Photokinldecollage32 activity;

    public Layout32SetStateCListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorStateAdapter.mode = CollageConstants.thirdMode;
        // The refresh must follow the mode write so rebuilt rows read thirdMode rather than the
        // previous value.
        activity.colorStateAdapter.notifyDataSetChanged();
    }
}

/*
 * Sets the host activity's sticker adapter mode to CollageConstants.fourthMode on each click, then
 * calls notifyDataSetChanged so the adapter refreshes.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

/**
 * Switches the adapter to mode D and refreshes it.
 */
public class Photo12ModeDListener implements View.OnClickListener {
    public final Photokinldecollage12 activity;
    public Photo12ModeDListener(Photokinldecollage12 activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        ColorStateAdapter adapter = activity.stickerAdapter;
        // The mode is assigned before the notify call, so the refresh already runs with the new
        // value.
        adapter.mode = CollageConstants.fourthMode;
        adapter.notifyDataSetChanged();
    }
}

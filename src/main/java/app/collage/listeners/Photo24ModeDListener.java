/*
 * Sets the host's sticker adapter mode to CollageConstants.fourthMode on each click, then calls
 * notifyDataSetChanged so the adapter refreshes.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

import app.collage.CollageConstants;

/**
 * Switches the adapter to mode D and refreshes it.
 */
public class Photo24ModeDListener implements View.OnClickListener {
    public final Photokinldecollage24 host;
    public Photo24ModeDListener(Photokinldecollage24 host) { this.host = host; }
    @Override public void onClick(View v) {
        // The mode is written first, so the refresh sees the new value.
        host.stickerAdapter.mode = CollageConstants.fourthMode;
        host.stickerAdapter.notifyDataSetChanged();
    }
}

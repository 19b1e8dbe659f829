package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

/**
 * Switches the adapter to mode B and refreshes it.
 */
public class Photo19ModeBListener implements View.OnClickListener {
    public final Photokinldecollage19 host;
    public Photo19ModeBListener(Photokinldecollage19 host) { this.host = host; }
    /**
     * Without the notify call after it, rows already bound would keep showing the old mode instead
     * of mode B.
     */
    @Override public void onClick(View v) {
        ColorStateAdapter a = host.stickerAdapter;
        a.mode = CollageConstants.secondMode;
        a.notifyDataSetChanged();
    }
}

package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

/**
 * Switches the adapter to mode E and refreshes it.
 */
public class Photo49ModeEListener implements View.OnClickListener {
    public final Photokinldecollage49 host;
    public Photo49ModeEListener(Photokinldecollage49 host) { this.host = host; }
    /**
     * Assigning mode alone redraws nothing; the notify call below makes every bound row rebind and
     * pick up mode E.
     */
    @Override public void onClick(View v) {
        ColorStateAdapter a = host.stickerAdapter;
        a.mode = CollageConstants.fifthMode;
        a.notifyDataSetChanged();
    }
}

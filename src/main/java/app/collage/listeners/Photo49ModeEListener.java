package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

/**
 * Switches the adapter to mode E and refreshes it.
 */
public class Photo49ModeEListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;
    public Photo49ModeEListener(Photokinldecollage49 activity) { this.activity = activity; }
    /**
     * Assigning mode alone redraws nothing; the notify call below makes every bound row rebind and
     * pick up mode E.
     */
    @Override public void onClick(View v) {
        ColorStateAdapter adapter = activity.stickerAdapter;
        adapter.mode = CollageConstants.fifthMode;
        adapter.notifyDataSetChanged();
    }
}

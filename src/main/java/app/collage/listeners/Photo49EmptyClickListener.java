package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

/**
 * Click handler that does nothing.
 */
public class Photo49EmptyClickListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;
    public Photo49EmptyClickListener(Photokinldecollage49 activity) { this.activity = activity; }
    /**
     * Clicks are consumed with no effect; activity is stored but never read here.
     */
    @Override public void onClick(View v) { }
}

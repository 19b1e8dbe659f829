package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Click handler that does nothing.
 */
public class Photo12EmptyClickListener implements View.OnClickListener {
    public final Photokinldecollage12 activity;
    public Photo12EmptyClickListener(Photokinldecollage12 activity) { this.activity = activity; }
    /**
     * Clicks are consumed with no effect; activity is stored but never read here.
     */
    @Override public void onClick(View v) { }
}

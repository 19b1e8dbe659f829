package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Click handler that does nothing.
 */
public class Photo12EmptyClickListener implements View.OnClickListener {
    public final Photokinldecollage12 host;
    public Photo12EmptyClickListener(Photokinldecollage12 host) { this.host = host; }
    /**
     * Clicks are consumed with no effect; host is stored but never read here.
     */
    @Override public void onClick(View v) { }
}

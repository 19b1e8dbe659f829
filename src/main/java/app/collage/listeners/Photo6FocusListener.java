/*
 * When the watched view loses focus, this passes the stored host to the static
 * Photokinldecollage6.hideTextKeyboard; gaining focus does nothing.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class Photo6FocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage6 host;
    public Photo6FocusListener(Photokinldecollage6 host) { this.host = host; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) Photokinldecollage6.hideTextKeyboard(host);
    }
}

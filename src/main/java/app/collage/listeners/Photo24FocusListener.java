/*
 * When the watched view loses focus, this passes the stored host to the static
 * Photokinldecollage24.hideEditKeyboard; gaining focus does nothing.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class Photo24FocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage24 host;
    public Photo24FocusListener(Photokinldecollage24 host) { this.host = host; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) Photokinldecollage24.hideEditKeyboard(host);
    }
}

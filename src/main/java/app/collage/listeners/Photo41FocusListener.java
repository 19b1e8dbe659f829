package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Photo41FocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage41 host;
    public Photo41FocusListener(Photokinldecollage41 host) { this.host = host; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        // Hides the keyboard only when focus is lost; gaining focus does nothing here.
        if (!hasFocus) Photokinldecollage41.hideKeyboard(host);
    }
}

/*
 * When the watched view loses focus, this passes the stored activity to the static
 * Photokinldecollage41.hideKeyboard; gaining focus does nothing.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Photo41FocusListener implements View.OnFocusChangeListener {
    public final Photokinldecollage41 activity;
    public Photo41FocusListener(Photokinldecollage41 activity) { this.activity = activity; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) Photokinldecollage41.hideKeyboard(activity);
    }
}

package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class FocusLostRefreshListener implements View.OnFocusChangeListener {
    public final Photokinldecollage49 activity;

    public FocusLostRefreshListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    /**
     * Only losing focus matters here: the activity's soft keyboard is hidden then, and gaining focus
     * does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            Photokinldecollage49.hideKeyboard(activity);
        }
    }
}

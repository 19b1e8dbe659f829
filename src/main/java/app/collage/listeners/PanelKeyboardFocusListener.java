/*
 * Focus listener for Photokinldecollage41 that asks the input method to show the soft keyboard for
 * textEditor.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class PanelKeyboardFocusListener implements View.OnFocusChangeListener {
    private final Photokinldecollage41 activity;
    public PanelKeyboardFocusListener(Photokinldecollage41 activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The request runs on both focus gain and focus loss, because hasFocus is not checked.
        // Posting defers it until the message queue reaches it.
        activity.textEditor.post(new Runnable() {
            public void run() {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });

    }
}

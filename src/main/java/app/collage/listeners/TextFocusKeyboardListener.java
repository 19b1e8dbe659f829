/*
 * Shows the soft keyboard for the Photokinldecollage12 textEditor whenever its focus changes, by
 * asking the system input method service.
 */
package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Focus change listener for simple text layer editor - shows keyboard.
 */
public class TextFocusKeyboardListener implements android.view.View.OnFocusChangeListener {
    public final Photokinldecollage12 activity;

    public TextFocusKeyboardListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        // The request is posted to textEditor's queue so it runs on a later pass of the UI thread,
        // not inside the focus callback. hasFocus is not checked, so losing focus also triggers
        // it.
        activity.textEditor.post(new Runnable() {
            @Override
            public void run() {
                android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                        activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(activity.textEditor, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}

/*
 * Focus listener for Photokinldecollage6 that requests the soft keyboard for its textEditor.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class TextKeyboardFocusListener implements View.OnFocusChangeListener {
    private final Photokinldecollage6 editor;

    public TextKeyboardFocusListener(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posted to the text view's queue and run whatever the value of hasFocus. It uses implicit
        // show mode.
        editor.textEditor.post(new Runnable() {
            public void run() {
                ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editor.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}

/*
 * Asks for the soft keyboard for the landscape text field whenever that field's focus changes,
 * deferring the request with post.
 */
package app.editor.click;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Al cambiar el foco del campo de texto, muestra el teclado IME.
 */
public class ShowKeyboardLandscapeListener implements View.OnFocusChangeListener {

    public final Phtokindlelandscapectiro editor;

    public ShowKeyboardLandscapeListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting defers the request to a later turn of the UI thread's message queue instead of
        // running it inside the focus callback. hasFocus is not checked, so the request is posted
        // on both gaining and losing focus.
        editor.textEditor.post(new Runnable() {
            public void run() {
                // The string is the standard input method service name, and SHOW_IMPLICIT leaves
                // the system free to decline.
                InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                imm.showSoftInput(editor.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}

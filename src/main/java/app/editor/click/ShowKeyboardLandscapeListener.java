package app.editor.click;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Al cambiar el foco del campo de texto, muestra el teclado IME.
 */
public class ShowKeyboardLandscapeListener implements View.OnFocusChangeListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public ShowKeyboardLandscapeListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    /**
     * Runs on every focus change, since hasFocus is not checked.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posted so the request runs after the focus change has been handled on the UI thread.
        landscapeEditor.textEditor.post(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) landscapeEditor.getSystemService("input_method");
                // The keyboard is requested for the text field, not for the view that changed
                // focus.
                imm.showSoftInput(landscapeEditor.textEditor, 1);
            }
        });
    }
}

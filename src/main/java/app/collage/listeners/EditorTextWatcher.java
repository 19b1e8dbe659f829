package app.collage.listeners;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the collage screens' text field. The typed text becomes one line of text on the collage,
 * so a line break is not kept: the Enter key ends the typing and closes the keyboard.
 */
public class EditorTextWatcher implements TextWatcher {

    public final Activity activity;

    public EditorTextWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        int lineBreak = TextUtils.indexOf(text, '\n');
        if (lineBreak >= 0) {
            text.delete(lineBreak, lineBreak + 1);
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}

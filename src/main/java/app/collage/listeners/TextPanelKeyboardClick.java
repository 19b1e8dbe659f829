/*
 * Marks keyboardButton of the Photokinldecollage32 editor with txttlberbackprsds, resets the other
 * six buttons to butnoselctores, and toggles the soft keyboard through the system
 * InputMethodManager.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class TextPanelKeyboardClick implements View.OnClickListener {

    public final Photokinldecollage32 editor;

    public TextPanelKeyboardClick(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // No grid or layout visibility is touched, so the panel that was open stays visible while
        // the keyboard toggles.
        editor.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown with SHOW_FORCED when hidden. When it is shown, HIDE_IMPLICIT_ONLY
        // governs whether this call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

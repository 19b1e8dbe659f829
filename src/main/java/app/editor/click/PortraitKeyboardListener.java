/*
 * Portrait keyboard button handler: it highlights keyboardIcon, resets the other six icons and
 * toggles the soft keyboard through the editor's InputMethodManager. Grid and bar visibility is
 * left as the panel listeners set it.
 */
package app.editor.click;

import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

public class PortraitKeyboardListener implements View.OnClickListener {

    /**
     * Used both for the icons and as the Context whose getSystemService supplies the
     * InputMethodManager.
     */
    public final Photokinldeeditor2 editor;

    public PortraitKeyboardListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Service.INPUT_METHOD_SERVICE is the constant inherited from Context, the same one the
        // landscape keyboard listener reads through Context.
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        ((InputMethodManager) editor.getSystemService(Service.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

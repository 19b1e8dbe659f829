/*
 * Handles the landscape keyboard button by moving the highlight to keyboardIcon and toggling the
 * soft keyboard through the editor's InputMethodManager, so one button can both open and close it;
 * the grids and colour bars keep whatever visibility the panel listeners last gave them.
 */
package app.editor.click;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class LandscapeKeyboardListener implements View.OnClickListener {

    /**
     * Besides the icons, the editor is the Context whose getSystemService supplies the
     * InputMethodManager.
     */
    public final Phtokindlelandscapectiro editor;

    public LandscapeKeyboardListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only keyboardIcon gets txttlberbackprsds; the same seven icons are reset here as in
        // every other listener of this set.
        editor.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

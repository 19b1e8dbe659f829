package app.editor.click;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Landscape twin of PortraitKeyboardListener. It highlights keyboardIcon and toggles the soft
 * keyboard without hiding any grid.
 */
public class LandscapeKeyboardListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapeKeyboardListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        // Context.INPUT_METHOD_SERVICE, used below, is the same constant as
        // Service.INPUT_METHOD_SERVICE in the portrait listener, since Service extends Context.
        // The toggle can also close an open keyboard.
        landscapeEditor.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) landscapeEditor.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

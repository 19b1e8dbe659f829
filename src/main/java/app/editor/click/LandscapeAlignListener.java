/*
 * The alignment state lives in editor.currentMode, not in the listener, so each tap reads and
 * writes the editor's field and resumes from whatever value the editor or an earlier tap left
 * there.
 */
package app.editor.click;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Landscape twin of PortraitAlignListener. It cycles textEditor's alignment and highlights
 * textLineIcon without touching the keyboard or any grid.
 */
public class LandscapeAlignListener implements View.OnClickListener {

    /**
     * Set once in the constructor; every view and the mode field are reached through it.
     */
    public final Phtokindlelandscapectiro editor;

    public LandscapeAlignListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The other six icons go back to butnoselctores and only textLineIcon gets
        // txttlberbackprsds; this runs even when currentMode is outside 1 to 3, where no branch
        // below matches and only the highlight changes.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Cycle the text alignment: center -> left -> right -> center
        if (editor.currentMode == 1) {
            // The else-if chain holds a tap to one step: with separate ifs, a mode of 1 would
            // become 2, then 3, then 1 again within the same call.
            editor.currentMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.textLineIcon.setImageResource(R.drawable.leftfont);
        } else if (editor.currentMode == 2) {
            editor.currentMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.textLineIcon.setImageResource(R.drawable.rightfont);
        } else if (editor.currentMode == 3) {
            editor.currentMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.textLineIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}

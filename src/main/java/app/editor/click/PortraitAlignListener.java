/*
 * Portrait counterpart of the landscape alignment listener, working on Photokinldeeditor2. Each
 * tap advances editor.currentMode one step and sets textEditor's gravity and textLineIcon's image
 * to match the new value; because the mode lives on the editor, the cycle continues across taps
 * and listener instances.
 */
package app.editor.click;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Cycles the alignment of textEditor and highlights textLineIcon. Unlike the panel listeners, it
 * leaves the keyboard and grid visibility unchanged.
 */
public class PortraitAlignListener implements View.OnClickListener {

    /**
     * Set once in the constructor; all state read or written lives on this editor.
     */
    public final Photokinldeeditor2 editor;

    public PortraitAlignListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Highlight first: textLineIcon gets txttlberbackprsds and the other six return to
        // butnoselctores, even when currentMode matches no branch below.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Cycle the text alignment: center -> left -> right -> center
        if (editor.currentMode == 1) {
            // The else-if chain keeps a tap to one step; worked example: mode 2 goes to 3 and
            // RIGHT, and the next tap goes to 1 and CENTER.
            editor.currentMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.textLineIcon.setImageResource(R.drawable.leftfont);
        } else if (editor.currentMode == 2) {
            editor.currentMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.textLineIcon.setImageResource(R.drawable.rightfont);
        } else if (editor.currentMode == 3) {
            // A currentMode outside 1 to 3 matches no branch, so gravity and the icon image stay
            // unchanged on that tap.
            editor.currentMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.textLineIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}

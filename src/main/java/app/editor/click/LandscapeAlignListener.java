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

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapeAlignListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        landscapeEditor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textLineIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Cycle the text alignment: center -> left -> right -> center
        if (landscapeEditor.currentMode == 1) {
            // The mode, gravity and icon are updated as a unit, so that the next tap reads the new
            // mode and picks the following alignment.
            landscapeEditor.currentMode = 2;
            landscapeEditor.textEditor.setGravity(Gravity.LEFT);
            landscapeEditor.textLineIcon.setImageResource(R.drawable.leftfont);
        } else if (landscapeEditor.currentMode == 2) {
            landscapeEditor.currentMode = 3;
            landscapeEditor.textEditor.setGravity(Gravity.RIGHT);
            landscapeEditor.textLineIcon.setImageResource(R.drawable.rightfont);
        } else if (landscapeEditor.currentMode == 3) {
            // Mode 3 wraps back to 1. Any other value matches no branch, so a tap then moves only
            // the highlight.
            landscapeEditor.currentMode = 1;
            landscapeEditor.textEditor.setGravity(Gravity.CENTER);
            landscapeEditor.textLineIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}

/*
 * Cycles the gravity of textEditView on the Photokinldecollage24 editor and marks lineTextIcon as
 * the selected tab. The state lives in editor.alignment: each tap reads it, moves it to the next
 * value, and sets the gravity and the lineTextIcon image to match. For example, starting at 1,
 * three taps give LEFT, RIGHT, then CENTER again.
 */
package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class TextAlignToggleClick implements View.OnClickListener {
    public final Photokinldecollage24 editor;

    public TextAlignToggleClick(Photokinldecollage24 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Unlike the panel tabs, this tap does not hide the keyboard or change any grid's
        // visibility. It only resets the button backgrounds and steps the alignment.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        // Cycles the alignment: 1 = center, 2 = left, 3 = right
        if (editor.alignment == 1) {
            // The alignment, gravity and icon change together, so the icon always shows the
            // alignment the text now has.
            editor.alignment = 2;
            editor.textEditView.setGravity(Gravity.LEFT);
            editor.lineTextIcon.setImageResource(R.drawable.leftfont);
        } else if (editor.alignment == 2) {
            editor.alignment = 3;
            editor.textEditView.setGravity(Gravity.RIGHT);
            editor.lineTextIcon.setImageResource(R.drawable.rightfont);
        } else if (editor.alignment == 3) {
            // 3 wraps back to 1. An alignment outside 1 to 3 matches no branch, so the tap then
            // only resets button backgrounds.
            editor.alignment = 1;
            editor.textEditView.setGravity(Gravity.CENTER);
            editor.lineTextIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}

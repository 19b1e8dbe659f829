/*
 * Highlights the alignment tab of Photokinldecollage32's text dialog and advances its alignment.
 * It follows the same pattern as LineTextClick but uses that activity's own fields (textEditor,
 * fontStyleButton, backColorButton, okayColorButton). All state stays in the activity.
 */
package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

/**
 * Line/alignment button of the text dialog of Photokinldecollage32: steps the text through
 * centre (1), left (2) and right (3), kept in alignment, and shows the alignment applied.
 */
public class UnderlineClickListener implements View.OnClickListener {
    public final Photokinldecollage32 activity;

    public UnderlineClickListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the other six tab buttons to the unselected background before highlighting this
        // one.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else {
            activity.alignment = 1;
            // Gravity.CENTER centres the text both horizontally and vertically.
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

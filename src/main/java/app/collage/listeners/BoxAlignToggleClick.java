package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

/**
 * Click handler that steps textEditor through three alignments and updates lineTextButton's image
 * to match.
 */
public class BoxAlignToggleClick implements View.OnClickListener {
    public final Photokinldecollage49 editor;

    public BoxAlignToggleClick(Photokinldecollage49 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only lineTextButton is set to txttlberbackprsds.
        editor.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // Cycles the alignment: 1 = center, 2 = left, 3 = right
        if (editor.alignment == 1) {
            // alignment, the gravity and the icon are updated together, so the next tap continues
            // from what is shown.
            editor.alignment = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (editor.alignment == 2) {
            editor.alignment = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (editor.alignment == 3) {
            // 3 wraps to 1. Any alignment other than 1, 2 or 3 takes no branch and leaves the
            // alignment as it is.
            editor.alignment = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

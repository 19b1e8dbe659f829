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
    public final Photokinldecollage49 activity;

    public BoxAlignToggleClick(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only lineTextButton is set to txttlberbackprsds.
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // Cycles the alignment: 1 = center, 2 = left, 3 = right
        if (activity.alignment == 1) {
            // alignment, the gravity and the icon are updated together, so the next tap continues
            // from what is shown.
            activity.alignment = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignment == 3) {
            // 3 wraps to 1. Any alignment other than 1, 2 or 3 takes no branch and leaves the
            // alignment as it is.
            activity.alignment = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Cycles the text alignment: CENTER(1) → LEFT(2) → RIGHT(3) → CENTER(1) …
 * and updates the align button's icon to match.
 */
public class Layout12AlignToggleListener implements View.OnClickListener {
    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage12 activity;

    public Layout12AlignToggleListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The highlight runs before the state check, so it happens even when alignment is outside
        // 1 to 3.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // A value other than 1, 2 or 3 matches no branch, so gravity, icon and state all stay as
        // they are. The icon is set as the image, so it sits alongside the highlight background.
        if (activity.alignment == 1) {
            // centre → left
            activity.alignment = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignment == 2) {
            // left → right
            activity.alignment = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignment == 3) {
            // right → centre
            activity.alignment = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

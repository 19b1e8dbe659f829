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
        // The highlight runs before the state check, so it happens even when alignState is outside
        // 1 to 3.
        activity.firstButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.secondButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.thirdButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.itemRowButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.alignButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        // A value other than 1, 2 or 3 matches no branch, so gravity, icon and state all stay as
        // they are. The icon is set as the image, so it sits alongside the highlight background.
        if (activity.alignState == 1) {
            // centre → left
            activity.alignState = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignState == 2) {
            // left → right
            activity.alignState = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignState == 3) {
            // right → centre
            activity.alignState = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

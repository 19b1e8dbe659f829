/*
 * Cycles the text alignment of Photokinldecollage26's text dialog on each tap. The step is kept in
 * the activity's alignment field and applied to textEditorView as gravity. The listener holds only
 * the activity, so all of the activity's public fields must be set before the first tap.
 */
package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

/**
 * The alignment tab of Photokinldecollage26's text dialog.
 */
public class LineTextClick implements View.OnClickListener {
    public final Photokinldecollage26 activity;

    public LineTextClick(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    /**
     * Highlights lineTextButton and steps the alignment 1 (center) to 2 (left) to 3 (right) and
     * back to 1; the icon shows the alignment just applied.
     */
    @Override
    public void onClick(View v) {
        // Unhighlights the six other tab buttons and marks lineTextButton with a plain colour, so
        // only this tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.confirmColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only 1, 2 and 3 move the cycle. Any other value still changes the highlight but leaves
        // gravity, icon and alignment unchanged.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textEditorView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textEditorView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            // Centres on both axes, not just horizontally.
            activity.textEditorView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}

/*
 * Advances the Photokinldecollage6 editor's text alignment one step per click. The state is the
 * activity's integer alignment field, which this listener reads and advances before setting
 * textEditor's gravity and giving lineTextButton the matching icon. Toolbar highlights are reset
 * first, on every click.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

/**
 * Click listener for the text alignment button; cycles center, left and right.
 */
public class TextAlignToggleListener6 implements View.OnClickListener {
    /**
     * Activity holding the alignment counter, textEditor and the seven toolbar buttons.
     */
    public final Photokinldecollage6 activity;

    public TextAlignToggleListener6(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.backgroundColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // lineTextButton alone gets txttlberbackprsds, marking the alignment button as active.
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //alignment
        if(activity.alignment ==1){
            // Example: from 1 the value becomes 2 with left gravity, then 3 with right gravity,
            // then 1 again with centred text. A value outside 1 to 3 matches no branch and leaves
            // gravity and icon as they were.
            activity.alignment =2;
            activity.textEditor.setGravity(android.view.Gravity.LEFT);
            activity.lineTextButton.setImageResource(com.aldevel.Family.Photo.Frames.R.drawable.leftfont);
        }else if(activity.alignment ==2){
            activity.alignment =3;
            activity.textEditor.setGravity(android.view.Gravity.RIGHT);
            activity.lineTextButton.setImageResource(com.aldevel.Family.Photo.Frames.R.drawable.rightfont);
        }else if(activity.alignment ==3){
            activity.alignment =1;
            // Centred text needs both horizontal and vertical centre flags combined with OR.
            activity.textEditor.setGravity(android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL);
            activity.lineTextButton.setImageResource(com.aldevel.Family.Photo.Frames.R.drawable.centerfonts);
        }
    }
}

/*
 * Acts on the Photokinldecollage41 editor when clicked. textColorButton alone gets
 * txttlberbackprsds, textEditor and the activity are passed to hideKeyboard, and textColorGrid is
 * the only grid left visible. Both opacityBarLayout and shadowBarLayout are hidden, so no bar
 * layout shows on this tab. The grid then gets a fresh ItemListAdapter over
 * CollageConstants.colors with layout kindlelayout43.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Click handler that shows textColorGrid on the Photokinldecollage41 editor, filled from
 * CollageConstants.colors.
 */
public class ShapeTabClick implements View.OnClickListener {
    public final Photokinldecollage41 activity;

    public ShapeTabClick(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // The other six buttons are reset to butnoselctores in the same pass, so a tab marked
        // earlier loses its highlight.
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage41.hideKeyboard(activity, activity.textEditor);

        // All four grids and both bar layouts are set on every tap, so the panel ends up the same
        // whichever tab was open before.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap. The textColorAdapter on activity and the grid's
        // adapter are the same instance.
        activity.textColorAdapter = new ItemListAdapter(
                activity,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                activity
        );

        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}

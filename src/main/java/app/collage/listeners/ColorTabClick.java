package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Click handler that shows shadowColorGrid on the Photokinldecollage49 editor, filled from
 * CollageConstants.colors.
 */
public class ColorTabClick implements View.OnClickListener {
    public final Photokinldecollage49 activity;

    public ColorTabClick(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorButton alone gets txttlberbackprsds, and the other buttons go back to
        // butnoselctores.
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard for textEditor is hidden before the grids change.
        Photokinldecollage49.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        // shadowColorGrid is the only visible grid, and shadowBarLayout is shown while
        // opacityBarLayout is gone.
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.VISIBLE);

        // A new adapter is made per tap and kept in shadowColorAdapter, then handed to
        // shadowColorGrid.
        activity.shadowColorAdapter = new FontAdapter(
                activity,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                activity
        );

        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}

/*
 * Switches the text dialog of Photokinldecollage6 to its background-colour tab and works only
 * through the activity's public fields and its static hideKeyboard. A click closes the soft
 * keyboard on textEditor and leaves one of the four grids visible. It also swaps which background
 * container is shown and attaches a fresh ItemRowAdapter with the activity as listener, so a
 * tapped swatch reaches its onBackgroundColorSelected.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * The background-colour tab of Photokinldecollage6's text dialog: shows the background swatches
 * and the opacity bar.
 */
public class BackTextColorClick implements View.OnClickListener {
    public final Photokinldecollage6 activity;

    public BackTextColorClick(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    /**
     * Only backgroundColorButton gets the pressed color; the other six buttons are reset.
     */
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backgroundColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboard(activity, activity.textEditor);
        // Of the four grids, only backgroundColorGrid ends up visible, whatever tab was open
        // before.
        activity.textStyleGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // backgroundColorLayout is shown and backgroundColorsContainer hidden on every click.
        activity.backgroundColorLayout.setVisibility(View.VISIBLE);
        activity.backgroundColorsContainer.setVisibility(View.GONE);
        // The activity is passed as both Context and ItemSelectListener. A new adapter over
        // CollageConstants.colors replaces any earlier one each time.
        activity.backColorAdapter = new ItemRowAdapter(activity, R.layout.kindlelayout43, CollageConstants.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backColorAdapter);
    }
}

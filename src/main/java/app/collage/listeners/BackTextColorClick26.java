/*
 * Switches the text dialog of Photokinldecollage26 to its background-colour tab and works only
 * through the activity's public fields and its static hideKeyboard. A click closes the soft
 * keyboard on textEditorView, and of fontGrid, colorGrid, backColorGrid and colorIdGrid only
 * backColorGrid stays shown. It then attaches a fresh ItemRowAdapter with the activity as
 * listener, so a tapped swatch reaches its onBackgroundColorSelected.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * The background-colour tab of Photokinldecollage26's text dialog: shows the background swatches
 * and the opacity bar.
 */
public class BackTextColorClick26 implements View.OnClickListener {
    public final Photokinldecollage26 activity;

    public BackTextColorClick26(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    /**
     * Only backTextColorButton gets the pressed color; the other six buttons are reset.
     */
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.confirmColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage26.hideKeyboard(activity, activity.textEditorView);
        // The other three grids are hidden whichever tab was open, so only one grid is ever left
        // showing.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.colorIdGrid.setVisibility(View.GONE);
        // outlineBackColorLayout is shown and backColorsLayout hidden on every click.
        activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
        activity.backColorsLayout.setVisibility(View.GONE);
        // The activity is passed as both Context and ItemSelectListener. A new adapter over
        // CollageConstants.colors replaces any earlier one on each click.
        activity.backColorAdapter = new ItemRowAdapter(activity, R.layout.kindlelayout43, CollageConstants.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}

/*
 * Switches the Photokinldecollage41 text editor to shadow-colour selection when clicked. The click
 * highlights shadowColorButton, hides the keyboard for textEditor, changes which grids and bars
 * are visible, and binds a new FontAdapter over CollageConstants.colors to shadowColorGrid. The
 * activity's public fields hold every view and adapter used, so they must be ready before a click.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Click listener for shadow panel button.
 */
public class PanelTwoClickListener implements View.OnClickListener {
    /**
     * Activity whose toolbar buttons, grids, bars and shadowColorAdapter field this listener
     * updates.
     */
    public final Photokinldecollage41 activity;

    public PanelTwoClickListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // shadowColorButton alone gets txttlberbackprsds; the six other buttons are reset to
        // butnoselctores.
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage41.hideKeyboard(activity, activity.textEditor);
        //hide other options
        activity.textFontGrid.setVisibility(android.view.View.GONE);
        activity.textColorGrid.setVisibility(android.view.View.GONE);
        activity.backColorGrid.setVisibility(android.view.View.GONE);
        // Both shadowColorGrid and shadowBarLayout are made visible; the font, text color and
        // background grids and opacityBarLayout are hidden.
        activity.shadowColorGrid.setVisibility(android.view.View.VISIBLE);
        activity.opacityBarLayout.setVisibility(android.view.View.GONE);
        activity.shadowBarLayout.setVisibility(android.view.View.VISIBLE);
        //set adapter with list of shadow options
        activity.shadowColorAdapter = new FontAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        // shadowColorAdapter is replaced with a new FontAdapter on each click, and shadowColorGrid
        // gets that same instance.
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}

/*
 * Puts the Photokinldecollage49 text editor into background-colour mode when clicked. Each click
 * restyles the seven toolbar buttons, hides the soft keyboard for textEditor, switches which grids
 * and bars are visible, then binds a fresh ItemRowAdapter over CollageConstants.colors to
 * backColorGrid. All the state it touches lives in public fields of the activity, so those fields
 * must be set before the first click.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;
import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Click listener for background color button.
 */
public class PanelFiveClickListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;

    public PanelFiveClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // backColorButton alone gets the txttlberbackprsds colour while the other six get
        // butnoselctores, so exactly one button reads as selected.
        activity.backColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage49.hideKeyboard(activity, activity.textEditor);
        //hide other options
        activity.textFontGrid.setVisibility(android.view.View.GONE);
        activity.textColorGrid.setVisibility(android.view.View.GONE);
        // backColorGrid and opacityBarLayout are the only views shown; the other three grids and
        // shadowBarLayout are hidden.
        activity.backColorGrid.setVisibility(android.view.View.VISIBLE);
        activity.shadowColorGrid.setVisibility(android.view.View.GONE);
        activity.opacityBarLayout.setVisibility(android.view.View.VISIBLE);
        activity.shadowBarLayout.setVisibility(android.view.View.GONE);
        //set adapter with list of color options
        activity.backColorAdapter = new ItemRowAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}

/*
 * Switches the Photokinldecollage32 text editor to plain text-colour selection when clicked. The
 * click highlights textColorButton, hides the keyboard for textEditor, leaves colorGridView as the
 * only visible option view, and binds a new ItemListAdapter over CollageConstants.colors.
 * Everything it changes is a public field of the activity.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;
import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Click listener for the text color button.
 */
public class PanelOneClickListener32 implements View.OnClickListener {
    /**
     * Activity whose buttons, option views and textColorAdapter field this listener rewrites.
     */
    public final Photokinldecollage32 activity;

    public PanelOneClickListener32(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //highlight chosen option
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // textColorButton alone gets the txttlberbackprsds colour; the six others are set to
        // butnoselctores.
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard to show options
        Photokinldecollage32.hideKeyboard(activity, activity.textEditor);
        //display options
        activity.textGridView.setVisibility(android.view.View.GONE);
        // Only colorGridView becomes visible; the font grid, the other two colour grids and both
        // back colour layouts are hidden.
        activity.colorGridView.setVisibility(android.view.View.VISIBLE);
        activity.backColorGridView.setVisibility(android.view.View.GONE);
        activity.shadowColorGridView.setVisibility(android.view.View.GONE);
        activity.backColorOutline.setVisibility(android.view.View.GONE);
        activity.backColorLayout.setVisibility(android.view.View.GONE);
        //set adapter for straight color selection
        activity.textColorAdapter = new ItemListAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        // textColorAdapter is replaced on every click and the grid is given that same new
        // instance.
        activity.colorGridView.setAdapter(activity.textColorAdapter);
    }
}

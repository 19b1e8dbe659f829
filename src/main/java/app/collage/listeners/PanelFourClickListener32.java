/*
 * Switches the Photokinldecollage32 text editor to font selection when clicked. After restyling
 * the toolbar and hiding the keyboard for textEditor, it makes textGridView the only visible
 * option view and binds a new FrameGridAdapter built from the activity's fontAssets. Every view
 * and adapter it uses is a public field of the activity.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;
import app.collage.adapters.FrameGridAdapter;

/**
 * Click listener for the font style button.
 */
public class PanelFourClickListener32 implements View.OnClickListener {
    /**
     * Activity whose buttons, grids, layouts and fontAdapter field this listener updates.
     */
    public final Photokinldecollage32 activity;

    public PanelFourClickListener32(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // fontStyleButton alone takes the txttlberbackprsds colour; the other six buttons get
        // butnoselctores.
        activity.fontStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage32.hideKeyboard(activity, activity.textEditor);
        //show font grid, hide other options
        activity.textGridView.setVisibility(android.view.View.VISIBLE);
        // All five other option views are hidden, so only the font grid remains on screen.
        activity.colorGridView.setVisibility(android.view.View.GONE);
        activity.backColorGridView.setVisibility(android.view.View.GONE);
        activity.shadowColorGridView.setVisibility(android.view.View.GONE);
        activity.backColorOutline.setVisibility(android.view.View.GONE);
        activity.backColorLayout.setVisibility(android.view.View.GONE);
        //set adapter with list of font options
        activity.fontAdapter = new FrameGridAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout40, activity.fontAssets, activity);
        // The adapter is rebuilt on each click and stored in fontAdapter before the grid gets it,
        // so the field and the grid always hold the same instance.
        activity.textGridView.setAdapter(activity.fontAdapter);
    }
}

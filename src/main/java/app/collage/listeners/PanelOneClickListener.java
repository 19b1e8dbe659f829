/*
 * Switches the Photokinldecollage26 text editor to plain text-colour selection when clicked. It
 * restyles the toolbar, hides the soft keyboard for textEditorView, leaves colorGrid as the only
 * visible option view, and binds a new ItemListAdapter over CollageConstants.colors to it. The
 * activity's public fields carry all state, so they must exist before a click arrives.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;
import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Click listener for the text color button.
 */
public class PanelOneClickListener implements View.OnClickListener {
    /**
     * Activity providing the toolbar buttons, grids, layouts and colorAdapter field used below.
     */
    public final Photokinldecollage26 activity;

    public PanelOneClickListener(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    /**
     * Only textColorButton gets the pressed color; the other six buttons are reset.
     */
    @Override
    public void onClick(View v) {
        //highlight chosen option
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.confirmColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard to show options
        Photokinldecollage26.hideKeyboard(activity, activity.textEditorView);
        //display options
        activity.fontGrid.setVisibility(android.view.View.GONE);
        // colorGrid is shown; fontGrid, backColorGrid, colorIdGrid and both colour layouts are
        // hidden.
        activity.colorGrid.setVisibility(android.view.View.VISIBLE);
        activity.backColorGrid.setVisibility(android.view.View.GONE);
        activity.colorIdGrid.setVisibility(android.view.View.GONE);
        activity.outlineBackColorLayout.setVisibility(android.view.View.GONE);
        activity.backColorsLayout.setVisibility(android.view.View.GONE);
        //set adapter for straight color selection
        activity.colorAdapter = new ItemListAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        // colorAdapter is replaced on each click with an ItemListAdapter, not the ItemRowAdapter
        // used for background colours, and the grid then gets that same instance.
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}

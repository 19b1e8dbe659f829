/*
 * Switches the Photokinldecollage24 text editor to background-colour selection when clicked. It
 * restyles the seven toolbar icons, hides the keyboard for textEditView, shows backColorGrid
 * together with backColorOutline, and binds a new ItemRowAdapter over CollageConstants.colors. All
 * state it touches is held in public fields of the activity.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;
import app.collage.adapters.ItemRowAdapter;
import app.collage.CollageConstants;

/**
 * Click listener for background panel button.
 */
public class PanelThreeClickListener implements View.OnClickListener {
    /**
     * Activity supplying the toolbar icons, grids, layouts and backColorAdapter field changed
     * here.
     */
    public final Photokinldecollage24 activity;

    public PanelThreeClickListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        // backColorIcon alone gets the txttlberbackprsds colour; the other six icons are reset to
        // butnoselctores.
        activity.backColorIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.lineTextIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage24.hideKeyboard(activity, activity.textEditView);
        //hide other options
        activity.textGrid.setVisibility(android.view.View.GONE);
        // backColorGrid and backColorOutline end up visible; textGrid, colorChoiceGrid, colorGrid
        // and backColorLayout are hidden.
        activity.colorChoiceGrid.setVisibility(android.view.View.GONE);
        activity.backColorGrid.setVisibility(android.view.View.VISIBLE);
        activity.colorGrid.setVisibility(android.view.View.GONE);
        activity.backColorOutline.setVisibility(android.view.View.VISIBLE);
        activity.backColorLayout.setVisibility(android.view.View.GONE);
        //set adapter with list of background options
        activity.backColorAdapter = new ItemRowAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        // backColorAdapter is rebuilt on every click and handed to backColorGrid, replacing any
        // earlier adapter.
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}

/*
 * Switches the text dialog of Photokinldecollage32 to its background-colour tab and works only
 * through the activity's public fields and its static hideKeyboard. Each click resets the button
 * highlights and the visible panels. It then attaches a new ItemRowAdapter over the shared
 * swatches with the activity as listener, so a tapped swatch reaches the activity's
 * onBackgroundColorSelected.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Background colour button of the text dialog of Photokinldecollage32: highlights the button,
 * hides the keyboard and shows the background colour grid with its opacity bar.
 */
public class BackColorClickListener implements View.OnClickListener {
    public final Photokinldecollage32 activity;

    public BackColorClickListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage32.hideKeyboard(activity, activity.textEditor);
        // Of the four grids, only backColorGrid is left visible, whichever tab was open before.
        activity.textGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.backColorGridView.setVisibility(View.VISIBLE);
        activity.shadowColorGridView.setVisibility(View.GONE);
        // backColorOutline is shown and backColorLayout hidden on every click, so the tab opens
        // the same way each time.
        activity.backColorOutline.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // The activity serves both as Context and as ItemSelectListener. A new adapter is made on
        // each click.
        activity.backColorAdapter = new ItemRowAdapter(activity, R.layout.kindlelayout43, CollageConstants.colors, activity);
        activity.backColorGridView.setAdapter(activity.backColorAdapter);
    }
}

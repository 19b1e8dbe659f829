/*
 * Switches the Photokinldecollage26 text editor to font selection when clicked. The click restyles
 * the toolbar buttons, hides the soft keyboard for textEditorView, shows fontGrid while hiding the
 * three other grids and both colour layouts, and binds a new FrameGridAdapter built from the
 * activity's fontArray. It reads and writes only public fields of the activity, which must all be
 * initialised before a click.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;
import app.collage.adapters.FrameGridAdapter;

/**
 * Click listener for the font style button.
 */
public class PanelFourClickListener implements View.OnClickListener {
    /**
     * Activity that owns every view and adapter field this listener changes.
     */
    public final Photokinldecollage26 activity;

    public PanelFourClickListener(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    /**
     * Only textStyleButton gets the pressed color; the other six buttons are reset.
     */
    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.confirmColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage26.hideKeyboard(activity, activity.textEditorView);
        //show font grid, hide other options
        activity.fontGrid.setVisibility(android.view.View.VISIBLE);
        // With these five views hidden, fontGrid is the only option panel left showing.
        activity.colorGrid.setVisibility(android.view.View.GONE);
        activity.backColorGrid.setVisibility(android.view.View.GONE);
        activity.colorIdGrid.setVisibility(android.view.View.GONE);
        activity.outlineBackColorLayout.setVisibility(android.view.View.GONE);
        activity.backColorsLayout.setVisibility(android.view.View.GONE);
        //set adapter with list of font options
        activity.textStyleAdapter = new FrameGridAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout40,activity.fontArray, activity);
        // textStyleAdapter is replaced on every click, and fontArray is read at click time, so a
        // new array assigned to the activity is picked up on the next click.
        activity.fontGrid.setAdapter(activity.textStyleAdapter);
    }
}

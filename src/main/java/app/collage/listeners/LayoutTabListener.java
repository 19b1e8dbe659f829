/*
 * Handles a click on the shadow color tab of the activity's text panel. It marks the tab's button,
 * closes the keyboard, swaps the visible panels and binds a new color adapter to colorIdGrid.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

public class LayoutTabListener implements View.OnClickListener {
  private final Photokinldecollage26 activity;

  public LayoutTabListener(Photokinldecollage26 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //Highlights this tab's button and resets the others
    activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
    // Only shadowColorButton gets the pressed color resource; the rest get the unselected selector.
    activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
    activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.confirmColorButton.setBackgroundResource(R.drawable.butnoselctores);

    // Closes the soft keyboard tied to textEditorView before the panels change.
    Photokinldecollage26.hideKeyboard(activity, activity.textEditorView);
    //Hides the other panels, then shows this tab's grid and layout
    activity.fontGrid.setVisibility(View.GONE);
    activity.colorGrid.setVisibility(View.GONE);
    activity.backColorGrid.setVisibility(View.GONE);
    // colorIdGrid is the only grid left visible; the font, color and background grids are all
    // hidden.
    activity.colorIdGrid.setVisibility(View.VISIBLE);
    // outlineBackColorLayout and backColorsLayout are toggled as a pair, so this tab hides the
    // first and shows the second.
    activity.outlineBackColorLayout.setVisibility(View.GONE);
    activity.backColorsLayout.setVisibility(View.VISIBLE);
    // Each click builds a new adapter over CollageConstants.colors and stores it in
    // shadowColorAdapter before binding, so the field always matches what colorIdGrid shows.
    activity.shadowColorAdapter = new FontAdapter(activity,R.layout.kindlelayout43, CollageConstants.colors,activity);
    activity.colorIdGrid.setAdapter(activity.shadowColorAdapter);
  }
}

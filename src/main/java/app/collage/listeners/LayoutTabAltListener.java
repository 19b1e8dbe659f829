/*
 * Switches the activity's text panel to the shadow color tab. It marks that tab's button, closes
 * the keyboard, hides the other grids, and then fills the shadow color grid with a fresh color
 * adapter.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

public class LayoutTabAltListener implements View.OnClickListener {
  private final Photokinldecollage32 activity;

  public LayoutTabAltListener(Photokinldecollage32 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //Highlights the shadow color button and resets the others
    activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
    // Only the shadow color button gets the pressed color resource; the other six buttons get the
    // unselected selector.
    activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
    activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
    activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

    // Closes the soft keyboard held by the text editor before the panels switch.
    Photokinldecollage32.hideKeyboard(activity, activity.textEditor);
    //Hides the other panels, then shows the shadow color grid and layout
    activity.textGridView.setVisibility(View.GONE);
    activity.colorGridView.setVisibility(View.GONE);
    activity.backColorGridView.setVisibility(View.GONE);
    activity.shadowColorGridView.setVisibility(View.VISIBLE);
    // The outline panel is hidden while backColorLayout is shown, so only the second of the two is
    // visible after this tab opens.
    activity.backColorOutline.setVisibility(View.GONE);
    activity.backColorLayout.setVisibility(View.VISIBLE);
    // Each click builds a new adapter over CollageConstants.colors and stores it on the activity
    // before binding, replacing any earlier adapter.
    activity.shadowColorAdapter = new FontAdapter(activity, R.layout.kindlelayout43, CollageConstants.colors, activity);
    activity.shadowColorGridView.setAdapter(activity.shadowColorAdapter);
  }
}

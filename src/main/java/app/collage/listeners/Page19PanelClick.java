/*
 * Opens the text color panel of Photokinldecollage19: highlights textColorButton, hides the
 * keyboard, shows textColorGrid in place of the other panels and fills it with a new
 * ItemListAdapter over CollageConstants.colors. Every step works on views and fields owned by the
 * activity held in the final field.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19PanelClick implements View.OnClickListener {
   public final Photokinldecollage19 activity;

   public Page19PanelClick(Photokinldecollage19 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      // textColorButton is the single highlighted button, marking which panel is open.
      this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // Closes the keyboard tied to textEditor first, so switching from typing to this panel
      // leaves only the panel open.
      Photokinldecollage19.hideKeyboard(this.activity, this.activity.textEditor);
      this.activity.textFontGrid.setVisibility(View.GONE);
      // textColorGrid alone stays visible; the font, background and shadow grids and both color
      // layouts are hidden.
      this.activity.textColorGrid.setVisibility(View.VISIBLE);
      this.activity.backColorGrid.setVisibility(View.GONE);
      this.activity.shadowColorGrid.setVisibility(View.GONE);
      this.activity.opacityBarLayout.setVisibility(View.GONE);
      this.activity.shadowBarLayout.setVisibility(View.GONE);
      // Each click builds a fresh ItemListAdapter from colors, discarding the one held in
      // textColorAdapter.
      this.activity.textColorAdapter = new ItemListAdapter(this.activity, R.layout.kindlelayout43, CollageConstants.colors, this.activity);
      // The grid is given the stored adapter, so textColorAdapter and the grid's adapter are the
      // same object.
      this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
   }
}

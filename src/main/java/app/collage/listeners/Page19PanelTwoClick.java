/*
 * Opens the font panel of Photokinldecollage19: highlights textStyleButton and hides the keyboard
 * for textEditor. It then shows textFontGrid while hiding the color grids and both bar layouts,
 * and binds a new FrameGridAdapter built from the activity's fontPaths.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.adapters.FrameGridAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19PanelTwoClick implements View.OnClickListener {
   public final Photokinldecollage19 activity;

   public Page19PanelTwoClick(Photokinldecollage19 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // textStyleButton is the single highlighted button; the others revert to butnoselctores.
      this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard goes away before the panels change, so moving from typing to fonts leaves
      // only the grid open.
      Photokinldecollage19.hideKeyboard(this.activity, this.activity.textEditor);
      // After these six calls, textFontGrid is the only one of the six panels left visible.
      this.activity.textFontGrid.setVisibility(View.VISIBLE);
      this.activity.textColorGrid.setVisibility(View.GONE);
      this.activity.backColorGrid.setVisibility(View.GONE);
      this.activity.shadowColorGrid.setVisibility(View.GONE);
      this.activity.opacityBarLayout.setVisibility(View.GONE);
      this.activity.shadowBarLayout.setVisibility(View.GONE);
      // A fresh adapter on each click reads fontPaths as it stands at that moment; it is stored in
      // fontAdapter and then set on the grid, so both refer to the same object.
      this.activity.fontAdapter = new FrameGridAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
      this.activity.textFontGrid.setAdapter(this.activity.fontAdapter);
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12GridClick implements View.OnClickListener {
   public final Photokinldecollage12 activity;

   public Page12GridClick(Photokinldecollage12 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      // Exactly one toolbar button, textColorButton, gets txttlberbackprsds; all others and
      // okayColorButton are reset to butnoselctores.
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard for textEditor is hidden before the panels are swapped in.
      Photokinldecollage12.hideKeyboard(this.activity, this.activity.textEditor);
      // textColorGrid ends up as the only visible panel; the other grids and both bar boxes are
      // hidden.
      this.activity.textFontGrid.setVisibility(View.GONE);
      this.activity.textColorGrid.setVisibility(View.VISIBLE);
      this.activity.backColorGrid.setVisibility(View.GONE);
      this.activity.shadowColorGrid.setVisibility(View.GONE);
      this.activity.opacityBarLayout.setVisibility(View.GONE);
      this.activity.shadowBarLayout.setVisibility(View.GONE);
      // A new adapter is built on every click, replacing the one held in textColorAdapter.
      this.activity.textColorAdapter = new ItemListAdapter(this.activity, R.layout.kindlelayout43, CollageConstants.colors, this.activity);
      this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.adapters.FrameGridAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12PanelClick implements View.OnClickListener {
   public final Photokinldecollage12 activity;

   public Page12PanelClick(Photokinldecollage12 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only textStyleButton gets txttlberbackprsds; the rest and okayColorButton go back to
      // butnoselctores.
      this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      Photokinldecollage12.hideKeyboard(this.activity, this.activity.textEditor);
      // textFontGrid is the only visible panel afterwards; the other grids and both bar boxes are
      // hidden.
      this.activity.textFontGrid.setVisibility(View.VISIBLE);
      this.activity.textColorGrid.setVisibility(View.GONE);
      this.activity.backColorGrid.setVisibility(View.GONE);
      this.activity.shadowColorGrid.setVisibility(View.GONE);
      this.activity.opacityBarLayout.setVisibility(View.GONE);
      this.activity.shadowBarLayout.setVisibility(View.GONE);
      // Rebuilt on each click from fontPaths, replacing the adapter stored in
      // fontAdapter.
      this.activity.fontAdapter = new FrameGridAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
      this.activity.textFontGrid.setAdapter(this.activity.fontAdapter);
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.adapters.FrameGridAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12PanelClick implements View.OnClickListener {
   public final Photokinldecollage12 host;

   public Page12PanelClick(Photokinldecollage12 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only textStyleButton gets txttlberbackprsds; the rest and okayColorButton go back to
      // butnoselctores.
      this.host.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      Photokinldecollage12.hideKeyboard(this.host, this.host.textEditor);
      // textFontGrid is the only visible panel afterwards; the other grids and both bar boxes are
      // hidden.
      this.host.textFontGrid.setVisibility(View.VISIBLE);
      this.host.textColorGrid.setVisibility(View.GONE);
      this.host.backColorGrid.setVisibility(View.GONE);
      this.host.shadowColorGrid.setVisibility(View.GONE);
      this.host.opacityBarLayout.setVisibility(View.GONE);
      this.host.shadowBarLayout.setVisibility(View.GONE);
      // Rebuilt on each click from fontPaths, replacing the adapter stored in
      // fontAdapter.
      this.host.fontAdapter = new FrameGridAdapter(this.host, R.layout.kindlelayout40, this.host.fontPaths, this.host);
      this.host.textFontGrid.setAdapter(this.host.fontAdapter);
   }
}

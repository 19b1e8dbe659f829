package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19PanelClick implements View.OnClickListener {
   public final Photokinldecollage19 host;

   public Page19PanelClick(Photokinldecollage19 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only textColorButton gets txttlberbackprsds, marking it active; the other six toolbar
      // buttons are reset.
      this.host.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      Photokinldecollage19.hideKeyboard(this.host, this.host.textEditor);
      this.host.textFontGrid.setVisibility(View.GONE);
      // textColorGrid alone stays visible; the font, background and shadow grids and both color
      // layouts are hidden.
      this.host.textColorGrid.setVisibility(View.VISIBLE);
      this.host.backColorGrid.setVisibility(View.GONE);
      this.host.shadowColorGrid.setVisibility(View.GONE);
      this.host.opacityBarLayout.setVisibility(View.GONE);
      this.host.shadowBarLayout.setVisibility(View.GONE);
      // Each click builds a fresh ItemListAdapter from colors, discarding the one held in
      // textColorAdapter.
      this.host.textColorAdapter = new ItemListAdapter(this.host, R.layout.kindlelayout43, CollageConstants.colors, this.host);
      this.host.textColorGrid.setAdapter(this.host.textColorAdapter);
   }
}

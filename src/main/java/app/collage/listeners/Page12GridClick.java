package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12GridClick implements View.OnClickListener {
   public final Photokinldecollage12 host;

   public Page12GridClick(Photokinldecollage12 host) {
      this.host = host;
   }

   public void onClick(View v) {
      // Exactly one toolbar button, textColorButton, gets txttlberbackprsds; all others and
      // okayColorButton are reset to butnoselctores.
      this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard for textEditor is hidden before the panels are swapped in.
      Photokinldecollage12.hideKeyboard(this.host, this.host.textEditor);
      // textColorGrid ends up as the only visible panel; the other grids and both bar boxes are
      // hidden.
      this.host.textFontGrid.setVisibility(View.GONE);
      this.host.textColorGrid.setVisibility(View.VISIBLE);
      this.host.backColorGrid.setVisibility(View.GONE);
      this.host.shadowColorGrid.setVisibility(View.GONE);
      this.host.opacityBarLayout.setVisibility(View.GONE);
      this.host.shadowBarLayout.setVisibility(View.GONE);
      // A new adapter is built on every click, replacing the one held in textColorAdapter.
      this.host.textColorAdapter = new ItemListAdapter(this.host, R.layout.kindlelayout43, CollageConstants.colors, this.host);
      this.host.textColorGrid.setAdapter(this.host.textColorAdapter);
   }
}

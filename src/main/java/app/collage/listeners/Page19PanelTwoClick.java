package app.collage.listeners;

import android.view.View;

import app.collage.adapters.FrameGridAdapter;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19PanelTwoClick implements View.OnClickListener {
   public final Photokinldecollage19 host;

   public Page19PanelTwoClick(Photokinldecollage19 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      // textStyleButton is the single highlighted button; the others revert to butnoselctores.
      this.host.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // Keyboard is hidden first, then textFontGrid becomes the only visible grid or color layout.
      Photokinldecollage19.hideKeyboard(this.host, this.host.textEditor);
      this.host.textFontGrid.setVisibility(View.VISIBLE);
      this.host.textColorGrid.setVisibility(View.GONE);
      this.host.backColorGrid.setVisibility(View.GONE);
      this.host.shadowColorGrid.setVisibility(View.GONE);
      this.host.opacityBarLayout.setVisibility(View.GONE);
      this.host.shadowBarLayout.setVisibility(View.GONE);
      // A new FrameGridAdapter over fontPaths replaces fontAdapter on every click, so earlier
      // adapter state is not reused.
      this.host.fontAdapter = new FrameGridAdapter(this.host, R.layout.kindlelayout40, this.host.fontPaths, this.host);
      this.host.textFontGrid.setAdapter(this.host.fontAdapter);
   }
}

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
      // Exactly one toolbar button, toolButtonThree, gets txttlberbackprsds; all others and
      // imageViewRight are reset to butnoselctores.
      this.host.toolButtonOne.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonTwo.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonThree.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.toolButtonFour.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonFive.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonSix.setBackgroundResource(R.drawable.butnoselctores);
      this.host.imageViewRight.setBackgroundResource(R.drawable.butnoselctores);
      // The keyboard for textEditView is hidden before the panels are swapped in.
      Photokinldecollage12.hideKeyboardFor(this.host, this.host.textEditView);
      // itemGridView ends up as the only visible panel; frameGridView and panelOne to panelFour
      // are hidden.
      this.host.frameGridView.setVisibility(View.GONE);
      this.host.itemGridView.setVisibility(View.VISIBLE);
      this.host.panelOne.setVisibility(View.GONE);
      this.host.panelTwo.setVisibility(View.GONE);
      this.host.panelThree.setVisibility(View.GONE);
      this.host.panelFour.setVisibility(View.GONE);
      // A new adapter is built on every click, replacing the one held in itemListAdapter.
      this.host.itemListAdapter = new ItemListAdapter(this.host, R.layout.kindlelayout43, CollageConstants.colors, this.host);
      this.host.itemGridView.setAdapter(this.host.itemListAdapter);
   }
}

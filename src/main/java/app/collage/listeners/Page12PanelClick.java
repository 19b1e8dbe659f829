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
      this.host.toolButtonOne.setBackgroundResource(R.drawable.butnoselctores);
      // Only toolButtonTwo gets txttlberbackprsds; the rest and imageViewRight go back to
      // butnoselctores.
      this.host.toolButtonTwo.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.toolButtonThree.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonFour.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonFive.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonSix.setBackgroundResource(R.drawable.butnoselctores);
      this.host.imageViewRight.setBackgroundResource(R.drawable.butnoselctores);
      Photokinldecollage12.hideKeyboardFor(this.host, this.host.textEditView);
      // frameGridView is the only visible panel afterwards; itemGridView and panelOne to panelFour
      // are hidden.
      this.host.frameGridView.setVisibility(View.VISIBLE);
      this.host.itemGridView.setVisibility(View.GONE);
      this.host.panelOne.setVisibility(View.GONE);
      this.host.panelTwo.setVisibility(View.GONE);
      this.host.panelThree.setVisibility(View.GONE);
      this.host.panelFour.setVisibility(View.GONE);
      // Rebuilt on each click from fontAssetPaths, replacing the adapter stored in
      // frameGridAdapter.
      this.host.frameGridAdapter = new FrameGridAdapter(this.host, R.layout.kindlelayout40, this.host.fontAssetPaths, this.host);
      this.host.frameGridView.setAdapter(this.host.frameGridAdapter);
   }
}

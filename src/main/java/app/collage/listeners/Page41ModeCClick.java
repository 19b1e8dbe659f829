package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41ModeCClick implements View.OnClickListener {
   public final Photokinldecollage41 host;

   public Page41ModeCClick(Photokinldecollage41 host) {
      this.host = host;
   }

   /**
    * Set thirdMode first, then notify, so every rebound row of stickerAdapter uses it.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.thirdMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class Page24ModeCClick implements View.OnClickListener {
   public final Photokinldecollage24 host;

   public Page24ModeCClick(Photokinldecollage24 host) {
      this.host = host;
   }

   /**
    * thirdMode is written before the notify call so rebound stickerAdapter rows pick it up.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.thirdMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeDClick implements View.OnClickListener {
   public final Photokinldecollage49 host;

   public Page49ModeDClick(Photokinldecollage49 host) {
      this.host = host;
   }

   /**
    * fourthMode is stored ahead of notifyDataSetChanged so every rebound row of stickerAdapter
    * reads it.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.fourthMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

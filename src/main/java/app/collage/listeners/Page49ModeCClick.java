package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeCClick implements View.OnClickListener {
   public final Photokinldecollage49 host;

   public Page49ModeCClick(Photokinldecollage49 host) {
      this.host = host;
   }

   /**
    * Assign thirdMode before notifying; the rebind only reflects modes already stored on
    * stickerAdapter.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.thirdMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

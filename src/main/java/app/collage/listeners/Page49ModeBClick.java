package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeBClick implements View.OnClickListener {
   public final Photokinldecollage49 host;

   public Page49ModeBClick(Photokinldecollage49 host) {
      this.host = host;
   }

   /**
    * Mode changes first so the following notifyDataSetChanged redraws stickerAdapter rows in
    * secondMode.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.secondMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class Page24ModeBClick implements View.OnClickListener {
   public final Photokinldecollage24 host;

   public Page24ModeBClick(Photokinldecollage24 host) {
      this.host = host;
   }

   /**
    * Stores secondMode in stickerAdapter before notifying, so the redraw reflects the new mode.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.secondMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class Page24ModeAClick implements View.OnClickListener {
   public final Photokinldecollage24 host;

   public Page24ModeAClick(Photokinldecollage24 host) {
      this.host = host;
   }

   /**
    * Assigns firstMode before notifyDataSetChanged; reversing these would redraw stickerAdapter rows
    * with the old mode.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.stickers;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

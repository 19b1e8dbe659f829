package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class Page24ModeEClick implements View.OnClickListener {
   public final Photokinldecollage24 host;

   public Page24ModeEClick(Photokinldecollage24 host) {
      this.host = host;
   }

   /**
    * Puts stickerAdapter into fifthMode, then redraws every row; clicking again repeats the full
    * rebind.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.fifthMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

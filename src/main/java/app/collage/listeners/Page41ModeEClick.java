package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41ModeEClick implements View.OnClickListener {
   public final Photokinldecollage41 host;

   public Page41ModeEClick(Photokinldecollage41 host) {
      this.host = host;
   }

   /**
    * Order matters: set fifthMode first, then notify, so rows rebind with the new mode.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.fifthMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

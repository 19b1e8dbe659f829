package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12ModeBClick implements View.OnClickListener {
   public final Photokinldecollage12 host;

   public Page12ModeBClick(Photokinldecollage12 host) {
      this.host = host;
   }

   /**
    * Writes secondMode then notifies; swapping the steps would rebind rows under the previous
    * mode.
    */
   public void onClick(View v) {
      this.host.stickerAdapter.mode = CollageConstants.secondMode;
      this.host.stickerAdapter.notifyDataSetChanged();
   }
}

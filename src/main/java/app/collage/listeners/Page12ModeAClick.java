package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12ModeAClick implements View.OnClickListener {
   public final Photokinldecollage12 activity;

   public Page12ModeAClick(Photokinldecollage12 activity) {
      this.activity = activity;
   }

   /**
    * stickers goes in before notifying, so stickerAdapter rows rebind with it rather than the
    * old mode.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.stickers;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

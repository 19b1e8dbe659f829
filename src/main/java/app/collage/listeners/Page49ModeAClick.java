package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeAClick implements View.OnClickListener {
   public final Photokinldecollage49 activity;

   public Page49ModeAClick(Photokinldecollage49 activity) {
      this.activity = activity;
   }

   /**
    * stickers must be stored before notifying, or rows would rebind with the previous mode.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.stickers;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

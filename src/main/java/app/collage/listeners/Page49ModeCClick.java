package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeCClick implements View.OnClickListener {
   public final Photokinldecollage49 activity;

   public Page49ModeCClick(Photokinldecollage49 activity) {
      this.activity = activity;
   }

   /**
    * Assign thirdMode before notifying; the rebind only reflects modes already stored on
    * stickerAdapter.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.thirdMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

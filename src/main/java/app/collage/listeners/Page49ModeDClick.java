package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeDClick implements View.OnClickListener {
   public final Photokinldecollage49 activity;

   public Page49ModeDClick(Photokinldecollage49 activity) {
      this.activity = activity;
   }

   /**
    * fourthMode is stored ahead of notifyDataSetChanged so every rebound row of stickerAdapter
    * reads it.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.fourthMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

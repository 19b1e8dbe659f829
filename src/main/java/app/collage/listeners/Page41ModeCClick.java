package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41ModeCClick implements View.OnClickListener {
   public final Photokinldecollage41 activity;

   public Page41ModeCClick(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   /**
    * Set thirdMode first, then notify, so every rebound row of stickerAdapter uses it.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.thirdMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

/*
 * Puts the activity's stickerAdapter into fourthMode on click; the mode is written before
 * notifyDataSetChanged so every rebound row uses it.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41ModeDClick implements View.OnClickListener {
   public final Photokinldecollage41 activity;

   public Page41ModeDClick(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.fourthMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

/*
 * Switches the activity's stickerAdapter to secondMode on click and has it refresh its rows.
 * Repeated clicks store the same mode again and repeat the full refresh.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class Page49ModeBClick implements View.OnClickListener {
   public final Photokinldecollage49 activity;

   public Page49ModeBClick(Photokinldecollage49 activity) {
      this.activity = activity;
   }

   /**
    * Mode changes first so the following notifyDataSetChanged redraws stickerAdapter rows in
    * secondMode.
    */
   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.secondMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

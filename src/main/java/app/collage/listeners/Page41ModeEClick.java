/*
 * On click, stores fifthMode in the activity's stickerAdapter and then notifies it, so the redraw
 * picks up the new mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41ModeEClick implements View.OnClickListener {
   public final Photokinldecollage41 activity;

   public Page41ModeEClick(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.fifthMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

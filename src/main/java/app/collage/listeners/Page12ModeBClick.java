/*
 * Puts the activity's stickerAdapter into secondMode on click. The mode is stored before
 * notifyDataSetChanged, so rebound rows read the new value.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12ModeBClick implements View.OnClickListener {
   public final Photokinldecollage12 activity;

   public Page12ModeBClick(Photokinldecollage12 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.stickerAdapter.mode = CollageConstants.secondMode;
      this.activity.stickerAdapter.notifyDataSetChanged();
   }
}

/*
 * Stores fourthMode in the host's colorStateAdapter before notifying it, so the following redraw
 * reflects the new mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class Page6ModeDClick implements View.OnClickListener {
   public final Photokinldecollage6 host;

   public Page6ModeDClick(Photokinldecollage6 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.fourthMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

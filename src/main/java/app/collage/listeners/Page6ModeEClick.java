/*
 * On click, writes fifthMode into the host's colorStateAdapter and then notifies it, so rebound
 * rows read the new mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class Page6ModeEClick implements View.OnClickListener {
   public final Photokinldecollage6 host;

   public Page6ModeEClick(Photokinldecollage6 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.fifthMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

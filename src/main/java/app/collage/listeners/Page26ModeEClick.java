/*
 * Switches the host's colorStateAdapter to CollageConstants.fifthMode and then notifies it, so
 * every row rebinds with the new mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class Page26ModeEClick implements View.OnClickListener {
   public final Photokinldecollage26 host;

   public Page26ModeEClick(Photokinldecollage26 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.fifthMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

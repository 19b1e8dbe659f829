/*
 * Sets the host's colorStateAdapter mode to fifthMode before notifyDataSetChanged, so the redrawn
 * rows all see the new mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class Page32ModeEClick implements View.OnClickListener {
   public final Photokinldecollage32 host;

   public Page32ModeEClick(Photokinldecollage32 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.fifthMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

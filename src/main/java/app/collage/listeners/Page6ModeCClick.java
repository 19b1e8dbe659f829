/*
 * Sets the host's colorStateAdapter to thirdMode, then calls notifyDataSetChanged so every row
 * rebinds with that mode.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class Page6ModeCClick implements View.OnClickListener {
   public final Photokinldecollage6 host;

   public Page6ModeCClick(Photokinldecollage6 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.thirdMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

/*
 * Puts the host's colorStateAdapter into secondMode and then notifies it; storing the mode first
 * lets every rebound row see it.
 */
package app.collage.listeners;

import android.view.View;

import app.collage.CollageConstants;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class SetModeBClick implements View.OnClickListener {
   public final Photokinldecollage6 host;

   public SetModeBClick(Photokinldecollage6 host) {
      this.host = host;
   }

   public void onClick(View v) {
      this.host.colorStateAdapter.mode = CollageConstants.secondMode;
      this.host.colorStateAdapter.notifyDataSetChanged();
   }
}

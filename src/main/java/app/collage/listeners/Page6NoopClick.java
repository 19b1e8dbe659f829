/*
 * Its onClick has an empty body; the host field is stored but never used.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class Page6NoopClick implements View.OnClickListener {
   public final Photokinldecollage6 host;

   public Page6NoopClick(Photokinldecollage6 host) {
      this.host = host;
   }

   public void onClick(View v) {
   }
}

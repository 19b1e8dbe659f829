/*
 * Here onClick has an empty body; the stored host is never read, so clicks change no state.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class Page32NoopClick implements View.OnClickListener {
   public final Photokinldecollage32 host;

   public Page32NoopClick(Photokinldecollage32 host) {
      this.host = host;
   }

   public void onClick(View v) {
   }
}

/*
 * The click listener's onClick does nothing; it keeps the host in a field but never reads it.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class Page26NoopClick implements View.OnClickListener {
   public final Photokinldecollage26 host;

   public Page26NoopClick(Photokinldecollage26 host) {
      this.host = host;
   }

   public void onClick(View v) {
   }
}

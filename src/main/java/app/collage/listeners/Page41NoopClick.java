package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class Page41NoopClick implements View.OnClickListener {
   public final Photokinldecollage41 activity;

   public Page41NoopClick(Photokinldecollage41 activity) {
      this.activity = activity;
   }

   /**
    * Clicking does nothing; activity state and views are left as they are.
    */
   public void onClick(View v) {
   }
}

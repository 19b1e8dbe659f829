/*
 * Calls Photokinldecollage26.hideTextKeyboard when the watched view loses focus; gaining focus
 * does nothing.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class Page26FocusLossClick implements View.OnFocusChangeListener {
   public final Photokinldecollage26 host;

   public Page26FocusLossClick(Photokinldecollage26 host) {
      this.host = host;
   }

   public void onFocusChange(View v, boolean hasFocus) {
      if (!hasFocus) {
         Photokinldecollage26.hideTextKeyboard(this.host);
      }
   }
}

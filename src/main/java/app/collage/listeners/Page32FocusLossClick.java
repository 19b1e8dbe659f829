package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class Page32FocusLossClick implements View.OnFocusChangeListener {
   public final Photokinldecollage32 host;

   public Page32FocusLossClick(Photokinldecollage32 host) {
      this.host = host;
   }

   /**
    * Only focus loss hides the keyboard via hideTextInputKeyboard; gaining focus leaves it alone.
    */
   public void onFocusChange(View v, boolean hasFocus) {
      if (!hasFocus) {
         Photokinldecollage32.hideTextInputKeyboard(this.host);
      }
   }
}

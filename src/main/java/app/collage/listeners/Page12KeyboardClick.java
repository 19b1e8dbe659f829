package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12KeyboardClick implements View.OnClickListener {
   public final Photokinldecollage12 host;

   public Page12KeyboardClick(Photokinldecollage12 host) {
      this.host = host;
   }

   /**
    * Highlights keyboardButton and resets the rest; no panel visibility changes, so the current
    * panel stays shown.
    */
   public void onClick(View v) {
      this.host.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      InputMethodManager imm = (InputMethodManager)this.host.getSystemService(Context.INPUT_METHOD_SERVICE);
      // toggleSoftInput toggles rather than shows, so clicking while the keyboard is open hides
      // it.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
   }
}

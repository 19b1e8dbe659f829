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
    * Highlights toolButtonOne and resets the rest; no panel visibility changes, so the current
    * panel stays shown.
    */
   public void onClick(View v) {
      this.host.toolButtonOne.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.toolButtonTwo.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonThree.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonFour.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonFive.setBackgroundResource(R.drawable.butnoselctores);
      this.host.toolButtonSix.setBackgroundResource(R.drawable.butnoselctores);
      this.host.imageViewRight.setBackgroundResource(R.drawable.butnoselctores);
      InputMethodManager imm = (InputMethodManager)this.host.getSystemService(Context.INPUT_METHOD_SERVICE);
      // toggleSoftInput toggles rather than shows, so clicking while the keyboard is open hides
      // it.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
   }
}

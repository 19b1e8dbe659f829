/*
 * Handles clicks on the keyboard button of Photokinldecollage12: marks that button as the selected
 * toolbar button and toggles the soft keyboard through the system InputMethodManager.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class Page12KeyboardClick implements View.OnClickListener {
   public final Photokinldecollage12 activity;

   public Page12KeyboardClick(Photokinldecollage12 activity) {
      this.activity = activity;
   }

   /**
    * Highlights keyboardButton and resets the rest; no panel visibility changes, so the current
    * panel stays shown.
    */
   public void onClick(View v) {
      this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // The service is looked up from the activity on each click rather than kept in a field.
      InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // toggleSoftInput flips the keyboard's state: when hidden it is shown with SHOW_FORCED, and
      // when shown it is hidden, so a second click closes what the first opened.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
   }
}

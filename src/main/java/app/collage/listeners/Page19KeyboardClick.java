/*
 * Handles clicks on the keyboard button of Photokinldecollage19: highlights that button, resets
 * the other six toolbar buttons and toggles the soft keyboard.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19KeyboardClick implements View.OnClickListener {
   public final Photokinldecollage19 activity;

   public Page19KeyboardClick(Photokinldecollage19 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      // Only keyboardButton takes the txttlberbackprsds color; no panel visibility is touched
      // here, so whatever panel is open stays open.
      this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // A hidden keyboard is shown with SHOW_FORCED and a shown one is hidden, so repeated clicks
      // alternate between the two.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
   }
}

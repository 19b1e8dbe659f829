package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Page19KeyboardClick implements View.OnClickListener {
   public final Photokinldecollage19 host;

   public Page19KeyboardClick(Photokinldecollage19 host) {
      this.host = host;
   }

   /**
    * Marks keyboardButton active and resets the other six buttons; grids and layouts keep their
    * current visibility.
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
      // This is a toggle: a click while the keyboard is up closes it instead.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
   }
}

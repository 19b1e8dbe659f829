/*
 * On each click, advances the text alignment of Photokinldecollage19 one step through a
 * three-value cycle. It updates the editor's gravity and the lineTextButton icon together, and
 * marks lineTextButton as the selected toolbar button.
 */
package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Align19CycleClick implements View.OnClickListener {
   public final Photokinldecollage19 activity;

   public Align19CycleClick(Photokinldecollage19 activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      // lineTextButton alone gets the txttlberbackprsds color background; the other six buttons
      // are reset to butnoselctores.
      this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // else-if keeps this to one step per click: 1 becomes 2 (left), 2 becomes 3 (right), 3
      // becomes 1 (center). Separate ifs would run 1→2→3→1 in a single click. Any other value
      // matches no branch, so only the backgrounds change.
      if (this.activity.alignment == 1) {
         this.activity.alignment = 2;
         this.activity.textEditor.setGravity(Gravity.LEFT);
         this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
      } else if (this.activity.alignment == 2) {
         this.activity.alignment = 3;
         this.activity.textEditor.setGravity(Gravity.RIGHT);
         this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
      } else if (this.activity.alignment == 3) {
         this.activity.alignment = 1;
         this.activity.textEditor.setGravity(Gravity.CENTER);
         this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
      }
   }
}

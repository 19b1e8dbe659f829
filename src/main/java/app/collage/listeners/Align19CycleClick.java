package app.collage.listeners;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class Align19CycleClick implements View.OnClickListener {
   public final Photokinldecollage19 host;

   public Align19CycleClick(Photokinldecollage19 host) {
      this.host = host;
   }

   /**
    * Cycles alignment 1 to 2 to 3 to 1, giving left, right, then center gravity.
    */
   public void onClick(View v) {
      this.host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // lineTextButton is highlighted with txttlberbackprsds; the other six buttons are reset.
      this.host.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.host.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // Any alignment outside 1 to 3 leaves gravity and icon unchanged, though button backgrounds
      // were already reset.
      if (this.host.alignment == 1) {
         this.host.alignment = 2;
         this.host.textEditor.setGravity(Gravity.LEFT);
         this.host.lineTextButton.setImageResource(R.drawable.leftfont);
      } else if (this.host.alignment == 2) {
         this.host.alignment = 3;
         this.host.textEditor.setGravity(Gravity.RIGHT);
         this.host.lineTextButton.setImageResource(R.drawable.rightfont);
      } else if (this.host.alignment == 3) {
         this.host.alignment = 1;
         this.host.textEditor.setGravity(Gravity.CENTER);
         this.host.lineTextButton.setImageResource(R.drawable.centerfonts);
      }
   }
}

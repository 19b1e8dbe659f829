package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

/**
 * Highlights the keyboard button, resets the other buttons and toggles the
 * soft keyboard.
 */
public class Layout6KeyboardListener implements View.OnClickListener {
    public final Photokinldecollage6 activity;

    public Layout6KeyboardListener(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.secondButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.thirdButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fourthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fifthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 1);
    }
}

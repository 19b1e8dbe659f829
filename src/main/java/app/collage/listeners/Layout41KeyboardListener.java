/*
 * Handles the keyboard button of the Photokinldecollage41 text editor. A click gives the keyboard
 * button the highlight colour and resets the other six buttons to the unselected drawable. It then
 * flips the soft keyboard through the system input method service. The listener holds no state and
 * acts only on the activity's public fields.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

/**
 * Highlights the keyboard button, resets the other buttons and toggles the
 * soft keyboard.
 */
public class Layout41KeyboardListener implements View.OnClickListener {
    /**
     * Read on every click; the button fields must be set before the first click, or the calls
     * below throw NullPointerException.
     */
    public final Photokinldecollage41 activity;

    public Layout41KeyboardListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All seven buttons are repainted each time, so exactly one looks selected whatever the
        // earlier state was.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // Panel visibility is left unchanged; only the soft keyboard is toggled.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A hidden keyboard is shown with SHOW_FORCED; a showing one is hidden only if it was not
        // opened explicitly, because of HIDE_IMPLICIT_ONLY.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

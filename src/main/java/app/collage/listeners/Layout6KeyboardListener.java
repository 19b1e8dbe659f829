/*
 * Handles the keyboard button of the Photokinldecollage6 text editor. A click highlights the
 * keyboard button, resets the six others, and flips the soft keyboard through the system input
 * method service. The listener holds no state of its own.
 */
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
    /**
     * Read on every click; its button fields must be set before the first click, or the calls
     * below throw NullPointerException.
     */
    public final Photokinldecollage6 activity;

    public Layout6KeyboardListener(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // In this activity the back colour button field is named backgroundColorButton.
        activity.backgroundColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // Panels are left as they are; only the soft keyboard changes.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A hidden keyboard is shown with SHOW_FORCED; a showing one is hidden only if it was not
        // opened explicitly, because of HIDE_IMPLICIT_ONLY.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

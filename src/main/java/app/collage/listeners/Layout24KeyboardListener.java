/*
 * Handles the keyboard button of the Photokinldecollage24 text editor. A click repaints all seven
 * tool icons so the keyboard icon alone carries the highlight colour, then asks the system input
 * method service to flip the soft keyboard. The listener keeps no state of its own and works only
 * through the activity's public fields.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

/**
 * Highlights the keyboard button, resets the other buttons and toggles the
 * soft keyboard.
 */
public class Layout24KeyboardListener implements View.OnClickListener {

    /**
     * Read on every click; each icon field must already be set by then, or the
     * setBackgroundResource calls throw NullPointerException.
     */
    public final Photokinldecollage24 activity;

    public Layout24KeyboardListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All seven icons are repainted on each click, so the outcome does not depend on which
        // button was selected before.
        activity.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        // Panel visibility is left unchanged; only the soft keyboard is toggled.
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the keyboard is hidden it is shown with SHOW_FORCED; if it is showing,
        // HIDE_IMPLICIT_ONLY asks to hide it only when it was not opened explicitly, so an
        // explicitly opened keyboard can stay up.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

/*
 * Asks for the soft keyboard on the activity's text editor whenever focus changes on the view this
 * listener is attached to.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class FocusKeyboardListener implements View.OnFocusChangeListener {
  private final Photokinldecollage49 activity;

  public FocusKeyboardListener(Photokinldecollage49 activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Posting delays the request until the current focus event has finished; hasFocus is not
    // checked, so losing focus also asks for the keyboard.
    activity.textEditor.post(new Runnable() {
      public void run() {
        InputMethodManager keyboard = (InputMethodManager)
            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
      }
    });
  }
}

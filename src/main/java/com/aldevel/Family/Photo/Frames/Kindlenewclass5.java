/*
 * An EditText that hides the soft keyboard when BACK arrives, before the input method handles the
 * key. It keeps the Context from its constructor in order to look up the InputMethodManager.
 */
package com.aldevel.Family.Photo.Frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Kindlenewclass5 extends EditText {
  /**
   * Kept from the constructor only so onKeyPreIme can fetch the input method service.
   */
  public Context context;

  /**
   * The (Context, AttributeSet) constructor is the one layout inflation calls.
   */
  public Kindlenewclass5(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.context = context;
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
    // On BACK the keyboard is hidden, and returning false lets normal back handling continue.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
    }
    return false;
  }
}

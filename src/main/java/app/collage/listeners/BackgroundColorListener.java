/*
 * Applies a seek bar's progress as the alpha of the text editor's background, keeping the red,
 * green and blue of the activity's textBackgroundColor; the touch-tracking callbacks do nothing.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class BackgroundColorListener implements SeekBar.OnSeekBarChangeListener {
  private final Photokinldecollage49 activity;

  public BackgroundColorListener(Photokinldecollage49 activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is passed straight in as alpha, on the 0 to 255 scale, so progress 128 over pure
    // red gives half-transparent red, and the stored color's own alpha is ignored.
    activity.textEditor.setBackgroundColor(Color.argb(progress,
                        Color.red(activity.textBackgroundColor),
                        Color.green(activity.textBackgroundColor),
                        Color.blue(activity.textBackgroundColor)));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}

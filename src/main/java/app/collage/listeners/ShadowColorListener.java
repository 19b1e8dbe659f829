/*
 * Redraws the text editor's shadow in the activity's shadowColor, using the seek bar's progress as
 * alpha; the touch-tracking callbacks do nothing.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class ShadowColorListener implements SeekBar.OnSeekBarChangeListener {
  private final Photokinldecollage6 activity;

  public ShadowColorListener(Photokinldecollage6 activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // A radius of 0.01 keeps the shadow nearly sharp, offset 3 pixels left and 3 pixels down;
    // progress 0 makes the shadow fully transparent.
    activity.textEditor.setShadowLayer(0.01f, -3, 3,
            Color.argb(progress,
                    Color.red(activity.shadowColor),
                    Color.green(activity.shadowColor),
                    Color.blue(activity.shadowColor)));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}

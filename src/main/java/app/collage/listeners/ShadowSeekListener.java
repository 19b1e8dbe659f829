package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

/**
 * Uses the seek bar as the alpha of the text shadow of Photokinldecollage26's text dialog.
 */
public class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
  private final Photokinldecollage26 activity;

  public ShadowSeekListener(Photokinldecollage26 activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is the alpha (0..255); textShadowColor gives the RGB. Same offset and radius as
    // the shadow colour choice.
    activity.textEditorView.setShadowLayer(0.01f, -3, 3,
            Color.argb(progress,
                    Color.red(activity.textShadowColor),
                    Color.green(activity.textShadowColor),
                    Color.blue(activity.textShadowColor)));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}

package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

/**
 * Uses the seek bar as the alpha of the text background of Photokinldecollage6's text dialog.
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	public final Photokinldecollage6 activity;

	public OpacitySeekListener(Photokinldecollage6 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is the alpha (0..255); backgroundColor gives the RGB.
		activity.textEditor.setBackgroundColor(Color.argb(progress,
				Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor),
				Color.blue(activity.backgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

/*
 * Makes the seek bar set the opacity of activity.textEditorView's background while keeping the
 * red, green and blue of activity.textBackgroundColor.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	public final Photokinldecollage26 activity;

	public ColorSeekListener(final Photokinldecollage26 activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		// Progress is used directly as alpha, which Color.argb takes as 0 to 255, so 128 gives
		// about half opacity; the RGB is re-read on every change.
		activity.textEditorView.setBackgroundColor(Color.argb(progress,
				Color.red(activity.textBackgroundColor),
				Color.green(activity.textBackgroundColor),
				Color.blue(activity.textBackgroundColor)));
	}

}

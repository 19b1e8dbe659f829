/*
 * Seek bar listener that sets the text editor's background in Photokinldecollage41 to the chosen
 * background color, with the bar's progress as the opacity.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final Photokinldecollage41 activity;

    public ColorSeekBarListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    /**
     * textBackgroundColor is read on every change, so a newly picked color applies at the next bar
     * move, keeping the current opacity.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
        // Progress becomes the background's alpha, with the RGB taken from activity.textBackgroundColor.
        // For example, 0 is fully transparent and 255 is opaque.
        activity.textEditor.setBackgroundColor(Color.argb(
                opacity,
                Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor),
                Color.blue(activity.textBackgroundColor)
        ));
    }

    /**
     * Touch start and stop need no handling; only progress changes matter.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}

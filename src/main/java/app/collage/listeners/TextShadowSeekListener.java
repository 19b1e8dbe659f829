package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

/**
 * Seek listener that redraws the shadow of textEditor on the Photokinldecollage19 editor.
 */
public class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Photokinldecollage19 activity;

    public TextShadowSeekListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    /**
     * Red, green and blue come from activity.shadowColor. For example, progress 128 with 0xFF0000FF
     * gives 0x800000FF. The shadow sits 3 px left and 3 px down.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress sets the alpha of the shadow color
        activity.textEditor.setShadowLayer(
                0.01F,
                -3.0F,
                3.0F,
                Color.argb(
                        progress,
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

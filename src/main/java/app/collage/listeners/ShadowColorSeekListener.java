package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Seek listener that redraws the shadow of textEditor on the Photokinldecollage12 editor.
 */
public class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Photokinldecollage12 activity;

    public ShadowColorSeekListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    /**
     * The color channels are read from activity.shadowColor on each change. For example, progress 64
     * with 0xFFFF0000 gives 0x40FF0000. The offset is 3 px left and 3 px down.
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

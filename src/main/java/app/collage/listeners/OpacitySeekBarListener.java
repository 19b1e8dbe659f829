package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

/**
 * Opacity bar of the text dialog of Photokinldecollage32: the progress (0 to 255) is the alpha
 * of the text background, whose colour is backgroundColor.
 */
public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage32 activity;

    public OpacitySeekBarListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

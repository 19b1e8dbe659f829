package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

/**
 * Transparency slider for background color of simple text layer editor.
 */
public class TextAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage12 activity;

    public TextAlphaSeekListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    /**
     * Progress is used directly as alpha, so it is meaningful only in 0 to 255; 128 gives a
     * half-transparent fill. The color's own alpha is discarded, and fromUser is ignored.
     */
    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        activity.textEditView.setBackgroundColor(
                android.graphics.Color.argb(progress,
                        android.graphics.Color.red(activity.backgroundColor),
                        android.graphics.Color.green(activity.backgroundColor),
                        android.graphics.Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {}
}

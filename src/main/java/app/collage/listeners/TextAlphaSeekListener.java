/*
 * Sets the opacity of textEditor's background in Photokinldecollage12 from a seek bar, keeping the
 * red, green and blue of the activity's textBackgroundColor.
 */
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

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used directly as the alpha channel and textBackgroundColor's own alpha is
        // ignored; for example progress 128 over opaque red gives half-transparent red. fromUser
        // is not checked.
        activity.textEditor.setBackgroundColor(
                android.graphics.Color.argb(progress,
                        android.graphics.Color.red(activity.textBackgroundColor),
                        android.graphics.Color.green(activity.textBackgroundColor),
                        android.graphics.Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {}
}

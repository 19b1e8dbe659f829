/*
 * Forwards seek bar progress to activity.setBrushSize as the brush size, except while the activity
 * is in defaultMode, when progress changes are ignored.
 */
package c.f.a.a.a.retouchui;

import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final CutCutActivity activity;
    public SeekBarProgressListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.mode == this.activity.defaultMode) {
        } else {
            // fromUser is not checked, so programmatic setProgress calls also resize the brush.
            this.activity.setBrushSize(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}

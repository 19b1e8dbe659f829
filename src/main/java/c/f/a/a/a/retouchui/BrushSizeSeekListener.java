package c.f.a.a.a.retouchui;

import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.retouch.BrushImageView;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CutCutActivity activity;
    public BrushSizeSeekListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled by screen density plus 1, so 0 still gives 1. Example: progress 50 at
        // density 2.0 gives 101.
        this.activity.offsetBrushValue = (int) (progress * this.activity.density) + 1;
        BrushImageView view = this.activity.brushView;
        // cursorY shifts by the change in offset, not by the new offset. cursorOffset then records
        // the new value for the next change.
        float offset = this.activity.offsetBrushValue - view.cursorOffset;
        view.cursorY += offset;
        view.cursorOffset = this.activity.offsetBrushValue;
        view.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}

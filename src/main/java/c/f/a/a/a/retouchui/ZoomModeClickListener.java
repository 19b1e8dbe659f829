/*
 * Puts the screen into restore mode. The brush view draws with MODE_ERASE while the activity
 * records MODE_RESTORE, so undo and redo refresh with restoreMaskColors. The saved brush size is
 * reapplied, the restore preview is shown, and the show-original button becomes visible.
 */
package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class ZoomModeClickListener  implements View.OnClickListener {
    public final CutCutActivity activity;
    public ZoomModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.colorPickerContainer.setVisibility(View.GONE);
        this.activity.brushSizeLabel.setText("Brush size");

        this.activity.brushView.setMODE(this.activity.MODE_ERASE);
        this.activity.mode = this.activity.MODE_RESTORE;

        this.activity.setBrushSize(this.activity.brushSize);
        this.activity.brushSeekBar.setProgress(this.activity.brushSize);
        this.activity.restoreMaskColors();
        this.activity.showOriginalButton.setVisibility(View.VISIBLE);
    }
}

/*
 * Switches the retouch screen into erase mode on click. It hides the color picker, sets MODE_ERASE
 * on both the activity and the brush view, and pushes the stored brush size to the activity and
 * the seek bar. It then reapplies the alpha mask and hides the show-original button.
 */
package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class BrushModeClickListener implements View.OnClickListener {
    public final CutCutActivity activity;
    public BrushModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.colorPickerContainer.setVisibility(View.GONE);
        this.activity.mode = this.activity.MODE_ERASE;
        this.activity.brushView.setMODE(this.activity.mode);
        this.activity.brushSizeLabel.setText("Brush size");
        this.activity.setBrushSize(this.activity.brushSize);
        this.activity.brushSeekBar.setProgress(this.activity.brushSize);
        this.activity.applyAlphaMask();
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
    }
}

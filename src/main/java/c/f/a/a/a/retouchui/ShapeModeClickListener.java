package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class ShapeModeClickListener implements View.OnClickListener {
    public final CutCutActivity activity;
    public ShapeModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.brushView.setMODE(this.activity.MODE_IDLE);
        // activity.mode becomes MODE_ZOOM while the brush view idles. Undo and redo will
        // treat this as non-restore and apply the alpha mask.
        this.activity.mode = this.activity.MODE_ZOOM;
        this.activity.brushSizeLabel.setText("Brush size");
        this.activity.applyAlphaMask();
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
        this.activity.colorPickerContainer.setVisibility(View.GONE);
    }
}

/*
 * Switches to the idle mode with the color picker showing. The brush view and the activity both
 * take MODE_IDLE, the show-original button is hidden, and the alpha mask is reapplied.
 */
package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class EraseModeClickListener implements View.OnClickListener {

    public final CutCutActivity activity;

    public EraseModeClickListener(CutCutActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        this.activity.brushView.setMODE(this.activity.MODE_IDLE);
        this.activity.mode = this.activity.MODE_IDLE;
        this.activity.brushSizeLabel.setText("Brush size");
        this.activity.colorPickerContainer.setVisibility(View.VISIBLE);
        this.activity.showOriginalButton.setVisibility(View.INVISIBLE);
        this.activity.applyAlphaMask();
    }
}

/*
 * Previews the mask while a view is pressed. ACTION_DOWN makes the activity apply the alpha mask,
 * and ACTION_UP makes it restore the mask colors.
 */
package c.f.a.a.a.retouchui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class PaintTouchListener implements View.OnTouchListener {
    public final CutCutActivity activity;
    public PaintTouchListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Log.d("CutCutActivity", " MotionEvent.ACTION_DOWN");
            this.activity.applyAlphaMask();
        } else if (action == MotionEvent.ACTION_UP) {
            Log.d("CutCutActivity", " MotionEvent.ACTION_UP:");
            this.activity.restoreMaskColors();
        }
        // Returning true consumes every event, so this view keeps receiving the gesture through
        // ACTION_UP and its own touch handling never runs.
        return true;
    }
}

/*
 * Wraps a CutCutActivity as a ColorSelectListener, so ColorItemClickListener can cast the
 * adapter's listener back to this class and reach the activity.
 */
package c.f.a.a.a.retouchui;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class ActivityColorSelectListener implements ColorPickerAdapter.ColorSelectListener {
    public final CutCutActivity activity;

    public ActivityColorSelectListener(CutCutActivity activity) {
        this.activity = activity;
    }
}

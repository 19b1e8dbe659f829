/*
 * Starts one of the activity's inner tasks on click. The choice is read from the global flag each
 * time the button is clicked, not fixed when the listener is constructed.
 */
package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

/**
 * GlobalAppData.isStartSelection picks SaveImageTask when true and ApplyCutTask when false. An
 * exception while starting SaveImageTask is swallowed.
 */
public class UndoRedoDispatchClickListener  implements View.OnClickListener {
    public final CutCutActivity activity;
    public UndoRedoDispatchClickListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (GlobalAppData.isStartSelection)
        {
            try {
                // SaveImageTask takes an empty Void array and ApplyCutTask below an empty String
                // array, matching each task's parameter type.
                activity.new SaveImageTask().execute(new Void[0]);
            } catch (Exception e) {

            }

        } else {
            activity.new ApplyCutTask().execute(new String[0]);
        }
    }
};

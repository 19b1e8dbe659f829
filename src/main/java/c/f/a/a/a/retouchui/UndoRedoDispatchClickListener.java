package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

/**
 * GlobalAppData.UNDO_REDO_VALUE picks ProcessImageTask when true and SaveImageTask when false. An
 * exception while starting ProcessImageTask is swallowed.
 */
public class UndoRedoDispatchClickListener  implements View.OnClickListener {
    public final CutCutActivity activity;
    public UndoRedoDispatchClickListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (GlobalAppData.UNDO_REDO_VALUE)
        {
            try {
                activity.new ProcessImageTask().execute(new Void[0]);
            } catch (Exception e) {

            }

        } else {
            activity.new SaveImageTask().execute(new String[0]);
        }
    }
};

package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

/**
 * Same dispatch as UndoRedoDispatchClickListener: the global UNDO_REDO_VALUE chooses
 * ProcessImageTask or SaveImageTask. A failure to start processing is swallowed.
 */
public class RedoDispatchClickListener  implements View.OnClickListener {
    public final CutCutActivity activity;
    public RedoDispatchClickListener(CutCutActivity activity) {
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

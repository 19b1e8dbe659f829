package c.f.a.a.a.retouchui;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

/**
 * Same dispatch as UndoRedoDispatchClickListener: the global isStartSelection chooses
 * SaveImageTask or ApplyCutTask. A failure to start saving is swallowed.
 */
public class RedoDispatchClickListener  implements View.OnClickListener {
    public final CutCutActivity activity;
    public RedoDispatchClickListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (GlobalAppData.isStartSelection)
        {
            try {
                activity.new SaveImageTask().execute(new Void[0]);
            } catch (Exception e) {

            }

        } else {
            activity.new ApplyCutTask().execute(new String[0]);
        }
    }
};

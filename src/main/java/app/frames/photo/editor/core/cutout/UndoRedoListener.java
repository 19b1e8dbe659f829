package app.frames.photo.editor.core.cutout;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter5;

/** Shows the cut-out editor's undo and redo counts and enables their buttons accordingly. */
public class UndoRedoListener implements CropView.UndoRedoCallback {

    public final Photokindlecuter5 activity;

    public UndoRedoListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoStateChanged(boolean enabled, int count) {
        activity.updateButtonState(activity.undoText, count, activity.undoButton, R.drawable.butnoselctores, enabled);
    }

    @Override
    public void onRedoStateChanged(boolean enabled, int count) {
        activity.updateButtonState(activity.redoText, count, activity.redoButton, R.drawable.butnoselctores, enabled);
    }
}

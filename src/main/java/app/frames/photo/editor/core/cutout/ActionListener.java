package app.frames.photo.editor.core.cutout;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter5;

/** When an edit starts on the picture, the cut-out editor closes its background picker and tool bar. */
public class ActionListener implements CropView.ActionCallback {

    public final Photokindlecuter5 activity;

    public ActionListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onEditStarted(int mode) {
        activity.pngLayout.setVisibility(View.GONE);
        activity.toggleToolbar(false);
    }
}

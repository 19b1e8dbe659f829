package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokindleportrate1;

/**
 * Cancel button of the picker's crop dialog. The dialog closes and the crop flag is armed again,
 * so the next photo picked opens the crop dialog as well.
 */
public class CropNoneListener implements View.OnClickListener {

    public final Photokindleportrate1 picker;

    public CropNoneListener(Photokindleportrate1 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.cropDialog.dismiss();
        Photokindleportrate1.cropDialogPending = true;
    }
}

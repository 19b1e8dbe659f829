package app.editor.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.collage.AppSettings;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokindleportrate1;

/**
 * Done button of the picker's crop dialog. The crop area, as the user zoomed and moved the photo
 * in it, becomes AppSettings.selectedBitmap, and the picker returns RESULT_OK with "path".
 */
public class CropThresholdListener implements View.OnClickListener {

    public final Photokindleportrate1 picker;

    public CropThresholdListener(Photokindleportrate1 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        AppSettings.selectedBitmap = Photokindleportrate1.captureView(picker.cropLayout);
        picker.cropDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("path", picker.path);
        picker.setResult(Activity.RESULT_OK, intent);
        picker.finish();
    }
}

/*
 * Handles a finished segmentation. When a foreground bitmap comes back, it replaces
 * activity.originalBitmap. The loaded bitmap is copied as the mutable mask and the analyzer is
 * stopped. Then the screen and the brush state are reset, the same steps
 * SegmentationFailureListener takes apart from using the foreground.
 */
package c.f.a.a.a.retouchui;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

import java.io.IOException;

public class SegmentationSuccessListener implements OnSuccessListener {
    public final CutCutActivity activity;
    public final Bitmap bitmap;
    public SegmentationSuccessListener(CutCutActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
    @Override
    public void onSuccess(Object result) {
        // The listener is declared without a type argument, so the result arrives as Object and is
        // cast here.
        MLImageSegmentation imageSegmentation = (MLImageSegmentation) result;

        // With a null result or no foreground, originalBitmap keeps the decoded image, as on
        // failure.
        if (imageSegmentation != null && imageSegmentation.getForeground() != null) {
            activity.originalBitmap = imageSegmentation.getForeground();
        }
        // The mask copy comes from the bitmap passed in, not from the foreground.
        activity.maskBitmap = bitmap.copy(bitmap.getConfig(), true);
        if (activity.segmentationAnalyzer != null) {
            try {
                // An IOException from stop is ignored so the reset still happens.
                activity.segmentationAnalyzer.stop();
            } catch (IOException e) {

            }
        }

        activity.resetToOriginal();
        CutCutActivity.resetBrushState(this.activity);
    }
}

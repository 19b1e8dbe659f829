/*
 * Handles a failed segmentation. It keeps a mutable copy of the loaded bitmap as the mask and
 * stops the analyzer. It then resets the screen to the original image and resets the brush state.
 */
package c.f.a.a.a.retouchui;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnFailureListener;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

import java.io.IOException;

public class SegmentationFailureListener implements OnFailureListener {
    public final CutCutActivity activity;
    public final Bitmap bitmap;
    public SegmentationFailureListener(CutCutActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onFailure(Exception e) {
        // copy with mutable set to true gives a separate, writable bitmap; originalBitmap is left
        // as loaded.
        activity.maskBitmap = bitmap.copy(bitmap.getConfig(), true);
        if (activity.segmentationAnalyzer != null) {
            try {
                // An IOException from stop is ignored so the reset below still runs.
                activity.segmentationAnalyzer.stop();
            } catch (IOException ignored) {
            }
        }
        activity.resetToOriginal();

        CutCutActivity.resetBrushState(this.activity);
    }
}

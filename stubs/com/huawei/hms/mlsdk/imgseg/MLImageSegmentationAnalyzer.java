// Stand-in for Huawei ML Kit, which no registry serves: an image segmentation analyzer with no model.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

/**
 * Without a segmentation model the whole picture is the foreground: every pixel is kept, and the
 * cutting is left to the user's brush. The setting is kept but changes nothing. The result is
 * delivered at once, on the calling thread.
 */
public class MLImageSegmentationAnalyzer {
    public final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame == null ? null : frame.readBitmap();
        if (bitmap == null) {
            return Task.forException(new IllegalArgumentException("No picture to segment"));
        }
        return Task.forResult(new MLImageSegmentation(bitmap.copy(Bitmap.Config.ARGB_8888, false)));
    }

    public void stop() throws IOException {
    }
}

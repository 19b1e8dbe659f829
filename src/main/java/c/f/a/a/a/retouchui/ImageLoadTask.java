/*
 * Loads the image at activity.imagePath and starts segmentation on it. run() reads the image
 * bounds and picks a power-of-two sample size to fit the display size. It then decodes the image,
 * rotates it by its EXIF orientation and stores it in activity.originalBitmap. A UI-thread
 * runnable then closes the activity if decoding failed. Otherwise it builds a segmentation
 * analyzer, keeps it on the activity, and hands the bitmap to SegmentationSuccessListener and
 * SegmentationFailureListener.
 */
package c.f.a.a.a.retouchui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;
import app.image.util.DisplaySize;

import java.io.File;

public class ImageLoadTask implements Runnable {
    public final CutCutActivity activity;

    public ImageLoadTask(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        DisplaySize displaySize = new DisplaySize(activity.imagePath);

        String path = activity.imagePath;
        int width = displaySize.getWidth();
        int height = displaySize.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, so the size
        // is known before any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        int inSampleSize = 1;

        if (imageHeight > height || imageWidth > width) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;
            // The sample size doubles while half the image, divided by it, still covers the
            // display in both dimensions. Example: a 4000x3000 image on a 1000x750 display has
            // halves 2000x1500. At 1 both fit, giving 2. At 2, 750>=750 and 1000>=1000, giving 4.
            // At 4, 375<750 stops it, so the decode is 1000x750.
            while ((halfHeight / inSampleSize) >= height && (halfWidth / inSampleSize) >= width) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        // Bounds-only mode is turned off so the next decodeFile returns pixels, each side divided
        // by inSampleSize.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;
        int rotate = 0;

        // A missing or unreadable EXIF block is caught and printed, leaving rotate at 0 so the
        // image is used as decoded.
        try {
            ExifInterface exif = new ExifInterface(new File(path).getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three plain rotations are mapped; any other orientation value, mirrored
            // ones included, leaves rotate at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            Log.i("RotateImage", "Exif orientation: " + orientation);
            Log.i("RotateImage", "Rotate value: " + rotate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap resizedBitmap;
        if (rotate > 0) {
            // Setting pre rotate
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap decoded = BitmapFactory.decodeFile(path, options);
            // The rotated copy swaps width and height for 90 and 270; a null decode stays null and
            // is handled on the UI thread.
            resizedBitmap = decoded == null ? null : Bitmap.createBitmap(
                    decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        } else {
            resizedBitmap = BitmapFactory.decodeFile(path, options);
        }

        // Written before posting, because the UI-thread runnable reads the bitmap back from this
        // field.
        activity.originalBitmap = resizedBitmap;

        if (activity.originalBitmap != null) {
            Log.d("resizedBitmap", "resizedBitmap : w" + activity.originalBitmap.getWidth() + " h " + activity.originalBitmap.getHeight());
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = activity.originalBitmap;

                // A failed decode ends the activity with RESULT_CANCELED instead of starting
                // segmentation.
                if (bitmap == null) {
                    Toast.makeText(activity, "Image may be corrupted", Toast.LENGTH_SHORT).show();

                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                    return;
                }

                MLImageSegmentationSetting setting =
                        new MLImageSegmentationSetting.Factory()
                                .setExact(true)
                                .setAnalyzerType(0)
                                .setScene(2)
                                .create();
                // Kept on the activity so the success and failure listeners can stop it once
                // analysis completes.
                activity.segmentationAnalyzer =
                        MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                MLFrame frame = MLFrame.fromBitmap(bitmap);
                Task<MLImageSegmentation> task =
                        activity.segmentationAnalyzer.asyncAnalyseFrame(frame);
                // Both listeners receive the rotated bitmap; the task calls one of them depending
                // on the outcome.
                task.addOnSuccessListener(new SegmentationSuccessListener(activity, bitmap))
                        .addOnFailureListener(new SegmentationFailureListener(activity, bitmap));
            }
        });
    }



}

/*
 * Shows a photo, given as a file path in the uri extra, in a free-form crop view with vertical and
 * horizontal flip buttons, and returns the crop. onCreate decodes the file into the bitmap field
 * and scales it to the screen. The flip listeners replace that field with a mirrored copy and
 * display it again. The save listener stores the cropped image in the static croppedBitmap and
 * finishes with RESULT_OK.
 */
package com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.collage.AppSettings;

import com.aldevel.Family.Photo.Frames.R;
import com.edmodo.cropper.CropImageView;

public class Photokinldeeditor4 extends Activity {
    /**
     * Static so the caller can read the crop after this activity finishes. Each save overwrites
     * it.
     */
    public static Bitmap croppedBitmap;
    /**
     * The image currently shown in the crop view, after scaling and any flips.
     */
    public Bitmap bitmap;
    public Button saveButton,  horizontalFlipButton,  verticalFlipButton;
    public CropImageView cropImageView;

    public class VerticalFlipListener implements View.OnClickListener {
        VerticalFlipListener() {
        }

        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // Scaling y by -1 mirrors the image top to bottom at the same size. The copy replaces
            // the field, so two vertical flips restore the original.
            matrix.preScale(1.0f, -1.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropImageView.setImageBitmap(bitmap);
        }
    }

    public class HorizontalFlipListener implements View.OnClickListener {
        HorizontalFlipListener() {
        }

        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // Scaling x by -1 mirrors the image left to right. As with the vertical flip, flips
            // build on each other.
            matrix.preScale(-1.0f, 1.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropImageView.setImageBitmap(bitmap);
        }
    }

    public class SaveListener implements View.OnClickListener {
        SaveListener() {
        }

        @Override
        public void onClick(View view) {
            // Handed over statically rather than in the intent. The result is RESULT_OK, and inside an
            // activity group the parent's result is set instead.
            croppedBitmap = cropImageView.getCroppedImage();
            Intent intent = new Intent();
            if (getParent() == null) {
                setResult(RESULT_OK, intent);
                AppSettings.lastAction = 2;
                finish();
                return;
            }
            getParent().setResult(RESULT_OK, intent);
            AppSettings.lastAction = 2;
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout84);
        // decodeFile returns null for a missing or undecodable file, and the screen then closes
        // without setting a result.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (bitmap == null) {
            finish();
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = (float) displayMetrics.widthPixels;
        float screenHeight = (float) displayMetrics.heightPixels;
        float width = (float) this.bitmap.getWidth();
        float height = (float) this.bitmap.getHeight();
        float widthRatio = width / height;
        float heightRatio = height / width;
        // Fit to the screen width when the image is wider than the screen, or when it is no taller
        // than the screen and its height is at most 1.5 times its width (a rule that also covers
        // widthRatio above 0.75). Otherwise fit to the screen height. On a 1080 by 1920 screen, a
        // 3000 by 4000 photo becomes 1080 by 1440, and a 600 by 1200 photo becomes 960 by 1920.
        if (width > screenWidth || !(height > screenHeight) && (widthRatio > 0.75f || !(heightRatio > 1.5f))) {
            screenHeight = screenWidth * heightRatio;
        } else {
            screenWidth = screenHeight * widthRatio;
        }
        // Small images are scaled up too. Sizes are truncated to whole pixels, and scaling is
        // unfiltered.
        this.bitmap = Bitmap.createScaledBitmap(this.bitmap, (int) screenWidth, (int) screenHeight, false);
        this.cropImageView = findViewById(R.id.picropers);
        // Lets the crop rectangle take any aspect ratio.
        this.cropImageView.setFixedAspectRatio(false);
        this.cropImageView.setImageBitmap(this.bitmap);
        this.verticalFlipButton = findViewById(R.id.veticallfimgview);
        this.horizontalFlipButton = findViewById(R.id.horiflierps);
        this.saveButton = findViewById(R.id.svabemainimgview);
        this.verticalFlipButton.setOnClickListener(new VerticalFlipListener());
        this.horizontalFlipButton.setOnClickListener(new HorizontalFlipListener());
        this.saveButton.setOnClickListener(new SaveListener());
    }
}

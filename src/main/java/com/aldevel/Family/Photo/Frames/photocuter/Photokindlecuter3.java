/*
 * Crop step of the cut-out chain. It decodes the photo named by the "uri" extra, scales it to the
 * screen, and shows it in a CropImageView with a free aspect ratio. The flip buttons replace the
 * bitmap with a mirrored copy and reload it into the crop view. Done stores the crop in the static
 * croppedBitmap, sets AppSettings.mode, opens Photokindlecuter5 and closes this screen. An
 * interstitial ad is requested at start, requested again after each close, and shown on Done when
 * one is loaded.
 */
package com.aldevel.Family.Photo.Frames.photocuter;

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
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.collage.AppSettings;

import com.aldevel.Family.Photo.Frames.R;
import com.edmodo.cropper.CropImageView;

public class Photokindlecuter3 extends Activity {
    public Button doneButton;
    public CropImageView cropView;
    public Button verticalFlipButton;
    public Button horizontalFlipButton;
    public Bitmap bitmap;
    /**
     * Static, so the next screen can read the crop after this activity has finished; it is written
     * only by DoneClickListener.
     */
    public  static Bitmap croppedBitmap;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout70);

        Intent intent = getIntent();
        String imagePath = intent.getStringExtra("uri");
        // decodeFile returns null when the "uri" extra names a missing or undecodable file; the
        // screen then closes with a message.
        bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            Toast.makeText(this, "Photo not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float imageRatio = imageWidth / imageHeight;
        float heightRatio = imageHeight / imageWidth;

        // fit to the screen width, or to the screen height for tall images
        if ((imageWidth > screenWidth || !(imageHeight > screenHeight) && (imageRatio > 0.75f || !(heightRatio > 1.5f)))
                && screenWidth * heightRatio <= screenHeight) {
            screenHeight = screenWidth * heightRatio;
        } else {
            screenWidth = screenHeight * imageRatio;
        }
        // Scaling without filtering also enlarges small images, as in the 500x400 case.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) screenHeight, false);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Each time the ad is closed a new one is requested, so the next Done can usually show
        // one.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        loadAd();

        cropView = findViewById(R.id.picroperviews);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);
        verticalFlipButton = findViewById(R.id.verticalflipers);
        horizontalFlipButton = findViewById(R.id.horiflipers);
        doneButton = findViewById(R.id.buttondoners);
        verticalFlipButton.setOnClickListener(new VerticalFlipListener());
        horizontalFlipButton.setOnClickListener(new HorizontalFlipListener());
        doneButton.setOnClickListener(new DoneClickListener());
    }

    public class VerticalFlipListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // A negative y scale mirrors the image top to bottom. createBitmap keeps the result
            // the same size, and it replaces bitmap, so repeated flips build on each other.
            matrix.preScale(1.0f, -1.0f);
            bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(bitmap);
        }
    }

    public class HorizontalFlipListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // A negative x scale mirrors the image left to right, building on any earlier flip in
            // the same way.
            matrix.preScale(-1.0f, 1.0f);
            bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(bitmap);
        }
    }

    public class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The crop is taken before the next screen starts, so the static field is filled
            // before Photokindlecuter5 is created.
            croppedBitmap = cropView.getCroppedImage();
            AppSettings.mode = 10;
            Intent intent = new Intent(Photokindlecuter3.this, Photokindlecuter5.class);
            Photokindlecuter3.this.startActivity(intent);
            // If no ad is ready yet, a request is started instead of waiting.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadAd();
            }
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            // finish removes the crop screen from the back stack, so back from the next screen
            // does not return here.
            finish();
        }
    }

    public final void loadAd() {
        // An ad that is already loaded is kept rather than replaced by a new request.
        if (!interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.tagForChildDirectedTreatment(true);
            AdRequest adRequest = builder.build();

            interstitialAd.loadAd(adRequest);
        }
    }
}

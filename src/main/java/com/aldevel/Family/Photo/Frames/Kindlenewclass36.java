/*
 * A full-screen picker screen. GalleryHelper fills galleryLayout and reports the chosen path back
 * through onPathSelected, which returns it to the caller. A banner in mainLayout1 is loaded when
 * ads are allowed and collapsed to zero height otherwise. The banner is paused, resumed and
 * destroyed along with the activity.
 */
package com.aldevel.Family.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.collage.AppSettings;

import com.frames.app.common.helper.GalleryHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Picker screen. It returns the chosen path under "path" and "imgUrl" with RESULT_OK, or
 * RESULT_CANCELED on back.
 */
public class Kindlenewclass36 extends Activity implements GalleryHelper.PathCallback {
  /**
   * Container handed to GalleryHelper in onCreate to hold the gallery views.
   */
  public LinearLayout galleryLayout;

  public AdView adView;

  /**
   * Called by GalleryHelper when the user picks an image. It finishes with RESULT_OK carrying that
   * path.
   */
  @Override
  public void onPathSelected(String path) {
    Intent intent = new Intent();
    intent.putExtra("path", path);
    // Both keys carry the same path; Kindlenewclass32 reads "imgUrl".
    intent.putExtra("imgUrl", path);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    // The result is set before finishing so the caller gets RESULT_CANCELED, which
    // Kindlenewclass32 returns on without further checks.
    setResult(RESULT_CANCELED);
    finish();
    super.onBackPressed();
  }

  @Override
  @SuppressLint({"NewApi"})
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Both must come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.kindlelayout21);
    if (AppSettings.shouldShowAds(getApplicationContext())) {
      this.adView = findViewById(R.id.mainLayout1);
      AdRequest.Builder builder = new AdRequest.Builder();
      builder.addTestDevice("YOUR_TEST_DEVICE_ID");
      // Banner requests are tagged as child-directed.
      builder.tagForChildDirectedTreatment(true);
      this.adView.loadAd(builder.build());
    } else {
      this.adView = findViewById(R.id.mainLayout1);
      // With ads off, no request is made and the banner takes no space.
      this.adView.getLayoutParams().height = 0;
    }
    this.galleryLayout = findViewById(R.id.galleryliners);
    // This activity is passed in as the PathCallback. The helper instance itself is not kept in a
    // field.
    new GalleryHelper(this.galleryLayout, this);
  }

  @Override
  public void onDestroy() {
    if (this.adView != null) {
      this.adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (this.adView != null) {
      this.adView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (this.adView != null) {
      this.adView.resume();
    }
  }
}

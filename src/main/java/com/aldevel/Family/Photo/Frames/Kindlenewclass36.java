package com.aldevel.Family.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.collage.AppSettings;

import com.frames.app.common.helper.GalleryHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

/**
 * Picker screen. It returns the chosen path under "path" and "imgUrl" with RESULT_OK, or
 * RESULT_CANCELED on back.
 */
public class Kindlenewclass36 extends Activity implements GalleryHelper.PathCallback {
  public LinearLayout galleryLayout;

  public AdView adView;

  @Override
  public void onPathSelected(String str) {
    Intent intent = new Intent();
    intent.putExtra("path", str);
    intent.putExtra("imgUrl", str);
    // setResult must come before finish() or the caller will not receive the path.
    setResult(-1, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    // The result is set before super.onBackPressed so the caller sees a cancel.
    setResult(0);
    finish();
    super.onBackPressed();
  }

  @Override
  @SuppressLint({"NewApi"})
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // These are FEATURE_NO_TITLE and FLAG_FULLSCREEN, and both must come before setContentView.
    requestWindowFeature(1);
    getWindow().setFlags(1024, 1024);
    setContentView(R.layout.kindlelayout21);
    if (AppSettings.shouldShowAds(getApplicationContext())) {
      this.adView = findViewById(R.id.mainLayout1);
      AdRequest.Builder builder = new AdRequest.Builder();
      builder.addTestDevice("YOUR_TEST_DEVICE_ID");
      builder.tagForChildDirectedTreatment(true);
      this.adView.loadAd(builder.build());
    } else {
      this.adView = findViewById(R.id.mainLayout1);
      // Ads off: the banner area collapses to zero height.
      this.adView.getLayoutParams().height = 0;
    }
    this.galleryLayout = findViewById(R.id.galleryliners);
    new GalleryHelper(this.galleryLayout, this);
  }

  @Override
  public void onDestroy() {
    BaseAdView adLifecycle = this.adView;
    if (adLifecycle != null) {
      adLifecycle.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // The banner follows the activity lifecycle: it pauses before super.onPause and resumes after
    // super.onResume.
    BaseAdView adLifecycle = this.adView;
    if (adLifecycle != null) {
      adLifecycle.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    BaseAdView adLifecycle = this.adView;
    if (adLifecycle != null) {
      adLifecycle.resume();
    }
  }
}

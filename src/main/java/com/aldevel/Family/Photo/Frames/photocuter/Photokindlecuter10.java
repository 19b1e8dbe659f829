/*
 * Full-screen photo picker. GalleryHelper is given the layout and this activity as its
 * PathCallback, and reports the chosen file path back through onPathSelected. The banner ad is
 * requested only when AppSettings.shouldShowAds allows it. The pause, resume and destroy lifecycle
 * methods pass the same calls on to the banner.
 */
package com.aldevel.Family.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import app.collage.AppSettings;
import com.frames.app.common.helper.GalleryHelper;

import com.google.android.gms.ads.AdView;
import com.aldevel.Family.Photo.Frames.R;

/**
 * Screen that fills linearLayout through GalleryHelper and shows a banner ad when ads are
 * enabled.
 */
public class Photokindlecuter10 extends Activity implements GalleryHelper.PathCallback {
	public LinearLayout linearLayout;
	public AdView adView;

	@Override
	public void onBackPressed() {
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
		// Reporting RESULT_CANCELED tells whichever screen started this one that no photo was
		// picked.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@Override
	@SuppressLint("NewApi") 
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayout71);
		if (AppSettings.shouldShowAds(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			AdRequest.Builder builder = new AdRequest.Builder();
			builder.addTestDevice("YOUR_TEST_DEVICE_ID");
			builder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = builder.build();
			adView.loadAd(adRequest);
		} else {
			adView = findViewById(R.id.mainLayout1);
			// With ads off, the banner is still looked up but collapsed to zero height, so it
			// takes no room and adView stays non-null for the lifecycle calls.
			adView.getLayoutParams().height = 0;
		}
		linearLayout = findViewById(R.id.linphtooviers);
		// The helper is not kept in a field; it calls back through the activity passed to it as
		// PathCallback.
		new GalleryHelper(linearLayout, this);
	}

	/** The picked photo goes to the crop screen, the first step of the cut-out chain. */
	@Override
	public void onPathSelected(String path) {
		Intent intent = new Intent(this, Photokindlecuter3.class);
		// The key "uri" must match the one Photokindlecuter3 reads. The value is a file path,
		// which that screen passes to BitmapFactory.decodeFile.
		intent.putExtra("uri", path);
		startActivity(intent);
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	@Override
	public void onDestroy() {
		AppSettings.release();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}

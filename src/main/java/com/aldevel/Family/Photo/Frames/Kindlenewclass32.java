/*
 * The app's main menu screen. It shows seven feature entries, and each entry answers to its image,
 * its layout and its text view. Each click first checks storage permissions, then opens the
 * matching editor, collage, gallery or picker screen. onCreate stores the display size in static
 * fields. When AppSettings.shouldShowAds allows it, onCreate also sets up a native ad and a web
 * page; otherwise it collapses the ad container. It always creates an interstitial ad that reloads
 * itself after each close. The start entry opens the picker Kindlenewclass36 with request code
 * 2060, and onActivityResult passes the returned "imgUrl" to CutCutActivity. Back leads either to
 * backads or to an exit dialog.
 */
package com.aldevel.Family.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.frames.app.common.helper.AdVideoCallback;
import app.collage.AppSettings;
import com.frames.app.common.helper.ExitCancelListener;
import com.frames.app.common.helper.ExitOkListener;
import com.frames.app.common.helper.PermissionCancelListener;
import com.frames.app.common.helper.PermissionOkListener;
import com.frames.app.common.helper.PhotoMode;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage23;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage29;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;
import com.aldevel.Family.Photo.Frames.savemethod.Photokindlesaver3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass32 extends Activity implements View.OnClickListener {
	/**
	 * These are public static so they can be read without an instance. The default of 500 holds
	 * only until onCreate stores the real display width and height.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	public static String cachedPath;
	/**
	 * Created in onCreate whether or not ads are allowed. Its close listener goes through
	 * onInterstitialClosed, so each close starts loading the next ad.
	 */
	public InterstitialAd interstitialAd;


	/**
	 * The native ad now shown in the placeholder. The previous one is destroyed when a new one
	 * arrives, and onDestroy destroys the last one.
	 */
	public UnifiedNativeAd nativeAd;
	/**
	 * Made visible and loaded only when ads are allowed; otherwise it is set to GONE.
	 */
	public WebView startAdsWebView;

	public ImageView previewImage;

	// START Menu
	public ImageView startImage, collageImage, frameImage, portraitImage,
			landscapeImage, cutoutImage, creationImage;
	public LinearLayout startLayout, collageLayout, frameLayout, portraitLayout,
			landscapeLayout, cutoutLayout, creationLayout;
	public TextView startText, collageText, frameText, portraitText, landscapeText,
			cutoutText, creationText;

	/**
	 * Reassigned each time showExitDialog runs, so these fields hold the views of the most recent
	 * dialog only.
	 */
	public Button okButton, cancelButton;
	public TextView dialogTitle, dialogMessage;
	public ProgressDialog progressDialog;

	/**
	 * Static hook called from the interstitial's onAdClosed. It asks for the next ad, and
	 * loadInterstitialAd skips the request if an ad is already loaded.
	 */
	public static void onInterstitialClosed(Kindlenewclass32 activity) {
		activity.loadInterstitialAd();
	}

	/**
	 * resValue is a style resource for the window animation, and it is set on the window
	 * attributes before show so the opening uses it. The buttons hand the dialog to
	 * ExitCancelListener and ExitOkListener, which decide what each choice does.
	 */
	public final void showExitDialog(int resValue) {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The no-title feature has to be requested before setContentView, or the dialog would
		// throw.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		// The transparent window background means only the layout's own drawing is visible around
		// the content.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touching outside does not dismiss the dialog, so the user has to press one of its
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialogTitle = dialog.findViewById(R.id.permisiontitle);
		dialogMessage = dialog.findViewById(R.id.permisiltxts);

		cancelButton = dialog.findViewById(R.id.permisonsbtns);
		okButton = dialog.findViewById(R.id.btnperokays);
		cancelButton.setText("Cancle");
		okButton.setText("Okay");
		dialogTitle.setText("Exit Application..!");
		dialogMessage
				.setText("Are Your Sure You Want to Exit this Applications...?");
		cancelButton.setOnClickListener(new ExitCancelListener(this, dialog));
		okButton.setOnClickListener(new ExitOkListener(this, dialog));
		dialog.getWindow().getAttributes().windowAnimations = resValue;
		dialog.show();

	}

	@SuppressLint("InlinedApi")
	public final boolean checkStoragePermissions() {
		int writePermission = ContextCompat.checkSelfPermission(this,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int readPermission = ContextCompat.checkSelfPermission(this,
				android.Manifest.permission.READ_EXTERNAL_STORAGE);

		List<String> listPermissionsNeeded = new ArrayList<String>();

		// Read is added before write. This order decides which permission lands at grantResults[0]
		// in onRequestPermissionsResult.
		if (readPermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (writePermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(
					this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 123);
			return false;
		}

		return true;
	}

	/**
	 * Builds a native ad loader for the ad unit in NativeAdvance_Video. A failed load leaves the
	 * placeholder as it was and is not retried.
	 */
	public final void loadNativeAd() {
		String adId = getResources().getString(R.string.NativeAdvance_Video);
		OnUnifiedNativeAdLoadedListener loadedListener = new OnUnifiedNativeAdLoadedListener() {
			@SuppressLint("InflateParams")
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

				// A newly loaded ad replaces the old one, so the old one is destroyed first to
				// release its resources.
				if (nativeAd != null) {
					nativeAd.destroy();
				}
				nativeAd = unifiedNativeAd;
				FrameLayout view = findViewById(R.id.fl_adplaceholder);
				final UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_275, null);
				populateUnifiedNativeAdView(unifiedNativeAd, adView);
				// Clearing the placeholder first keeps exactly one ad view in it each time an ad
				// loads.
				view.removeAllViews();
				view.addView(adView);
			}
		};

		// Video ads start muted. These options apply to every native ad from this loader.
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

		AdListener adListener = new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		};
		AdLoader adLoader = new AdLoader.Builder(this, adId).forUnifiedNativeAd(loadedListener)
				.withNativeAdOptions(adOptions).withAdListener(adListener).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	// Fills the ad view and registers the video callback
	private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
			UnifiedNativeAdView adView) {
		thumbnailData(nativeAd, adView);
		// The AdVideoCallback lifecycle callbacks are attached only when the ad actually carries
		// video.
		VideoController vc = nativeAd.getVideoController();
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new AdVideoCallback(this));
		}
	}

	// Binds the ad assets to their views
	private void thumbnailData(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		adView.setMediaView(adView
				.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		// A missing body, call to action, price, store, rating or advertiser becomes INVISIBLE and
		// keeps its space. A missing icon becomes GONE and collapses.
		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}

		if (nativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating()
					.floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd
					.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}
		// Called after every asset view has been assigned and filled, so the ad is registered with
		// its final views.
		adView.setNativeAd(nativeAd);
	}

	/** Load an interstitial ad. */
	public final void loadInterstitialAd() {
		// A request is sent only when no ad is already loaded, so repeated calls never replace a
		// ready ad. interstitialAd must already exist; onCreate creates it before the first call.
		if (!interstitialAd.isLoaded()) {
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			requestBuilder.tagForChildDirectedTreatment(true);
			AdRequest adRequest = requestBuilder.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// A cancelled child returns here and nothing else is checked.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		} else if (requestCode == 2060 && resultCode == Activity.RESULT_OK) {
			if (result != null) {
				String path = result.getStringExtra("imgUrl");
				Intent intent = new Intent(this, CutCutActivity.class);
				intent.putExtra("path", path);
				startActivity(intent);
			}
		}
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// With ads on, back starts backads with the task-clearing flag and finishes this screen.
		// With ads off, it opens the exit dialog using DialogAnimation_2.
		if (AppSettings.shouldShowAds(getApplicationContext())) {
			Intent intent = new Intent(getApplicationContext(), backads.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else {

			showExitDialog(R.style.DialogAnimation_2);
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch calls checkStoragePermissions first. A false result only shows a toast,
		// because the permission request has already been made inside that check.
		if (v.getId() == R.id.img_start || v.getId() == R.id.linyer1
				|| v.getId() == R.id.starttext) {
			if (checkStoragePermissions()) {
				// Global flag set before the picker opens. The picker's result comes back through
				// onActivityResult under code 2060.
				GlobalAppData.isStartSelection = Boolean.valueOf(true);
				Intent intent = new Intent(this, Kindlenewclass36.class);
				startActivityForResult(intent, 2060);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		// Call Collage_Photo ID
		else if (v.getId() == R.id.img_collage || v.getId() == R.id.mycollage
				|| v.getId() == R.id.mycollage_txt) {
			if (checkStoragePermissions()) {

				// The mode values are static globals read by the launched screens. Collage sets 4
				// and 2, frame sets 3, portrait 4, landscape 5, and an empty gallery 6.
				PhotoMode.current = 4;
				AppSettings.editorMode = 2;
				Intent collageIntent = new Intent(this, Photokinldecollage23.class);
				// Unlike the frame, portrait, landscape and cut-paste entries, the collage entry
				// does not finish this menu, so back returns here.
				startActivity(collageIntent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}

		}
		// Call Frame_Photo ID
		else if (v.getId() == R.id.img_frame || v.getId() == R.id.myframe
				|| v.getId() == R.id.myframe_txt) {
			if (checkStoragePermissions()) {

				AppSettings.editorMode = 3;
				Intent frameIntent = new Intent(this, Photokinldecollage29.class);
				startActivity(frameIntent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				// Finishing removes this menu, so back from the frame screen does not come back to
				// it.
				finish();
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// Call Portrait_Photo ID
		else if (v.getId() == R.id.myportrait || v.getId() == R.id.img_portrait
				|| v.getId() == R.id.myportrait_txt) {
			if (checkStoragePermissions()) {

				AppSettings.editorMode = 4;
				Intent potraitIntent = new Intent(this,
						Phtokindlelandscapectiro.class);
				startActivity(potraitIntent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				finish();
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// Call Landscape_Photo ID
		else if (v.getId() == R.id.img_landscape
				|| v.getId() == R.id.mylandscape
				|| v.getId() == R.id.landscapetext) {
			if (checkStoragePermissions()) {

				AppSettings.editorMode = 5;
				Intent landscapeIntent = new Intent(this,
						Photokinldeeditor2.class);
				startActivity(landscapeIntent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				finish();
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// Call cut-paste creation ID
		else if (v.getId() == R.id.img_cutpestcration
				|| v.getId() == R.id.mycutpestcration
				|| v.getId() == R.id.cutpestcrationtext) {
			if (checkStoragePermissions()) {

				Intent cutPesteIntent = new Intent(this,
						Photokindlesaver3.class);
				startActivity(cutPesteIntent);
				overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				// The new screen is started first, so a ready interstitial shows over it. If no ad
				// is ready, a load is started for a later tap.
				if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
					 this.interstitialAd.show();
                }
                else {
                    this.loadInterstitialAd();
                }
				finish();
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// Call MyCreation ID
		else if (v.getId() == R.id.img_creation
				|| v.getId() == R.id.linyerreations
				|| v.getId() == R.id.creationstext) {
			if (checkStoragePermissions()) {

				// The folder is the external storage root plus the save_image_path string with a
				// trailing slash.
				File imgFile = new File(Environment
						.getExternalStorageDirectory().toString(),
						getResources().getString(R.string.save_image_path)
								+ "/");
				// The gallery opens only when the save folder exists and holds at least one entry.
				// An empty or absent folder opens the same gallery, which says so, in mode 6.
				if (imgFile.exists() && imgFile.listFiles().length > 0) {
					Intent creationIntent = new Intent(this,
							Kindlenewclass9.class);
					startActivity(creationIntent);
					overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

					if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
						 this.interstitialAd.show();
                    }
                    else {
                        this.loadInterstitialAd();
                    }

				} else {
					// Mode 6 is set only on this branch. The non-empty branch leaves editorMode as
					// an earlier click set it.
					AppSettings.editorMode = 6;
					Intent photogallaryIntent = new Intent(this,
							Kindlenewclass9.class);
					startActivity(photogallaryIntent);
					overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Give Permission First....!", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@SuppressLint({"NewApi", "SetJavaScriptEnabled"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout10);

		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		// The size goes into the static screenWidth and screenHeight fields, replacing the 500
		// defaults.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		previewImage = findViewById(R.id.previewPane);

		RelativeLayout adLayout = findViewById(R.id.relAds);
		// Any exception during ad setup is caught and dropped, so the menu below still gets built.
		try {
			if (AppSettings.shouldShowAds(getApplicationContext())) {
				// The child-directed tag goes into the global request configuration before
				// initialize. The native ad load starts right away without waiting for the empty
				// completion callback.
				RequestConfiguration.Builder configBuilder = MobileAds.getRequestConfiguration().toBuilder();
				configBuilder.setTagForChildDirectedTreatment(1);
				MobileAds.setRequestConfiguration(configBuilder.build());
				MobileAds.initialize(this,
						new OnInitializationCompleteListener() {
							@Override
							public void onInitializationComplete(InitializationStatus arg0) {

							}
						});
				loadNativeAd();

			} else {
				// With ads off, the ad container is given zero height so it takes no space.
				adLayout.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		// The interstitial is created and a first load is started whether or not ads are allowed,
		// unlike the native ad and the web page.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Kindlenewclass32.onInterstitialClosed(Kindlenewclass32.this);
			}
		});
		loadInterstitialAd();

		try {
			startAdsWebView = findViewById(R.id.wbviers);
			if (AppSettings.shouldShowAds(getApplicationContext())) {
				startAdsWebView.setVisibility(View.VISIBLE);
				// JavaScript, DOM storage and the wide viewport are turned on for the page. Its
				// URL is the string returned by AppSettings.decodeString followed by the page
				// path.
				startAdsWebView.getSettings().setJavaScriptEnabled(true);
				startAdsWebView.getSettings().setLoadWithOverviewMode(true);
				startAdsWebView.getSettings().setUseWideViewPort(true);
				startAdsWebView.getSettings().setDomStorageEnabled(true);
				String urlPrefix = AppSettings.urlPrefix;
				startAdsWebView
						.loadUrl(AppSettings
										.decodeString("oeUYZpNczXl4tsOuK/PV/6YzdZ+XtBxGXrEZjKOaAuzPambJefxKAcPfSQ4Goz+v")
								+ "Start Ads/startads.html");
				// The transparent background lets the page sit over the menu layout.
				startAdsWebView.setBackgroundColor(Color.TRANSPARENT);
			} else {
				startAdsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		// Basic Menu Item...
		startImage = findViewById(R.id.img_start);
		collageImage = findViewById(R.id.img_collage);
		frameImage = findViewById(R.id.img_frame);
		portraitImage = findViewById(R.id.img_portrait);
		landscapeImage = findViewById(R.id.img_landscape);
		cutoutImage = findViewById(R.id.img_cutpestcration);
		creationImage = findViewById(R.id.img_creation);

		startLayout = findViewById(R.id.linyer1);
		collageLayout = findViewById(R.id.mycollage);
		frameLayout = findViewById(R.id.myframe);
		portraitLayout = findViewById(R.id.myportrait);
		landscapeLayout = findViewById(R.id.mylandscape);
		cutoutLayout = findViewById(R.id.mycutpestcration);
		creationLayout = findViewById(R.id.linyerreations);

		startText = findViewById(R.id.starttext);
		collageText = findViewById(R.id.mycollage_txt);
		frameText = findViewById(R.id.myframe_txt);
		portraitText = findViewById(R.id.myportrait_txt);
		landscapeText = findViewById(R.id.landscapetext);
		cutoutText = findViewById(R.id.cutpestcrationtext);
		creationText = findViewById(R.id.creationstext);

		// All 21 views (seven images, seven layouts, seven texts) share this activity as their
		// listener, and onClick tells them apart by id.
		startImage.setOnClickListener(this);
		collageImage.setOnClickListener(this);
		frameImage.setOnClickListener(this);
		portraitImage.setOnClickListener(this);
		landscapeImage.setOnClickListener(this);
		cutoutImage.setOnClickListener(this);
		creationImage.setOnClickListener(this);

		startLayout.setOnClickListener(this);
		collageLayout.setOnClickListener(this);
		frameLayout.setOnClickListener(this);
		portraitLayout.setOnClickListener(this);
		landscapeLayout.setOnClickListener(this);
		cutoutLayout.setOnClickListener(this);
		creationLayout.setOnClickListener(this);

		startText.setOnClickListener(this);
		collageText.setOnClickListener(this);
		frameText.setOnClickListener(this);
		portraitText.setOnClickListener(this);
		landscapeText.setOnClickListener(this);
		cutoutText.setOnClickListener(this);
		creationText.setOnClickListener(this);

		// ProgressDialog
		progressDialog = new ProgressDialog(this);
		// The message is the string_procising resource plus " ...", and setCancelable(false) keeps
		// back from closing it.
		progressDialog
				.setMessage(getString(R.string.string_procising) + " ...");
		progressDialog.setCancelable(false);
	}

	@Override
	public void onDestroy() {
		try {
			// Destroy errors are dropped so super.onDestroy still runs.
			if (nativeAd != null) {
				nativeAd.destroy();
			}
		} catch (Exception e) {
		}
		try {
			Bitmap arrayOfBitmap[] = { null, null, null };
			for (int i = 0; i < 3; i++) {
				Bitmap localBitmap = arrayOfBitmap[i];
				if (localBitmap != null && !localBitmap.isRecycled()) {
					localBitmap.recycle();
				}
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked. When both permissions were requested, index 0 is READ.
		// So read granted with write denied shows no dialog, while read denied shows it.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

			final Dialog dialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Reuses the exit dialog's layout without setting its texts. Its buttons go to
			// PermissionCancelListener and PermissionOkListener instead.
			dialog.setContentView(R.layout.kindlelayout37);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);

			Button cancel = dialog.findViewById(R.id.permisonsbtns);
			Button ok = dialog.findViewById(R.id.btnperokays);

			cancel.setOnClickListener(new PermissionCancelListener(this, dialog));
			ok.setOnClickListener(new PermissionOkListener(this, dialog));

			dialog.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}

package com.aldevel.Family.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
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

import b.g.e.a_2;

import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.k;
import c.c.b.a.a.r;
import c.c.b.a.a.s;
import c.c.b.a.a.u.c_2;
import c.c.b.a.a.u.j;
import c.c.b.a.a.x.b_2;
import c.c.b.a.e.a.b5;
import c.c.b.a.e.a.em2;
import c.c.b.a.e.a.il2;
import c.c.b.a.e.a.l5;
import c.c.b.a.e.a.nb;
import c.c.b.a.e.a.q2;
import c.c.b.a.e.a.sk2;
import c.c.b.a.e.a.sl2;
import c.c.b.a.e.a.wl2;

import com.frames.app.common.helper.AdVideoCallback;
import com.frames.app.common.helper.AppSettings;
import com.frames.app.common.helper.ExitCancelListener;
import com.frames.app.common.helper.ExitOkListener;
import com.frames.app.common.helper.PermissionCancelListener;
import com.frames.app.common.helper.PermissionOkListener;
import com.frames.app.common.helper.PhotoMode;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage23;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage29;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.photogallery.PhotoSelectionActivity;
import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;
import com.aldevel.Family.Photo.Frames.savemethod.Photokindlesaver3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Home menu. Each feature has an image, a layout and a text view, and all three lead to the same
 * branch in onClick. Ads, the native ad and the web view are only shown when
 * AppSettings.shouldShowAds is true.
 */
public class Kindlenewclass32 extends Activity implements View.OnClickListener {
	/**
	 * Both sizes stay at 500 until onCreate replaces them with the default display size.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	public static String cachedPath;
	public k interstitialAd;


	public j nativeAd;
	public WebView startAdsWebView;

	public ImageView previewImage;

	// START Menu
	public ImageView startImage, collageImage, frameImage, portraitImage,
			landscapeImage, cutoutImage, creationImage;
	public LinearLayout startLayout, collageLayout, frameLayout, portraitLayout,
			landscapeLayout, cutoutLayout, creationLayout;
	public TextView startText, collageText, frameText, portraitText, landscapeText,
			cutoutText, creationText;

	public Button okButton, cancelButton;
	public TextView dialogTitle, dialogMessage;
	public ProgressDialog progressDialog;

	/**
	 * Called when the interstitial closes, so the next ad is already requested before the next
	 * show.
	 */
	public static void onInterstitialClosed(Kindlenewclass32 activity) {
		activity.loadInterstitialAd();
	}

	/**
	 * resValue is a window animation style applied to this dialog. The dialog fields are
	 * reassigned on every call.
	 */
	public final void showExitDialog(int resValue) {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		// A transparent window background lets the layout's own shape show over the full-screen
		// theme.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Touching outside does not close the dialog, so the user must pick one of the two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialogTitle = (TextView) dialog.findViewById(R.id.permisiontitle);
		dialogMessage = (TextView) dialog.findViewById(R.id.permisiltxts);

		cancelButton = (Button) dialog.findViewById(R.id.permisonsbtns);
		okButton = (Button) dialog.findViewById(R.id.btnperokays);
		cancelButton.setText("Cancle");
		okButton.setText("Okay");
		dialogTitle.setText("Exit Application..!");
		dialogMessage
				.setText("Are Your Sure You Want to Exit this Applications...?");
		cancelButton.setOnClickListener(new ExitCancelListener(this, dialog));
		okButton.setOnClickListener(new ExitOkListener(this, dialog));
		// Set before show() so the animation applies to the opening transition.
		dialog.getWindow().getAttributes().windowAnimations = resValue;
		dialog.show();

	}

	@SuppressLint("InlinedApi")
	public final boolean checkStoragePermissions() {
		int readCall = a_2.a(this,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int writeCall = a_2.a(this,
				android.Manifest.permission.READ_EXTERNAL_STORAGE);

		List<String> listPermissionsNeeded = new ArrayList<String>();

		if (writeCall != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (readCall != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			b.g.d.a_2.j(
					this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 123);
			return false;
		}

		return true;
	}

	/**
	 * Builds a native ad loader for the ad unit in NativeAdvance_Video. Each builder step logs a
	 * RemoteException and the remaining steps still run. A failed load leaves the placeholder as
	 * it was and is not retried.
	 */
	public final void loadNativeAd() {
		String adId = getResources().getString(R.string.NativeAdvance_Video);
		b.b.k.k.i.p(this, "context cannot be null");
		il2 clientFactory = wl2.j.b;
		nb adapterCreator = new nb();
		d_2 adLoader = null;
		em2 loaderBuilder = (em2) new sl2(clientFactory, this, adId, adapterCreator).b(this, false);
		j.a_2 loadedListener = new j.a_2() {
			@SuppressLint("InflateParams")
			@Override
			public void c(j unifiedNativeAd) {

				// The previous ad is destroyed before being replaced, so only one native ad is
				// held at a time.
				if (nativeAd != null) {
					nativeAd.a();
				}
				nativeAd = unifiedNativeAd;
				FrameLayout view = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				final UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_275, null);
				populateUnifiedNativeAdView(unifiedNativeAd, adView);
				// Cleared first so the placeholder only ever holds the newest ad view.
				view.removeAllViews();
				view.addView(adView);
			}
		};
		try {
			loaderBuilder.f2(new l5(loadedListener));
		} catch (RemoteException e) {
			b.b.k.k.i.Z3("Failed to add google native ad listener", e);
		}

		s.a_2 videoOptionsBuilder = new s.a_2();
		videoOptionsBuilder.a = true;
		s videoOptions = videoOptionsBuilder.a();

		c_2.a_2 adOptionsBuilder = new c_2.a_2();
		adOptionsBuilder.e = videoOptions;
		c_2 adOptions = adOptionsBuilder.a();

		try {
			loaderBuilder.x3(new q2(adOptions));
		} catch (RemoteException e) {
			b.b.k.k.i.Z3("Failed to specify native ad options", e);
		}
		c.c.b.a.a.c_2 adListener = new c.c.b.a.a.c_2() {
			@Override
			public void u(int errorCode) {
			}
		};
		try {
			loaderBuilder.c2(new sk2(adListener));
		} catch (RemoteException e) {
			b.b.k.k.i.Z3("Failed to set AdListener.", e);
		}
		try {
			adLoader = new d_2(this, loaderBuilder.o3());
		} catch (RemoteException e) {
			b.b.k.k.i.V3("Failed to build AdLoader.", e);
		}
		adLoader.a(new e_2.a_2().b());
	}

	// Fills the ad view and registers the video callback
	private void populateUnifiedNativeAdView(j nativeAd,
			UnifiedNativeAdView adView) {
		thumbnailData(nativeAd, adView);
		r vc = nativeAd.i();
		if (vc.a()) {
			vc.b(new AdVideoCallback(this));
		}
	}

	// Binds the ad assets to their views
	private void thumbnailData(j nativeAd, UnifiedNativeAdView adView) {
		adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView
				.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
		((TextView) adView.getHeadlineView()).setText(nativeAd.e());
		if (nativeAd.c() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.c());
		}

		if (nativeAd.d() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.d());
		}

		// The cast to b5 is needed to reach the icon field, which is not read through j here.
		b5 adImpl = (b5) nativeAd;
		if (adImpl.c_4 == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b_4);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.f() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.f());
		}

		if (nativeAd.h() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.h());
		}

		if (nativeAd.g() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g()
					.floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.b() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd
					.b());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}
		adView.setNativeAd(nativeAd);
	}

	/** Load an interstitial ad. */
	public final void loadInterstitialAd() {
		if (!interstitialAd.a()) {
			e_2.a_2 requestBuilder = new e_2.a_2();
			requestBuilder.a.o = 1;
			e_2 adRequest = requestBuilder.b();
			interstitialAd.b(adRequest);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// 0 is RESULT_CANCELED, so a cancelled child returns here and nothing else is checked.
		if (resultCode == 0) {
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
		// With ads on, back leaves through backads and this activity finishes. Otherwise the exit
		// dialog decides.
		if (AppSettings.shouldShowAds(getApplicationContext())) {
			Intent _intent = new Intent(getApplicationContext(), backads.class);
			_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(_intent);
			finish();
		} else {

			showExitDialog(R.style.DialogAnimation_2);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_start || v.getId() == R.id.linyer1
				|| v.getId() == R.id.starttext) {
			if (checkStoragePermissions()) {
				// Set before the launch so the selection screen starts in start mode. The result
				// comes back as 2060 in onActivityResult.
				GlobalAppData.isStartSelection = Boolean.valueOf(true);
				Intent intent = new Intent(this, PhotoSelectionActivity.class);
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

				// Static modes are set before startActivity, so their values are already in place
				// when the target activity is created.
				PhotoMode.current = 4;
				AppSettings.editorMode = 2;
				Intent collageIntent = new Intent(this, Photokinldecollage23.class);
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
				// The frame, portrait, landscape and cut-out branches finish this menu. The start
				// and collage branches keep it, so back returns here.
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
				// The interstitial is shown only if one is loaded. Otherwise a new one is
				// requested for a later tap.
				if (this.interstitialAd != null && this.interstitialAd.a()) {
					 this.interstitialAd.f();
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

				boolean mediaFile;
				File imgFile = new File(Environment
						.getExternalStorageDirectory().toString(),
						getResources().getString(R.string.save_image_path)
								+ "/");
				// The gallery opens only when the save folder exists and holds at least one entry.
				// An empty or absent folder sends the user to Kindlenewclass27 in mode 6 instead.
				if (imgFile.exists() && imgFile.listFiles().length > 0) {
					mediaFile = true;
				} else {
					mediaFile = false;
				}
				if (mediaFile) {
					Intent creationIntent = new Intent(this,
							Kindlenewclass9.class);
					startActivity(creationIntent);
					overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

					if (this.interstitialAd != null && this.interstitialAd.a()) {
						 this.interstitialAd.f();
                    }
                    else {
                        this.loadInterstitialAd();
                    }

				} else {
					AppSettings.editorMode = 6;
					Intent photogallaryIntent = new Intent(this,
							Kindlenewclass27.class);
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

		GlobalAppData globalApp = GlobalAppData.instance;
		// The display is measured first so the static sizes are set before anything else runs.
		Display display = getWindowManager().getDefaultDisplay();
		android.graphics.Point size = new android.graphics.Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		previewImage = (ImageView) findViewById(R.id.previewPane);

		RelativeLayout noadlayout = (RelativeLayout) findViewById(R.id.relAds);
		// Any failure in the ad setup is swallowed so the menu below is still wired up.
		try {
			if (AppSettings.shouldShowAds(getApplicationContext())) {
				c.c.b.a.a.p.a_2 configBuilder = b.b.k.k.i.k0().a();
				configBuilder.b(1);
				b.b.k.k.i.Y0(configBuilder.a());
				b.b.k.k.i.s0(this,
						new c.c.b.a.a.x.c_2() {
							@Override
							public void a(b_2 arg0) {

							}
						});
				loadNativeAd();

			} else {
				// Collapses the ad area when ads are off.
				noadlayout.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		// The interstitial is created whether or not ads are enabled. onClick guards its use with
		// a null check and a readiness check.
		interstitialAd = new k(this);
		interstitialAd.d(getString(R.string.ad_unit_id));
		interstitialAd.c(new c.c.b.a.a.c_2() {
			@Override
			public void n() {
				Kindlenewclass32.onInterstitialClosed(Kindlenewclass32.this);
			}
		});
		loadInterstitialAd();

		try {
			startAdsWebView = (WebView) findViewById(R.id.wbviers);
			if (AppSettings.shouldShowAds(getApplicationContext())) {
				startAdsWebView.setVisibility(View.VISIBLE);
				// The page needs JavaScript and DOM storage. The URL joins a decoded AppSettings
				// string with a fixed page path.
				startAdsWebView.getSettings().setJavaScriptEnabled(true);
				startAdsWebView.getSettings().setLoadWithOverviewMode(true);
				startAdsWebView.getSettings().setUseWideViewPort(true);
				startAdsWebView.getSettings().setDomStorageEnabled(true);
				String urlPrefix = AppSettings.urlPrefix;
				startAdsWebView
						.loadUrl(AppSettings
										.decodeString("oeUYZpNczXl4tsOuK/PV/6YzdZ+XtBxGXrEZjKOaAuzPambJefxKAcPfSQ4Goz+v")
								+ "Start Ads/startads.html");
				// A transparent background lets the menu show through until the page paints.
				startAdsWebView.setBackgroundColor(0x00000000);
			} else {
				startAdsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		// Basic Menu Item...
		startImage = (ImageView) findViewById(R.id.img_start);
		collageImage = (ImageView) findViewById(R.id.img_collage);
		frameImage = (ImageView) findViewById(R.id.img_frame);
		portraitImage = (ImageView) findViewById(R.id.img_portrait);
		landscapeImage = (ImageView) findViewById(R.id.img_landscape);
		cutoutImage = (ImageView) findViewById(R.id.img_cutpestcration);
		creationImage = (ImageView) findViewById(R.id.img_creation);

		startLayout = (LinearLayout) findViewById(R.id.linyer1);
		collageLayout = (LinearLayout) findViewById(R.id.mycollage);
		frameLayout = (LinearLayout) findViewById(R.id.myframe);
		portraitLayout = (LinearLayout) findViewById(R.id.myportrait);
		landscapeLayout = (LinearLayout) findViewById(R.id.mylandscape);
		cutoutLayout = (LinearLayout) findViewById(R.id.mycutpestcration);
		creationLayout = (LinearLayout) findViewById(R.id.linyerreations);

		startText = (TextView) findViewById(R.id.starttext);
		collageText = (TextView) findViewById(R.id.mycollage_txt);
		frameText = (TextView) findViewById(R.id.myframe_txt);
		portraitText = (TextView) findViewById(R.id.myportrait_txt);
		landscapeText = (TextView) findViewById(R.id.landscapetext);
		cutoutText = (TextView) findViewById(R.id.cutpestcrationtext);
		creationText = (TextView) findViewById(R.id.creationstext);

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
		progressDialog
				.setMessage(getString(R.string.string_procising) + " ...");
		progressDialog.setCancelable(false);
	}

	@Override
	public void onDestroy() {
		// Each cleanup is wrapped separately so a failure cannot skip super.onDestroy.
		try {
			if (nativeAd != null) {
				nativeAd.a();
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
		// Only the first result is checked, for any request code. An empty array, from an
		// interrupted request, shows nothing. The dialog reuses the exit layout and keeps its
		// default texts.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

			final Dialog dialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.kindlelayout37);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setCanceledOnTouchOutside(false);

			Button cancel = (Button) dialog.findViewById(R.id.permisonsbtns);
			Button permition = (Button) dialog.findViewById(R.id.btnperokays);

			cancel.setOnClickListener(new PermissionCancelListener(this, dialog));
			permition.setOnClickListener(new PermissionOkListener(this, dialog));

			dialog.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}

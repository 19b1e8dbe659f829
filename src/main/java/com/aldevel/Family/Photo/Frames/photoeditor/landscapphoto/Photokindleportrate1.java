/*
 * Lets the user pick a photo from a gallery strip and returns its path to the calling activity,
 * sometimes after decoding it or showing it in a crop dialog first. Two intent extras read in
 * onCreate pick the route: a crop flag and a mode. When onPathSelected gets a path and no crop is
 * pending, it returns the path at once. With a crop pending, mode 3 decodes the image in
 * LoadImageTask, publishes it to AppSettings.selectedBitmap and returns, and other modes build the
 * crop dialog and fill it through ShowCropDialogTask. Both tasks decode through loadScaledBitmap,
 * which writes the shared bitmap and screenSize fields.
 */
package com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.collage.AppSettings;
import app.collage.LoadingDialog;
import app.collage.imaging.ImageDecoder;
import app.editor.click.CropNoneListener;
import app.editor.click.CropThresholdListener;
import com.frames.app.common.helper.GalleryHelper;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.retouch.TouchImageView;

public class Photokindleportrate1 extends Activity
		implements GalleryHelper.PathCallback {
	
	
	public String path;
	public static boolean cropDialogPending = false;
	public Point screenSize;
	/**
	 * Last decoded image. Each load recycles and replaces the previous one, and a failed decode
	 * leaves it null.
	 */
	public Bitmap bitmap;
	public Dialog cropDialog;
	public TouchImageView cropImageView;
	public Button cancelButton;
	public Button doneButton;
	public LinearLayout photoListLayout;
	public GalleryHelper galleryHelper;
	/**
	 * Static. onCreate resets it to 0, and onResume closes the activity when it equals RESULT_OK
	 * (-1).
	 */
	public static int resultState = 0;
	/**
	 * Mode 3 returns right after decoding, mode 2 sets the crop area to 1080 by 1920 pixels, and
	 * other modes show the crop dialog at its layout size.
	 */
	public int mode = 0;
	public RelativeLayout cropLayout;
	public LoadingDialog progressOverlay;
	/**
	 * Decodes the image at path into picker.bitmap, bounded by screenSize. On out-of-memory or
	 * any other failure, bitmap is left null. Both branches currently do the same work.
	 */
	public static void loadScaledBitmap(Photokindleportrate1 picker,
			boolean resize, String path) {

		picker.screenSize = null;
		Display display = ((WindowManager) picker
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();

		// Display.getSize does not exist on older platform versions, so the deprecated getWidth
		// and getHeight supply the size there.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		// screenSize and size are the same Point object, so shrinking screenSize below also
		// changes size.
		picker.screenSize = size;

		if (resize) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Reads only the image dimensions, without allocating pixels. The bounds come from the
			// path field while the decode uses the path parameter, and the callers pass the same
			// value for both.
			BitmapFactory.decodeFile(picker.path, options);
			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			// Large images are decoded at a third of the screen size
			if (imageHeight >= 1500 || imageWidth >= 1500) {
				// For a 1080 by 1920 screen and a 4000 by 3000 photo, the decode bound becomes 360
				// by 640.
				picker.screenSize.x = size.x / 3;
				picker.screenSize.y = size.y / 3;
			}

			// The previous image is recycled before decoding, so anything still holding it can no
			// longer draw it.
			if (picker.bitmap != null) {
				picker.bitmap.recycle();
				picker.bitmap = null;

			}


			try {
				picker.bitmap = ImageDecoder.decodeSampledBitmap(path, picker.screenSize);

			} catch (OutOfMemoryError e) {
				// On an out-of-memory error or any other exception the field ends up null, and
				// callers pass it on as it is.
				if (picker.bitmap != null) {
					picker.bitmap.recycle();
					picker.bitmap = null;
					System.gc();
				}
			} catch (Exception ignored) {

			}
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picker.path, options);
			int imageHeight = options.outHeight;
			int imageWidth = options.outWidth;
			if (imageHeight >= 1500 || imageWidth >= 1500){
				picker.screenSize.x = size.x / 3;
				picker.screenSize.y = size.y / 3;
			}

			if (picker.bitmap != null) {
				picker.bitmap.recycle();
				picker.bitmap = null;
			}

			try {
				picker.bitmap = ImageDecoder.decodeSampledBitmap(path, picker.screenSize);
			} catch (OutOfMemoryError e) {
				if (picker.bitmap != null) {
					picker.bitmap.recycle();
					picker.bitmap = null;
					System.gc();
				}
			} catch (Exception ignored) {

			}

		}

	}

	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayout71);

		Intent intent = getIntent();
		// The crop flag is static and lasts until onPathSelected consumes it. Mode defaults to 1
		// when the extra is absent.
		cropDialogPending = intent.getBooleanExtra("phtoocropdiog", false);
		mode = intent.getIntExtra("phooviwers", 1);


		// Any failure in ad setup is swallowed so the picker still opens.
		try {
			if (AppSettings.shouldShowAds(getApplicationContext())) {

				adView = findViewById(R.id.mainLayout1);
				AdRequest.Builder builder = new AdRequest.Builder();
				// Registers one device as a test device and tags the request as child-directed.
				builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
				builder.tagForChildDirectedTreatment(true);
				AdRequest adRequest = builder.build();

				adView.loadAd(adRequest);

			} else {
				{
					// Without ads the banner view stays in the layout, but its height is set to 0.
					adView = findViewById(R.id.mainLayout1);
					ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
					layoutParams.height = 0;
				}
			}
		} catch (Exception e) {
		}

		photoListLayout = findViewById(R.id.linphtooviers);
		// GalleryHelper fills the list layout and receives this activity, whose onPathSelected
		// gets the chosen path.
		galleryHelper = new GalleryHelper(photoListLayout, this);
		// Reset so that a RESULT_OK left over from an earlier launch does not close this one in
		// onResume.
		resultState = 0;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPathSelected(String path) {
		this.path = path;


		if (cropDialogPending) {

			// Cleared before branching, so any later pick returns its path directly.
			cropDialogPending = false;

			if (mode == 3) {


				try {
					// doInBackground ignores the string argument. execute returns at once, and the
					// result is set later in onPostExecute.
					new LoadImageTask()
							.execute("abcd");

				} catch (Exception e) {


				}

			} else {

				cropDialog = new Dialog(Photokindleportrate1.this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				cropDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));

				cropDialog.setCancelable(false);
				cropDialog.setContentView(R.layout.kindlelayout66);


				try {
					// execute runs onPreExecute on this thread before it returns, so the lookups
					// below find views in the dialog the task assigns to cropDialog. onPostExecute
					// runs later on this thread, after cropImageView and both buttons have been
					// set.
					new ShowCropDialogTask()
							.execute("abcd");

				} catch (Exception e) {


				}


				cropLayout = cropDialog
						.findViewById(R.id.relatviecropdiolgs);
				cropImageView = cropDialog
						.findViewById(R.id.cropimgviewsnas);


				if (mode == 1) {

				} else if (mode == 2) {
					// Mode 2 fixes the crop area at 1080 by 1920 pixels. Both lines change the
					// same LayoutParams object in place.
					ViewGroup.LayoutParams layoutParams = cropLayout.getLayoutParams();

					layoutParams.width = 1080;

				    layoutParams = cropLayout.getLayoutParams();

					layoutParams.height = 1920;


				}

				cancelButton = cropDialog.findViewById(R.id.cropdilobutnone);
				doneButton = cropDialog.findViewById(R.id.cropbtnthresd);
				// Both buttons stay disabled until ShowCropDialogTask has put the image into the
				// view.
				cancelButton.setEnabled(false);
				doneButton.setEnabled(false);
				cancelButton.setOnClickListener(new CropNoneListener(Photokindleportrate1.this));
				doneButton.setOnClickListener(new CropThresholdListener(
						Photokindleportrate1.this));

				cropDialog.show();
			}
		} else {

			// When no crop is pending, the chosen path goes back to the caller as the path extra
			// with RESULT_OK.
			Intent intent = new Intent();
			intent.putExtra("path", path);
			setResult(RESULT_OK, intent);
			finish();
		}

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

		if (resultState == RESULT_OK) {
			finish();
		}

		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}


	/**
	 * Decodes the image off the main thread behind a loading dialog, then publishes the bitmap and
	 * closes with the path.
	 */
	public class LoadImageTask extends AsyncTask<Object, Void, Object> {

		@Override
		public Object doInBackground(Object... params) {
			loadScaledBitmap(Photokindleportrate1.this, true, path);
			return null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressOverlay = new LoadingDialog(
					Photokindleportrate1.this);
			if (progressOverlay.messageView != null) {
				progressOverlay.messageView.setVisibility(View.VISIBLE);
				progressOverlay.messageView.setText("Please Wait...");
			}
			progressOverlay.show();
		}

		@Override
		public void onPostExecute(Object result) {

			// Runs on the main thread after the decode. selectedBitmap is null if decoding failed,
			// and the path is returned either way.
			AppSettings.selectedBitmap = bitmap;

			if (progressOverlay != null) {
				if (progressOverlay.animation != null) {
					progressOverlay.animation.stop();
				}
				progressOverlay.dialog.dismiss();
			}

			Intent intent = new Intent();
			intent.putExtra("path", path);
			setResult(RESULT_OK, intent);
			finish();
		}

	}

	public class ShowCropDialogTask extends
			AsyncTask<Object, Void, Object> {
		/**
		 * Progress layout inside the crop dialog. It is shown while decoding and hidden once the
		 * image is set.
		 */
		public LinearLayout progressView;

		@Override
		public Object doInBackground(Object... params) {
			loadScaledBitmap(Photokindleportrate1.this, true, path);
			return null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			cropDialog = new Dialog(Photokindleportrate1.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			cropDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			// Back must not close it either: only its Cancel and Done buttons end the crop.
			cropDialog.setCancelable(false);

			cropDialog.setContentView(R.layout.kindlelayout66);

			progressView = cropDialog.findViewById(R.id.lincropdiloview);
			progressView.setVisibility(View.VISIBLE);

		}

		@Override
		public void onPostExecute(Object result) {

			// If decoding failed, bitmap is null, so the view gets no image, yet both buttons are
			// still enabled.
			cropImageView.setImageBitmap(bitmap);

			cancelButton.setEnabled(true);
			doneButton.setEnabled(true);


			progressView.setVisibility(View.GONE);

		}

	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is measured with
	 * UNSPECIFIED specs, so it takes the size it asks for, and is then laid out at the origin. A
	 * measured view is drawn at its current size and laid out again at its current position.
	 * Bitmap.createBitmap throws if either dimension ends up 0.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(unspecified, unspecified);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
			return bitmap;
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
			return bitmap;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back always closes this screen without setting a result.
		case KeyEvent.KEYCODE_BACK:
			finish();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

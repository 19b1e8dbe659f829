/*
 * Runs a cut-out editor screen. After layout, the bitmap left in Photokindlecuter3.croppedBitmap
 * is scaled to fit the image container and handed to a CropView, with a green-tinted copy behind
 * it that is shown only in restore mode. Every button and label goes through the one onClick
 * switch, which sets a CropView mode number, swaps the option panels and slides the toolbar in or
 * out. Undo and redo post a history step to the UI thread while a short progress dialog shows.
 * Saving puts the final bitmap in the static resultBitmap, starts Photokindlecuter6 and finishes
 * this screen.
 */
package com.aldevel.Family.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import app.collage.AppSettings;
import app.frames.photo.editor.core.cutout.ActionListener;
import app.frames.photo.editor.core.cutout.CropView;
import app.editor.click.DismissEditorDialogListener;
import app.editor.click.ExitEditorToActivityListener;
import app.frames.photo.editor.core.cutout.UndoRedoListener;
import app.editor.click.PhotoLayerTouchListener;
import app.collage.imaging.ImageDecoder;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.aldevel.Family.Photo.Frames.R;

/**
 * The activity is its own click listener for every clickable view, so onClick tells them apart by
 * view id.
 */
public class Photokindlecuter5 extends Activity implements OnClickListener {

    public RelativeLayout manualLayout;
    public RelativeLayout imageLayout;
    public RelativeLayout autoLayout;
    public RelativeLayout zoomLayout;
    public RelativeLayout descriptionLayout;
    public RelativeLayout instrumentsLayout;
    public RelativeLayout secondLayout;
    public RelativeLayout cutToolLayout;
    public RelativeLayout seekBarLayout;
    public RelativeLayout eraseLayout;
    public RelativeLayout restoreLayout;
    public RelativeLayout lassoLayout;
    public RelativeLayout zoomItemLayout;
    public RelativeLayout cutLayout;
    public RelativeLayout outLayout;
    public RelativeLayout toolbarLayout;
    public RelativeLayout bottomLayout;
    public RelativeLayout saveLayout;
    public RelativeLayout imageContainer;
    public RelativeLayout addonsLayout;
    public RelativeLayout pngLayout;
    public RelativeLayout eraserLayout;
    
    /**
     * Both animations are loaded once in onCreate. toggleToolbar attaches a fresh listener to them
     * each time it plays one.
     */
    public Animation showAnimation;
    public Animation hideAnimation;

    public SeekBar brushSeekBar;
    public SeekBar autoSeekBar;
    public SeekBar lassoSeekBar;
    public SeekBar radiusSeekBar;
    public SeekBar thresholdSeekBar;

    public ImageButton autoButton;
    public ImageButton eraseButton;
    public ImageButton restoreButton;
    public ImageButton lassoButton;
    public ImageButton zoomButton;
    public ImageButton undoButton;
    public ImageButton redoButton;
    public ImageButton outButton;
    public ImageButton saveButton;
    public ImageButton bgButton;
    public ImageButton transparentButton;
    public ImageButton secondButton;
    public ImageButton thirdButton;
    public ImageButton fourthButton;
    public ImageButton fifthButton;
    public ImageButton sixthButton;

    public LinearLayout outputLayout;
    public LinearLayout autoOptions;
    public LinearLayout brushOptions;
    public LinearLayout lassoOptions;

    /**
     * Screen height less ImageDecoder.dpToPx(this, 120), set in onCreate. It bounds the overlay in
     * createOverlay and the decoded background previews in onClick.
     */
    public int canvasHeight;
    public int screenWidth;
    public AdView adView;
    public TextView modeLabel; // "Manual", "Auto", etc.

    public ImageView overlayImage;
    public CropView editorView;
    public ImageView previewImage;
    /**
     * The two arrays are paired by index: 0 auto, 1 erase, 2 restore, 3 lasso, 4 zoom, 5 save.
     * selectMode styles buttonViews[i] and labelViews[i] together, so the two orders must stay in
     * step.
     */
    public View[] buttonViews = new View[6];
    public View[] labelViews = new View[6];

    public TextView undoText;
    public TextView redoText;

    /**
     * A static handoff that is filled just before Photokindlecuter6 starts. It keeps the bitmap
     * after this activity finishes.
     */
    public static Bitmap resultBitmap;

    /**
     * Binds all views and listeners, then either loads an ad or shrinks the ad view. It measures
     * the screen and posts the image load, so the load runs after the container has been laid out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout81);
        eraserLayout = findViewById(R.id.eraclinyeview); 
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationupsd);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationons);
        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationscks);
        pngLayout = findViewById(R.id.relatviewpngviews);
        manualLayout = findViewById(R.id.realmanuasl);
        imageLayout = findViewById(R.id.realimviews);
        autoLayout = findViewById(R.id.ralsloocos);
        zoomLayout = findViewById(R.id.zoomrealtview);
        descriptionLayout = findViewById(R.id.decrtipviwe);
        outputLayout = findViewById(R.id.liboutevew);	
        instrumentsLayout = findViewById(R.id.relainstruments);
        secondLayout = findViewById(R.id.seconrealtview);
        cutToolLayout = findViewById(R.id.layoutrelatview);
        seekBarLayout = findViewById(R.id.relativskbarview);     
        eraseLayout = findViewById(R.id.sereaserealview);
        restoreLayout = findViewById(R.id.restorrlatview);
        lassoLayout = findViewById(R.id.selaoorelatiview);
        zoomItemLayout = findViewById(R.id.zoomrealtiviw); 
        imageContainer = findViewById(R.id.relatouysd);
        autoOptions = findViewById(R.id.skarliynervie);
        brushOptions = findViewById(R.id.linouterview);
        lassoOptions = findViewById(R.id.lasoolinyervie);
        cutLayout = findViewById(R.id.cutlayotusd);
        outLayout = findViewById(R.id.oustviewraltview);
        undoButton = findViewById(R.id.undobuttons);
        redoButton = findViewById(R.id.redonbutons);
        outButton = findViewById(R.id.oputos);
        toolbarLayout = findViewById(R.id.upbuttoralrie);
        bottomLayout = findViewById(R.id.reladineview);
        addonsLayout = findViewById(R.id.reladdons);  
        autoButton = findViewById(R.id.buttoauot);
        eraseButton = findViewById(R.id.buttonearse);
        restoreButton = findViewById(R.id.buttonrestoreview);
        lassoButton = findViewById(R.id.lassobuton);
        zoomButton = findViewById(R.id.buttonrels);
        saveButton = findViewById(R.id.svaebuttons);
        bgButton = findViewById(R.id.bgbuttonview);
        saveLayout = findViewById(R.id.seconsvdlayotus);
        transparentButton = findViewById(R.id.trabnspernview);
        secondButton = findViewById(R.id.buttonseocnd);
        thirdButton = findViewById(R.id.thriebuttons);
        fourthButton = findViewById(R.id.fourbutons);
        fifthButton = findViewById(R.id.fivebutton);
        sixthButton = findViewById(R.id.seixbuttons);
        previewImage = findViewById(R.id.imgtranprents);
        undoText = findViewById(R.id.textundovs);
        redoText = findViewById(R.id.rdundotxtview);
        outButton.setOnClickListener(this);	
        addonsLayout.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Undo and redo start disabled because the editor has no history before the first edit.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener(this);
        bgButton.setOnClickListener(this);
        transparentButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        fourthButton.setOnClickListener(this);
        fifthButton.setOnClickListener(this);
        sixthButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        cutLayout.setOnClickListener(this);
        outLayout.setOnClickListener(this);
        // These ids are the container views that selectMode compares against. onClick passes
        // exactly these ids to selectMode.
        buttonViews[0] = findViewById(R.id.auotlayotus);
        buttonViews[1] = findViewById(R.id.earsrelatviie);
        buttonViews[2] = findViewById(R.id.rstorelatvis);
        buttonViews[3] = findViewById(R.id.lassorealtviiew);
        buttonViews[4] = findViewById(R.id.zoolayotus);
        buttonViews[5] = findViewById(R.id.savelayouts);
        labelViews[0] = findViewById(R.id.auoratlview);
        labelViews[1] = findViewById(R.id.manulrelativew);
        labelViews[2] = findViewById(R.id.restoreraltview);
        labelViews[3] = findViewById(R.id.extracraltview);
        labelViews[4] = findViewById(R.id.zoomraltvewi);
        labelViews[5] = findViewById(R.id.relalyut);
        brushSeekBar = findViewById(R.id.skabrview);
        autoSeekBar = findViewById(R.id.sktxiew);
        lassoSeekBar = findViewById(R.id.skabrvies);
        // One listener is shared by three seek bars, so the erase, auto and lasso bars all drive
        // the same editor offset.
        OnSeekBarChangeListener brushListener = new BrushOffsetListener();     
        brushSeekBar.setOnSeekBarChangeListener(brushListener);
        autoSeekBar.setOnSeekBarChangeListener(brushListener);
        lassoSeekBar.setOnSeekBarChangeListener(brushListener);
        radiusSeekBar = findViewById(R.id.skatextview);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusListener());     
        thresholdSeekBar = findViewById(R.id.skbarvies);
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdListener());
        modeLabel = findViewById(R.id.tnmars);
        // When ads are shown, the mode label is hidden to make room. Otherwise the label stays and
        // the ad view's layout params get a height of 0.
        if(AppSettings.shouldShowAds(getApplicationContext()))
        {      	
        	adView = findViewById(R.id.mainLayout1);
		
        	modeLabel.setVisibility(View.GONE);
		adView.setVisibility(View.VISIBLE);
	        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
			adRequestBuilder.tagForChildDirectedTreatment(true);
		        AdRequest adRequest=adRequestBuilder.build();
		
		adView.loadAd(adRequest);
        }else
        {		
        	adView = findViewById(R.id.mainLayout1);
		
        	modeLabel.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
                android.view.ViewGroup.LayoutParams lp=adView.getLayoutParams();
		lp.height=0;
		
        }
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
	    // Full display metrics in pixels. screenWidth and canvasHeight are later the maximum size
	    // for the overlay and for the background images.
	    int screenHeight = metrics.heightPixels;
	    screenWidth = metrics.widthPixels;
	    
	    canvasHeight = screenHeight  - ImageDecoder.dpToPx( this,120);
        // Posting defers setupCanvas until the container has been measured. Called straight from
        // onCreate, imageContainer.getWidth and getHeight would still return 0.
        imageContainer.post(new ImageLoadTask());
    }

    /**
     * The Uri is not read. The image always comes from Photokindlecuter3.croppedBitmap through
     * setupCanvas.
     */
    public static void loadImage(Photokindlecuter5 activity, Uri data) {
        activity.setupCanvas();
    }

    /**
     * Builds a new CropView and overlay ImageView, fits the source bitmap to the container, and
     * replaces the container's children with the two views. It also resets the seek bars and
     * attaches the editor's undo/redo and action listeners.
     */
    @SuppressLint("NewApi")
	public final void setupCanvas() {
        editorView = new CropView(this);
        overlayImage = new ImageView(this);
      
        try
        {
        
	        // Container size in pixels. It is only valid once layout has run, which is why this
	        // method is reached through imageContainer.post.
	        final float containerWidth = Photokindlecuter5.this.imageContainer.getWidth();   
	        float fitWidth = containerWidth;
			final float containerHeight =  Photokindlecuter5.this.imageContainer.getHeight() ;
			float fitHeight = containerHeight;;
			float imageWidth;
			float imageRatio;
			float imageHeight;
			float heightRatio;
			// If this static is null, getWidth throws. The catch below only prints the trace, so
			// the empty views are still added after it.
			Bitmap bitmap = Photokindlecuter3.croppedBitmap;
	
			imageWidth = bitmap.getWidth();
			imageHeight = bitmap.getHeight();
			imageRatio = imageWidth/imageHeight ;
			heightRatio = imageHeight/imageWidth ;
			
			// Fit the image into the container, keeping its aspect ratio
			if (imageWidth > fitWidth)
			{
				fitHeight = heightRatio * fitWidth; 
				if( fitHeight > containerHeight)
				{
					fitHeight = containerHeight;
					fitWidth = containerHeight * imageRatio;   
				}
			}else  if (imageHeight > fitHeight)   
			{
				fitWidth = imageRatio * fitHeight;
				if (fitWidth > containerWidth)
				{
					fitWidth = containerWidth;
					fitHeight = containerWidth * heightRatio; 
				}
				
			} else if (imageRatio > .75f) 
			{
				fitWidth = containerWidth;
				fitHeight = fitWidth * heightRatio;
				
			} else if (heightRatio > 1.5f) 
			{
				fitHeight = containerHeight;
				fitWidth = fitHeight * imageRatio;
				
			} else
			{
				fitWidth = containerWidth; 
				fitHeight = fitWidth * heightRatio;
			}
			// A width fit taller than the container fits its height instead.
			if (fitHeight > containerHeight)
			{
				fitHeight = containerHeight;
				fitWidth = containerHeight * imageRatio;
			}
	
			// The float sizes are truncated to int. Passing false asks for no filtering, so the
			// image is scaled without smoothing.
			bitmap = Bitmap.createScaledBitmap(bitmap, (int)fitWidth, (int)fitHeight, false);
			editorView.setImageBitmap(bitmap);
			// The overlay is made from the already scaled bitmap, so its inner image matches the
			// editor image in size.
			Bitmap overlayBitmap = createOverlay(bitmap);
			overlayImage.setImageBitmap(overlayBitmap);
			editorView.setEditEnabled(false);
			// Mode 0 with editing off is the idle state. onClick uses 1 for erase, 2 for auto, 3
			// for lasso, 4 for restore and 0 for zoom and save.
			editorView.setMODE(0);
			editorView.invalidate();
			// setProgress fires the listeners. The brush bar's 500 becomes offset 350 and the
			// radius bar's 18 becomes radius 20. The threshold bar acts only when a touch is
			// released, so setting 20 here starts no auto-erase.
			brushSeekBar.setProgress(500);
			radiusSeekBar.setProgress(18);
			thresholdSeekBar.setProgress(20);
        }
        catch(Exception e)
        {
        		e.printStackTrace();
        }
        
        final RelativeLayout parent = this
                .findViewById(R.id.paitntrnrelativew);
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) parent
                .getLayoutParams();
        params.addRule(RelativeLayout.END_OF);
        // Clearing first keeps a reload from stacking a second editor. The scale is reset because
        // zoom mode (PhotoLayerTouchListener) may have left the container zoomed.
        imageContainer.removeAllViews();
        imageContainer.setScaleX(1f);
        imageContainer.setScaleY(1f);
        // The overlay is added first, so it sits under editorView in drawing order.
        imageContainer.addView(overlayImage);
        imageContainer.addView(editorView);
        parent.setLayoutParams(params);
        editorView.invalidate();
        // Hidden until selectMode picks restore, the only mode that makes the overlay visible.
        overlayImage.setVisibility(View.GONE);
        editorView
                .setUndoRedoListener(new UndoRedoListener(this));
        editorView
                .setActionListener(new ActionListener(this));
    }


	/**
	 * Shows a full-screen, transparent-background confirmation dialog. anim is a style resource
	 * set as the dialog window's animations. Touching outside the dialog does not close it, so
	 * only its two buttons do.
	 */
	public final void showExitDialog(int anim) {
        final Dialog dialog = new Dialog(Photokindlecuter5.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = dialog.findViewById(R.id.permisiontitle);
        TextView messageText = dialog.findViewById(R.id.permisiltxts);
        Button cancelButton=dialog.findViewById(R.id.permisonsbtns);
        Button okayButton=dialog.findViewById(R.id.btnperokays);
    	// These texts replace whatever the layout defines for the dialog's title, message and
    	// buttons.
    	cancelButton.setText("Cancle");
    	okayButton.setText("Okay");
    	titleText.setText("Leave the Page..!");
    	messageText.setText("Are you sure Close the Activity.?");
	
		cancelButton.setOnClickListener(new DismissEditorDialogListener(this,dialog));
		okayButton.setOnClickListener(new ExitEditorToActivityListener(this,dialog));
	
			// The window animation is set before show(), so the opening of the dialog already uses
			// it.
			dialog.getWindow().getAttributes().windowAnimations = anim;
		dialog.show();		
    }
    /**
     * This may be called from any thread, since the view changes are always posted to the UI
     * thread. count is the number shown in countText.
     */
    public void updateButtonState(final TextView countText,final int count,final ImageView button,final int resId,final boolean enabled)
    {
		runOnUiThread(new Runnable() {
		    public void run() {
		    	button.setBackgroundResource(resId);
		    	button.setEnabled(enabled);
		    	countText.setText(String.valueOf(count));
		    }
		});
    	
    }
    /**
     * Builds the source with a 42 dp margin on each side, in the source's config, and a translucent
     * green rectangle over the source. It is then scaled to fit screenWidth × canvasHeight.
     */
    public Bitmap createOverlay(Bitmap source) {
        Bitmap bitmap;
        Paint highlight = new Paint();
        highlight.setColor(Color.GREEN);
        highlight.setAlpha(80);
        int padding = ImageDecoder.dpToPx(this, 42);
        int left= padding+0, top= padding+0;
        bitmap = Bitmap.createBitmap(source.getWidth() + padding + padding, source.getHeight() + padding + padding,
                source.getConfig());
        // The new bitmap is as large as the source plus padding on every side. The source is drawn
        // at (padding, padding), leaving only the border outside it.
        Canvas canvas = new Canvas(bitmap);    
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(source, left, top, null);
        // The tint covers exactly the source area, so the border around it gets no green.
        canvas.drawRect(left, top, left + source.getWidth(), top + source.getHeight(), highlight);
        // Same fitting rules as setupCanvas but against screenWidth x canvasHeight. Example: a
        // 1080x540 source with padding 120 becomes 1320x780. That is wider than 1080, so the
        // height becomes 780/1320 * 1080, about 638, and the result is 1080x638.
        float fitWidth,fitHeight,imageWidth,imageRatio,imageHeight,heightRatio;
        final float maxWidth = screenWidth;
        final float maxHeight = this.canvasHeight;
        fitWidth   = maxWidth;
        fitHeight  = maxHeight;
        imageWidth = bitmap.getWidth();
    	imageHeight = bitmap.getHeight();
    	Log.i("testings", fitWidth +"  "+fitHeight+"  and  "+imageWidth +"  "+imageHeight);
    	
    	imageRatio = imageWidth/imageHeight ;
    	heightRatio = imageHeight/imageWidth ;
    	
    	// Fit the overlay into the screen area, keeping its aspect ratio
    	if (imageWidth > fitWidth)
    	{
    		fitHeight = heightRatio * fitWidth;
    		Log.i("testings", "if (wd > wr) " +fitWidth +"  "+fitHeight);
    		if( fitHeight > maxHeight)
    		{
    			fitHeight = maxHeight;
    			fitWidth = fitHeight * imageRatio;
    			Log.i("testings", "  if (he > hr) " +fitWidth +"  "+fitHeight);
    		}else
    		{
    			Log.i("testings", " in else " +fitWidth +"  "+fitHeight);
    		}
    	}else  if (imageHeight > fitHeight)
    	{
    		fitWidth = imageRatio * fitHeight;
    		Log.i("testings", "  if (he > hr) " +fitWidth +"  "+fitHeight);
    		if (fitWidth > maxWidth)
    		{
    			fitWidth = maxWidth;
    			fitHeight = fitWidth * heightRatio;
                
    		}else
    		{
    			Log.i("testings", " in else " +fitWidth +"  "+fitHeight);
    		}
    		
    	} else if (imageRatio > .75f)
    	{
    		fitHeight = fitWidth * heightRatio;
    		Log.i("testings", " if (rat1 > .75f) ");
    	} else if (heightRatio > 1.5f)
    	{
    		fitWidth = fitHeight * imageRatio; 
    		Log.i("testings", " if (rat2 > 1.5f) ");
    	} else
    	{
    		fitHeight = fitWidth * heightRatio;  		
    		Log.i("testings", " in else ");
    	}
    	
    	bitmap = Bitmap.createScaledBitmap(bitmap, (int)fitWidth, (int)fitHeight, false);
        return bitmap; 
    }

    /**
     * Highlights the button and label whose pair index matches selected and resets the rest. It
     * shows the option panel for that mode, sets the mode label text, and decides whether the
     * overlay shows. selected must be one of the buttonViews container ids.
     */
    @SuppressLint("NewApi")
	public void selectMode(int selected) {
        for (int i = 0; i < buttonViews.length; i++) {
            if (buttonViews[i].getId() == selected) {
            	buttonViews[i].setBackgroundResource(R.drawable.cropbutton2);
            	labelViews[i].setBackgroundResource(R.drawable.cropbutton2);
            } else {
            	buttonViews[i].setBackgroundResource(R.drawable.cropbutton1);
            	labelViews[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (selected == R.id.earsrelatviie) {
            // Adding 150 undoes BrushOffsetListener's progress - 150, so the bar shows the
            // editor's current offset. For example, offset 350 puts the bar at 500.
            brushSeekBar.setProgress(editorView.getOffset() + 150);
            brushOptions.setVisibility(View.VISIBLE);
            autoOptions.setVisibility(View.GONE);
            lassoOptions.setVisibility(View.GONE);
            modeLabel.setText("Manual");
        }
        if (selected == R.id.auotlayotus) {
            autoSeekBar.setProgress(editorView.getOffset() + 150);
            brushOptions.setVisibility(View.GONE);
            autoOptions.setVisibility(View.VISIBLE);
            lassoOptions.setVisibility(View.GONE);
            modeLabel.setText("Auto");
        }
        if (selected == R.id.lassorealtviiew) {
            lassoSeekBar.setProgress(editorView.getOffset() + 150);
            brushOptions.setVisibility(View.GONE);
            autoOptions.setVisibility(View.GONE);
            lassoOptions.setVisibility(View.VISIBLE);
            modeLabel.setText("Extract");
        }
        if (selected == R.id.rstorelatvis) {
            brushSeekBar.setProgress(editorView.getOffset() + 150);
            brushOptions.setVisibility(View.VISIBLE);
            autoOptions.setVisibility(View.GONE);
            lassoOptions.setVisibility(View.GONE);
            modeLabel.setText("Restore");
        }
        // Zoom has no option panel, so all three panels are hidden.
        if (selected == R.id.zoolayotus) {
            brushOptions.setVisibility(View.GONE);
            autoOptions.setVisibility(View.GONE);
            lassoOptions.setVisibility(View.GONE);
            modeLabel.setText("Zoom");
        }
        // Restore is the only mode that shows the green overlay under the editor.
        if (selected == R.id.rstorelatvis) {
            overlayImage.setVisibility(View.VISIBLE);
        } else {
            overlayImage.setVisibility(View.GONE);
        }
        // Any non-zoom choice passes the container's current X scale to the editor. Picking zoom
        // leaves the editor's value unchanged.
        if (selected != R.id.zoolayotus) {
            editorView.setZoomScale(imageContainer.getScaleX());
        } 
    }

    /**
     * Slides the toolbar in or out. It checks the current visibility first, so a repeated call
     * does not replay the animation. Showing hides the bottom bar once the animation ends. Hiding
     * brings the bottom bar back at the start and removes the toolbar from layout at the end.
     */
    public final void toggleToolbar(boolean show) {
        if (show) {
            if (toolbarLayout.getVisibility() != View.VISIBLE) {
                toolbarLayout.setVisibility(View.VISIBLE);
                toolbarLayout.startAnimation(showAnimation);
                showAnimation
                        .setAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // INVISIBLE keeps the bottom bar's space in the layout while the
                                // toolbar is shown.
                                bottomLayout.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        } else {
            if (toolbarLayout.getVisibility() == View.VISIBLE) {
                toolbarLayout.startAnimation(hideAnimation);
                hideAnimation
                        .setAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                bottomLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                toolbarLayout.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    /**
     * Only request code 224 with RESULT_OK is handled. It passes RESULT_OK on to this activity's
     * caller and closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 224) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @SuppressLint("NewApi")
	@Override
    public void onBackPressed() {
    	// Back does not finish the activity directly. The dialog's Okay button goes through
    	// ExitEditorToActivityListener, and Cancle through DismissEditorDialogListener.
    	showExitDialog(R.style.DialogAnimation_2);
    	overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * Handles every click. Several ids lead to the same mode; the label id in each group changes
     * the mode but leaves the toolbar as it is, and the other ids also hide it. Most cases also
     * hide the background picker (pngLayout).
     */
    @SuppressLint({ "ShowToast", "InlinedApi" })
	@Override
    public void onClick(View v) {
        // editorView is only set by setupCanvas, so clicks before the image has loaded stop here.
        if (editorView == null) {
            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
        case R.id.redonbutons:         
            pngLayout.setVisibility(View.GONE);
    		final ProgressDialog redoDialog = new ProgressDialog(this,ProgressDialog.THEME_HOLO_DARK);
    		redoDialog.setTitle("Please Wait");
    		redoDialog.setMessage("Redoing...");
    		redoDialog.setIndeterminate(false);
    		redoDialog.setCancelable(false);
    		redoDialog.show();
    		redoDialog.setCancelable(false);
    		// The worker thread only posts RedoTask to the UI thread, then sleeps 500 ms. This
    		// keeps the dialog up for about half a second before it is dismissed.
    		Thread redoThread = new Thread(new Runnable() {
    		public void run() {
    		   try {
    			Photokindlecuter5.this.runOnUiThread(new RedoTask());
    			Thread.sleep(500);		
    		} catch (Exception e)
    		    {
    			e.printStackTrace();
    			}
    			redoDialog.dismiss();
				}
    		   class RedoTask implements Runnable{

				public void run() {
		    		    editorView.touched = false;
		boolean atLastStep = editorView.curIndex +1 >= editorView.historyList.size();
				
		Log.i("testings", atLastStep +" Curindx "+editorView.curIndex +" "+ editorView.historyList.size());

		    		// Redo needs a later step. For example, with curIndex 1 and a history of 3,
		    		// the index moves to 2, and since 2 + 1 >= 3, redo is then reported as
		    		// disabled.
		    		if(editorView.curIndex +1 < editorView.historyList.size())
		    		{
			// The editor is reset to baseBitmap before applyCurrentStep runs for the new index.
			editorView.setImageBitmap(editorView.baseBitmap);
			editorView.curIndex = editorView.curIndex +1;
				editorView.applyCurrentStep();
    			if(editorView.undoRedoCallback != null){
    // The undo count is curIndex + 1. The redo count is the number of resBitmaps beyond that.
    editorView.undoRedoCallback.onUndoStateChanged(true,editorView.curIndex +1); 
    editorView.undoRedoCallback.onRedoStateChanged(true, 
        editorView.resBitmaps.size()-(editorView.curIndex+1) );
    if(editorView.curIndex+1 >= editorView.historyList.size()){
        editorView.undoRedoCallback.onRedoStateChanged(false, editorView.resBitmaps.size()
          -(editorView.curIndex+1) );
    }
    		}
		}
		}
    		 }
    	  });
    		redoThread.start();
    		break;
        case R.id.undobuttons:          
            pngLayout.setVisibility(View.GONE);
    		final ProgressDialog undoDialog = new ProgressDialog(this,ProgressDialog.THEME_HOLO_DARK);
    		undoDialog.setTitle("Please Wait");
    		undoDialog.setMessage("Undoing...");
    		undoDialog.setIndeterminate(false);
    		undoDialog.setCancelable(false);
    		undoDialog.show();
    		undoDialog.setCancelable(false);
		// Same pattern as redo: the UI work is posted, then the thread sleeps 500 ms before
		// dismissing the dialog.
		Thread undoThread = new Thread(new Runnable() {
    		public void run() {
    		   try {
    			Photokindlecuter5.this.runOnUiThread(new UndoTask());
    			Thread.sleep(500);		
    		} catch (Exception e)
    		    {
    			e.printStackTrace();
    			}
    			undoDialog.dismiss();
					}
    		   class UndoTask implements Runnable{

				public void run() {
					        editorView.touched = false;
					 editorView.setImageBitmap(editorView.baseBitmap);
	Log.i("testings","Performing UNDO Curindx "+editorView.curIndex +"  "+ editorView.historyList.size());
			// curIndex may drop to -1, which stands for no step applied. Going from 0 to -1
			// reports undo disabled with a count of 0.
			if (editorView.curIndex >= 0) {
			editorView.curIndex = editorView.curIndex -1;
		        editorView.applyCurrentStep();
		Log.i("testings"," Curindx "+editorView.curIndex +"  "+ editorView.historyList.size());

                    	if(editorView.undoRedoCallback != null){
                        editorView.undoRedoCallback.onUndoStateChanged(true,editorView.curIndex +1); 
                        editorView.undoRedoCallback.onRedoStateChanged(true, 
			editorView.resBitmaps.size()-(editorView.curIndex+1) ); 
                    }
		if (editorView.curIndex<0 ) {                                                                                                                                 
                    if(editorView.undoRedoCallback != null){
                        editorView.undoRedoCallback.onUndoStateChanged(false,editorView.curIndex +1); 
                    }
                }
		}
			
		}
		}
    	  });
    		undoThread.start();
    		           
            break;
        // reladdons hides the toolbar and oputos shows it.
        case R.id.reladdons: 
            pngLayout.setVisibility(View.GONE);
            toggleToolbar(false);
            break;
        case R.id.oputos: 
            pngLayout.setVisibility(View.GONE);
            toggleToolbar(true);
            break;
        case R.id.auoratlview:
        case R.id.buttoauot:
        case R.id.buraltviews:
        	pngLayout.setVisibility(View.GONE);
            selectMode(R.id.auotlayotus);
            editorView.setEditEnabled(true);
            // Removing the container's touch listener ends zoom handling, so touches reach the
            // editor for the chosen mode.
            imageContainer
			.setOnTouchListener(null);
            editorView.setMODE(2);
            editorView.invalidate();
            if (v.getId() != R.id.auoratlview) {
                toggleToolbar(false);
            }
            break;
        case R.id.manulrelativew:
        case R.id.buttonearse:
        case R.id.sereaserealview:
        	pngLayout.setVisibility(View.GONE);
            selectMode(R.id.earsrelatviie);
            editorView.setEditEnabled(true);
            imageContainer
			.setOnTouchListener(null);
            editorView.setMODE(1);
            editorView.invalidate();
            if (v.getId() != R.id.manulrelativew) {
                toggleToolbar(false);
            }
            break;
        case R.id.restoreraltview:
        case R.id.restorrlatview:
        case R.id.buttonrestoreview:
        	pngLayout.setVisibility(View.GONE);
            selectMode(R.id.rstorelatvis);
            editorView.setEditEnabled(true);
            imageContainer
			.setOnTouchListener(null);
            editorView.setMODE(4);
            editorView.invalidate();
            if (v.getId() != R.id.restoreraltview) {
                toggleToolbar(false);
            }
            break;
        case R.id.lassobuton:
        case R.id.selaoorelatiview:
        case R.id.extracraltview:
        	pngLayout.setVisibility(View.GONE);
        	// Lasso also shows cutToolLayout. The other modes leave that layout as it is.
        	cutToolLayout.setVisibility(View.VISIBLE);
            selectMode(R.id.lassorealtviiew);
            editorView.setEditEnabled(true);
            imageContainer
			.setOnTouchListener(null);
            editorView.setMODE(3);
            editorView.invalidate();
            if (v.getId() != R.id.extracraltview) {
                toggleToolbar(false);
            }
            break;
        case R.id.zoomrealtiviw:
        case R.id.buttonrels:
        case R.id.zoomraltvewi:       
        	pngLayout.setVisibility(View.GONE);
            // Zoom turns editing off and gives the container a PhotoLayerTouchListener. That
            // listener is what can change the container's scale.
            editorView.setEditEnabled(false);            
            imageContainer
			.setOnTouchListener(new PhotoLayerTouchListener());        
            selectMode(R.id.zoolayotus);
            editorView.setMODE(0);
            editorView.invalidate();
            if (v.getId() != R.id.zoomraltvewi) {
                toggleToolbar(false);
            }
            break;
        case R.id.seconsvdlayotus:
        case R.id.svaebuttons:
        case R.id.relalyut:       
        	pngLayout.setVisibility(View.GONE);
            editorView.setEditEnabled(false);
            selectMode(R.id.savelayouts);
            editorView.setMODE(0);
            editorView.invalidate();
            if (v.getId() != R.id.zoomraltvewi) {
                toggleToolbar(false);
            }           
            // resultBitmap is set before Photokindlecuter6 starts. finish() then removes this
            // screen, so back does not return to it.
            resultBitmap = editorView.getFinalBitmap();
            Intent intent = new Intent(this, Photokindlecuter6.class);         
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            finish();
            break;
        // Hides the option panels, then flips the background picker between GONE and VISIBLE. Any
        // other visibility state is left unchanged.
        case R.id.bgbuttonview:  
            brushOptions.setVisibility(View.GONE);
            cutToolLayout.setVisibility(View.GONE);
            autoOptions.setVisibility(View.GONE);
            if(pngLayout.getVisibility() == View.GONE)
            {
            	pngLayout.setVisibility(View.VISIBLE);
            }else if(pngLayout.getVisibility() == View.VISIBLE)
            {
            	pngLayout.setVisibility(View.GONE);
            }
            break;
        case R.id.trabnspernview:
        	// The old image is cleared before the new one is decoded at screen size. Each preview
        	// button in the cases below does the same with its own drawable.
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn4, screenWidth, canvasHeight));
            break;
        case R.id.fivebutton:
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn5, screenWidth, canvasHeight));
            // Only this preview button also changes bgButton's background.
            bgButton.setBackgroundResource(R.drawable.bgchangetreanspertn3);
            break;
        case R.id.buttonseocnd:
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn6, screenWidth, canvasHeight));
        	break;
        case R.id.thriebuttons:
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn2, screenWidth, canvasHeight));       	
        	break;
        case R.id.fourbutons:
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn1, screenWidth, canvasHeight));
        	break;
        case R.id.seixbuttons:
        	previewImage.setImageBitmap(null);
        	previewImage.setImageBitmap(ImageDecoder.decodeSampledBitmap(this, R.drawable.bgchangetreanspertn3, screenWidth, canvasHeight));
        	break;
        case R.id.cutlayotusd:  
            pngLayout.setVisibility(View.GONE);
            cutToolLayout.setVisibility(View.VISIBLE);
            // Cut sets extract-inside to true. The out case below sets it to false. Both stop any
            // animation running on the two choice layouts.
            editorView.setExtractInside(true);
            cutLayout.clearAnimation();
            outLayout.clearAnimation();
            break;
        case R.id.oustviewraltview:
        	pngLayout.setVisibility(View.GONE);
            cutToolLayout.setVisibility(View.VISIBLE);
            editorView.setExtractInside(false);
            cutLayout.clearAnimation();
            outLayout.clearAnimation();
            break;
        }
    }

    
    /**
     * Posted from onCreate so the image loads once the container has a size.
     */
    public class ImageLoadTask implements Runnable {
        @Override
        public void run() {
            loadImage(Photokindlecuter5.this, getIntent().getData());
        }
    }

    /**
     * Maps bar progress to editor offset as progress - 150. Progress 0 gives -150 and 500 gives
     * 350. The null check covers changes made before setupCanvas has run.
     */
    public class BrushOffsetListener implements OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            if (editorView != null) {
                editorView.setOffset(progress - 150);
                editorView.invalidate();
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Radius is progress + 2, so the smallest radius is 2, at progress 0.
     */
    public class RadiusListener implements OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            if (editorView != null) {
                editorView.setRadius(progress + 2);
                editorView.invalidate();
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Threshold changes act only when the user lets go of the bar, so dragging does not start
     * several runs.
     */
    public class ThresholdListener implements OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (editorView != null) {
                // Threshold is progress + 10. Example: progress 20 gives threshold 30.
                editorView.setThreshold(seekBar.getProgress() + 10);
                if (editorView.sourceBitmap != null
                        && !editorView.isTaskRunning) {
                	// The flag is set before execute, so a second release while a task is running
                	// starts nothing. The task needs sourceBitmap to be set.
                	editorView.isTaskRunning = true;
                	editorView.new AutoEraseTask(
                            CropView.touchPoint).execute();
                }
            }
        }
    }
    
    /**
     * The try block also covers an activity destroyed before setupCanvas ran, when editorView is
     * still null. Dismissing the editor's dialog here keeps it from outliving the window.
     */
    @Override
    public void onDestroy() {
    	try {
        if (editorView.progressDialog != null  && editorView.progressDialog.isShowing())
        {
            editorView.progressDialog.dismiss();
        }
    	}catch (Exception e) {
    	}
        super.onDestroy();
    }
    
}

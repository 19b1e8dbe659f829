/*
 * An Android activity that cuts part of a photo out and passes the result on. originalBitmap is
 * copied into workingBitmap, which imageView shows and which maskCanvas draws on. Single-finger
 * strokes either erase pixels to full transparency or paint them back from maskBitmap;
 * multi-finger touches go to the zoomable view. Each committed stroke pushes a full bitmap
 * snapshot for undo, and restoreMaskColors marks erased pixels with alpha 150, which
 * applyAlphaMask and buildCutBitmap later clear. The result is saved as a PNG by SaveImageTask, or
 * cropped to its content by ApplyCutTask and placed in GlobalAppData before the activity finishes.
 */
package com.aldevel.Family.Photo.Frames.retouch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.f.a.a.a.retouchui.ActivityColorSelectListener;
import c.f.a.a.a.retouchui.BrushModeClickListener;
import c.f.a.a.a.retouchui.BrushSizeSeekListener;
import c.f.a.a.a.retouchui.ColorPickerAdapter;
import c.f.a.a.a.retouchui.CustomAlertDialog;
import c.f.a.a.a.retouchui.EraseModeClickListener;
import c.f.a.a.a.retouchui.ExitDialog;
import c.f.a.a.a.retouchui.ImageLoadTask;
import app.collage.LoadingDialog;
import app.util.Helpers;
import c.f.a.a.a.retouchui.PaintTouchListener;
import c.f.a.a.a.retouchui.RedoClickListener;
import c.f.a.a.a.retouchui.RedoDispatchClickListener;
import c.f.a.a.a.retouchui.SeekBarProgressListener;
import c.f.a.a.a.retouchui.ShapeModeClickListener;
import c.f.a.a.a.retouchui.UndoClickListener;
import c.f.a.a.a.retouchui.UndoRedoDispatchClickListener;
import c.f.a.a.a.retouchui.ZoomModeClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

public class CutCutActivity extends AppCompatActivity {
	public BrushImageView brushView;
	public TouchImageView imageView;
	public SeekBar brushSeekBar;
    public SeekBar offsetSeekBar;
    public TextView brushSizeLabel;
	public View saveButton;
	public View backButton;
    public TextView undoCountView;
    public TextView redoCountView;
    public View undoButton;
    public View redoButton;
    public View showOriginalButton;
	public Point screenSize;
	public String imagePath;
	public String savedImagePath;
	public ProgressDialog savingDialog;
	/**
	 * workingBitmap is the edited image that imageView shows and maskCanvas draws into. maskBitmap
	 * supplies the colours for restore strokes and for restoreMaskColors, and those methods index
	 * it with workingBitmap's width, so it must be at least as large.
	 */
	public Bitmap originalBitmap, workingBitmap, maskBitmap;
	public Dialog loadingDialog;
	public Canvas maskCanvas;
	/**
	 * Undo snapshots are full copies of workingBitmap taken after each committed stroke, at most
	 * undoLimit of them. releaseBitmaps recycles both stacks and sets them to null, so no stroke
	 * may be committed afterwards.
	 */
	public Stack<Bitmap> undoStack = new Stack<Bitmap>();
	public Stack<Bitmap> redoStack = new Stack<Bitmap>();
	public Path strokePath;
	/**
	 * Holds the brush seek bar progress outside zoom mode; onCreate multiplies the starting 10 by
	 * the screen density.
	 */
	public int brushSize = 10;
	/**
	 * Compared against the MODE_ constants below; MODE_IDLE makes the touch listener ignore input.
	 * The starting value, defaultMode 5, matches none of them, so strokes only move the cursor
	 * until a tool is picked.
	 */
	public int mode;
	public int MODE_ERASE = 1;
	public int MODE_RESTORE = 3;
    public int MODE_ZOOM = 4;
    public int MODE_IDLE = 0;
	/**
	 * Set during a stroke once a point lands strictly inside the bitmap; only such strokes push an
	 * undo snapshot.
	 */
	public boolean hasStrokeInside;
	public float touchX;
	public float touchY;
	public int imageWidth;
	public int cropMaxX;
	public int cropMinX;
	public int imageHeight;
	public int cropMaxY;
	public int cropMinY;
	public int[] maskPixels;
	/**
	 * Brush width in bitmap pixels for the current stroke, taken as brushWidth divided by the zoom
	 * when the finger goes down.
	 */
	public int strokeWidth;
	public ImageView eraseIcon;
	public TextView eraseLabel;
	public ImageView restoreIcon;
	public TextView restoreLabel;
	public ImageView zoomIcon;
	public TextView zoomLabel;
	public ImageView backgroundIcon;
	public TextView backgroundLabel;
    public TextView saveLabel;
    public ImageView saveIcon;
    public FrameLayout adContainer;
    public boolean adHidden = false;
    public View colorPickerContainer;
    public View transparentBackground;
    public RelativeLayout mainLayout;
    public AdView adView;
    public Paint paint;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public CustomAlertDialog exitDialog;
    public LoadingDialog processingDialog;

    public int screenWidth;
    public int screenHeight;
    /**
     * Brush diameter in screen pixels; setBrushSize derives it and the cursor radius is half of
     * it.
     */
    public float brushWidth = 50.0f;

    public float maxBrushSize = 180;
    public float maxZoomBrushSize = 140;
    public int progressRange = 100;
    public int firstBrushValue = 30;
    public float minBrushSize = 50;
    public float minZoomBrushSize = 60;
    public int defaultMode = 5;
    public int activeTool = 1;
    public int threshold = 6;
    /**
     * Marker alpha: restoreMaskColors writes it into erased pixels, and applyAlphaMask and
     * buildCutBitmap turn every pixel with exactly this alpha back to 0.
     */
    public short alphaThreshold = 150;
    /**
     * Receives the stroke width of each committed stroke; pathHistory and strokeIndexHistory below
     * are only cleared in this class.
     */
    public Vector<Integer> strokeWidthHistory = new Vector<>();
    public float density = 1.0f;

    /**
     * Strokes land this many screen pixels above the finger, and the brush view gets the same
     * value as its cursor offset; onCreate sets the offset seek bar to the matching 80.
     */
    public int offsetBrushValue = 80;

    public Vector<Integer> strokeIndexHistory = new Vector<>();
    public ArrayList<Path> pathHistory = new ArrayList<>();

    /**
     * Cap on the undo stack size, enforced when a stroke is committed.
     */
    public int undoLimit = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect when called before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_cutcut);
        mainLayout = findViewById(R.id.mainLayout);
        imagePath = getIntent().getStringExtra("path");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        redoButton = findViewById(R.id.btn_redo);
        undoButton = findViewById(R.id.btn_undo);
        redoCountView = findViewById(R.id.tv_redo);
        undoCountView = findViewById(R.id.tv_undo);
        saveButton = findViewById(R.id.btn_save);
        showOriginalButton = findViewById(R.id.show_original_btn);
        adContainer = findViewById(R.id.ad_container);
        density = getResources().getDisplayMetrics().density;
        // Scales the starting brush size by the density, e.g. 10 at density 3 gives 30.
        brushSize = (int) (brushSize * density);

        colorPickerContainer = findViewById(R.id.recycler_container);
        transparentBackground = findViewById(R.id.transparent_bg);
        transparentBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog = new ExitDialog(CutCutActivity.this, CutCutActivity.this, "YES", "NO,THANKS", true);
                exitDialog.show();
            }
        });
        strokePath = new Path();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        // Stays visible while the image loads; resetToOriginal is the method here that dismisses
        // it.
        processingDialog = new LoadingDialog(this, "Processing...");
        processingDialog.show();
        imageView = findViewById(R.id.touchImageview);
        brushView = findViewById(R.id.brushView);
        imageView.setOnTouchListener(new TouchDrawListener());
        brushSizeLabel = findViewById(R.id.brushsize_or_threshold);

        // Pixel size of the display from the display metrics; screenSize above, from the default
        // display, is what centres the first cursor.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        undoButton.setOnClickListener(new UndoClickListener(CutCutActivity.this));
        redoButton.setOnClickListener(new RedoClickListener(CutCutActivity.this));
        saveButton.setOnClickListener(new UndoRedoDispatchClickListener(CutCutActivity.this));
        // A view holds a single touch listener, so this replaces the one set above.
        imageView.setOnTouchListener(new TouchDrawListener());
        brushSeekBar = findViewById(R.id.seekbar);
        brushSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(CutCutActivity.this));
        offsetSeekBar = findViewById(R.id.seekbarOffset);
        offsetSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(CutCutActivity.this));
        showOriginalButton.setOnTouchListener(new PaintTouchListener(CutCutActivity.this));
        offsetSeekBar.setProgress(80);

        // mode is still 0 here, so setBrushSize takes the non-zoom branch and keeps brushSize as
        // the progress value.
        setBrushSize(brushSize);
        brushSeekBar.setProgress(brushSize);
        brushSizeLabel.setText("Threshold \n color");

        // Mode is set before the loading thread starts, so the touch listener is not idle once the
        // image appears.
        brushView.setMODE(defaultMode);
        mode = defaultMode;
        new Thread(new ImageLoadTask(this)).start();
        // Places the brush cursor in the middle of the display before any touch.
        updateBrushCursor(screenSize.x / 2, screenSize.y / 2);

        ColorPickerAdapter adapter = new ColorPickerAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_color_picker);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The adapter receives its selection listener after it is attached to the list.
        adapter.selectionListener = new ActivityColorSelectListener(CutCutActivity.this);

        eraseIcon = findViewById(R.id.imageView_Erase);
        eraseLabel = findViewById(R.id.tvTitle_Erase);
        restoreIcon = findViewById(R.id.imageView_Restore);
        restoreLabel = findViewById(R.id.tvTitle_Restore);
        zoomIcon = findViewById(R.id.imageView_Zoom);
        zoomLabel = findViewById(R.id.tvTitle_Zoom);
        backgroundIcon = findViewById(R.id.imageView_Background);
        backgroundLabel = findViewById(R.id.tvTitle_Background);
        saveIcon = findViewById(R.id.imageView_save);
        saveLabel = findViewById(R.id.tvTitle_save);


        findViewById(R.id.lin_Erase).setOnClickListener(
                new BrushModeClickListener(CutCutActivity.this));
        findViewById(R.id.lin_Restore).setOnClickListener(
                new EraseModeClickListener(CutCutActivity.this));
        findViewById(R.id.lin_Zoom).setOnClickListener(
                new ZoomModeClickListener(CutCutActivity.this));
        findViewById(R.id.lin_save).setOnClickListener(
                new RedoDispatchClickListener(CutCutActivity.this));
        findViewById(R.id.lin_Background).setOnClickListener(
                new ShapeModeClickListener(CutCutActivity.this));

        // adHidden starts false, so this shows the ad container unless something changes the field
        // before this point.
        if (!adHidden) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.INVISIBLE);
        }

        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

	@Override
	public void onDestroy() {
        super.onDestroy();

        try {
            if (adView!=null)
            {
                adView.destroy();
            }
            // Runs after adView.destroy; an exception from either call is printed and the rest of
            // this block is skipped.
            releaseBitmaps();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

	@Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();

    }

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Walks every pixel. Each one that is fully transparent in workingBitmap takes the RGB of the
     * mask pixel at the same index and the marker alpha 150, so erased areas show faintly in the
     * mask's colours. For example, mask pixel 0xFF3366AA over an erased pixel gives 0x963366AA. It
     * requires maskPixels, which resetToOriginal fills, to hold at least width times height
     * entries.
     */
    public void restoreMaskColors() {
        imageWidth = workingBitmap.getWidth();
        imageHeight = workingBitmap.getHeight();
        int[] pixels = new int[workingBitmap.getWidth() * workingBitmap.getHeight()];
        workingBitmap.getPixels(pixels, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        int alpha;
        // The crop bounds are reset to the whole bitmap, so the loop covers every pixel; the y
        // loop starts at 0 rather than cropMinY.
        cropMinX = 0;
        cropMaxX = imageWidth;
        cropMinY = 0;
        cropMaxY = imageHeight;
        for (int y = 0; y < cropMaxY; y++) {
            for (int x = cropMinX; x < cropMaxX; x++) {
                final int i = x + y * imageWidth;
                alpha = (pixels[i] >> 24) & 0xFF;
                int r = (maskPixels[i] >> 16) & 0xFF;
                int g = (maskPixels[i] >> 8) & 0xFF;
                int b = maskPixels[i] & 0xFF;


                if (alpha==0) {
                    pixels[i] = r << 16 | g << 8 | b | (alphaThreshold << 24);
                }

            }
        }


        workingBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        imageView.invalidate();
    }

    /**
     * Clears the marking of restoreMaskColors in place: every pixel whose alpha is exactly
     * alphaThreshold becomes 0, whether or not restoreMaskColors set it. It modifies workingBitmap
     * itself and returns that same object.
     */
    public Bitmap applyAlphaMask() {
        imageWidth = workingBitmap.getWidth();
        imageHeight = workingBitmap.getHeight();
        int[] pixels = new int[workingBitmap.getWidth() * workingBitmap.getHeight()];
        workingBitmap.getPixels(pixels, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        int alpha;
        cropMinX = 0;
        cropMaxX = imageWidth;
        cropMinY = 0;
        cropMaxY = imageHeight;
        for (int y = 0; y < cropMaxY; y++) {
            for (int x = cropMinX; x < cropMaxX; x++) {
                final int i = x + y * imageWidth;
                alpha = (pixels[i] >> 24) & 0xFF;

                if (alpha == alphaThreshold) {
                    pixels[i] = 0;
                }



            }
        }

        workingBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        imageView.invalidate();
        return workingBitmap;
    }


	/**
	 * Rebuilds the editing state from originalBitmap and maskBitmap, so both must be loaded first.
	 * It allocates a fresh ARGB_8888 workingBitmap, binds maskCanvas to it, shows it zoomed to 0.9
	 * around the centre, caches the mask pixels, clears the stroke histories and dismisses the
	 * processing dialog. The undo and redo stacks are not touched.
	 */
	public void resetToOriginal()
	{
        Log.d("Imagetest", "orginalWidth : " + originalBitmap.getWidth() + " orginalHeight  " + originalBitmap.getHeight());
        maskCanvas = null;
        workingBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Every stroke draws through this canvas, so touches can only draw after this method has
        // run.
        maskCanvas = new Canvas(workingBitmap);
        maskCanvas.drawBitmap(originalBitmap, 0, 0, null);
        imageView.setImageBitmap(workingBitmap);
        imageView.setZoom(0.9f, 0.5f, 0.5f, true);
        int maskWidth = maskBitmap.getWidth();
        int maskHeight = maskBitmap.getHeight();
        maskPixels = new int[maskWidth * maskHeight];
        maskBitmap.getPixels(maskPixels, 0, maskBitmap.getWidth(), 0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        strokeWidthHistory.clear();
        pathHistory.clear();
        strokeIndexHistory.clear();
        imageView.setPan(false);
        brushView.invalidate();
        processingDialog.dismiss();
    }

    /**
     * Returns workingBitmap itself unless the mode is MODE_RESTORE. In restore mode it returns a
     * new bitmap in which each pixel with the marker alpha is 0, leaving workingBitmap unchanged.
     * Callers therefore get either a shared or a fresh bitmap, depending on the mode.
     */
    public Bitmap buildCutBitmap() {
        if (mode != MODE_RESTORE) {
            return workingBitmap;
        }
        imageWidth = workingBitmap.getWidth();
        imageHeight = workingBitmap.getHeight();
        int[] array = new int[workingBitmap.getWidth() * workingBitmap.getHeight()];
        workingBitmap.getPixels(
				array, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        int alpha;
        cropMinX = 0;
        cropMaxX = imageWidth;
        cropMinY = 0;
        cropMaxY = imageHeight;
        for (int y = 0; y < cropMaxY; y++) {
            for (int x = cropMinX; x < cropMaxX; x++) {
                final int i = x + y * imageWidth;
                alpha = (array[i] >> 24) & 0xFF;
                if (alpha == alphaThreshold) {
                    array[i] = 0;
                }
            }
        }
        Bitmap canvasBitmap = Bitmap.createBitmap(workingBitmap.getWidth(), workingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvasBitmap.setPixels(array, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        return canvasBitmap;
    }

    /**
     * Maps seek bar progress to a brush diameter. In zoom mode the result is (140-60)/140 ×
     * progress + 60, so progress 100 gives about 117. Otherwise it is (180-50)/180 × progress ×
     * density + 50, so progress 30 at density 2 gives about 93. Only the non-zoom branch stores
     * the progress in brushSize.
     */
    public void setBrushSize(int progress) {
        if (mode == MODE_ZOOM) {
            float fract = (maxZoomBrushSize - minZoomBrushSize) / maxZoomBrushSize;
            brushWidth = fract * progress + minZoomBrushSize;

        } else {
            float fract = (maxBrushSize - minBrushSize) / maxBrushSize;
            brushWidth = fract * progress * density + minBrushSize;
            brushSize = progress;
        }
        brushView.brushRadius = brushWidth / 2;
        brushView.invalidate();
    }

    /**
     * Hands the finger position, offset and radius to the brush view and redraws it; the view
     * draws the cursor at these values.
     */
    public void updateBrushCursor(float cursorX, float cursorY) {
        brushView.cursorOffset = offsetBrushValue;
        brushView.cursorX = cursorX;
        brushView.cursorY = cursorY;
        brushView.brushRadius = brushWidth / 2;
        brushView.invalidate();
    }

    /**
     * Switches to erase mode: hides the colour picker, reapplies the stored brush size to the seek
     * bar and clears alpha-150 pixels from workingBitmap. Any exception ends the sequence
     * silently, leaving the remaining steps undone.
     */
    public static void resetBrushState(CutCutActivity activity) {
        try {
            activity.colorPickerContainer.setVisibility(View.GONE);
            activity.mode = activity.MODE_ERASE;
            activity.brushView.setMODE(activity.MODE_ERASE);
            activity.brushSizeLabel.setText("Brush size");
            activity.setBrushSize(activity.brushSize);
            activity.brushSeekBar.setProgress(activity.brushSize);
            activity.applyAlphaMask();
            activity.showOriginalButton.setVisibility(View.INVISIBLE);
        } catch (Exception ignored) {

        }
    }


    /**
     * Enables each button only when its stack is non-empty and dims it to 30% opacity otherwise;
     * the count label is blank at zero.
     */
    public final void updateUndoRedoButtons() {
        if (undoStack.size() > 0) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        }
        undoCountView.setText(undoStack.size() > 0 ? String.valueOf(undoStack.size()) : "");
        if (redoStack.size() > 0) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        }
        redoCountView.setText(redoStack.size() > 0 ? String.valueOf(redoStack.size()) : "");
    }

    /**
     * Frees the original, the mask and every snapshot, then nulls both stacks. Any later call that
     * uses the stacks, such as clearRedoStack or a committed stroke, would find them null.
     */
    public final void releaseBitmaps() {
        try {
            if (originalBitmap != null) {
                originalBitmap.recycle();
                originalBitmap = null;
            }
            if (maskBitmap != null) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
            while (!undoStack.empty()) {
                Bitmap bitmap = undoStack.pop();
                bitmap.recycle();
            }
            clearRedoStack();
            undoStack = null;
            redoStack = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recycles each redo snapshot as it is popped; a new stroke calls this because redo no longer
     * applies after fresh edits.
     */
    public final void clearRedoStack() {
        while (!redoStack.empty()) {
            Bitmap bitmap = redoStack.pop();
            bitmap.recycle();
        }
    }

    /**
     * Connects to the media scanner when constructed, asks it to scan the single file once
     * connected, and disconnects when the scan reports completion. Constructing it is the whole
     * use.
     */
    public static final class MediaScanClient
			implements MediaScannerConnection.MediaScannerConnectionClient
	{
		public String scanPath;

		public MediaScannerConnection scannerConnection;

		public MediaScanClient(Context context, File scanFile)
		{
            this.scanPath = scanFile.getAbsolutePath();
            this.scannerConnection = new MediaScannerConnection(context, this);
            this.scannerConnection.connect();
        }

		@Override public void onMediaScannerConnected()
		{
            this.scannerConnection.scanFile(this.scanPath, null);
        }

		@Override public void onScanCompleted(String path, Uri uri)
		{
            this.scannerConnection.disconnect();
        }
    }

	public class TouchDrawListener
			implements View.OnTouchListener
	{
		/**
		 * Routes touches: in idle mode everything is swallowed; with more than one pointer the
		 * event goes to the zoom view and drawing stops; one finger draws. Points are shifted up
		 * by offsetBrushValue and converted to bitmap coordinates as (screen − translation) /
		 * zoom.
		 */
		@Override public boolean onTouch(View view, MotionEvent event)
		{
            if (mode == MODE_IDLE)
                return true;
            int action = event.getAction();
            int pointerCount = event.getPointerCount();

            // Setting activeTool to idle here means later move events draw nothing until the next
            // ACTION_DOWN restores it, even after the second finger lifts.
            if (pointerCount != 1) {
                imageView.onTouchEvent(event);
                activeTool = MODE_IDLE;
                brushView.setMODE(activeTool);
            } else if (action == MotionEvent.ACTION_DOWN) {
                hasStrokeInside = false;
                // The down event also goes to the zoom view, so it sees the gesture start.
                imageView.onTouchEvent(event);
                activeTool = mode;
                float touchX = event.getX();
                float touchY = event.getY() - offsetBrushValue;
                float scale = imageView.getCurrentZoom();
                if (pathHistory.size() > 0) {
                    pathHistory.clear();
                    strokeIndexHistory.clear();
                }
                // A new stroke starts a new path, also when the last one pushed no undo step.
                strokePath.reset();
                PointF translation = imageView.getTransForm();
                float relativeX = touchX - translation.x;
                float relativeY = touchY - translation.y;
                // Example: a touch at (500, 900) with offset 80 gives y 820; with translation
                // (100, 200) and zoom 2 the path starts at bitmap point (200, 310).
                strokePath.moveTo((int) (float) (relativeX / (double) scale), (int) (float) (relativeY / (double) scale));
                // Converts the screen brush width into bitmap pixels at the current zoom, e.g. 90
                // at zoom 3 gives 30; the width stays fixed for the whole stroke.
                strokeWidth = (int) (brushWidth / scale);
                updateBrushCursor(event.getX(), event.getY());
            } else if (action == MotionEvent.ACTION_MOVE) {
                touchX = event.getX();
                touchY = event.getY();
                updateBrushCursor(touchX, touchY);
                float scale;
                // A non-drawing mode such as the default 5 skips this block, so only the cursor
                // moves.
                if (activeTool == MODE_ERASE || activeTool == MODE_RESTORE || activeTool == MODE_ZOOM) {
                    scale = imageView.getCurrentZoom();
                    float shiftedY = touchY - offsetBrushValue;
                    PointF translation = imageView.getTransForm();
                    int bitmapX = (int) (float) ((touchX - translation.x) / (double) scale);
                    int bitmapY = (int) (float) ((shiftedY - translation.y) / (double) scale);

                    if (!hasStrokeInside && activeTool != MODE_ZOOM) {
                        // The comparison is strict, so a point on row 0 or column 0 does not count
                        // as inside.
                        if (bitmapX > 0 && bitmapX < workingBitmap.getWidth() && bitmapY > 0 && bitmapY < workingBitmap.getHeight()) {
                            hasStrokeInside = true;
                        }

                    }
                    if (activeTool!=MODE_ZOOM)
                        strokePath.lineTo(bitmapX, bitmapY);
                    if (activeTool != MODE_ZOOM) {
                        // This branch tests mode rather than activeTool; activeTool is only used
                        // above to decide whether anything is drawn.
                        if (mode == MODE_ERASE) {
                            Paint paint = new Paint();
                            paint.setStrokeWidth(strokeWidth);
                            paint.setColor(Color.TRANSPARENT);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            // SRC replaces the pixels under the stroke with the transparent
                            // colour; the default blend would draw transparency over them and
                            // change nothing.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                            // The whole path from the down point is redrawn on each move event,
                            // not just the newest segment.
                            maskCanvas.drawPath(strokePath, paint);
                        } else if (mode == MODE_RESTORE) {
                            Paint paint = new Paint();
                            paint.setStrokeWidth(strokeWidth);
                            paint.setColor(Color.WHITE);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            // The shader takes colours from maskBitmap at the same coordinates,
                            // and REPEAT tiles it beyond its edges. The opaque white supplies only
                            // the alpha, so restored pixels are fully opaque.
                            paint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                            maskCanvas.drawPath(strokePath, paint);
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                activeTool = defaultMode;
                if (hasStrokeInside) {
                    if (undoStack.size() >= undoLimit) {
                        // Stack is a Vector whose index 0 is the bottom, so this drops the oldest
                        // snapshot, and the push below leaves at most 30.
                        undoStack.remove(0);
                    }

                    strokeWidthHistory.add(strokeWidth);
                    // A new Path object is used for the next stroke so that it does not extend
                    // this one.
                    strokePath = new Path();
                    // The snapshot is taken after the stroke, so the top of the stack is the
                    // current image.
                    undoStack.push(workingBitmap.copy(workingBitmap.getConfig(), true));
                    clearRedoStack();
                    updateUndoRedoButtons();
                }
                // Restores the brush view's mode after a multi-touch set it to idle.
                brushView.setMODE(mode);
                activeTool = MODE_IDLE;
            }
            return true;
        }
    }

    public class SaveImageTask
			extends AsyncTask<Void, Void, Void>
	{

		@Override
		public void onPreExecute()
		{
            savingDialog = new ProgressDialog(CutCutActivity.this);
            savingDialog.setMessage("Please wait ...");
            savingDialog.setCanceledOnTouchOutside(false);
            savingDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            savedImagePath = saveImageToFile(CutCutActivity.this);
            return null;
        }

		@Override
		public void onPostExecute(Void result)
		{
			// The dialog is only dismissed if it still exists and is showing.
			if (savingDialog != null && savingDialog.isShowing()) {
                savingDialog.dismiss();
            }


            // saveImageToFile signals failure with an empty path, so success scans the new file
            // into the media store and closes the activity, while failure shows a toast and stays
            // open.
            if (savedImagePath.equals("")) {
                Toast.makeText(CutCutActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                new MediaScanClient(getApplicationContext(), new File(savedImagePath));
				finish();

            }

			super.onPostExecute(result);
		}
	}

	/**
	 * Builds a unique file name under DCIM in external storage, with a folder named by a string
	 * resource and a name from the current time in milliseconds. It writes buildCutBitmap as PNG
	 * through try-with-resources, which closes the stream even when writing fails.
	 */
	public static String saveImageToFile(CutCutActivity activity)
	{
        String path = Environment.getExternalStorageDirectory().toString();
        path += "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.cutpersts) + "/" + System.currentTimeMillis() + ".png";
        Helpers.preparePath(path);

        try (OutputStream fOut = new FileOutputStream(path)) {
            Bitmap image = activity.buildCutBitmap();
            Helpers.compress(image, Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            path = "";
        } catch (IOException e) {
            e.printStackTrace();
            path = "";
        }
        // An empty path tells onPostExecute that opening or writing the file failed.
        return path;
    }

    public class ApplyCutTask
			extends AsyncTask<String, Integer, String>
	{
        /**
         * Returned on both the success and exception paths; onPostExecute ignores its argument.
         */
        public String returnMsg = "Exception Caught";

        @Override
        public void onPreExecute() {
            loadingDialog = new Dialog(CutCutActivity.this, R.style.AlertDialogDanger);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(R.layout.cutcut_progressview);

            TextView text = loadingDialog.findViewById(R.id.title);
            text.setText("Apply Cut Photo");
            loadingDialog.show();
        }


        @Override
        public String doInBackground(String... params) {
            try {

                if (GlobalAppData.TRUE_VALUE) {
                    Bitmap srcBitmap = buildCutBitmap();
                    int imgHeight = srcBitmap.getHeight();
                    int imgWidth = srcBitmap.getWidth();

                    int firstX = imgWidth, lastX = 0;
                    int firstY = imgHeight, lastY = 0;

                    int pixelColor;
                    int newWidth, newHeight;

                    // bounding box of all non-transparent pixels
                    for (int j = 0; j < srcBitmap.getWidth(); j++) {
                        for (int i = 0; i < imgHeight; i++) {
                            pixelColor = srcBitmap.getPixel(j, i);

                            // Only an all-zero int counts as empty, so a transparent pixel with
                            // non-zero colour bits still widens the box.
                            if ((pixelColor != 0)) {
                                if (firstY > i) {
                                    firstY = i;
                                }
                                if (lastY < i) {
                                    lastY = i;
                                }
                                if (firstX > j) {
                                    firstX = j;
                                }
                                if (lastX < j) {
                                    lastX = j;
                                }
                            }
                        }
                    }

                    // Example: content in columns 10–19 and rows 5–24 gives a 10×20 crop starting
                    // at (10, 5).
                    newWidth = lastX - firstX + 1;
                    newHeight = lastY - firstY + 1;

                    // If no content pixel is found, firstX stays imgWidth and lastX stays 0, so
                    // the width is at most 0 and the bitmap is used uncropped.
                    if (newWidth > 0 && newHeight > 0) {
                        srcBitmap = Bitmap.createBitmap(srcBitmap, firstX, firstY, newWidth, newHeight);
                    }
                    GlobalAppData.placeholderBitmap = srcBitmap;

                } else {

                    GlobalAppData.placeholderBitmap = buildCutBitmap();

                }
            } catch (Exception e) {
                // On an exception the shared field keeps whatever value it already had, and
                // onPostExecute decides on that value.
                return returnMsg;
            }
            return returnMsg;
        }

        @Override
        public void onPostExecute(String result) {

            // The intent carries only a marker extra; a caller must read the bitmap from
            // GlobalAppData.
            if (GlobalAppData.placeholderBitmap != null) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("data", "data");
                setResult(RESULT_OK, intent);
                finish();

            }


            try {

                // Repeats the result-and-finish steps of the block above. RESULT_CANCELED is set
                // only if these steps throw. If the shared bitmap is null, no branch runs: the
                // loading dialog stays up and the activity stays open.
                if (GlobalAppData.placeholderBitmap != null) {

                    Intent intent = new Intent();
                    intent.putExtra("data", "data");
                    setResult(RESULT_OK, intent);

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    finish();
                }
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.putExtra("data", "data");
                setResult(RESULT_CANCELED, intent);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                finish();
            }

        }
    }
}

package com.aldevel.Family.Photo.Frames.retouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that zooms with two fingers and, while panning is on, moves with one. The image
 * is first fitted to the view; zoom values are relative to that fit. getCurrentZoom() and
 * getTransForm() give the image-to-view scale and offset, so a view point (x, y) lies on the
 * bitmap at ((x - trans.x) / zoom, (y - trans.y) / zoom).
 */
public class TouchImageView extends ImageView {

    private static final float MIN_ZOOM = 0.5f, MAX_ZOOM = 8f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f, focusX = 0.5f, focusY = 0.5f;
    private boolean panEnabled = true;
    private float lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        placeImage();
    }

    /**
     * Shows the image at scale times its fitted size, with the image point (focusX, focusY)
     * (fractions of its width and height) at the view centre. With reset false, scale multiplies
     * the present zoom instead of the fitted size.
     */
    public void setZoom(float scale, float focusX, float focusY, boolean reset) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, reset ? scale : zoom * scale));
        this.focusX = focusX;
        this.focusY = focusY;
        placeImage();
    }

    /** With panning off, one finger does not move the image (pinch zoom still works). */
    public void setPan(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    /** The image-to-view scale, the fit included. */
    public float getCurrentZoom() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the image's top-left corner lies on the view. */
    public PointF getTransForm() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // One finger stays: the next move starts from it.
            int stays = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(stays);
            lastY = event.getY(stays);
        } else if (event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && panEnabled) {
                imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(imageMatrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeImage();
    }

    /** Fits the image to the view, applies zoom and puts the focus point at the centre. */
    private void placeImage() {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int imageWidth = getDrawable().getIntrinsicWidth(), imageHeight = getDrawable().getIntrinsicHeight();
        float scale = zoom * Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(getWidth() / 2f - focusX * imageWidth * scale, getHeight() / 2f - focusY * imageHeight * scale);
        setImageMatrix(imageMatrix);
    }
}

/*
 * Keeps a stack of BitmapLayer images and lets the user move the one under the finger. addImage
 * turns a drawable into a bitmap, scales it to fit and centres it. onDraw paints the stack from
 * bottom to top. onTouchEvent picks the topmost image hit on ACTION_DOWN. On each ACTION_MOVE it
 * passes the previous and current TouchState to that layer's follow. The touched layer and the
 * last TouchState persist between events.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import app.collage.BitmapLayer;
import app.collage.listeners.TouchState;

/**
 * The photo editors' stage for cut-out images: each added image is shown centred, fitted into
 * the given size, and can be dragged, pinched and turned with the fingers.
 */
public class DrawingView extends View {
    /**
     * Kept in drawing order: the last image is drawn on top and is hit-tested first.
     */
    private final ArrayList<BitmapLayer> images = new ArrayList<>();
    private final float touchSlop;
    private BitmapLayer touched;
    private TouchState lastTouch;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds the image on top, fitted into width x height and centred in the view. */
    public void addImage(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are rendered at their intrinsic size. Math.max(1, ...) covers
            // drawables that report -1 (no intrinsic size), since createBitmap needs positive
            // dimensions.
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                    Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        if (bitmap == null) {
            return;
        }
        BitmapLayer image = new BitmapLayer(bitmap, context.getResources());
        // Fits the whole image without distortion. Example: a 1200 x 800 bitmap into 600 x 600
        // gives min(0.5, 0.75) = 0.5, so it shows as 600 x 400.
        image.scaleX = image.scaleY = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        // Before layout, getWidth() is 0, so the given size is used to find the centre instead.
        image.centerX = (getWidth() > 0 ? getWidth() : width) / 2f;
        image.centerY = (getHeight() > 0 ? getHeight() : height) / 2f;
        images.add(image);
        invalidate();
    }

    /** Removes every image. */
    public void clear() {
        images.clear();
        touched = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (BitmapLayer image : images) {
            image.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchState touch = new TouchState();
        touch.set(event, 0, 0);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched = null;
            // Searches from the top image down and stops at the first hit, so overlapped images
            // below are not picked.
            for (int i = images.size() - 1; i >= 0 && touched == null; i--) {
                if (images.get(i).contains(touch.touchX, touch.touchY)) {
                    touched = images.get(i);
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null
                && lastTouch != null && lastTouch.pointerCount == touch.pointerCount) {
            touched.follow(lastTouch, touch, true, false, touchSlop);
            invalidate();
        }
        lastTouch = touch;
        // Returning false on ACTION_DOWN when no image was hit means the view receives no further
        // events from that gesture.
        return touched != null;
    }
}

/*
 * Draws a bitmap scaled to fill the view as far as its aspect ratio allows, centred along
 * whichever axis has room left over. setBitmap stores the bitmap and calls invalidate, which leads
 * to onDraw working out the fit rectangle again for the current view size. getResultBitmap hands
 * back that same stored bitmap, without the scaling.
 */
package com.aldevel.Family.Photo.Frames.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class  Photokindleeffect2 extends View {
    public Bitmap bitmap;
    public RectF drawBounds = new RectF();

    public Photokindleeffect2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public Bitmap getResultBitmap() {
        return bitmap;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setBitmap has supplied a bitmap.
        if (bitmap == null) {
            return;
        }
        // calculate the render area as an inscribed rectangle
        float bitmapRatio = (bitmap.getWidth() * 1.f) / (bitmap.getHeight() * 1.f);
        // First try to fill the full width. For a 400x200 bitmap (ratio 2) in a 1000x800 view,
        // drawHeight is 500 and top is (800-500)/2 = 150.
        float drawHeight = 1.f * getWidth() / bitmapRatio;
        float drawWidth = getWidth();
        drawBounds.left = 0;
        drawBounds.top = (getHeight() - drawHeight) / 2;
        drawBounds.bottom = (getHeight() - drawHeight) / 2;
        // If filling the width would overflow the height, fill the height instead. For a 200x400
        // bitmap (ratio 0.5) in a 1000x800 view, drawHeight would be 2000, so it becomes 800, with
        // drawWidth 400 and left (1000-400)/2 = 300.
        if (drawHeight > getHeight() * 1.f) {
            drawHeight = getHeight();
            drawWidth = 1.f * getHeight() * bitmapRatio;
            drawBounds.left = (getWidth() - drawWidth) / 2;
            drawBounds.right = (getWidth() - drawWidth) / 2;
            drawBounds.top = 0;
            drawBounds.bottom = 0;
        }
        // Only left and top are read from drawBounds; the far edges come from the computed width
        // and height.
        Rect drawBound = new Rect((int) drawBounds.left, (int) drawBounds.top,
                (int) (drawBounds.left + drawWidth),
                (int) (drawBounds.top + drawHeight)
        );
        canvas.clipRect(drawBound);
        canvas.drawBitmap(bitmap, null, drawBound, null);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

}

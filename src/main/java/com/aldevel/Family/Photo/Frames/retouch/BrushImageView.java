package com.aldevel.Family.Photo.Frames.retouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush cursor drawn over the cut-out image. The brush circle sits cursorOffset pixels above
 * the finger at (cursorX, cursorY), where CutCutActivity lays its strokes; a small dot marks the
 * finger. In mode 0 (idle, e.g. during a pinch) nothing is drawn. The view takes no touches, so
 * they reach the image beneath it.
 */
public class BrushImageView extends View {
    public float cursorX;
    public float cursorY;
    public float cursorOffset;
    public float brushRadius;
    private int mode;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setShadowLayer(density, 0, 0, Color.BLACK);
        dotPaint.setColor(Color.RED);
    }

    public void setMODE(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mode == 0) {
            return;
        }
        canvas.drawCircle(cursorX, cursorY - cursorOffset, brushRadius, ringPaint);
        canvas.drawCircle(cursorX, cursorY, 4 * getResources().getDisplayMetrics().density, dotPaint);
    }
}

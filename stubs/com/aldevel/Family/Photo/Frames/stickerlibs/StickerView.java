// Stand-in for the StickerView of a third-party sticker library that no registry serves.
package com.aldevel.Family.Photo.Frames.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame that draws its children, then its stickers on top. A touch on a sticker selects it and
 * drags it; two fingers, or the handle at its bottom-right corner, scale and turn it. The selected
 * sticker has a frame with a delete handle (top-left) and a flip handle (top-right). While locked,
 * no frame is drawn and every touch goes to the children.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerDeleted(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onDoubleTapped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerClicked(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM = 2, HANDLE_ZOOM = 3, HANDLED = 4;
    private static final int DELETE_CORNER = 0, FLIP_CORNER = 1, ZOOM_CORNER = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final int touchSlop;
    private Sticker current;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private boolean moved;
    private float downX, downY, startDistance, startAngle;
    private PointF pivot;
    private final Matrix startMatrix = new Matrix();
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.DKGRAY);
    }

    /** Adds the sticker centred, its longer side half the view's shorter side, and selects it. */
    public void addSticker(Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** A locked view ignores touches and draws no selection frame (callers lock it before a capture). */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** When constrained, a dragged sticker keeps its centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null && !locked) {
            PointF[] corners = corners(current);
            for (int i = 0; i < 4; i++) {
                PointF next = corners[(i + 1) % 4];
                canvas.drawLine(corners[i].x, corners[i].y, next.x, next.y, framePaint);
            }
            for (int i = DELETE_CORNER; i <= ZOOM_CORNER; i++) {
                PointF c = corners[i];
                canvas.drawCircle(c.x, c.y, handleRadius, handlePaint);
                float r = handleRadius / 2;
                if (i == DELETE_CORNER) {
                    canvas.drawLine(c.x - r, c.y - r, c.x + r, c.y + r, framePaint);
                    canvas.drawLine(c.x - r, c.y + r, c.x + r, c.y - r, framePaint);
                } else if (i == FLIP_CORNER) {
                    canvas.drawLine(c.x - r, c.y, c.x + r, c.y, framePaint);
                } else {
                    canvas.drawLine(c.x - r, c.y + r, c.x + r, c.y - r, framePaint);
                }
            }
        }
    }

    /** Takes the touch only when it starts on a sticker or on a handle of the selected one. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        touchDown(event.getX(), event.getY());
        return mode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || (current == null && event.getActionMasked() != MotionEvent.ACTION_DOWN)) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mode != NONE;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2 && (mode == DRAG || mode == NONE)) {
                    mode = ZOOM;
                    startMatrix.set(current.matrix);
                    pivot = current.mapPoint(current.getWidth() / 2f, current.getHeight() / 2f);
                    startDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop;
                if (mode == DRAG) {
                    current.matrix.set(startMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        PointF centre = current.mapPoint(current.getWidth() / 2f, current.getHeight() / 2f);
                        current.matrix.postTranslate(Math.max(0, Math.min(getWidth(), centre.x)) - centre.x,
                                Math.max(0, Math.min(getHeight(), centre.y)) - centre.y);
                    }
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                } else if (mode == HANDLE_ZOOM) {
                    transform(distance(pivot.x, pivot.y, x, y), angle(pivot.x, pivot.y, x, y));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    mode = HANDLED;
                    if (listener != null) {
                        listener.onStickerZoomFinished(current);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == HANDLE_ZOOM && listener != null) {
                    listener.onStickerZoomFinished(current);
                } else if (mode == DRAG && moved && listener != null) {
                    listener.onStickerDragFinished(current);
                } else if (mode == DRAG) {
                    boolean doubleTap = lastClicked == current
                            && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
                    lastClicked = doubleTap ? null : current;
                    lastClickTime = event.getEventTime();
                    if (listener != null) {
                        if (doubleTap) {
                            listener.onDoubleTapped(current);
                        } else {
                            listener.onStickerClicked(current);
                        }
                    }
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    /** Works out what a touch at (x, y) does; mode stays NONE when it hits no sticker. */
    private void touchDown(float x, float y) {
        mode = NONE;
        moved = false;
        downX = x;
        downY = y;
        if (current != null) {
            PointF[] corners = corners(current);
            if (distance(x, y, corners[DELETE_CORNER].x, corners[DELETE_CORNER].y) <= handleRadius) {
                Sticker deleted = current;
                stickers.remove(deleted);
                current = null;
                mode = HANDLED;
                invalidate();
                if (listener != null) {
                    listener.onStickerDeleted(deleted);
                }
                return;
            }
            if (distance(x, y, corners[FLIP_CORNER].x, corners[FLIP_CORNER].y) <= handleRadius) {
                current.matrix.preScale(-1, 1, current.getWidth() / 2f, current.getHeight() / 2f);
                mode = HANDLED;
                invalidate();
                if (listener != null) {
                    listener.onStickerFlipped(current);
                }
                return;
            }
            if (distance(x, y, corners[ZOOM_CORNER].x, corners[ZOOM_CORNER].y) <= handleRadius) {
                mode = HANDLE_ZOOM;
                startMatrix.set(current.matrix);
                pivot = current.mapPoint(current.getWidth() / 2f, current.getHeight() / 2f);
                startDistance = distance(pivot.x, pivot.y, x, y);
                startAngle = angle(pivot.x, pivot.y, x, y);
                return;
            }
        }
        current = null;
        // The last one added is drawn on top, so it is hit first.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                current = stickers.get(i);
                mode = DRAG;
                startMatrix.set(current.matrix);
                break;
            }
        }
        invalidate();
    }

    /** Scales and turns the selected sticker about pivot, from its state when the gesture began. */
    private void transform(float distance, float angle) {
        current.matrix.set(startMatrix);
        if (startDistance > 0) {
            current.matrix.postScale(distance / startDistance, distance / startDistance, pivot.x, pivot.y);
        }
        current.matrix.postRotate(angle - startAngle, pivot.x, pivot.y);
    }

    /** The corners on the view: top-left, top-right, bottom-right, bottom-left. */
    private static PointF[] corners(Sticker sticker) {
        int w = sticker.getWidth(), h = sticker.getHeight();
        return new PointF[]{sticker.mapPoint(0, 0), sticker.mapPoint(w, 0), sticker.mapPoint(w, h), sticker.mapPoint(0, h)};
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}

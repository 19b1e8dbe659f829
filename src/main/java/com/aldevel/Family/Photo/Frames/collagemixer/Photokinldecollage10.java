package com.aldevel.Family.Photo.Frames.collagemixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import app.collage.BitmapLayer;
import app.collage.PhotoRegion;
import app.collage.listeners.PathPaint;
import app.collage.listeners.TouchState;

/**
 * The collage view of the collage editors. It shows the frame (frameBitmap) with its texture,
 * the photos clipped to the regions of the chosen layout, the other items (text, decorations)
 * and the freehand strokes. Touch moves, scales and rotates the touched item, or draws in
 * freehand mode; a tap on an empty region or on an item goes to the listeners.
 *
 * The editors work in a screen-sized plane (screenSize): frame points map to it as
 * x * ((int) (screenSize.x - 2 * frameRect.left) / frame width) + frameRect.left, and likewise
 * for y. The view centres that plane on itself, so every position, path and touch point here is
 * in that plane.
 */
public class Photokinldecollage10 extends View {

    /** Told when the placeholder of an empty region is tapped. */
    public interface OnTapListener {
        void onRegionTapped(PhotoRegion region);
    }

    /**
     * Told when an item is tapped without being moved. region is the layout region holding the
     * item's clip, or null for unclipped items; touch is where the tap landed.
     */
    public interface OnItemTapListener {
        void onItemTapped(BitmapLayer item, PhotoRegion region, TouchState touch);
    }

    /** Gives the anchor points of a layout, one {x, y} per region, in frame pixels. */
    public interface LayoutProvider {
        float[][] getPoints(int layoutId);
    }

    /** BitmapLayer photos and decorations and TextItem text, drawn in list order. */
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<PathPaint> paths = new ArrayList<>();
    public final ArrayList<PathPaint> undonePaths = new ArrayList<>();
    /** Regions of the current layout; built here from layoutProvider while the list is empty. */
    public final ArrayList<PhotoRegion> regions = new ArrayList<>();
    /** Set by an editor that has rebuilt regions; the view then drops the selection. */
    public boolean layoutChanged;
    public LayoutProvider layoutProvider;
    /** Drawable id of the current frame, the key into layoutProvider. */
    public int layoutId;
    public Point screenSize;
    public Bitmap placeholderBitmap;
    public Bitmap frameBitmap;
    /** Where the frame is drawn, in the screen-sized plane. */
    public final RectF frameRect = new RectF();
    public BitmapLayer selectedLayer;
    /** Bit 1: two fingers rotate. Bit 2: two fingers scale x and y apart. */
    public int modeFlags = 1;
    /** Photos the editor has loaded so far (the editor keeps it). */
    public int addedPhotoCount;

    private Bitmap texture;
    private Bitmap plainFrame;
    private float offsetX;
    private float offsetY;
    private OnTapListener tapListener;
    private OnItemTapListener itemTapListener;
    private boolean drawMode;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    private Path stroke;
    private Paint strokePaint;
    private TouchState lastTouch;
    private float downX;
    private float downY;
    private boolean moved;
    private final float touchSlop;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public Photokinldecollage10(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnItemTapListener(OnItemTapListener listener) {
        itemTapListener = listener;
    }

    public void setDrawColor(int color) {
        drawColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void setFreHandDrawMode(boolean on) {
        drawMode = on;
        stroke = null;
        invalidate();
    }

    /** The texture, a bitmap the size of getBitmap(), is drawn over the frame. */
    public void setTexture(Bitmap bitmap) {
        texture = bitmap;
        postInvalidate();
    }

    /**
     * The frame bitmap, whose zero pixels are its holes. Without a frame it is a plain opaque
     * bitmap of screen size, so a texture then fills the whole plane.
     */
    public Bitmap getBitmap() {
        Bitmap frame = frameBitmap;
        if (frame == null || frame.isRecycled()) {
            int w = Math.max(1, screenSize != null ? screenSize.x : getWidth());
            int h = Math.max(1, screenSize != null ? screenSize.y : getHeight());
            synchronized (this) {
                if (plainFrame == null || plainFrame.getWidth() != w || plainFrame.getHeight() != h) {
                    plainFrame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    plainFrame.eraseColor(Color.WHITE);
                }
                frame = plainFrame;
            }
        }
        updateFrameRect(frame);
        return frame;
    }

    /** The live item list: removing from it takes the item off the view. */
    public ArrayList<Object> getImages() {
        return items;
    }

    public int getNumberOfRectInFrame() {
        return regions.size();
    }

    /** Maps a frame point to the plane. */
    public PointF toViewPoint(Point screen, float x, float y) {
        Bitmap frame = getBitmap();
        float scaleX = ((int) (screen.x - 2 * frameRect.left)) / (float) frame.getWidth();
        float scaleY = ((int) (screen.y - 2 * frameRect.top)) / (float) frame.getHeight();
        return new PointF(x * scaleX + frameRect.left, y * scaleY + frameRect.top);
    }

    /**
     * Places the item added last. With a clip (a photo in its region) the item is clipped to it
     * and scaled to cover the clip's bounds; without one (text) it is centred in rect at its own
     * size. Safe to call off the main thread.
     */
    public void placeItem(Context context, RectF rect, Path clip) {
        BitmapLayer item = lastLayer();
        if (item == null) {
            return;
        }
        item.clipPath = clip;
        item.angle = 0;
        if (clip != null) {
            RectF area = new RectF();
            clip.computeBounds(area, true);
            float scale = Math.max(area.width() / item.bitmap.getWidth(), area.height() / item.bitmap.getHeight());
            item.bounds = area;
            item.scaleX = item.scaleY = scale;
            item.centerX = area.centerX();
            item.centerY = area.centerY();
        } else {
            item.bounds = new RectF(rect);
            item.scaleX = item.scaleY = 1;
            item.centerX = rect.centerX();
            item.centerY = rect.centerY();
        }
        postInvalidate();
    }

    /**
     * Places the item added last on the frame. A text is centred, fitToFrame scaling it to fit; a
     * sticker (an unmovable decoration) takes at most a third of the frame's shorter side and sits
     * half its size below and right of the sticker before it, back at the frame's corner where it
     * would leave the frame.
     */
    public void placeNewSticker(Context context, boolean fitToFrame) {
        BitmapLayer item = lastLayer();
        if (item == null) {
            return;
        }
        getBitmap();
        float scale = 1;
        float centerX = frameRect.centerX();
        float centerY = frameRect.centerY();
        if (!item.isMovable) {
            int side = Math.max(item.bitmap.getWidth(), item.bitmap.getHeight());
            scale = Math.min(1, Math.min(frameRect.width(), frameRect.height()) / 3 / side);
            BitmapLayer previous = previousSticker();
            if (previous != null) {
                float step = side * scale / 2;
                centerX = previous.centerX + step;
                centerY = previous.centerY + step;
                if (centerX + step > frameRect.right || centerY + step > frameRect.bottom) {
                    centerX = frameRect.left + step;
                    centerY = frameRect.top + step;
                }
            }
        } else if (fitToFrame && !frameRect.isEmpty()) {
            scale = Math.min(frameRect.width() / item.bitmap.getWidth(), frameRect.height() / item.bitmap.getHeight());
        }
        item.bounds = new RectF(frameRect);
        item.scaleX = item.scaleY = scale;
        item.angle = 0;
        item.centerX = centerX;
        item.centerY = centerY;
        postInvalidate();
    }

    /** The unmovable decoration added before the last item, or null. */
    private BitmapLayer previousSticker() {
        for (int i = items.size() - 2; i >= 0; i--) {
            if (items.get(i) instanceof BitmapLayer && !((BitmapLayer) items.get(i)).isMovable) {
                return (BitmapLayer) items.get(i);
            }
        }
        return null;
    }

    /** Clears the selection. */
    public void resetSelection() {
        selectedLayer = null;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BitmapLayer) {
                ((BitmapLayer) items.get(i)).isSelected = false;
            }
        }
    }

    private BitmapLayer lastLayer() {
        if (items.isEmpty() || !(items.get(items.size() - 1) instanceof BitmapLayer)) {
            return null;
        }
        BitmapLayer item = (BitmapLayer) items.get(items.size() - 1);
        return item.bitmap == null ? null : item;
    }

    /** Fits the frame into the view, centred in the screen-sized plane. */
    private void updateFrameRect(Bitmap frame) {
        int w = getWidth();
        int h = getHeight();
        int screenWidth = screenSize != null ? screenSize.x : w;
        int screenHeight = screenSize != null ? screenSize.y : h;
        offsetX = (screenWidth - w) / 2f;
        offsetY = (screenHeight - h) / 2f;
        float fit = Math.min(Math.min(w, screenWidth) / (float) frame.getWidth(), Math.min(h, screenHeight) / (float) frame.getHeight());
        int frameWidth = (int) (frame.getWidth() * fit);
        int frameHeight = (int) (frame.getHeight() * fit);
        frameRect.set((screenWidth - frameWidth) / 2f, (screenHeight - frameHeight) / 2f, (screenWidth + frameWidth) / 2f, (screenHeight + frameHeight) / 2f);
    }

    private void buildRegions() {
        if (layoutProvider == null || frameBitmap == null || screenSize == null || getWidth() == 0) {
            return;
        }
        float[][] points = layoutProvider.getPoints(layoutId);
        if (points == null) {
            return;
        }
        for (int i = 0; i < points.length; i++) {
            PointF point = toViewPoint(screenSize, points[i][0], points[i][1]);
            PhotoRegion region = new PhotoRegion(placeholderBitmap, point.x, point.y);
            region.index = i + 1;
            regions.add(region);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getBitmap();
        if (layoutChanged) {
            layoutChanged = false;
            resetSelection();
        }
        if (regions.isEmpty()) {
            buildRegions();
        }
        canvas.save();
        canvas.translate(-offsetX, -offsetY);
        // Photos lie under the frame, which covers their edges; the rest lies over it.
        drawItems(canvas, true);
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, null, frameRect, bitmapPaint);
        }
        if (texture != null && !texture.isRecycled()) {
            canvas.drawBitmap(texture, null, frameRect, bitmapPaint);
        }
        for (int i = 0; i < regions.size(); i++) {
            PhotoRegion region = regions.get(i);
            if (!region.filled && region.placeholder != null) {
                canvas.drawBitmap(region.placeholder, region.x - region.placeholder.getWidth() / 2f,
                        region.y - region.placeholder.getHeight() / 2f, bitmapPaint);
            }
        }
        drawItems(canvas, false);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i).path, paths.get(i).paint);
        }
        if (stroke != null) {
            canvas.drawPath(stroke, strokePaint);
        }
        canvas.restore();
    }

    private void drawItems(Canvas canvas, boolean clipped) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof BitmapLayer && (((BitmapLayer) item).clipPath != null) == clipped) {
                ((BitmapLayer) item).draw(canvas);
            }
        }
    }

    /** The topmost movable item at (x, y), unclipped items first as they are drawn on top. */
    private BitmapLayer findItemAt(float x, float y) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (!(items.get(i) instanceof BitmapLayer)) {
                    continue;
                }
                BitmapLayer item = (BitmapLayer) items.get(i);
                if (item.isMovable && (item.clipPath == null) == (pass == 0) && item.contains(x, y)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getBitmap();
        TouchState touch = new TouchState();
        touch.set(event, offsetX, offsetY);
        if (drawMode) {
            drawStroke(event.getActionMasked(), touch);
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = touch.touchX;
                    downY = touch.touchY;
                    moved = false;
                    resetSelection();
                    selectedLayer = findItemAt(touch.touchX, touch.touchY);
                    if (selectedLayer != null) {
                        selectedLayer.isSelected = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touch.pointerCount > 1 || Math.hypot(touch.touchX - downX, touch.touchY - downY) > touchSlop) {
                        moved = true;
                    }
                    if (moved && selectedLayer != null && lastTouch != null && lastTouch.pointerCount == touch.pointerCount) {
                        selectedLayer.follow(lastTouch, touch, (modeFlags & 1) != 0, (modeFlags & 2) != 0, touchSlop);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        tap(touch);
                    }
                    break;
                default:
                    break;
            }
        }
        lastTouch = touch;
        invalidate();
        return true;
    }

    private void drawStroke(int action, TouchState touch) {
        if (action == MotionEvent.ACTION_DOWN) {
            stroke = new Path();
            stroke.moveTo(touch.touchX, touch.touchY);
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(drawColor);
            strokePaint.setStrokeWidth(brushSize);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
        } else if (stroke != null && action == MotionEvent.ACTION_MOVE) {
            stroke.quadTo(lastTouch.touchX, lastTouch.touchY,
                    (touch.touchX + lastTouch.touchX) / 2, (touch.touchY + lastTouch.touchY) / 2);
        } else if (stroke != null && action == MotionEvent.ACTION_UP) {
            stroke.lineTo(touch.touchX, touch.touchY);
            paths.add(new PathPaint(stroke, drawColor, brushSize, strokePaint));
            undonePaths.clear();
            stroke = null;
        }
    }

    private void tap(TouchState touch) {
        for (int i = 0; i < regions.size(); i++) {
            PhotoRegion region = regions.get(i);
            if (!region.filled && region.contains(touch.touchX, touch.touchY)) {
                if (tapListener != null) {
                    tapListener.onRegionTapped(region);
                }
                return;
            }
        }
        if (selectedLayer != null && itemTapListener != null) {
            PhotoRegion holder = null;
            for (int i = 0; i < regions.size() && selectedLayer.clipPath != null; i++) {
                if (selectedLayer.clipContains(regions.get(i).x, regions.get(i).y)) {
                    holder = regions.get(i);
                    break;
                }
            }
            itemTapListener.onItemTapped(selectedLayer, holder, touch);
        }
    }
}

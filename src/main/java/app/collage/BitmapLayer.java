package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import app.collage.listeners.TouchState;

/**
 * A bitmap item of a collage: a photo clipped to its region (clipPath), or a decoration laid
 * over the frame. It is drawn centred on (centerX, centerY), scaled by scaleX/scaleY and rotated
 * by angle (degrees).
 */
public class BitmapLayer {
    public Bitmap bitmap;
    /** File the photo was decoded from; null for resource images. */
    public String imagePath;
    /** False for fixed decorations: they are not picked up by touch. */
    public boolean isMovable = true;
    /** True for decorations and text, which layout changes leave in place; false for photos. */
    public boolean isDecoration;
    /** Drawn with an outline while the user handles it. */
    public boolean isSelected;
    /** The area the item was fitted into by the collage view. */
    public RectF bounds;
    /** The region outline a photo is clipped to; null for items drawn unclipped. */
    public Path clipPath;
    /** A stored pose a replacement photo takes over (see Transform). */
    public Transform savedState;
    public float centerX;
    public float centerY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float angle;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BitmapLayer(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(2 * resources.getDisplayMetrics().density);
    }

    /** Takes over the pose of transform; scale and angle only where it says they were set. */
    public void applyTransform(Transform transform) {
        centerX = transform.centerX;
        centerY = transform.centerY;
        if (transform.updateScale) {
            scaleX = scaleY = transform.scale;
        }
        if (transform.updateScaleXY) {
            scaleX = transform.scaleX;
            scaleY = transform.scaleY;
        }
        if (transform.updateAngle) {
            angle = transform.angle;
        }
    }

    public void draw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.save();
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        canvas.concat(getMatrix());
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        if (isSelected) {
            if (clipPath != null) {
                canvas.drawPath(clipPath, outlinePaint);
            } else {
                canvas.save();
                canvas.concat(getMatrix());
                canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), outlinePaint);
                canvas.restore();
            }
        }
    }

    /** True when (x, y) falls on the visible part of the item: inside its clip, over a pixel not fully transparent. */
    public boolean contains(float x, float y) {
        if (bitmap == null) {
            return false;
        }
        if (clipPath != null && !clipContains(x, y)) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!getMatrix().invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth() && point[1] < bitmap.getHeight()
                && Color.alpha(bitmap.getPixel((int) point[0], (int) point[1])) != 0;
    }

    /** True when (x, y) lies inside clipPath. */
    public boolean clipContains(float x, float y) {
        RectF clipBounds = new RectF();
        clipPath.computeBounds(clipBounds, true);
        Region region = new Region();
        region.setPath(clipPath, new Region((int) clipBounds.left, (int) clipBounds.top, (int) Math.ceil(clipBounds.right), (int) Math.ceil(clipBounds.bottom)));
        return region.contains((int) x, (int) y);
    }

    /**
     * Moves the item with the fingers from one touch to the next: it follows their mid point, and
     * with two fingers it also scales (x and y apart if scaleXY) and, if rotate, turns about it.
     * Spans below minSpan are not used for scaling x or y apart.
     */
    public void follow(TouchState from, TouchState to, boolean rotate, boolean scaleXY, float minSpan) {
        float dx = centerX - from.touchX;
        float dy = centerY - from.touchY;
        if (to.pointerCount > 1 && from.span > 0) {
            float factorX = to.span / from.span;
            float factorY = factorX;
            if (scaleXY) {
                factorX = from.spanX > minSpan ? to.spanX / from.spanX : 1;
                factorY = from.spanY > minSpan ? to.spanY / from.spanY : 1;
            }
            scaleX *= factorX;
            scaleY *= factorY;
            dx *= factorX;
            dy *= factorY;
            if (rotate) {
                float turn = to.angle - from.angle;
                angle += turn;
                double rad = Math.toRadians(turn);
                float rotatedX = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
                dy = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
                dx = rotatedX;
            }
        }
        centerX = to.touchX + dx;
        centerY = to.touchY + dy;
    }

    /** Maps bitmap pixels to the drawing plane. */
    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(angle);
        matrix.postTranslate(centerX, centerY);
        return matrix;
    }

    /**
     * A pose: centre, scale and angle, each scale/angle part with a flag telling whether it was
     * set. set takes the uniform scale, then the per-axis scales, then the angle.
     */
    public static class Transform {
        public float centerX;
        public float centerY;
        public boolean updateScale;
        public float scale;
        public boolean updateScaleXY;
        public float scaleX;
        public float scaleY;
        public boolean updateAngle;
        public float angle;

        public void set(float centerX, float centerY, boolean updateScale, float scale, boolean updateScaleXY,
                        float scaleX, float scaleY, boolean updateAngle, float angle) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }
    }
}

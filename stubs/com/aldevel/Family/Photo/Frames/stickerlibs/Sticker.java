// Stand-in for the sticker base class of a third-party StickerView library that no registry serves.
package com.aldevel.Family.Photo.Frames.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/** One item on a StickerView. Its content lives in 0..getWidth() x 0..getHeight(); matrix places it on the view. */
public abstract class Sticker {

    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in the item's own space; draw(Canvas) applies matrix around it. */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Where the point (x, y) of the item's own space lies on the view. */
    public PointF mapPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public boolean contains(float viewX, float viewY) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {viewX, viewY};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}

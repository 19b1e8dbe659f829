package app.collage;

import android.graphics.Bitmap;

/**
 * One photo region of a collage layout: the placeholder drawn at the region's anchor point
 * (x, y) while no photo fills it. index is 1-based.
 */
public class PhotoRegion {
    public final Bitmap placeholder;
    public final float x;
    public final float y;
    public int index;
    public boolean filled;

    public PhotoRegion(Bitmap placeholder, float x, float y) {
        this.placeholder = placeholder;
        this.x = x;
        this.y = y;
    }

    /** True when (px, py) lies on the placeholder drawn centred on the anchor. */
    public boolean contains(float px, float py) {
        float halfW = placeholder == null ? 0 : placeholder.getWidth() / 2f;
        float halfH = placeholder == null ? 0 : placeholder.getHeight() / 2f;
        return px >= x - halfW && px <= x + halfW && py >= y - halfH && py <= y + halfH;
    }
}

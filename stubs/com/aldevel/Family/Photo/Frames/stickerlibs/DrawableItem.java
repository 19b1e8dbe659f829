// Stand-in for the drawable sticker of a third-party StickerView library that no registry serves.
package com.aldevel.Family.Photo.Frames.stickerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker that shows a drawable at its intrinsic size (scaled by the sticker's matrix). */
public class DrawableItem extends Sticker {

    public final Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}

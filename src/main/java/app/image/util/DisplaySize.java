package app.image.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The size, in pixels, that a picture is decoded for: the device display. Every picture is sampled
 * against the same display, so the path does not change the answer.
 */
public class DisplaySize {
    private final int width;
    private final int height;

    public DisplaySize(String path) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

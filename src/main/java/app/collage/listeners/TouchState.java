package app.collage.listeners;

import android.view.MotionEvent;

/**
 * A touch as the collage views see it: touchX/touchY is the mid point of the fingers down, in the
 * view's drawing coordinates; span and angle describe the first two fingers.
 */
public class TouchState {
    public float touchX;
    public float touchY;
    public int pointerCount;
    public float spanX;
    public float spanY;
    public float span;
    /** Angle of the line from the first to the second finger, in degrees. */
    public float angle;

    /** Reads the event, shifting every point by (offsetX, offsetY). */
    public void set(MotionEvent event, float offsetX, float offsetY) {
        pointerCount = event.getPointerCount();
        float x = event.getX(0);
        float y = event.getY(0);
        if (pointerCount > 1) {
            float dx = event.getX(1) - x;
            float dy = event.getY(1) - y;
            spanX = Math.abs(dx);
            spanY = Math.abs(dy);
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            x += dx / 2f;
            y += dy / 2f;
        } else {
            spanX = spanY = span = angle = 0;
        }
        touchX = x + offsetX;
        touchY = y + offsetY;
    }
}

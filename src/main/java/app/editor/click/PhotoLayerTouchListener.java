package app.editor.click;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Touch on a photo layer of the portrait or landscape editor. A layer holds the scaled photo,
 * hidden, as child 0 and its feathered copy as child 1. A touch selects the layer for the edit
 * panel and the sliders (through the screen, a LayerHost); one finger moves it, two fingers scale it.
 */
public class PhotoLayerTouchListener implements View.OnTouchListener {

    /** The editor screen that keeps the selected layer. */
    public interface LayerHost {
        void onPhotoLayerSelected(ImageView featheredView, Bitmap photo);
    }

    private float lastX, lastY, startSpacing, startScale;
    private boolean resync;

    @Override
    public boolean onTouch(View layer, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewGroup group = (ViewGroup) layer;
                // The layer itself is built with the application context; its parent has the screen's.
                Object host = ((View) layer.getParent()).getContext();
                if (host instanceof LayerHost) {
                    ImageView photoView = (ImageView) group.getChildAt(0);
                    ((LayerHost) host).onPhotoLayerSelected((ImageView) group.getChildAt(1),
                            ((BitmapDrawable) photoView.getDrawable()).getBitmap());
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                resync = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event) * layer.getScaleX();
                startScale = layer.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the layer may not be the one that started, so the next move
                // only takes its position.
                resync = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startSpacing > 0) {
                        float scale = startScale * spacing(event) * layer.getScaleX() / startSpacing;
                        layer.setScaleX(scale);
                        layer.setScaleY(scale);
                    }
                } else {
                    if (!resync) {
                        layer.setTranslationX(layer.getTranslationX() + event.getRawX() - lastX);
                        layer.setTranslationY(layer.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    resync = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The distance of the first two fingers in the layer's own (unscaled) coordinates. */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}

package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

/**
 * Anchor points of the layouts of Photokinldecollage26 (IndexApplication.indexes): one {x, y} per
 * photo region, the centre of the region's outline in FrameShapeApp, in the pixels of the
 * 800 x 476 frame drawable.
 */
public class CollageLayouts implements Photokinldecollage10.LayoutProvider {

    /** Null for a drawable FrameShapeApp does not know. */
    public float[][] getLayout(int resId) {
        return ShapeIdsTwo.centres(FrameShapeApp.getFrameShapes(resId));
    }

    @Override
    public float[][] getPoints(int layoutId) {
        return getLayout(layoutId);
    }
}

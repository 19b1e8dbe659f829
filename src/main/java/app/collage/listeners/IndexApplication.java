package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.R;

/**
 * The layouts of the collage editor Photokinldecollage26, in the order ShapeBarBuilder shows them:
 * the frame drawables whose regions FrameShapeApp and CollageLayouts describe.
 */
public class IndexApplication {
    public static final int[] indexes = {
            R.drawable.framecollage_01, R.drawable.framecollage_02, R.drawable.framecollage_03,
            R.drawable.framecollage_04, R.drawable.framecollage_05, R.drawable.framecollage_06,
            R.drawable.framecollage_07, R.drawable.framecollage_08, R.drawable.framecollage_09,
            R.drawable.framecollage_10
    };
}

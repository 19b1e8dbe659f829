package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

/**
 * The layouts of the collage editor Photokinldecollage6. Each is a frame drawable (600 x 600
 * pixels, opaque with one transparent opening per photo region, see FrameShapesTwo); the editor
 * and its collage view key the tables by that drawable id.
 */
public class ShapeIdsTwo implements Photokinldecollage10.LayoutProvider {

    /** The 42 layouts in the order ShapeGridTwo shows them (thumbnail i is ResourceIds.textureIds[i]). */
    public static final int[] shapeIds = {
            R.drawable.shapetwo01, R.drawable.shapetwo02, R.drawable.shapetwo03,
            R.drawable.shapetwo04, R.drawable.shapetwo05, R.drawable.shapetwo06,
            R.drawable.shapetwo07, R.drawable.shapetwo08, R.drawable.shapetwo09,
            R.drawable.shapetwo10, R.drawable.shapetwo11, R.drawable.shapetwo12,
            R.drawable.shapetwo13, R.drawable.shapetwo14, R.drawable.shapetwo15,
            R.drawable.shapetwo16, R.drawable.shapetwo17, R.drawable.shapetwo18,
            R.drawable.shapetwo19, R.drawable.shapetwo20, R.drawable.shapetwo21,
            R.drawable.shapetwo22, R.drawable.shapetwo23, R.drawable.shapetwo24,
            R.drawable.shapetwo25, R.drawable.shapetwo26, R.drawable.shapetwo27,
            R.drawable.shapetwo28, R.drawable.shapetwo29, R.drawable.shapetwo30,
            R.drawable.shapetwo31, R.drawable.shapetwo32, R.drawable.shapetwo33,
            R.drawable.shapetwo34, R.drawable.shapetwo35, R.drawable.shapetwo36,
            R.drawable.shapetwo37, R.drawable.shapetwo38, R.drawable.shapetwo39,
            R.drawable.shapetwo40, R.drawable.shapetwo41, R.drawable.shapetwo42
    };

    /**
     * One anchor {x, y} per photo region of the layout, in frame pixels and in region order: the
     * centre of the region's outline. Null for a drawable that is not one of shapeIds.
     */
    public float[][] getPositions(int resId) {
        return centres(FrameShapesTwo.getShapes(resId));
    }

    @Override
    public float[][] getPoints(int layoutId) {
        return getPositions(layoutId);
    }

    /** The centre of each outline's bounding box. */
    public static float[][] centres(float[][][] shapes) {
        if (shapes == null) {
            return null;
        }
        float[][] points = new float[shapes.length][];
        for (int i = 0; i < shapes.length; i++) {
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (float[] point : shapes[i]) {
                left = Math.min(left, point[0]);
                top = Math.min(top, point[1]);
                right = Math.max(right, point[0]);
                bottom = Math.max(bottom, point[1]);
            }
            points[i] = new float[]{(left + right) / 2f, (top + bottom) / 2f};
        }
        return points;
    }
}

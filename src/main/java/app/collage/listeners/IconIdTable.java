package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.R;

/**
 * The layouts of the collage editor Photokinldecollage19, shown by FrameIconBar. Each is a frame
 * drawable of 600 x 400 pixels in one colour, transparent inside its photo regions; the editor keys
 * the table by that drawable id.
 */
public class IconIdTable {

    public static final int[] ids = {
            R.drawable.iconframe01, R.drawable.iconframe02, R.drawable.iconframe03,
            R.drawable.iconframe04, R.drawable.iconframe05, R.drawable.iconframe06,
            R.drawable.iconframe07, R.drawable.iconframe08, R.drawable.iconframe09,
            R.drawable.iconframe10
    };

    /** Per layout, in ids order: the number of photos in each column, left to right. */
    public static final int[][] columns = {
            {1, 1}, {1, 2}, {2, 1}, {1, 1, 1}, {2, 2}, {1, 2, 1}, {2, 1, 2}, {1, 3}, {3, 1}, {2, 2, 2}
    };

    /**
     * Indexed [region][point][x or y]: each region as a closed polygon in frame pixels, column by
     * column and top to bottom. Null for a drawable that is not one of ids.
     */
    public static float[][][] getShapes(int resId) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == resId) {
                return ShapeIdsOne.grid(600, 400, columns[i], true);
            }
        }
        return null;
    }
}

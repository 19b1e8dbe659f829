package app.collage.listeners;

import com.aldevel.Family.Photo.Frames.R;

/**
 * The layouts of the collage editor Photokinldecollage12, shown by ShapeGridOne (thumbnail i is
 * ResourceIds.overlayIds[i]). Each is a frame drawable of 600 x 600 pixels in one colour, transparent
 * inside its photo regions; the editor keys the table by that drawable id.
 */
public class ShapeIdsOne {

    public static final int[] shapeIds = {
            R.drawable.shapeone01, R.drawable.shapeone02, R.drawable.shapeone03,
            R.drawable.shapeone04, R.drawable.shapeone05, R.drawable.shapeone06,
            R.drawable.shapeone07, R.drawable.shapeone08, R.drawable.shapeone09,
            R.drawable.shapeone10, R.drawable.shapeone11, R.drawable.shapeone12,
            R.drawable.shapeone13, R.drawable.shapeone14, R.drawable.shapeone15,
            R.drawable.shapeone16, R.drawable.shapeone17, R.drawable.shapeone18,
            R.drawable.shapeone19, R.drawable.shapeone20, R.drawable.shapeone21,
            R.drawable.shapeone22, R.drawable.shapeone23, R.drawable.shapeone24,
            R.drawable.shapeone25, R.drawable.shapeone26, R.drawable.shapeone27,
            R.drawable.shapeone28, R.drawable.shapeone29, R.drawable.shapeone30,
            R.drawable.shapeone31
    };

    /** Per layout, in shapeIds order: the number of photos in each row, top to bottom. */
    public static final int[][] rows = {
            {2}, {1, 1}, {3}, {1, 2}, {2, 1}, {1, 1, 1}, {1, 3}, {2, 2},
            {3, 1}, {1, 1, 2}, {1, 2, 1}, {2, 1, 1}, {2, 3}, {3, 2}, {1, 1, 3}, {1, 2, 2},
            {1, 3, 1}, {2, 1, 2}, {2, 2, 1}, {3, 1, 1}, {3, 3}, {1, 2, 3}, {1, 3, 2}, {2, 1, 3},
            {2, 2, 2}, {2, 3, 1}, {3, 1, 2}, {3, 2, 1}, {1, 3, 3}, {2, 2, 3}, {2, 3, 2}
    };

    /**
     * Indexed [region][point][x or y]: each region as a closed polygon in frame pixels, row by row
     * and left to right. Null for a drawable that is not one of shapeIds.
     */
    public static float[][][] getShapes(int resId) {
        for (int i = 0; i < shapeIds.length; i++) {
            if (shapeIds[i] == resId) {
                return grid(600, 600, rows[i], false);
            }
        }
        return null;
    }

    /**
     * Evenly spaced rectangles in a w x h frame, 20 pixels apart and from the edge: lines[k] of them
     * side by side in line k, the lines being rows, or columns when byColumns.
     */
    public static float[][][] grid(float w, float h, int[] lines, boolean byColumns) {
        int count = 0;
        for (int k : lines) {
            count += k;
        }
        float[][][] shapes = new float[count][][];
        float along = ((byColumns ? w : h) - 40 - (lines.length - 1) * 20f) / lines.length;
        int n = 0;
        for (int i = 0; i < lines.length; i++) {
            float across = ((byColumns ? h : w) - 40 - (lines[i] - 1) * 20f) / lines[i];
            for (int j = 0; j < lines[i]; j++) {
                float lineStart = 20 + i * (along + 20);
                float cellStart = 20 + j * (across + 20);
                float left = byColumns ? lineStart : cellStart;
                float top = byColumns ? cellStart : lineStart;
                float right = left + (byColumns ? along : across);
                float bottom = top + (byColumns ? across : along);
                shapes[n++] = new float[][]{{left, top}, {right, top}, {right, bottom}, {left, bottom}, {left, top}};
            }
        }
        return shapes;
    }
}

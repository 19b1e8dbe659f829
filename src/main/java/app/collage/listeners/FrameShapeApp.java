/*
 * Holds a static table of polygon outlines for ten frame drawables and looks them up by drawable
 * resource id. The class extends Application but overrides nothing, so it serves only as a holder
 * for the static table and the lookup method; callers pass a frame drawable id and receive the
 * matching set of polygons, or null for an id it does not know.
 */
package app.collage.listeners;

import android.app.Application;

import com.aldevel.Family.Photo.Frames.R;

public class FrameShapeApp extends Application {


    /**
     * Indexed as [frame][polygon][point][x or y]; each of the ten frames has two polygons of five
     * or six points. Nearly every polygon closes by repeating its first point, though frame index
     * 4's second polygon ends on its second point instead. Coordinates run from 0 to 800 across
     * and 0 to 476 down.
     */
    public static final float[][][][] frameShapes = new float[][][][]{{{{0.0f, 0.0f}, {392.0f, 0.0f}, {392.0f, 310.0f}, {0.0f, 311.0f}, {0.0f, 0.0f}}, {{408.0f, 180.0f}, {793.0f, 173.0f}, {800.0f, 470.0f}, {408.0f, 470.0f}, {408.0f, 180.0f}}}, {{{0.0f, 168.0f}, {384.0f, 168.0f}, {384.0f, 471.0f}, {0.0f, 472.0f}, {0.0f, 168.0f}}, {{411.0f, 167.0f}, {796.0f, 170.0f}, {797.0f, 473.0f}, {411.0f, 417.0f}, {411.0f, 167.0f}}}, {{{0.0f, 170.0f}, {388.0f, 170.0f}, {388.0f, 473.0f}, {0.0f, 473.0f}, {0.0f, 170.0f}}, {{411.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 307.0f}, {411.0f, 306.0f}, {411.0f, 0.0f}}}, {{{0.0f, 171.0f}, {388.0f, 170.0f}, {388.0f, 475.0f}, {0.0f, 476.0f}, {0.0f, 171.0f}}, {{412.0f, 170.0f}, {800.0f, 170.0f}, {800.0f, 475.0f}, {412.0f, 476.0f}, {412.0f, 170.0f}}}, {{{0.0f, 0.0f}, {400.0f, 0.0f}, {400.0f, 309.0f}, {0.0f, 307.0f}, {0.0f, 0.0f}}, {{268.0f, 0.0f}, {413.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 308.0f}, {415.0f, 308.0f}, {413.0f, 0.0f}}}, {{{0.0f, 170.0f}, {388.0f, 171.0f}, {388.0f, 473.0f}, {0.0f, 473.0f}, {0.0f, 170.0f}}, {{409.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 308.0f}, {410.0f, 308.0f}, {409.0f, 0.0f}}}, {{{15.0f, 168.0f}, {399.0f, 170.0f}, {399.0f, 476.0f}, {13.0f, 473.0f}, {15.0f, 168.0f}}, {{407.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 310.0f}, {407.0f, 310.0f}, {407.0f, 0.0f}}}, {{{0.0f, 0.0f}, {392.0f, 0.0f}, {392.0f, 310.0f}, {0.0f, 310.0f}, {0.0f, 0.0f}}, {{411.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 310.0f}, {413.0f, 310.0f}, {411.0f, 0.0f}}}, {{{0.0f, 0.0f}, {386.0f, 0.0f}, {388.0f, 313.0f}, {0.0f, 311.0f}, {0.0f, 0.0f}}, {{410.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 312.0f}, {411.0f, 312.0f}, {410.0f, 0.0f}}}, {{{0.0f, 0.0f}, {388.0f, 0.0f}, {388.0f, 308.0f}, {0.0f, 308.0f}, {0.0f, 0.0f}}, {{402.0f, 0.0f}, {800.0f, 0.0f}, {800.0f, 312.0f}, {400.0f, 309.0f}, {402.0f, 0.0f}}}};

    /**
     * The ten frame drawables map in order to indexes 0 to 9, for example framecollage_03 returns
     * frameShapes[2]. The returned array is the table's own element, not a copy, so editing it
     * changes what every later caller receives.
     */
    public static float[][][] getFrameShapes(int resId) {
        switch (resId) {
            case R.drawable.framecollage_01:
                return frameShapes[0];
            case R.drawable.framecollage_02:
                return frameShapes[1];
            case R.drawable.framecollage_03:
                return frameShapes[2];
            case R.drawable.framecollage_04:
                return frameShapes[3];
            case R.drawable.framecollage_05:
                return frameShapes[4];
            case R.drawable.framecollage_06:
                return frameShapes[5];
            case R.drawable.framecollage_07:
                return frameShapes[6];
            case R.drawable.framecollage_08:
                return frameShapes[7];
            case R.drawable.framecollage_09:
                return frameShapes[8];
            case R.drawable.framecollage_10:
                return frameShapes[9];
            // Any id outside the ten frames returns null, so callers must check before reading
            // polygons.
            default:
                return null;
        }
    }
}

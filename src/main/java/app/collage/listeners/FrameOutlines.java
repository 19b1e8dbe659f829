/*
 * Holds frame outline polygons and maps each frame drawable id to one of them. The table is
 * indexed by slot, each slot holds a list of polygons, and each polygon is a list of {x, y}
 * points; getFrameOutline is the lookup into that static table, which is filled once when the
 * class loads. Only slot 0 is filled in, and every known frame resolves to it.
 */
package app.collage.listeners;

import android.app.Application;

import com.aldevel.Family.Photo.Frames.R;

/**
 * Declares no instance state: both the table and the lookup are static, so callers need no
 * instance.
 */
public class FrameOutlines extends Application{

  // One slot per frame; only the first outline is filled in
  public final static float [][][][] outlines = new float[51][][][];

  static {
    // Slot 0 holds a single polygon made of the four corners of a 600 x 600 square, with the first
    // point repeated at the end so the path closes.
    outlines[0] = new float[][][] {
            { //1
                    {600,600},
                    {600,0},
                    {0,0},
                    {0,600},
                    {600,600},
            },
    };
  }

  /**
   * Each of the 51 frame cases returns the same outlines[0] reference, so every frame shares one
   * square outline and a write into the result changes it for all frames. Slots 1 to 50 stay null
   * and are never read here.
   */
  public static float [][][] getFrameOutline(int drawableId) {
    switch (drawableId) {

      case R.drawable.frame_one_bit01:
        return outlines[0];
      case R.drawable.frame_one_bit02:
        return outlines[0];
      case R.drawable.frame_one_bit03:
        return outlines[0];
      case R.drawable.frame_one_bit04:
        return outlines[0];
      case R.drawable.frame_one_bit05:
        return outlines[0];
      case R.drawable.frame_one_bit06:
        return outlines[0];
      case R.drawable.frame_one_bit07:
        return outlines[0];
      case R.drawable.frame_one_bit08:
        return outlines[0];
      case R.drawable.frame_one_bit09:
        return outlines[0];
      case R.drawable.frame_one_bit10:
        return outlines[0];
      case R.drawable.frame_one_bit11:
        return outlines[0];
      case R.drawable.frame_one_bit12:
        return outlines[0];
      case R.drawable.frame_one_bit13:
        return outlines[0];
      case R.drawable.frame_one_bit14:
        return outlines[0];
      case R.drawable.frame_one_bit15:
        return outlines[0];
      case R.drawable.frame_one_bit16:
        return outlines[0];
      case R.drawable.frame_one_bit17:
        return outlines[0];
      case R.drawable.frame_one_bit18:
        return outlines[0];
      case R.drawable.frame_one_bit19:
        return outlines[0];
      case R.drawable.frame_one_bit20:
        return outlines[0];
      case R.drawable.frame_one_bit21:
        return outlines[0];
      case R.drawable.frame_one_bit22:
        return outlines[0];
      case R.drawable.frame_one_bit23:
        return outlines[0];
      case R.drawable.frame_one_bit24:
        return outlines[0];
      case R.drawable.frame_one_bit25:
        return outlines[0];
      case R.drawable.frame_one_bit26:
        return outlines[0];
      case R.drawable.frame_one_bit27:
        return outlines[0];
      case R.drawable.frame_one_bit28:
        return outlines[0];
      case R.drawable.frame_one_bit29:
        return outlines[0];
      case R.drawable.frame_one_bit30:
        return outlines[0];
      case R.drawable.frame_one_bit31:
        return outlines[0];
      case R.drawable.frame_one_bit32:
        return outlines[0];
      case R.drawable.frame_one_bit33:
        return outlines[0];
      case R.drawable.frame_one_bit34:
        return outlines[0];
      case R.drawable.frame_one_bit35:
        return outlines[0];
      case R.drawable.frame_one_bit36:
        return outlines[0];
      case R.drawable.frame_one_bit37:
        return outlines[0];
      case R.drawable.frame_one_bit38:
        return outlines[0];
      case R.drawable.frame_one_bit39:
        return outlines[0];
      case R.drawable.frame_one_bit40:
        return outlines[0];
      case R.drawable.frame_one_bit41:
        return outlines[0];
      case R.drawable.frame_one_bit42:
        return outlines[0];
      case R.drawable.frame_one_bit43:
        return outlines[0];
      case R.drawable.frame_one_bit44:
        return outlines[0];
      case R.drawable.frame_one_bit45:
        return outlines[0];
      case R.drawable.frame_one_bit46:
        return outlines[0];
      case R.drawable.frame_one_bit47:
        return outlines[0];
      case R.drawable.frame_one_bit48:
        return outlines[0];
      case R.drawable.frame_one_bit49:
        return outlines[0];
      case R.drawable.frame_one_bit50:
        return outlines[0];
      case R.drawable.frame_one_bit51:
        return outlines[0];

      // Any id outside the 51 frames gives null, so callers must check the result before reading
      // the polygon list.
      default :
        return null;
    }
  }

}

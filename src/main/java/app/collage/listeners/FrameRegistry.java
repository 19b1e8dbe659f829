package app.collage.listeners;

import android.app.Application;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

/**
 * Holds the frame drawables and their points. Position is the shared key: entry i of frameIds goes
 * with entry i of framePoints.
 */
public class FrameRegistry extends Application implements Photokinldecollage10.LayoutProvider {

  /**
   * There are 51 entries, and frame_one_bit01 sits at index 0. Reordering or inserting here shifts
   * which point each frame gets.
   */
  public static final int[] frameIds = {
          R.drawable.frame_one_bit01,
          R.drawable.frame_one_bit02,
          R.drawable.frame_one_bit03,
          R.drawable.frame_one_bit04,
          R.drawable.frame_one_bit05,
          R.drawable.frame_one_bit06,
          R.drawable.frame_one_bit07,
          R.drawable.frame_one_bit08,
          R.drawable.frame_one_bit09,
          R.drawable.frame_one_bit10,
          R.drawable.frame_one_bit11,
          R.drawable.frame_one_bit12,
          R.drawable.frame_one_bit13,
          R.drawable.frame_one_bit14,
          R.drawable.frame_one_bit15,
          R.drawable.frame_one_bit16,
          R.drawable.frame_one_bit17,
          R.drawable.frame_one_bit18,
          R.drawable.frame_one_bit19,
          R.drawable.frame_one_bit20,
          R.drawable.frame_one_bit21,
          R.drawable.frame_one_bit22,
          R.drawable.frame_one_bit23,
          R.drawable.frame_one_bit24,
          R.drawable.frame_one_bit25,
          R.drawable.frame_one_bit26,
          R.drawable.frame_one_bit27,
          R.drawable.frame_one_bit28,
          R.drawable.frame_one_bit29,
          R.drawable.frame_one_bit30,
          R.drawable.frame_one_bit31,
          R.drawable.frame_one_bit32,
          R.drawable.frame_one_bit33,
          R.drawable.frame_one_bit34,
          R.drawable.frame_one_bit35,
          R.drawable.frame_one_bit36,
          R.drawable.frame_one_bit37,
          R.drawable.frame_one_bit38,
          R.drawable.frame_one_bit39,
          R.drawable.frame_one_bit40,
          R.drawable.frame_one_bit41,
          R.drawable.frame_one_bit42,
          R.drawable.frame_one_bit43,
          R.drawable.frame_one_bit44,
          R.drawable.frame_one_bit45,
          R.drawable.frame_one_bit46,
          R.drawable.frame_one_bit47,
          R.drawable.frame_one_bit48,
          R.drawable.frame_one_bit49,
          R.drawable.frame_one_bit50,
          R.drawable.frame_one_bit51,
  };
  /**
   * Each entry is a one-element array holding the {x, y} anchor of the frame's photo region, in
   * the same order as frameIds. Most are the centre, 300, 300. A few are 300, 330, and the others
   * sit near the end, e.g. index 45 is 377, 233.
   */
  public final float[][][] framePoints = {
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,330}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,330}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,330}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,300}},
          {{300,330}},
          {{377,233}},
          {{300,300}},
          {{280,346}},
          {{301,197}},
          {{300,300}},
          {{309,269}},
  };

  /**
   * Maps a drawable id to its point entry, with each case hardcoding index = frame number minus
   * one. Adding a frame means updating frameIds, framePoints and this switch together. The shared
   * array is returned as is, so writing into it changes the table for every later caller.
   */
  public final float[][] getFramePoints(int drawableId) {
    switch (drawableId) {

      case R.drawable.frame_one_bit01:
        return framePoints[0];
      case R.drawable.frame_one_bit02:
        return framePoints[1];
      case R.drawable.frame_one_bit03:
        return framePoints[2];
      case R.drawable.frame_one_bit04:
        return framePoints[3];
      case R.drawable.frame_one_bit05:
        return framePoints[4];
      case R.drawable.frame_one_bit06:
        return framePoints[5];
      case R.drawable.frame_one_bit07:
        return framePoints[6];
      case R.drawable.frame_one_bit08:
        return framePoints[7];
      case R.drawable.frame_one_bit09:
        return framePoints[8];
      case R.drawable.frame_one_bit10:
        return framePoints[9];
      case R.drawable.frame_one_bit11:
        return framePoints[10];
      case R.drawable.frame_one_bit12:
        return framePoints[11];
      case R.drawable.frame_one_bit13:
        return framePoints[12];
      case R.drawable.frame_one_bit14:
        return framePoints[13];
      case R.drawable.frame_one_bit15:
        return framePoints[14];
      case R.drawable.frame_one_bit16:
        return framePoints[15];
      case R.drawable.frame_one_bit17:
        return framePoints[16];
      case R.drawable.frame_one_bit18:
        return framePoints[17];
      case R.drawable.frame_one_bit19:
        return framePoints[18];
      case R.drawable.frame_one_bit20:
        return framePoints[19];
      case R.drawable.frame_one_bit21:
        return framePoints[20];
      case R.drawable.frame_one_bit22:
        return framePoints[21];
      case R.drawable.frame_one_bit23:
        return framePoints[22];
      case R.drawable.frame_one_bit24:
        return framePoints[23];
      case R.drawable.frame_one_bit25:
        return framePoints[24];
      case R.drawable.frame_one_bit26:
        return framePoints[25];
      case R.drawable.frame_one_bit27:
        return framePoints[26];
      case R.drawable.frame_one_bit28:
        return framePoints[27];
      case R.drawable.frame_one_bit29:
        return framePoints[28];
      case R.drawable.frame_one_bit30:
        return framePoints[29];
      case R.drawable.frame_one_bit31:
        return framePoints[30];
      case R.drawable.frame_one_bit32:
        return framePoints[31];
      case R.drawable.frame_one_bit33:
        return framePoints[32];
      case R.drawable.frame_one_bit34:
        return framePoints[33];
      case R.drawable.frame_one_bit35:
        return framePoints[34];
      case R.drawable.frame_one_bit36:
        return framePoints[35];
      case R.drawable.frame_one_bit37:
        return framePoints[36];
      case R.drawable.frame_one_bit38:
        return framePoints[37];
      case R.drawable.frame_one_bit39:
        return framePoints[38];
      case R.drawable.frame_one_bit40:
        return framePoints[39];
      case R.drawable.frame_one_bit41:
        return framePoints[40];
      case R.drawable.frame_one_bit42:
        return framePoints[41];
      case R.drawable.frame_one_bit43:
        return framePoints[42];
      case R.drawable.frame_one_bit44:
        return framePoints[43];
      case R.drawable.frame_one_bit45:
        return framePoints[44];
      case R.drawable.frame_one_bit46:
        return framePoints[45];
      case R.drawable.frame_one_bit47:
        return framePoints[46];
      case R.drawable.frame_one_bit48:
        return framePoints[47];
      case R.drawable.frame_one_bit49:
        return framePoints[48];
      case R.drawable.frame_one_bit50:
        return framePoints[49];
      case R.drawable.frame_one_bit51:
        return framePoints[50];

      // Any id not listed above, including 0, gets null, so callers must check before indexing.
      default :
        return null;
    }
  }


  /**
   * The layout table of Photokinldecollage24: a frame's one photo region, its {x, y} anchor in the
   * pixels of the 600 x 600 frame drawable (whose outline is FrameOutlines.getFrameOutline).
   */
  public float[][] getPoints(int layoutId) {
    return getFramePoints(layoutId);
  }
}

package app.collage;

import com.aldevel.Family.Photo.Frames.R;

/** Colour swatches of the text dialogs and the sticker lists of the sticker dialogs. */
public class CollageConstants {

    /**
     * Swatches of the text, background and shadow colour grids. #123123 opens the colour picker for
     * text and means "no colour" for background and shadow; #f2f1f0 opens the picker for those two.
     */
    public static final int[] colors = {
            0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFF808080, 0xFFFF0000, 0xFFFF8000,
            0xFFFFFF00, 0xFF80FF00, 0xFF00FF00, 0xFF00FF80, 0xFF00FFFF, 0xFF0080FF, 0xFF0000FF,
            0xFF8000FF, 0xFFFF00FF, 0xFFFF0080, 0xFF800000, 0xFF804000, 0xFF008000, 0xFF000080
    };

    /** Sticker categories, one per button of the sticker dialog; the first is shown on opening. */
    public static final int[] stickers = {R.drawable.sticker_thumb_01, R.drawable.sticker_thumb_02};
    public static final int[] secondMode = {R.drawable.sticker_thumb_03, R.drawable.sticker_thumb_04};
    public static final int[] thirdMode = {R.drawable.sticker_thumb_05, R.drawable.sticker_thumb_06};
    public static final int[] fourthMode = {R.drawable.sticker_thumb_07, R.drawable.sticker_thumb_08};
    public static final int[] fifthMode = {R.drawable.sticker_thumb_09, R.drawable.sticker_thumb_10};
}

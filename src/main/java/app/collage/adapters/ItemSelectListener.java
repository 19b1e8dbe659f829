package app.collage.adapters;

/**
 * What the text dialog's grids report when a cell is tapped: a colour from the text, background
 * or shadow swatches, a font asset path, or a sticker drawable id.
 */
public interface ItemSelectListener {

    void onTextColorSelected(int color);

    void onBackgroundColorSelected(int color);

    void onShadowColorSelected(int color);

    /** font.toString() is an asset path such as "fonts/luv01.ttf". */
    void onFontSelected(Object font);

    void onStickerSelected(int resId);
}

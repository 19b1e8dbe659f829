package app.collage.listeners;

/** The icons of FrameIconBar: each layout of IconIdTable shows its own frame drawable. */
public class IconDrawableTable {
    public static final int[] drawables = IconIdTable.ids;
}

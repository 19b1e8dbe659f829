package app.collage.listeners;

/** The frames IconClickListener hands on, by icon position: those of IconIdTable. */
public class FrameIdTable {
    public static final int[] frameIds = IconIdTable.ids;
}

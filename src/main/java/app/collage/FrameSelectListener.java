package app.collage;

/** Told which frame or layout was picked in a frame strip (the value is its drawable id). */
public interface FrameSelectListener {
    void onFrameSelected(int frameId);
}

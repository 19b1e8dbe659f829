package app.crop;

/** One saved cut-out in the crop gallery: its file path and its date, as shown to the user. */
public class CropItem {

    public final String date;
    public final String path;

    public CropItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}

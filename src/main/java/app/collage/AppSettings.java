package app.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.aldevel.Family.Photo.Frames.R;

/** App-wide settings and switches, shared by every screen. */
public class AppSettings {

    /** Texture strip of the collage editors; a view's id is its index. txtpltfont opens the colour picker. */
    public static int[] textureResources = {R.drawable.txtpltfont, R.drawable.texturephotos03};

    /** Folder of the collage editors and the temp folder inside it (flipped copies; emptied in onDestroy). */
    public static String mainFolderPath = Environment.getExternalStorageDirectory() + "/dcim/" + "PicEditorcollage";
    public static String cacheFolderPath = mainFolderPath + "/temp";

    /** Screen chosen on the home menu (2 collage, 3 frame, 4 portrait, 5 landscape, 6 gallery). */
    public static int editorMode;
    public static int frameMode;
    public static int mode;
    public static int lastAction;
    /** 1 when the cutter's result (Photokindlecuter5.resultBitmap) is to be placed in the editor. */
    public static int photoSource;
    public static int imageWidth;
    public static int imageHeight;
    public static int savedImageMode;
    public static int sourceScreen;
    public static boolean collageOpened;
    public static String saveFileName;
    public static String urlPrefix;
    /** Photo picked (and cropped) in the single-photo picker, read by the editor that asked for it. */
    public static Bitmap selectedBitmap;

    /** Ads and remote pages are shown only while the network is up. */
    public static boolean shouldShowAds(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The hidden strings stay hidden: this hands back what it is given. */
    public static String decodeString(String str) {
        return str;
    }

    /** Lets go of the picked photo. */
    public static void release() {
        selectedBitmap = null;
    }
}

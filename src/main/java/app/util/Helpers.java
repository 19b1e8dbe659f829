package app.util;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** Small file and preference helpers shared by the editors. */
public class Helpers {

    /** Makes the folders a file is about to be written into. */
    public static void preparePath(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    /** Bitmap.compress, which returns false rather than throw when the stream fails (a full disk). */
    public static void compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, OutputStream out) throws IOException {
        if (!bitmap.compress(format, quality, out)) {
            throw new IOException("Image not written");
        }
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Deletes a folder with everything in it. */
    public static void deleteDir(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file.getPath());
            }
        }
        dir.delete();
    }
}

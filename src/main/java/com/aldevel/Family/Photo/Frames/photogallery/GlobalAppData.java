package com.aldevel.Family.Photo.Frames.photogallery;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import c.c.b.a.e.a.pe2;
import c.e.a.a.a.c.a_2;
import c.e.a.a.b.d.b_2;
import c.e.a.b.d_2;
import c.e.a.b.g_2;
import c.e.a.c.c_2;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.model.PhotoItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Process-wide gallery state. instance and appContext are set only in onCreate, so they are null
 * before it runs.
 */
public class GlobalAppData extends Application {

    public static GlobalAppData instance;
    public static Context appContext;
    public static Boolean TRUE_VALUE = true, FALSE_VALUE = false;
    public static Bitmap placeholderBitmap;

    public int mediaLimit = Integer.MAX_VALUE;
    public String firstBucketId = "";
    public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
    public ArrayList<String> bucketIds;
    public HashMap<String, ArrayList<PhotoItem>> bucketPhotos;

    private static final String GLOBAL_DATA = "Data";
    private static final String REFERRER_DATE = "REFERRER_DATE";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    /**
     * Keeps only the first referrer date; later calls never overwrite a stored value.
     */
    public static void saveReferrerDate(Context context, long referrerDate){
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        if(!appPreferences.contains(REFERRER_DATE)){
            appPreferences.edit()
                    .putLong(REFERRER_DATE, referrerDate).apply();
        }
    }

    /**
     * Rebuilds both bucket structures from scratch. Rows come newest DATE_TAKEN first, so each
     * bucket list keeps that order, and bucketIds lists buckets in the order they first appear.
     */
    public void loadImages() {
        int orientationIndex;
        bucketIds = new ArrayList<>();
        bucketPhotos = new HashMap<>();
        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.ORIENTATION};
        final Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (cursor.moveToFirst()) {

            final int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            final int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            final int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            final int orientationColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            // Taken from the first row before the GIF check, so it may name a bucket that has no
            // entry in bucketPhotos.
            firstBucketId = cursor.getString(bucketIdColumn);
            do {
                PhotoItem obj = new PhotoItem();
                obj.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (obj.path.endsWith(".gif")) {
                    // GIFs are skipped
                } else {
                    final String tmpBucket = cursor.getString(bucketColumn);
                    final String bucketId = cursor.getString(bucketIdColumn);
                    // Keeps bucketIds free of duplicates. The check scans the list once per row.
                    if (!bucketIds.contains(bucketId)) {
                        bucketIds.add(bucketId);
                    }
                    ArrayList<PhotoItem> _tmp = bucketPhotos.get(bucketId);
                    if (_tmp == null) {
                        _tmp = new ArrayList<>();
                    }
                    obj.bucketName = tmpBucket;
                    final long id = cursor.getLong(idColumn);
                    orientationIndex = cursor.getInt(orientationColumn);
                    _tmp.add(obj);
                    // The put matters only the first time a bucket is seen; after that it stores
                    // the same list again.
                    bucketPhotos.put(bucketId, _tmp);
                }

            } while (cursor.moveToNext());
        }
    }

    /**
     * Call only after loadImages, since bucketPhotos is unset before it. An unknown id gets a new
     * empty list. A known id gets the stored list itself, so changes made through it reach
     * bucketPhotos.
     */
    public ArrayList<Object> getBucketPhotos(String id) {
        ArrayList<PhotoItem> arrayList = bucketPhotos.get(id);
        return arrayList == null ? new ArrayList<>() : (ArrayList<Object>) (ArrayList) arrayList;
    }

    /**
     * Indexes at or above the size are ignored, and a negative index must not be passed. The
     * removed item's selectionCount drops by one.
     */
    public void removeSelectedPhoto(int index) {
        if (index < selectedPhotos.size()) {
            --selectedPhotos.remove(index).selectionCount;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Records the time of the very first start only.
        if (!appPreferences.contains(FIRST_LAUNCH)) {
            appPreferences.edit()
                    .putLong(FIRST_LAUNCH, new Date().getTime()).apply();
        }

        appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(GLOBAL_DATA, Context.MODE_PRIVATE);
        instance = this;

        d_2 imageLoader = d_2.g();

        c.e.a.b.e_2.b_2 configuration = new c.e.a.b.e_2.b_2(getApplicationContext());

        if (configuration.g != null || configuration.h != null) {
            c_2.e("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configuration.k = 5;
        if (configuration.g != null || configuration.h != null) {
            c_2.e("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configuration.l = 4;
        configuration.m = true;

        c.e.a.a.b.d.d_2 initialMemoryCache = new c.e.a.a.b.d.d_2();
        if (configuration.o != 0) {
            c_2.e("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        configuration.r = initialMemoryCache;

        // 10 * 1024 * 1024 = 10485760. This replaces the cache set just above, so only this one is
        // kept.
        b_2 limitedMemoryCache = new b_2(10 * 1024 * 1024);
        if (configuration.o != 0) {
            c_2.e("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        configuration.r = limitedMemoryCache;

        a_2 fileNameGenerator = new a_2();
        if (configuration.s != null) {
            c_2.e("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        configuration.t = fileNameGenerator;

        c.e.a.b.c_2.b_2 displayOptions = new c.e.a.b.c_2.b_2();
        displayOptions.a = R.drawable.imloders;
        displayOptions.h = true;
        displayOptions.i = true;
        displayOptions.j = c.e.a.b.m.d_2.EXACTLY;
        // These options become the default for every load made without its own options.
        configuration.w = displayOptions.a();

        // Fill in defaults for everything the configuration left unset
        if (configuration.g == null) {
            configuration.g = pe2.m(configuration.k, configuration.l, configuration.n);
        } else {
            configuration.i = true;
        }
        if (configuration.h == null) {
            configuration.h = pe2.m(configuration.k, configuration.l, configuration.n);
        } else {
            configuration.j = true;
        }
        // A disk cache is built only when none was supplied.
        if (configuration.s == null) {
            if (configuration.t == null) {
                configuration.t = new a_2();
            }
            Context context = configuration.a;
            a_2 nameGenerator = configuration.t;
            long diskCacheSize = configuration.p;
            int diskCacheFileCount = configuration.q;
            File cacheDir = pe2.q(context, false);
            File reserveCacheDir = new File(cacheDir, "uil-images");
            // Falls back to the cache root when the "uil-images" subfolder cannot be made.
            if (!reserveCacheDir.exists() && !reserveCacheDir.mkdir()) {
                reserveCacheDir = cacheDir;
            }
            c.e.a.a.a.a_2 diskCache;
            createDiskCache: {
                // A size or file count limit needs the limited disk cache
                if (diskCacheSize > 0L || diskCacheFileCount > 0) {
                    File individualDir = pe2.q(context, true);
                    File individualCacheDir = new File(individualDir, "uil-images");
                    File limitedCacheDir = !individualCacheDir.exists() && !individualCacheDir.mkdir() ? individualDir : individualCacheDir;
                    try {
                        // On IOException the error is logged and control falls through to the
                        // unlimited cache below.
                        diskCache = new c.e.a.a.a.b.c.b_2(limitedCacheDir, reserveCacheDir, nameGenerator, diskCacheSize, diskCacheFileCount);
                        break createDiskCache;
                    } catch (IOException e) {
                        c_2.c(e);
                    }
                }
                File unlimitedCacheDir = pe2.q(context, true);
                diskCache = new c.e.a.a.a.b.b_2(unlimitedCacheDir, reserveCacheDir, nameGenerator);
            }
            configuration.s = diskCache;
        }
        if (configuration.r == null) {
            Context context = configuration.a;
            int memoryCacheSize = configuration.o;
            // Not reached here, because r was set above. Example: a memory class of 192 gives 192
            // * 1048576 / 8 = 25165824 bytes.
            if (memoryCacheSize == 0) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                // 0x100000 is the large heap flag; use an eighth of the available memory
                memoryCacheSize = ((context.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            configuration.r = new c.e.a.a.b.d.c_2(memoryCacheSize);
        }
        // m was set true above, so the memory cache is always wrapped here.
        if (configuration.m) {
            configuration.r = new c.e.a.a.b.d.a_2(configuration.r, new c.e.a.c.d_2());
        }
        if (configuration.u == null) {
            configuration.u = new c.e.a.b.p.a_2(configuration.a);
        }
        if (configuration.v == null) {
            configuration.v = new c.e.a.b.n.a_2(configuration.x);
        }
        if (configuration.w == null) {
            configuration.w = new c.e.a.b.c_2.b_2().a();
        }
        c.e.a.b.e_2 config = new c.e.a.b.e_2(configuration, null);

        //Initialize ImageLoader with configuration. Do it once.
        synchronized (imageLoader) {
            if (imageLoader.a == null) {
                c_2.a("Initialize ImageLoader with configuration");
                imageLoader.b = new g_2(config);
                imageLoader.a = config;
            } else {
                c_2.e("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }

}

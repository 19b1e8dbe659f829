/*
 * Application subclass that, on startup, records the first-launch time once, publishes itself and
 * its context in static fields, and sets up the shared image loader. loadImages scans the device
 * image store, newest first, and groups the non-GIF photos by bucket id into bucketIds and
 * bucketPhotos. getBucketPhotos reads that map, so loadImages must run before it. selectedPhotos
 * holds the current picks, and removeSelectedPhoto lowers the removed PhotoItem's selectionCount
 * as it takes the item out.
 */
package com.aldevel.Family.Photo.Frames.photogallery;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.model.PhotoItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GlobalAppData extends Application {

    /**
     * Set in onCreate, so it stays null until the Application has been created.
     */
    public static GlobalAppData instance;
    public static Context appContext;
    public static Boolean TRUE_VALUE = true, isStartSelection = false;
    public static Bitmap placeholderBitmap;

    public int mediaLimit = Integer.MAX_VALUE;
    /**
     * Bucket id of the first row in the newest-first query, taken before the GIF check, so it can
     * name a bucket that holds only GIFs.
     */
    public String firstBucketId = "";
    public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
    /**
     * Bucket ids in first-seen order; since rows come newest first, the bucket with the newest
     * photo comes first.
     */
    public ArrayList<String> bucketIds;
    public HashMap<String, ArrayList<PhotoItem>> bucketPhotos;

    private static final String GLOBAL_DATA = "Data";
    private static final String REFERRER_DATE = "REFERRER_DATE";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    /**
     * Only the first call ever stores a value; later calls leave the saved date unchanged.
     */
    public static void saveReferrerDate(Context context, long referrerDate){
        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        if(!appPreferences.contains(REFERRER_DATE)){
            appPreferences.edit()
                    .putLong(REFERRER_DATE, referrerDate).apply();
        }
    }

    public void loadImages() {
        bucketIds = new ArrayList<>();
        bucketPhotos = new HashMap<>();
        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.ORIENTATION};
        // Sorting by DATE_TAKEN descending makes each bucket's list newest first as well.
        final Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        try {
            if (cursor.moveToFirst()) {

                final int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                final int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                firstBucketId = cursor.getString(bucketIdColumn);
                do {
                    PhotoItem photo = new PhotoItem();
                    photo.path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (photo.path.endsWith(".gif")) {
                        // GIFs are skipped
                    } else {
                        final String bucketName = cursor.getString(bucketColumn);
                        final String bucketId = cursor.getString(bucketIdColumn);
                        // A linear scan keeps each id once, in the order it first appears.
                        if (!bucketIds.contains(bucketId)) {
                            bucketIds.add(bucketId);
                        }
                        ArrayList<PhotoItem> photos = bucketPhotos.get(bucketId);
                        if (photos == null) {
                            photos = new ArrayList<>();
                        }
                        photo.bucketName = bucketName;
                        photos.add(photo);
                        // Putting the list back is needed only the first time, when the list was
                        // just created; later it re-puts the same list.
                        bucketPhotos.put(bucketId, photos);
                    }

                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
    }

    /**
     * An unknown id gives a new empty list; a known id gives the stored list itself, cast, so
     * changes to it change bucketPhotos.
     */
    public ArrayList<Object> getBucketPhotos(String id) {
        ArrayList<PhotoItem> arrayList = bucketPhotos.get(id);
        return arrayList == null ? new ArrayList<>() : (ArrayList<Object>) (ArrayList) arrayList;
    }

    public void removeSelectedPhoto(int index) {
        // An index at or past the end does nothing; otherwise the removed item's selectionCount
        // drops by one.
        if (index < selectedPhotos.size()) {
            --selectedPhotos.remove(index).selectionCount;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The first-launch time is written once and kept on every later start.
        if (!appPreferences.contains(FIRST_LAUNCH)) {
            appPreferences.edit()
                    .putLong(FIRST_LAUNCH, new Date().getTime()).apply();
        }

        appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(GLOBAL_DATA, Context.MODE_PRIVATE);
        instance = this;

        // Images show a loading drawable, are cached in memory and on disk and scaled exactly; the
        // loader runs 5 threads, keeps one size per image in an LRU memory cache of 10 MiB, and
        // names disk files by hash code.
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // 10 * 1024 * 1024 = 10485760
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPoolSize(5)
                .threadPriority(4)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LRULimitedMemoryCache(10 * 1024 * 1024))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .defaultDisplayImageOptions(displayOptions)
                .build();

        //Initialize ImageLoader with configuration. Do it once.
        ImageLoader.getInstance().init(config);
    }

}

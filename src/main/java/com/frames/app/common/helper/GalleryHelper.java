/*
 * Builds square thumbnails of every photo in GlobalAppData's buckets, loading the buckets first if
 * they are not loaded yet. All work happens in the constructor. Each tile shows its file through
 * ImageLoader and passes its own path to the callback when tapped.
 */
package com.frames.app.common.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.model.PhotoItem;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/** Fills a LinearLayout with the device's photos, three a row, and reports the one tapped. */
public class GalleryHelper {

    public interface PathCallback {
        void onPathSelected(String path);
    }

    public GalleryHelper(LinearLayout layout, PathCallback callback) {
        GlobalAppData data = GlobalAppData.instance;
        // Loads only while bucketIds is null, so data loaded earlier is reused as it stands.
        if (data.bucketIds == null) {
            data.loadImages();
        }
        // Integer division: a 1080-pixel-wide screen gives 360-pixel tiles, and 1081 also gives
        // 360.
        int size = layout.getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout row = null;
        for (String bucketId : data.bucketIds) {
            for (PhotoItem item : data.bucketPhotos.get(bucketId)) {
                // A new row starts when there is none yet or the current one holds three, so seven
                // photos give rows of 3, 3 and 1; rows carry over between buckets.
                if (row == null || row.getChildCount() == 3) {
                    row = new LinearLayout(layout.getContext());
                    layout.addView(row);
                }
                ImageView image = new ImageView(layout.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                ImageLoader.getInstance().displayImage("file://" + item.path, image);
                // The lambda captures this loop's item, so each tile reports its own path.
                image.setOnClickListener((View v) -> callback.onPathSelected(item.path));
                row.addView(image);
            }
        }
    }
}

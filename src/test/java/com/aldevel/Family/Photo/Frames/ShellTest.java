/*
 * Checks three pieces under Robolectric: GlobalAppData.loadImages reading a served MediaStore
 * cursor, ScaleRelativeLayout measuring from its designWidth and designHeight attributes, and the
 * Kindlenewclass36 picker's result on a tap and on back.
 */
package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.model.PhotoItem;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;
import com.aldevel.Family.Photo.Frames.photogallery.ScaleRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void loadImagesGroupsPhotosByBucketAndSkipsGifs() {
        // Two Camera JPEGs in bucket 1 with a GIF between them, and one PNG in bucket 2.
        Cursor rows = Photos.serve(new String[]{"/p/a.jpg", "1", "Camera"}, new String[]{"/p/b.gif", "1", "Camera"},
                new String[]{"/p/c.png", "2", "Shots"}, new String[]{"/p/d.jpg", "1", "Camera"});
        GlobalAppData data = GlobalAppData.instance;
        data.loadImages();
        // Bucket ids appear once each, in the order they are first met.
        assertEquals(Arrays.asList("1", "2"), data.bucketIds);
        ArrayList<String> camera = new ArrayList<>();
        for (PhotoItem item : data.bucketPhotos.get("1")) {
            camera.add(item.path);
            assertEquals("Camera", item.bucketName);
        }
        // The GIF is dropped and the other rows keep their cursor order.
        assertEquals(Arrays.asList("/p/a.jpg", "/p/d.jpg"), camera);
        assertEquals("/p/c.png", data.bucketPhotos.get("2").get(0).path);
        // The served cursor is the same object the provider returns, so this shows loadImages
        // closed it.
        assertTrue(rows.isClosed());
    }

    /** A portrait design of 360 x 640 measures portrait, whatever design a later layout reads. */
    @Test
    public void scaleLayoutKeepsItsOwnDesignAspect() {
        ScaleRelativeLayout portrait = scaleLayout("360", "640");
        // A second, landscape layout is built after the portrait one; the portrait layout must not
        // take its design.
        scaleLayout("640", "360");
        // With width exactly 360 and height at most 1000, the height follows the 360 : 640 design:
        // 360 x 640 / 360 = 640.
        portrait.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(640, portrait.getMeasuredHeight());
    }

    /**
     * Both design values are given as attribute strings, as a layout file would give them.
     */
    static ScaleRelativeLayout scaleLayout(String width, String height) {
        return new ScaleRelativeLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.designWidth, width).addAttribute(R.attr.designHeight, height).build());
    }

    @Test
    public void pickerReturnsTheTappedPhotoOrCancels() throws Exception {
        // A 40 x 30 red PNG in the Pictures folder, listed as the gallery's only row.
        String path = Photos.make("one.png", 40, 30, Color.RED);
        Photos.serve(new String[]{path, "1", "Pictures"});
        Activity picker = Robolectric.buildActivity(Kindlenewclass36.class).setup().get();
        LinearLayout gallery = picker.findViewById(R.id.galleryliners);
        ((ViewGroup) gallery.getChildAt(0)).getChildAt(0).performClick();
        // A tapped photo comes back as RESULT_OK with its file path under "path", and the picker
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());

        Activity cancelled = Robolectric.buildActivity(Kindlenewclass36.class).setup().get();
        // Back with nothing tapped gives RESULT_CANCELED.
        cancelled.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}

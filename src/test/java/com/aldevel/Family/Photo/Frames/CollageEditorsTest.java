/*
 * Runs collage editors 12, 19, 41 and 49 through the flows that CollageTest's static helpers
 * drive: open a chooser row, pick a photo for a region, tap the view, and make and check a whole
 * collage. setUp grants both storage permissions. It also makes paused AsyncTasks run their work
 * inline, so each main-looper idle delivers a picked photo. The four editor tests reuse
 * makeCollage unchanged. The other two tests check two things: save refuses while any region is
 * empty, and changing the frame carries the photos over.
 */
package com.aldevel.Family.Photo.Frames;

import static com.aldevel.Family.Photo.Frames.CollageTest.makeCollage;
import static com.aldevel.Family.Photo.Frames.CollageTest.open;
import static com.aldevel.Family.Photo.Frames.CollageTest.pick;
import static com.aldevel.Family.Photo.Frames.CollageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.collage.PhotoRegion;

/** Issue 10: the collage editors 12, 19, 41 and 49, from the chooser to the saved PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorsTest {
    /**
     * Fill colour for the photos these tests generate with Photos.make; the tests only need it as
     * a pixel colour to write.
     */
    static final int GREEN = 0xFF10C020;

    @Before
    public void setUp() {
        // Both storage permissions are granted before any editor opens, since the flows read
        // generated photos and write PNGs under external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With Runnable::run as the executor, a task's background part finishes inside execute. A
        // following idleMainLooper then hands its result to the view; otherwise pick could return
        // before the photo joins view.items.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Each editor test fills every region of that editor's frame, alternating red and blue photos,
     * adds a text and a sticker, saves, and checks both colours in the PNG.
     */
    @Test
    public void editor12MakesACollage() throws Exception {
        makeCollage(Photokinldecollage12.class);
    }

    @Test
    public void editor19MakesACollage() throws Exception {
        makeCollage(Photokinldecollage19.class);
    }

    @Test
    public void editor41MakesACollage() throws Exception {
        makeCollage(Photokinldecollage41.class);
    }

    @Test
    public void editor49MakesACollage() throws Exception {
        makeCollage(Photokinldecollage49.class);
    }

    /** Save waits for a photo in every region; a photo removed through the photo menu frees its region. */
    @Test
    public void saveNeedsEveryRegionAndRemovingFreesOne() throws Exception {
        Photokinldecollage41 editor = open(Photokinldecollage41.class);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        // Only the first region gets a photo, so the rest stay empty and save has to refuse.
        PhotoRegion first = view.regions.get(0);
        pick(editor, view, first, Photos.make("green.png", 60, 60, GREEN));
        editor.findViewById(R.id.btnforsaves).performClick();
        // Runs what the save click posted, so the savedPath and toast checks see its outcome.
        ShadowLooper.idleMainLooper();
        assertNull(editor.savedPath);
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());

        // A tap on a filled region opens the photo menu dialog, not the picker.
        tap(view, first.x, first.y);
        // In this editor the menu's first content child has Remove at index 1. For the editors in
        // CollageTest, menuButton finds Remove at index 3 instead.
        Dialog menu = ShadowDialog.getLatestDialog();
        // The photo menu: Replace, Remove, Cancel.
        ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Removing the only photo empties items and marks the region unfilled, so it counts as
        // free again.
        assertTrue(view.items.isEmpty());
        assertFalse(first.filled);
        tap(view, first.x, first.y);
        // The freed region behaves like a new one: the tap starts the picker, Kindlenewclass36,
        // for a result.
        assertEquals(Kindlenewclass36.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Another frame takes the photos into its first regions; save then waits for the new region. */
    @Test
    public void anotherFrameTakesThePhotos() throws Exception {
        // Editor 49's first frame has at least two regions; both get the same green photo.
        Photokinldecollage49 editor = open(Photokinldecollage49.class);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        String photo = Photos.make("green.png", 60, 60, GREEN);
        pick(editor, view, view.regions.get(0), photo);
        pick(editor, view, view.regions.get(1), photo);
        ((ViewGroup) editor.findViewById(R.id.linfrmdids)).getChildAt(2).performClick();
        // The third entry of the frame strip, clicked just above, gives three regions. The two
        // photos land in regions 0 and 1, and region 2 stays empty.
        assertEquals(3, view.regions.size());
        assertTrue(view.regions.get(0).filled && view.regions.get(1).filled && !view.regions.get(2).filled);
        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        // Region 2 is still empty, so savedPath stays null.
        assertNull(editor.savedPath);
        pick(editor, view, view.regions.get(2), photo);
        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        // Once all three regions hold a photo, save writes a file at savedPath.
        assertTrue(new File(editor.savedPath).exists());
    }
}

/*
 * Tests the cut-out flow started by home's Start button. openFromStart serves one generated photo,
 * then walks home, the picker, the result back to home and the CutCutActivity that home starts,
 * and waits for its working bitmap. drag turns bitmap coordinates into touch coordinates using the
 * view's zoom, translation and brush offset. await polls the main looper while loading and saving
 * finish. The tests check a stroke saved as transparent pixels and listed in the saved grid, undo,
 * the modes set by the labelled tool buttons, and a failed save when a file blocks the folder.
 */
package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;
import com.aldevel.Family.Photo.Frames.savemethod.Photokindlesaver3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Home "Start": pick a photo, cut it out on the cut-out screen, save the cut-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {
    /**
     * Colour of the served photo. The saved PNG is checked against it pixel for pixel, so
     * untouched pixels must keep exactly this value.
     */
    static final int PHOTO = Color.rgb(200, 40, 30);

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Cut-outs are saved to DCIM/<cutpersts> under external storage; the listing test and the
     * failure test both use this path.
     */
    static File cutOutFolder() {
        return new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.cutpersts));
    }

    /** Runs the main looper until the condition holds (the photo loads and the save runs off it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about 4 s. The sleep gives off-main work time to finish, and
        // the idle delivers what it posted to the main thread.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never held, the test fails here and not later on a null.
        assertTrue(condition.getAsBoolean());
    }

    /** Home Start, the picker with one served photo tapped, its result to home: the screen home opens. */
    static CutCutActivity openFromStart() throws Exception {
        // A 200 by 100 photo filled with PHOTO is made and served, so the picker's gallery has it
        // as its first entry.
        Photos.serve(new String[]{Photos.make("cut.png", 200, 100, PHOTO), "1", "Pictures"});
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.findViewById(R.id.img_start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Start asks for a photo for a result, with request code 2060.
        assertEquals(2060, pick.requestCode);
        // The picker is built from the very intent home sent, so it gets the same extras.
        Kindlenewclass36 picker = Robolectric.buildActivity(Kindlenewclass36.class, pick.intent).setup().get();
        LinearLayout gallery = picker.findViewById(R.id.galleryliners);
        ((ViewGroup) gallery.getChildAt(0)).getChildAt(0).performClick();
        // The picker's result is handed to home by hand, as the framework does when the picker
        // finishes; home then starts the cut-out screen.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Built visible so the image view is laid out, which gives getCurrentZoom and getTransForm
        // real values for drag.
        CutCutActivity cut = Robolectric.buildActivity(CutCutActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get();
        // Returns only after workingBitmap is set, so callers can drag and read pixels straight
        // away.
        await(() -> cut.workingBitmap != null);
        return cut;
    }

    /** A one-finger drag on the photo along bitmap row y, from x0 to x1, as the finger moves (brush above it). */
    static void drag(CutCutActivity cut, float y, float x0, float x1) {
        float zoom = cut.imageView.getCurrentZoom();
        PointF at = cut.imageView.getTransForm();
        // Screen y is the translation plus the bitmap row times zoom, plus offsetBrushValue. For
        // example, zoom 2, translation y 20, row 50 and offset 100 give 20 + 100 + 100 = 220.
        float fy = at.y + y * zoom + cut.offsetBrushValue;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at x0, moves to the midpoint and then x1, up at x1. For 50 to 150 that is 50, 100,
        // 150, 150, with events 20 ms apart.
        float[] xs = {x0, (x0 + x1) / 2, x1, x1};
        for (int i = 0; i < actions.length; i++) {
            // The same scaling applies to x: translation x plus bitmap x times zoom.
            cut.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], at.x + xs[i] * zoom, fy, 0));
        }
    }

    @Test
    public void startCutSaveAndUndo() throws Exception {
        CutCutActivity cut = openFromStart();
        // A drag along row 50 from x 50 to 150, in the mode the screen starts in; the PNG checks
        // show it clears the pixels it crosses.
        drag(cut, 50, 50, 150);
        cut.findViewById(R.id.btn_save).performClick();
        // Save finishes the activity once it has written, so isFinishing marks the end of the
        // write.
        await(cut::isFinishing);

        File[] saved = cutOutFolder().listFiles();
        // Exactly one file in the folder means the save wrote one PNG.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The width equals the source's 200, so the cut-out is saved at bitmap size, not screen
        // size.
        assertEquals(200, png.getWidth());
        // Pixel (100, 50) lies on the stroke and is fully transparent. (100, 3) above it and (5,
        // 50) left of x0 keep PHOTO, so the edit stays local.
        assertEquals(0, Color.alpha(png.getPixel(100, 50)));
        assertEquals(PHOTO, png.getPixel(100, 3));
        assertEquals(PHOTO, png.getPixel(5, 50));
        // The saved-creations screen reached from home lists the one saved file.
        GridView listed = StartTest.openFromHome(R.id.img_cutpestcration, Photokindlesaver3.class).findViewById(R.id.phtoogridview);
        assertEquals(1, listed.getAdapter().getCount());

        cut.findViewById(R.id.btn_undo).performClick();
        // Undo works on the still-live activity after saving and puts the stroke's pixels back in
        // workingBitmap.
        assertEquals(PHOTO, cut.workingBitmap.getPixel(100, 50));
    }

    /** Each tool button runs the tool its label names; a drag in zoom mode is no edit to undo. */
    @Test
    public void toolsDoWhatTheirLabelsSay() throws Exception {
        CutCutActivity cut = openFromStart();
        tool(cut, "Restore").performClick();
        assertEquals(cut.MODE_RESTORE, cut.mode);
        tool(cut, "Zoom").performClick();
        assertEquals(cut.MODE_ZOOM, cut.mode);
        drag(cut, 50, 50, 150);
        // A drag in zoom mode moves the view and pushes nothing onto undoStack.
        assertEquals(0, cut.undoStack.size());
        tool(cut, "Background").performClick();
        // Background shows recycler_container and does not set a mode.
        assertEquals(View.VISIBLE, cut.findViewById(R.id.recycler_container).getVisibility());
        tool(cut, "Erase").performClick();
        assertEquals(cut.MODE_ERASE, cut.mode);
    }

    static View tool(CutCutActivity cut, String label) {
        // The tool bar is the parent of lin_Erase; each of its children is a button group whose
        // second child holds the label.
        ViewGroup bar = (ViewGroup) cut.findViewById(R.id.lin_Erase).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup button = (ViewGroup) bar.getChildAt(i);
            if (label.equals(((TextView) button.getChildAt(1)).getText().toString())) {
                return button;
            }
        }
        // The message names the label that matched no button.
        throw new AssertionError(label);
    }

    /** A save that cannot write says so and keeps the screen open. */
    @Test
    public void failedSaveIsReported() throws Exception {
        File folder = cutOutFolder();
        // The parent is created first so createNewFile can put a plain file where the cut-out
        // folder should be.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        CutCutActivity cut = openFromStart();
        cut.findViewById(R.id.btn_save).performClick();
        // Waits for any toast, since the failure is only seen through its message.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        // The failed save leaves the screen open, unlike the successful one.
        assertFalse(cut.isFinishing());
    }
}

/*
 * Runs the home screen's frame flow end to end under Robolectric. Setup picks the first frame in
 * the chooser, opens Photokinldecollage24 with it, and fills the frame's opening from the picker
 * with a photo that is red on its left half and blue on its right. Each test then works through
 * the collage view's touch handling and the photo's menu dialog. It checks the result by sampling
 * pixels of a captured or saved picture at the border and at a quarter of the width either side of
 * centre, so a flipped, swapped or lost photo shows up as wrong colours.
 */
package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage29;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.collage.CollageConstants;
import app.collage.listeners.FrameRegistry;

/** Home "Frame": a frame from the chooser, one photo in its opening, saved (issue 8). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {
    /** The frame's border shows the texture laid over it: texturephotos03, the start texture. */
    static final int TEXTURE = 0xFF795548;
    /**
     * The editor every test drives; setup leaves it holding the red and blue photo in its opening.
     */
    Photokinldecollage24 editor;
    /**
     * Path of the red and blue PNG, handed back later as the "path" extra when a test skips the
     * picker.
     */
    String photo;

    /** Home, "Frame", the first frame; a tap on its opening runs the picker on a red-left, blue-right photo. */
    @Before
    public void openAFrameAndPickAPhoto() throws Exception {
        // Granted before any activity is built, so every activity below starts with storage access
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // AsyncTask background work now runs at once on the calling thread; its results are still
        // posted to the main looper, which is why steps below are followed by
        // ShadowLooper.idleMainLooper().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A 60 x 40 PNG: columns 0 to 29 red, 30 to 59 blue.
        photo = twoColours("redblue.png", Color.RED, Color.BLUE);
        // One gallery row, so the picker shows exactly one photo to tap.
        Photos.serve(new String[]{photo, "1", "Pictures"});
        Photokinldecollage29 chooser = StartTest.openFromHome(R.id.img_frame, Photokinldecollage29.class);
        ((ViewGroup) ((ViewGroup) chooser.rows.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The tap on the first cell of the chooser's first row must start the editor with
        // frameIds[0] under "COLLAGE".
        Intent open = shadowOf(chooser).getNextStartedActivity();
        assertEquals(FrameRegistry.frameIds[0], open.getIntExtra("COLLAGE", 0));
        editor = Robolectric.buildActivity(Photokinldecollage24.class, open).setup().get();
        editor.captureCollage(); // the first draw lays out the frame's photo region
        // 100 is the request code for filling an empty opening; Replace uses 105 instead.
        IntentForResult pick = tapOpening();
        assertEquals(100, pick.requestCode);
        // The picker is built from the very intent the editor sent, as the system would start it.
        Activity picker = Robolectric.buildActivity(Kindlenewclass36.class, pick.intent).setup().get();
        ((ViewGroup) ((LinearLayout) picker.findViewById(R.id.galleryliners)).getChildAt(0)).getChildAt(0).performClick();
        // The picker's result goes back against pick.intent, so the editor sees it under request
        // code 100.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the posted task result reach the main thread and put the photo into the view.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives the path of a 60 x 40 PNG split down the middle into two colours, written to the
     * application's external cache folder; an existing file of that name is overwritten.
     */
    static String twoColours(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour first, and the loop then repaints only
        // x 0 to 29, so for RED and BLUE columns 30 to 59 stay blue.
        bitmap.eraseColor(right);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, left);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Taps the middle of the frame (its opening) and gives the activity started for a result, if any. */
    IntentForResult tapOpening() {
        // For a 720 x 1000 view the tap lands at (360, 500).
        return tap(editor.collageView.getWidth() / 2f, editor.collageView.getHeight() / 2f);
    }

    /**
     * Sends a DOWN and an UP at the same point 50 ms apart with no move between them, so the view
     * gets a tap and not a drag. Gives null when the tap started nothing for a result, for example
     * when it opened the photo's menu instead.
     */
    IntentForResult tap(float x, float y) {
        View view = editor.collageView;
        // Both events share this down time, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Taps the photo and the given button of its menu. */
    void photoMenu(String label) {
        // With a photo in the opening, this tap opens its menu dialog instead of the picker.
        tapOpening();
        // The menu's buttons are the children of the first view in the dialog's content, and each
        // one is cast to Button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Every button with a matching label is clicked; a label that matches none clicks nothing
        // and raises no error.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((Button) buttons.getChildAt(i)).getText().toString().equals(label)) {
                buttons.getChildAt(i).performClick();
            }
        }
        // Lets any task the button started deliver its result before the test looks.
        ShadowLooper.idleMainLooper();
    }

    /** The colours at the frame's border, left of its middle and right of it, in a picture of the frame centred. */
    static void assertFrame(Bitmap picture, int left, int right) {
        // The frame is taken as a square of the picture's shorter side, centred on it.
        int cx = picture.getWidth() / 2;
        int cy = picture.getHeight() / 2;
        // For a 600 x 800 picture: cx 300, cy 400, side 600. The border is read at x 4 and the
        // halves at x 150 and 450, all at y 400.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        // Colours must match exactly, so any blending or scaling seam at these points fails the
        // check.
        assertEquals(TEXTURE, picture.getPixel(cx - side / 2 + 4, cy));
        assertEquals(left, picture.getPixel(cx - side / 4, cy));
        assertEquals(right, picture.getPixel(cx + side / 4, cy));
    }

    @Test
    public void thePickedPhotoIsSavedInsideTheFrame() {
        assertFrame(editor.captureCollage(), Color.RED, Color.BLUE);
        // Save writes the framed picture and then opens it in Kindlenewclass12.
        editor.findViewById(R.id.btnforsaves).performClick();
        // The save task's result arrives through the main looper.
        ShadowLooper.idleMainLooper();
        Intent shown = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), shown.getComponent().getClassName());
        File saved = new File(shown.getData().getPath());
        // The file sits in external storage plus the save_image_path string.
        assertEquals(new File(Environment.getExternalStorageDirectory() + editor.getString(R.string.save_image_path)),
                saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertFrame(png, Color.RED, Color.BLUE);
        // A delta of 0 means the PNG has exactly the frame's size, not the whole view's.
        assertEquals(editor.collageView.frameRect.width(), png.getWidth(), 0);
        assertEquals(editor.collageView.frameRect.height(), png.getHeight(), 0);
    }

    @Test
    public void anotherFrameFromTheBarKeepsThePhotoInPlace() {
        // Taken before the bar opens, to show afterwards that the bar did not shrink the view.
        int height = editor.collageView.getHeight();
        // Opens the frame bar incled_f.
        editor.findViewById(R.id.chngerimgs).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_f).getVisibility());
        assertEquals(height, editor.collageView.getHeight()); // the bar lies over the frame
        ((ViewGroup) editor.findViewById(R.id.linfrmdids)).getChildAt(1).performClick();
        // The bar's second thumbnail switches the view to frameIds[1].
        assertEquals(FrameRegistry.frameIds[1], editor.collageView.layoutId);
        // The red and blue halves still sit on the same sides of centre in the new frame.
        assertFrame(editor.captureCollage(), Color.RED, Color.BLUE);
    }

    @Test
    public void flipMirrorsThePhoto() {
        photoMenu("Flip");
        // After a mirror the halves swap sides: blue on the left, red on the right.
        assertFrame(editor.captureCollage(), Color.BLUE, Color.RED);
    }

    /** A flip whose temporary file cannot be written (a file stands where its folder goes) says so; the photo stays. */
    @Test
    public void aFailedFlipIsReported() throws Exception {
        // A plain file now sits where the flip needs a temp folder.
        File temp = new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage/temp");
        temp.getParentFile().mkdirs();
        // True only if the file is new, so the blocking file is known to be there.
        assertTrue(temp.createNewFile());
        photoMenu("Flip");
        assertEquals("Something Wrong Please Try Again !!!", ShadowToast.getTextOfLatestToast());
        // The menu closes even though the flip failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFrame(editor.captureCollage(), Color.RED, Color.BLUE);
    }

    /** With the photo tasks on a worker thread, the frame's photo is picked and replaced only when the main thread runs. */
    @Test
    public void photosJoinTheViewOnTheMainThread() {
        // Empties the opening, so the next tap starts the picker.
        photoMenu("Remove");
        CollageTest.onAWorker();
        // The picker's answer is fed straight in, carrying the "path" extra a picker would return.
        shadowOf(editor).receiveResult(tapOpening().intent, Activity.RESULT_OK, new Intent().putExtra("path", photo));
        // Nothing may reach the view's list before the main thread runs.
        assertTrue(editor.collageView.items.isEmpty());
        ShadowLooper.idleMainLooper();
        // Kept to tell the replacement apart by identity, since both items hold the same path.
        Object picked = editor.collageView.items.get(0);
        photoMenu("Replace");
        CollageTest.answer(editor, photo);
        // Until the main looper runs, the old item is still the only one.
        assertEquals(List.of(picked), editor.collageView.items);
        ShadowLooper.idleMainLooper();
        // After idling, index 0 holds a new item object.
        assertNotSame(picked, editor.collageView.items.get(0));
    }

    @Test
    public void editAndReplaceSwapThePhotoInPlace() throws Exception {
        // Edit starts an editing activity for a result, passing the current photo under
        // "inputpath".
        photoMenu("Edit");
        IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(photo, edit.intent.getStringExtra("inputpath"));
        String edited = twoColours("edited.png", Color.GREEN, Color.BLUE);
        // The edited picture comes back under "savepath", while picker results use "path".
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", edited));
        ShadowLooper.idleMainLooper();
        assertFrame(editor.captureCollage(), Color.GREEN, Color.BLUE);

        photoMenu("Replace");
        IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, replace.requestCode);
        shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo));
        ShadowLooper.idleMainLooper();
        assertFrame(editor.captureCollage(), Color.RED, Color.BLUE);
    }

    /**
     * Two stickers and a text with the default settings go over the photo: the save holds the photo,
     * each sticker and the letters, with no box around them; a tap on the photo beside the letters
     * still opens the photo's menu.
     */
    @Test
    public void stickersAndTextGoOverThePhoto() {
        // Red pixels before any overlay: the baseline the saved picture is measured against.
        int red = CollageTest.count(editor.captureCollage(), Color.RED);
        int[] stickerColours = new int[2];
        // Each pass opens the sticker dialog, taps cell i, and keeps the colour at the centre of
        // that sticker's image for counting later.
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.stcikers).performClick();
            GridView stickers = editor.stickerDialog.findViewById(R.id.girdviwfortivkers);
            // A fresh cell view from the adapter is clicked, so this relies on the cell's own
            // click handling, not on a GridView item click.
            stickers.getAdapter().getView(i, null, stickers).performClick();
            assertFalse(editor.stickerDialog.isShowing());
            Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), CollageConstants.stickers[i]);
            stickerColours[i] = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        }
        // Opens the text dialog, types "Hello" and confirms it.
        editor.findViewById(R.id.editfonte).performClick();
        editor.textEditView.setText("Hello");
        editor.okIcon.performClick();
        assertFalse(editor.fontDialog.isShowing());
        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        // The saved file's path comes from the data of the viewer the save started.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(editor).getNextStartedActivity().getData().getPath());
        // More than half the red must remain, so the overlays hide no more than half the photo.
        assertTrue(CollageTest.count(saved, Color.RED) > red / 2);
        assertTrue(CollageTest.count(saved, stickerColours[0]) > 100);
        assertTrue(CollageTest.count(saved, stickerColours[1]) > 100);
        // More than 20 white pixels are taken as the letters.
        assertTrue(CollageTest.count(saved, Color.WHITE) > 20);

        tap(editor.collageView.getWidth() / 4f, editor.collageView.getHeight() / 2f - 45); // in the text's box, above its letters
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // "Flip" comes first only in the photo's menu, so this tap opened the photo's menu and not
        // the text's.
        assertEquals("Flip", ((Button) buttons.getChildAt(0)).getText().toString());
    }

    @Test
    public void aRemovedPhotoLeavesTheOpeningEmpty() {
        // Removing leaves the opening empty, so the save below has nothing to save.
        photoMenu("Remove");
        editor.findViewById(R.id.btnforsaves).performClick();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        // With the opening empty, a tap starts the picker again under 100.
        assertEquals(100, tapOpening().requestCode);
    }
}

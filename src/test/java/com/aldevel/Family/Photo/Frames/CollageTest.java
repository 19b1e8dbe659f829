package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage23;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.collage.BitmapLayer;
import app.collage.CollageConstants;
import app.collage.PhotoRegion;

/** Issue 7: the collage editors 6, 26 and 32, from the chooser to the saved PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    static final int RED = 0xFFE01010;
    static final int BLUE = 0xFF1020E0;
    static final List<Class<? extends Activity>> EDITORS = List.of(Photokinldecollage6.class, Photokinldecollage26.class,
            Photokinldecollage32.class);

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void editor6MakesACollage() throws Exception {
        makeCollage(Photokinldecollage6.class);
    }

    @Test
    public void editor26MakesACollage() throws Exception {
        makeCollage(Photokinldecollage26.class);
    }

    @Test
    public void editor32MakesACollage() throws Exception {
        makeCollage(Photokinldecollage32.class);
    }

    /** Chooser → editor; red and blue photos into the regions, a text, a sticker; save; the PNG shows both photos. */
    static void makeCollage(Class<? extends Activity> type) throws Exception {
        Activity editor = open(type);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        String[] photos = {Photos.make("red.png", 60, 60, RED), Photos.make("blue.png", 60, 60, BLUE)};
        for (int i = 0; i < view.regions.size(); i++) {
            pick(editor, view, view.regions.get(i), photos[i % 2]);
        }
        int height = view.getHeight();

        editor.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.pictureedits)).setText("Hello");
        // The first swatch of the background and shadow grids: no colour, no shadow.
        for (int[] tool : new int[][]{{R.id.backtxtcolor, R.id.gridbaclcolor}, {R.id.shocilors, R.id.gridcolids}}) {
            text.findViewById(tool[0]).performClick();
            GridView swatches = text.findViewById(tool[1]);
            swatches.getAdapter().getView(0, null, swatches).performClick();
        }
        // The text as the confirm captures it: letters alone, no box and no shadow.
        View field = text.findViewById(R.id.pictureedits);
        ShadowLooper.idleMainLooper();
        Bitmap letters = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(letters));
        assertEquals(0, letters.getPixel(0, 0));
        assertEquals(0, count(letters, Color.BLACK));
        text.findViewById(R.id.okaycolors).performClick();
        assertFalse(text.isShowing());
        editor.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = stickers.findViewById(R.id.stikergridview);
        grid.getAdapter().getView(0, null, grid).performClick();
        assertFalse(stickers.isShowing());

        // Photos sit where they were placed: the panels that opened and closed left the view's size alone.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(height, view.getHeight());
        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        String path = share.getData().getPath();
        assertTrue(path.contains(editor.getString(R.string.save_image_path)) && path.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(count(saved, RED) > 500);
        assertTrue(count(saved, BLUE) > 500);
    }

    /** A tap on the frame, outside every region, asks for no photo and adds nothing. */
    @Test
    public void tapOutsideEveryRegionAddsNothing() {
        Activity editor = open(Photokinldecollage6.class);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        tap(view, view.frameRect.left + 3, view.frameRect.top + 3);
        // The last start is still the chooser's, not a request 100.
        assertEquals(-1, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertTrue(view.items.isEmpty());
    }

    /** Remove takes the photo out: it no longer counts for save, and its region asks for a photo again. */
    @Test
    public void removeTakesThePhotoOut() throws Exception {
        String red = Photos.make("red.png", 60, 60, RED);
        for (Class<? extends Activity> type : EDITORS) {
            Activity editor = open(type);
            Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
            pick(editor, view, view.regions.get(0), red);
            pick(editor, view, view.regions.get(1), red);
            tap(view, view.regions.get(0).x, view.regions.get(0).y);
            Button remove = menuButton(3);
            assertEquals("Remove", remove.getText().toString());
            remove.performClick();
            assertEquals(1, view.items.size());
            editor.findViewById(R.id.btnforsaves).performClick();
            assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
            pick(editor, view, view.regions.get(0), red);
        }
    }

    /** Editor 6 takes a picked image resource as a fixed decoration over the frame. */
    @Test
    public void aPickedImageResourceIsAdded() {
        Photokinldecollage6 editor = open(Photokinldecollage6.class);
        editor.onImageResourceSelected(CollageConstants.stickers[0]);
        BitmapLayer added = (BitmapLayer) editor.collageView.items.get(0);
        assertTrue(added.isDecoration && !added.isMovable && added.bitmap != null);
    }

    /** A flip or a save whose file cannot be written (a file stands where its folder goes) says so; the photos stay. */
    @Test
    public void aFailedWriteIsReported() throws Exception {
        String red = Photos.make("red.png", 60, 60, RED);
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "dcim/PicEditorcollage").mkdirs();
        assertTrue(new File(storage, "dcim/PicEditorcollage/temp").createNewFile());
        assertTrue(new File(storage, RuntimeEnvironment.getApplication().getString(R.string.save_image_path)).createNewFile());
        for (Class<? extends Activity> type : EDITORS) {
            Activity editor = open(type);
            Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
            for (PhotoRegion region : view.regions) {
                pick(editor, view, region, red);
            }
            tap(view, view.regions.get(0).x, view.regions.get(0).y);
            menuButton(0).performClick(); // Flip
            ShadowLooper.idleMainLooper();
            assertEquals("Something Wrong Please Try Again !!!", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            for (Object item : view.items) {
                assertNotNull(((BitmapLayer) item).bitmap);
            }
            shadowOf(editor).clearNextStartedActivities();
            editor.findViewById(R.id.btnforsaves).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(editor).getNextStartedActivity());
        }
    }

    /** With the photo tasks on a worker thread, the view's list changes only when the main thread runs. */
    @Test
    public void photosJoinTheViewOnTheMainThread() throws Exception {
        String red = Photos.make("red.png", 60, 60, RED);
        for (Class<? extends Activity> type : EDITORS) {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            Activity editor = open(type);
            Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
            PhotoRegion region = view.regions.get(0);
            onAWorker();
            tap(view, region.x, region.y);
            answer(editor, red);
            assertTrue(view.items.isEmpty());
            ShadowLooper.idleMainLooper();
            Object picked = view.items.get(0);
            tap(view, region.x, region.y);
            menuButton(2).performClick(); // Replace
            answer(editor, red);
            assertEquals(List.of(picked), view.items);
            ShadowLooper.idleMainLooper();
            assertNotSame(picked, view.items.get(0));
        }
    }

    @Test
    public void saveWithNoPhotoRefusesWithItsMessage() {
        Activity editor = open(Photokinldecollage26.class);
        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory() + editor.getString(R.string.save_image_path)).exists());
    }

    /** The filter screen's preview draws a wide picture across its width, after a tall one too. */
    @Test
    public void filterPreviewFitsAWidePictureAfterATallOne() throws Exception {
        Kindlenewclass28 filter = Robolectric.buildActivity(Kindlenewclass28.class,
                new Intent().putExtra("inputpath", Photos.make("tall.png", 40, 400, RED))).setup().visible().get();
        Bitmap shot = Bitmap.createBitmap(filter.preview.getWidth(), filter.preview.getHeight(), Bitmap.Config.ARGB_8888);
        filter.preview.draw(new Canvas(shot));
        Bitmap wide = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
        wide.eraseColor(BLUE);
        filter.preview.setBitmap(wide);
        filter.preview.draw(new Canvas(shot));
        assertEquals(BLUE, shot.getPixel(1, shot.getHeight() / 2));
    }

    /** Taps the first frame of each chooser row until one opens the editor; gives it shown and drawn. */
    static <T extends Activity> T open(Class<T> type) {
        Photokinldecollage23 chooser = StartTest.openFromHome(R.id.img_collage, Photokinldecollage23.class);
        Intent next = null;
        for (int row = 0; next == null || !type.getName().equals(next.getComponent().getClassName()); row++) {
            ((ViewGroup) ((ViewGroup) chooser.rows.getChildAt(row)).getChildAt(0)).getChildAt(0).performClick();
            next = shadowOf(chooser).getNextStartedActivity();
        }
        T editor = Robolectric.buildActivity(type, next).setup().visible().get();
        View view = editor.findViewById(R.id.photimahe);
        // The first draw lays the regions out, as on screen.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return editor;
    }

    /** Taps the region and answers request 100 as the picker does. */
    static void pick(Activity editor, Photokinldecollage10 view, PhotoRegion region, String photo) {
        tap(view, region.x, region.y);
        assertEquals(100, answer(editor, photo));
        ShadowLooper.idleMainLooper();
    }

    /** Answers the picker started last as it does, with the photo; gives the request code. */
    static int answer(Activity editor, String photo) {
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        Intent request = started.intent;
        assertEquals(Kindlenewclass36.class.getName(), request.getComponent().getClassName());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("imgUrl", photo).putExtra("path", photo));
        return started.requestCode;
    }

    /** The button at index of the photo menu shown last. */
    static Button menuButton(int index) {
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return (Button) menu.getChildAt(index);
    }

    /** Runs each task's background work on a worker thread, as a device does, and waits for it. */
    static void onAWorker() {
        ShadowPausedAsyncTask.overrideExecutor(work -> {
            Thread worker = new Thread(work);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A tap at a point of the view's screen-sized plane, through the sticker view around it. */
    static void tap(Photokinldecollage10 view, float x, float y) {
        x -= (view.screenSize.x - view.getWidth()) / 2f;
        y -= (view.screenSize.y - view.getHeight()) / 2f;
        View parent = (View) view.getParent();
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }
}

/*
 * Tests the editors that home's portrait and landscape items open (Phtokindlelandscapectiro and
 * Photokinldeeditor2), on a fixed 360x640dp xxhdpi screen. editAndSave takes one editor through
 * frame, background colour, a background photo from Photokindleportrate1, a saved cut-out and a
 * text, then saves. It decodes the PNG, probes it for each colour with has, and leaves through the
 * back dialog. cutOutComesBackAsAMovableLayer follows the cutter chain 10, 3, 5, 6 back into the
 * editor and checks dragging the layer, the feather and opacity sliders, and reset. The other
 * tests cover a save blocked by a file and screens that close on unreadable paths.
 */
package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.drawing.DrawingView;

import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter10;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter3;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter5;
import com.aldevel.Family.Photo.Frames.photocuter.Photokindlecuter6;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokindleportrate1;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor4;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The Portrait and Landscape editors: frame, background photo, saved cut-out, text, save, leave;
 * the cut-out chain, the layer it gives, the sliders and reset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditorsTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Draws the view at its current size. It must already be laid out, since createBitmap rejects
     * a width or height of zero.
     */
    static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the main looper until the activity has started the next screen (or 10 s pass). */
    static Intent awaitStart(Activity activity) throws InterruptedException {
        Intent next = null;
        // Up to 500 rounds of 20 ms, about 10 s. getNextStartedActivity takes the intent off the
        // queue, so the first start ends the loop; null means nothing started.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static boolean has(Bitmap bitmap, int color) {
        // Samples every fourth pixel in both directions and needs an exact ARGB match. A patch
        // narrower than 4 pixels, or one that is only blended at its edges, can go unseen.
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Frame (on screen), then a background colour, a background photo from the picker, a saved
     * cut-out, a text; the saved PNG shows the colour around the photo, the photo, the cut-out
     * and the text; back asks and leaves for the home menu.
     */
    private void editAndSave(int homeItem, Class<? extends Activity> editorClass, int frame) throws Exception {
        // One 300 by 200 blue photo is served for the background-photo picker.
        Photos.serve(new String[]{Photos.make("sky.png", 300, 200, Color.BLUE), "1", "Pictures"});
        Activity editor = StartTest.openFromHome(homeItem, editorClass);
        ShadowLooper.idleMainLooper();

        editor.findViewById(R.id.buttonfoto3).performClick();
        ShadowLooper.idleMainLooper();
        // The frame resource's pixel at (2, 2) is taken as its colour. The picture on screen must
        // show the same colour at (1, 1), so the chosen frame is drawn at its corner.
        int frameColor = BitmapFactory.decodeResource(editor.getResources(), frame).getPixel(2, 2);
        assertEquals(frameColor, shot(editor.findViewById(R.id.ralviers)).getPixel(1, 1));

        int[] before = new int[2];
        editor.findViewById(R.id.ralviers).getLocationInWindow(before);
        editor.findViewById(R.id.changerbtuootns).performClick();
        ShadowLooper.idleMainLooper();
        int[] after = new int[2];
        editor.findViewById(R.id.ralviers).getLocationInWindow(after);
        // Opening the panel must not shift the picture vertically.
        assertEquals("the picture stays where it was", before[1], after[1]);
        // The colour dialog's positive button accepts its preset colour; the later check for
        // Color.WHITE in the saved PNG relies on that colour.
        editor.findViewById(R.id.tncolors).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.changerbtuootns).performClick();
        editor.findViewById(R.id.buttongalleys).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The background photo is requested for a result, with request code 108.
        assertEquals(108, pick.requestCode);
        // Taking the next started intent here removes the picker's start from the queue, so
        // awaitStart later returns the save's start.
        shadowOf(editor).getNextStartedActivity();
        Photokindleportrate1 picker = Robolectric.buildActivity(Photokindleportrate1.class, pick.intent).setup().get();
        ViewGroup photos = picker.findViewById(R.id.linphtooviers);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        // Waits up to 10 s for doneButton to be enabled after the first photo is tapped, since the
        // picker loads the photo before allowing Done.
        for (int i = 0; i < 500 && !picker.doneButton.isEnabled(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        picker.doneButton.performClick();
        assertTrue(picker.isFinishing());
        // The picker's result goes back to the editor by hand, as the framework would deliver it
        // on finish.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        File cut = new File(Photos.make("cut.png", 40, 40, Color.GREEN));
        // The cut-out folder is DCIM/<cutpersts> two levels above the generated photo. The photo
        // is moved there as 1.png so the cut-out grid has one entry.
        File cuts = new File(cut.getParentFile().getParentFile(), "DCIM/" + editor.getString(R.string.cutpersts));
        cuts.mkdirs();
        assertTrue(cut.renameTo(new File(cuts, "1.png")));
        editor.findViewById(R.id.fillbuttons).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.phtoogridview)).performItemClick(null, 0, 0);

        editor.findViewById(R.id.fontbuttons).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.pictureedits)).setText("Hello");
        text.findViewById(R.id.txtcolor).performClick();
        GridView colors = text.findViewById(R.id.gridcoloes);
        // Swatches are picked by position, 3 for the text and 15 for its background. The saved PNG
        // must then contain the exact 0xFFFF00FF the text check looks for.
        colors.getAdapter().getView(3, null, colors).performClick();
        text.findViewById(R.id.backtxtcolor).performClick();
        colors = text.findViewById(R.id.gridbaclcolor);
        colors.getAdapter().getView(15, null, colors).performClick();
        text.findViewById(R.id.okaycolors).performClick();
        ShadowLooper.idleMainLooper();

        editor.findViewById(R.id.svabemainimgview).performClick();
        // stikmimgviews is shown as soon as save is clicked, before the PNG exists.
        assertTrue(editor.findViewById(R.id.stikmimgviews).isShown());
        Intent shown = awaitStart(editor);
        assertEquals(Kindlenewclass12.class.getName(), shown.getComponent().getClassName());
        File png = new File(shown.getData().getPath());
        // The PNG's folder must end with save_image_path; replaceAll drops one trailing slash so
        // the two strings compare.
        assertTrue(png.getParent().endsWith(editor.getString(R.string.save_image_path).replaceAll("/$", "")));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertTrue("background colour", has(saved, Color.WHITE));
        assertTrue("photo", has(saved, Color.BLUE));
        // The four checks show that colour, photo, text and cut-out all made it into the written
        // file, not just onto the screen.
        assertTrue("text", has(saved, 0xFFFF00FF));
        assertTrue("saved cut-out", has(saved, Color.GREEN));

        editor.onBackPressed();
        // Back opens a confirm dialog; btnperokays confirms, and the editor finishes and starts
        // home (Kindlenewclass32).
        ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /** A save that cannot write (its folder is a file) says so; the editor stays and opens nothing. */
    @Test
    public void failedSaveIsReported() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.save_image_path));
        // The parent is created first so a plain file can stand where the save folder goes.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        for (Object[] run : new Object[][]{{R.id.img_portrait, Phtokindlelandscapectiro.class},
                {R.id.img_landscape, Photokinldeeditor2.class}}) {
            // The unchecked casts unpack each row of the table: the home item id and the editor
            // class it should open.
            Activity editor = StartTest.openFromHome((Integer) run[0], (Class<? extends Activity>) run[1]);
            // Clears earlier toasts so the wait below only ends on the save's message.
            ShadowToast.reset();
            editor.findViewById(R.id.svabemainimgview).performClick();
            CutOutTest.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(editor).getNextStartedActivity());
            // After the failure the editor starts nothing and stays open.
            assertFalse(editor.isFinishing());
        }
    }

    /** The cropper given a path that does not decode closes instead of crashing. */
    @Test
    public void cropperClosesOnAnUndecodablePhoto() {
        Intent intent = new Intent().putExtra("uri", "/no/such/photo.png");
        // The path decodes to nothing; setup must end with the activity finishing, not throwing.
        assertTrue(Robolectric.buildActivity(Photokinldeeditor4.class, intent).setup().get().isFinishing());
    }

    /**
     * Cut-out chain from each editor: pick (Photokindlecuter10), crop (3), save (5), hand back (6);
     * the editor the home menu opened shows the cut-out as a layer that moves and that the
     * opacity and feather sliders change.
     */
    @Test
    public void cutOutComesBackAsAMovableLayer() throws Exception {
        // One 200 by 300 red photo is served to the cutter's photo list; the red check on the
        // stage later traces the cut-out back to it.
        Photos.serve(new String[]{Photos.make("me.png", 200, 300, Color.RED), "1", "Pictures"});
        for (Object[] run : new Object[][]{{R.id.img_portrait, Phtokindlelandscapectiro.class},
                {R.id.img_landscape, Photokinldeeditor2.class}}) {
            Activity editor = StartTest.openFromHome((Integer) run[0], (Class<? extends Activity>) run[1]);
            // galerybtnas starts Photokindlecuter10 as a plain start, not for a result.
            editor.findViewById(R.id.galerybtnas).performClick();
            Intent next = shadowOf(editor).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Photokindlecuter10.class, next).setup().get();
            ViewGroup photos = screen.findViewById(R.id.linphtooviers);
            ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Photokindlecuter3.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            // buttondoners on the crop screen starts Photokindlecuter5 with the crop.
            screen.findViewById(R.id.buttondoners).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Photokindlecuter5.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            // Erase hides the top bar; the bottom bar's button shows it again, and Undo takes the stroke back.
            screen.findViewById(R.id.buttonearse).performClick();
            // Idling a full second runs the delayed work that hides the top bar after Erase.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(screen.findViewById(R.id.undobuttons).isShown());
            View cutter = ((Photokindlecuter5) screen).editorView;
            long now = SystemClock.uptimeMillis();
            // A horizontal stroke from (20, 40) to (80, 40), in the cutter view's own coordinates.
            cutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 40, 0));
            cutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 40, 0));
            cutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 80, 40, 0));
            View showBar = screen.findViewById(R.id.oputos);
            assertTrue(showBar.isShown());
            showBar.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View undo = screen.findViewById(R.id.undobuttons);
            assertTrue(undo.isShown());
            assertTrue(undo.isEnabled());
            undo.performClick();
            // Undo disables itself once the only stroke is taken back; waiting for that means the
            // undo has finished.
            CutOutTest.await(() -> !undo.isEnabled());
            screen.findViewById(R.id.svaebuttons).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Photokindlecuter6.class, next).setup().get();
            // Photokindlecuter6 starts the next screen during setup, and that screen must be the
            // editor class of this run.
            next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) run[1]).getName(), next.getComponent().getClassName());
            // A new editor instance is built from that intent; it is the one whose stage holds the
            // cut-out.
            editor = Robolectric.buildActivity((Class<? extends Activity>) run[1], next).setup().get();
            ShadowLooper.idleMainLooper();

            ViewGroup stage = editor.findViewById(R.id.sikereviraltiw);
            // The stage holds two children: the base, which the reset check shows is a
            // DrawingView, and the cut-out layer at index 1.
            assertEquals(2, stage.getChildCount());
            View layer = stage.getChildAt(1);
            assertTrue(has(shot(stage), Color.RED));
            long t = SystemClock.uptimeMillis();
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 30, 0));
            // Touches go to the layer in its own coordinates. Moving from (10, 10) to (60, 30)
            // gives a translation equal to the finger's travel, 50 and 20.
            assertEquals(50f, layer.getTranslationX(), 0.1f);
            assertEquals(20f, layer.getTranslationY(), 0.1f);

            editor.findViewById(R.id.photoopocitys).performClick();
            assertTrue(editor.findViewById(R.id.moreskbarview).isShown());
            ImageView feathered = (ImageView) ((ViewGroup) layer).getChildAt(1);
            // The layer's second child shows the feathered bitmap. Each setProgress puts a new
            // bitmap there, so it is read again after each change.
            Bitmap soft = ((BitmapDrawable) feathered.getDrawable()).getBitmap();
            ((SeekBar) editor.findViewById(R.id.moreskbarview)).setProgress(1);
            Bitmap hard = ((BitmapDrawable) feathered.getDrawable()).getBitmap();
            assertTrue(Color.alpha(soft.getPixel(soft.getWidth() / 2, 10)) < 128);
            // At progress 1 the pixel at (width/2, 10) is fully opaque; at the starting value and
            // at 100 it is below 128, so the edge fades.
            assertEquals(255, Color.alpha(hard.getPixel(hard.getWidth() / 2, 10)));
            ((SeekBar) editor.findViewById(R.id.moreskbarview)).setProgress(100);
            Bitmap wide = ((BitmapDrawable) feathered.getDrawable()).getBitmap();
            assertTrue(Color.alpha(wide.getPixel(wide.getWidth() / 2, 10)) < 128);
            ((SeekBar) editor.findViewById(R.id.skabrviewsnew)).setProgress(255);
            // This slider runs opposite to alpha: 255 on the slider gives image alpha 0.
            assertEquals(0, feathered.getImageAlpha());

            editor.findViewById(R.id.overbutos).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
            // The reset dialog's btiview removes the cut-out layer, leaving only the DrawingView.
            assertEquals(1, stage.getChildCount());
            assertTrue(stage.getChildAt(0) instanceof DrawingView);
        }
    }

    /** A picked photo that cannot be read closes the crop screen. */
    @Test
    public void unreadablePhotoClosesTheCropScreen() {
        Activity crop = Robolectric.buildActivity(Photokindlecuter3.class, new Intent().putExtra("uri", "/gone.png")).setup().get();
        // A path with no file behind it makes the crop screen finish during setup.
        assertTrue(crop.isFinishing());
    }

    @Test
    public void landscapeSavesFramePhotoAndText() throws Exception {
        // The frame drawable passed here is the one whose corner colour the buttonfoto3 check
        // expects on screen.
        editAndSave(R.id.img_landscape, Photokinldeeditor2.class, R.drawable.kindlelandscap_3);
    }

    @Test
    public void portraitSavesFramePhotoAndText() throws Exception {
        // Same flow for the portrait editor, with its own frame drawable.
        editAndSave(R.id.img_portrait, Phtokindlelandscapectiro.class, R.drawable.portaitrtkindle_3);
    }
}

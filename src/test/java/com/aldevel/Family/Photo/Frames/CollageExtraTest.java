package com.aldevel.Family.Photo.Frames;

import static com.aldevel.Family.Photo.Frames.CollageTest.clickLabelled;
import static com.aldevel.Family.Photo.Frames.CollageTest.count;
import static com.aldevel.Family.Photo.Frames.CollageTest.open;
import static com.aldevel.Family.Photo.Frames.CollageTest.pick;
import static com.aldevel.Family.Photo.Frames.CollageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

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

import app.collage.PhotoRegion;

/** Issue 10: the collage editors 12 and 19, from the chooser to the saved PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageExtraTest {
    static final int GREEN = 0xFF10C020;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void editor12MakesACollage() throws Exception {
        makeCollage(Photokinldecollage12.class);
    }

    @Test
    public void editor19MakesACollage() throws Exception {
        makeCollage(Photokinldecollage19.class);
    }

    /** Chooser → editor; a photo into every region of the frame, a text; save; the PNG shows the photo. */
    private void makeCollage(Class<? extends Activity> type) throws Exception {
        Activity editor = open(type);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        String photo = Photos.make("green.png", 60, 60, GREEN);
        assertTrue(view.regions.size() > 1);
        editor.findViewById(R.id.btnforsaves).performClick();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        for (PhotoRegion region : view.regions) {
            pick(editor, view, region, photo);
        }

        editor.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.pictureedits)).setText("Hello");
        text.findViewById(R.id.okaycolors).performClick();
        assertFalse(text.isShowing());

        editor.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(share.getData().getPath());
        assertTrue(count(saved, GREEN) > 1600);
    }

    @Test
    public void editor12RemovedPhotoFreesItsRegion() throws Exception {
        Activity editor = open(Photokinldecollage12.class);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        PhotoRegion region = view.regions.get(0);
        pick(editor, view, region, Photos.make("green.png", 60, 60, GREEN));
        tap(view, region.x, region.y);
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup buttons = (ViewGroup) menu.findViewById(android.R.id.content);
        clickLabelled((ViewGroup) buttons.getChildAt(0), "Remove");
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
        assertEquals(0, view.items.size());
        pick(editor, view, region, Photos.make("green.png", 60, 60, GREEN));
        assertEquals(1, view.items.size());
    }

    @Test
    public void editor19NewLayoutTakesThePhotos() throws Exception {
        Activity editor = open(Photokinldecollage19.class);
        Photokinldecollage10 view = editor.findViewById(R.id.photimahe);
        pick(editor, view, view.regions.get(1), Photos.make("green.png", 60, 60, GREEN));
        editor.findViewById(R.id.chngerimgs).performClick();
        ((ViewGroup) editor.findViewById(R.id.linfrmdids)).getChildAt(3).performClick();
        assertEquals(R.drawable.iconframe04, view.layoutId);
        assertEquals(3, view.regions.size());
        assertTrue(view.regions.get(0).filled);
        assertFalse(view.regions.get(1).filled);
        assertEquals(View.GONE, editor.findViewById(R.id.incled_f).getVisibility());
    }
}

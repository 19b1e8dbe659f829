/*
 * Walks the app's start and its home menu under Robolectric: the splash leading to the home menu,
 * the exit dialog on back, the saved-works gallery and the viewer it opens, and the cut-out
 * gallery. openFromHome, which FrameTest also uses, builds the home menu, taps one item and builds
 * the activity it started. putPng plants small PNG files under external storage so the galleries
 * have something to list.
 */
package com.aldevel.Family.Photo.Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.Family.Photo.Frames.savemethod.Photokindlesaver3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The start (README): splash, permission, home menu; it writes target/start.png of the home menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Runs before each test, so every activity here starts with storage access.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the home menu, taps the given item and gives the activity it started, created. */
    static <T extends Activity> T openFromHome(int itemId, Class<T> expected) {
        // A new home activity is built on each call, so one caller's taps never leak into the
        // next.
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.findViewById(itemId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started activity must be the expected class before it is built from that intent, so
        // its extras come with it.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * The folder is joined to the storage path as plain text, so it must begin with a separator;
     * "/DCIM/x/" gives the folder DCIM/x inside external storage.
     */
    static String putPng(String folder, String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory().toString() + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A new ARGB_8888 bitmap is fully transparent; its width of 8 is what the viewer test
            // checks later.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void splashTapOpensTheHomeMenu() throws Exception {
        Photos.serve(new String[]{Photos.make("start.png", 60, 40, Color.BLUE), "1", "Pictures"});
        Splashact splash = Robolectric.buildActivity(Splashact.class).setup().get();
        View start = splash.findViewById(R.id.img_app_start);
        // Moves the main looper's clock 3.5 seconds forward, so work the splash delayed has run.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Tapping start both finishes the splash and starts the next activity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window, so isShown() can be true and the screen can be drawn.
        Activity home = Robolectric.buildActivity(Kindlenewclass32.class, next).setup().visible().get();
        assertTrue(home.findViewById(R.id.img_start).isShown());

        View screen = home.getWindow().getDecorView();
        // The whole window is drawn into a bitmap of its own size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void backWithAdsOffAsksAndOkayFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // Leaves the device with no active network before home is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit Application..!", ((TextView) dialog.findViewById(R.id.permisiontitle)).getText().toString());
        // OK in the exit dialog finishes the home activity.
        dialog.findViewById(R.id.btnperokays).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void myCreationListsSavedWorksAndOpensOne() throws Exception {
        // One PNG named "1.png" in the saved-works folder.
        String saved = putPng(RuntimeEnvironment.getApplication().getString(R.string.save_image_path), "1.png");
        Kindlenewclass9 gallery = openFromHome(R.id.img_creation, Kindlenewclass9.class);
        GridView grid = gallery.findViewById(R.id.phtoogridview);
        assertEquals(1, grid.getAdapter().getCount());
        // A click on position 0 stands for a tap on the first saved work.
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), open.getComponent().getClassName());
        assertEquals(saved, open.getData().getPath());

        // The opened work is shown, shared with ACTION_SEND, and Home goes back to the menu.
        Kindlenewclass12 shown = Robolectric.buildActivity(Kindlenewclass12.class, open).setup().get();
        // The viewer's root holds the image, the share button and the home button as children 0, 1
        // and 2.
        ViewGroup screen = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        // A width of 8 shows that the file shown is the one planted above.
        assertEquals(8, ((BitmapDrawable) ((ImageView) screen.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        screen.getChildAt(1).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The picture is shared as a content URI, not as a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        screen.getChildAt(2).performClick();
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void myCreationWithNothingSavedSaysSo() {
        Kindlenewclass9 gallery = openFromHome(R.id.img_creation, Kindlenewclass9.class);
        // With no saved works, the empty message shows and the grid is gone.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.mycretiovniew).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.phtoogridview).getVisibility());
    }

    @Test
    public void cutPasteCreationListsTheCutOuts() throws Exception {
        // One cut-out PNG in DCIM under the folder named by the cutpersts string.
        putPng("/DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.cutpersts) + "/", "2.png");
        Photokindlesaver3 gallery = openFromHome(R.id.img_cutpestcration, Photokindlesaver3.class);
        assertEquals(1, ((GridView) gallery.findViewById(R.id.phtoogridview)).getAdapter().getCount());
    }
}

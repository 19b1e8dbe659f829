/*
 * Builds a vertically scrolling page of horizontally scrolling rows, one row for each collage
 * editor. addRows hands each builder a fresh row and a callback that takes a frame id, and the
 * callback starts that editor through openEditor. The rows container must exist before addRows
 * runs, which onCreate ensures. Subclasses such as Photokinldecollage29 override addRows to show
 * other rows.
 */
package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.collage.listeners.CellLayouts;
import app.collage.listeners.FrameIconBar;
import app.collage.listeners.ShapeBarBuilder;
import app.collage.listeners.ShapeBarBuilder2;
import app.collage.listeners.ShapeGridOne;
import app.collage.listeners.ShapeGridTwo;

/**
 * Home "Collage": one row of layouts per collage editor, built by that editor's own frame bar; a
 * tap opens the editor with the chosen frame.
 */
public class Photokinldecollage23 extends Activity {
    /**
     * The vertical container that addRow appends to; it is null until onCreate creates it.
     */
    public LinearLayout rows;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Runs before the container is wrapped in the ScrollView; each addRow call appends, so the
        // order of calls in addRows is the top-to-bottom order on screen.
        addRows();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }

    public void addRows() {
        // Each addRow() is evaluated as its call runs, so the rows appear in exactly this order:
        // grid two first, the COLUMNS set last.
        ShapeGridTwo.populateGrid(this, addRow(), frameId -> openEditor(Photokinldecollage6.class, frameId));
        ShapeBarBuilder.populateBar(this, addRow(), frameId -> openEditor(Photokinldecollage26.class, frameId));
        ShapeBarBuilder2.populateBar(this, addRow(), frameId -> openEditor(Photokinldecollage32.class, frameId));
        ShapeGridOne.populateGrid(this, addRow(), frameId -> openEditor(Photokinldecollage12.class, frameId));
        FrameIconBar.populate(this, addRow(), frameId -> openEditor(Photokinldecollage19.class, frameId));
        CellLayouts.ROWS.populate(this, addRow(), frameId -> openEditor(Photokinldecollage41.class, frameId));
        CellLayouts.COLUMNS.populate(this, addRow(), frameId -> openEditor(Photokinldecollage49.class, frameId));
    }

    /** A new horizontally scrolling row for one editor's frames. */
    public LinearLayout addRow() {
        // Each row gets its own HorizontalScrollView, so a wide row scrolls sideways while the
        // page scrolls vertically.
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        LinearLayout row = new LinearLayout(this);
        scroll.addView(row);
        rows.addView(scroll);
        return row;
    }

    public void openEditor(Class<? extends Activity> editor, int frameId) {
        // Every editor opened here gets the tapped frame id as "COLLAGE" and PHOTO_TYPE 0,
        // whichever row it came from.
        startActivity(new Intent(this, editor).putExtra("COLLAGE", frameId).putExtra("PHOTO_TYPE", 0));
    }
}

package com.aldevel.Family.Photo.Frames.collagemixer;

import android.content.Intent;

import com.aldevel.Family.Photo.Frames.Kindlenewclass32;

import app.collage.listeners.ImageGrid;

/** Home "Frame": the frames of Photokinldecollage24. The home menu finished, so back reopens it. */
public class Photokinldecollage29 extends Photokinldecollage23 {

    @Override
    public void addRows() {
        ImageGrid.populateGrid(this, addRow(), frameId -> openEditor(Photokinldecollage24.class, frameId));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Kindlenewclass32.class));
        finish();
    }
}

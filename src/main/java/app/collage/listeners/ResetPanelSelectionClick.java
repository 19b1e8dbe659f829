/*
 * Puts colorStateAdapter of the Photokinldecollage32 editor back to CollageConstants.stickers,
 * then calls notifyDataSetChanged so the list rebinds with that mode.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import app.collage.CollageConstants;

/**
 * Click handler that resets colorStateAdapter of the Photokinldecollage32 editor to stickers.
 */
public class ResetPanelSelectionClick implements View.OnClickListener {

    public final Photokinldecollage32 editor;

    public ResetPanelSelectionClick(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.colorStateAdapter.mode = CollageConstants.stickers;
        editor.colorStateAdapter.notifyDataSetChanged();
    }
}

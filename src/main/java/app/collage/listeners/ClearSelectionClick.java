/*
 * Sets colorStateAdapter.mode on the Photokinldecollage26 editor and then calls
 * notifyDataSetChanged, which makes the adapter rebind its views against the new mode.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

import app.collage.CollageConstants;

/**
 * Click handler that returns colorStateAdapter of the Photokinldecollage26 editor to stickers.
 */
public class ClearSelectionClick implements View.OnClickListener {
    public final Photokinldecollage26 editor;

    public ClearSelectionClick(Photokinldecollage26 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.colorStateAdapter.mode = CollageConstants.stickers;
        editor.colorStateAdapter.notifyDataSetChanged();
    }
}

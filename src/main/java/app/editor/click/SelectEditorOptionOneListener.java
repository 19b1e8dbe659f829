/*
 * Sets the portrait editor's sticker adapter back to the stickers mode and tells it to rebind, so
 * the list redraws with that mode.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Selección de la opción 1 en el adaptador de la pantalla de edición retrato.
 */
public class SelectEditorOptionOneListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public SelectEditorOptionOneListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // Only the mode field changes here, and the notify call that follows is what updates the
        // displayed items.
        adapter.mode = CollageConstants.stickers;
        adapter.notifyDataSetChanged();
    }
}

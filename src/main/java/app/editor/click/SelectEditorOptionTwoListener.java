/*
 * Changes the portrait editor's sticker adapter to secondMode and notifies it, so the visible rows
 * are rebuilt for that mode.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Selección de la opción 2 en editor.
 */
public class SelectEditorOptionTwoListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public SelectEditorOptionTwoListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // Without the notify call below, the list would keep showing the previous mode's rows.
        adapter.mode = CollageConstants.secondMode;
        adapter.notifyDataSetChanged();
    }
}

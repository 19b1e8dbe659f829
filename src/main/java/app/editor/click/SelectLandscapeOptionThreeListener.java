/*
 * Sets the landscape editor's sticker adapter to thirdMode and notifies it of the change, so the
 * whole list is rebound.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Selección de la opción 3 en landscape.
 */
public class SelectLandscapeOptionThreeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public SelectLandscapeOptionThreeListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // The notify call that follows is what makes the rows already shown pick up thirdMode.
        adapter.mode = CollageConstants.thirdMode;
        adapter.notifyDataSetChanged();
    }
}

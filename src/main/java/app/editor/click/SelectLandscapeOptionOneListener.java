/*
 * Resets the landscape editor's sticker adapter to the stickers mode on click and refreshes it, so
 * the list matches the new mode.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Selección de la opción 1 en el adaptador de landscape.
 */
public class SelectLandscapeOptionOneListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public SelectLandscapeOptionOneListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // This assignment alone leaves the visible rows unchanged until the following
        // notifyDataSetChanged.
        adapter.mode = CollageConstants.stickers;
        adapter.notifyDataSetChanged();
    }
}

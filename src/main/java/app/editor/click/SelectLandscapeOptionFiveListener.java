/*
 * Switches the landscape editor's sticker adapter to fifthMode when clicked, then notifies it so
 * the displayed list is rebuilt.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Selección de la opción 5 en landscape.
 */
public class SelectLandscapeOptionFiveListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public SelectLandscapeOptionFiveListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // Assigning mode does not refresh the view by itself, so the notify call below is needed.
        adapter.mode = CollageConstants.fifthMode;
        adapter.notifyDataSetChanged();
    }
}

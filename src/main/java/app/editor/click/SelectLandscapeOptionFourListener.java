/*
 * Puts the landscape editor's sticker adapter into fourthMode and asks it to rebind, so the list
 * shows that mode's content.
 */
package app.editor.click;

import android.view.View;

import app.collage.CollageConstants;
import app.sticker.ColorStateAdapter;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Selección de la opción 4 en landscape.
 */
public class SelectLandscapeOptionFourListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public SelectLandscapeOptionFourListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        ColorStateAdapter adapter = editor.stickerAdapter;
        // mode is read when rows are bound, so the change takes effect only once
        // notifyDataSetChanged runs.
        adapter.mode = CollageConstants.fourthMode;
        adapter.notifyDataSetChanged();
    }
}

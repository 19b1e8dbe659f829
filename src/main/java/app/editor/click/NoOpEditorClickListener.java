package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Listener que no hace nada (clic vacío) en la pantalla de edición portrait.
 */
public class NoOpEditorClickListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    /**
     * Keeps the editor reference, although the click does nothing with it.
     */
    public NoOpEditorClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    /**
     * Setting this listener still makes the view clickable while doing nothing.
     */
    @Override
    public void onClick(View v) {
        // vacío a propósito
    }
}

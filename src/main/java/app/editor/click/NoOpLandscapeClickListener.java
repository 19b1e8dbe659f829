package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Listener que no hace nada (clic vacío) en la pantalla de edición landscape.
 */
public class NoOpLandscapeClickListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    /**
     * Keeps the editor reference, although the click does nothing with it.
     */
    public NoOpLandscapeClickListener(Phtokindlelandscapectiro editor) {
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

/*
 * Drives the portrait text field's shadow from a seek bar. Each progress change redraws the shadow
 * with the red, green and blue of editor.shadowColor and the progress value as alpha. Touch start
 * and stop need no action.
 */
package app.editor.click;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Cambia el canal alfa de la sombra del texto en la pantalla de edición portrait.
 */
public class ShadowColorEditorListener implements SeekBar.OnSeekBarChangeListener {

    public final Photokinldeeditor2 editor;

    public ShadowColorEditorListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A 0.01 radius keeps the shadow almost sharp, and the offset of -3 and 3 puts it 3 px
        // left and 3 px down. Progress 255 with a black shadowColor gives an opaque black shadow,
        // and progress 0 makes it fully transparent.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f,
                Color.argb(progress,
                        Color.red(editor.shadowColor),
                        Color.green(editor.shadowColor),
                        Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}

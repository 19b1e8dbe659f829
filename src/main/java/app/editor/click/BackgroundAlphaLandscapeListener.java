package app.editor.click;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Cambia el canal alfa (transparencia) del fondo de texto en landscape.
 */
public class BackgroundAlphaLandscapeListener implements SeekBar.OnSeekBarChangeListener {

    public final Phtokindlelandscapectiro editor;

    public BackgroundAlphaLandscapeListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha (0–255), and the alpha of backColor is dropped.
        // For example, progress 128 with red 255, green 0, blue 0 gives a half-transparent red.
        editor.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(editor.backColor),
                Color.green(editor.backColor),
                Color.blue(editor.backColor)));
    }

    /**
     * Only live progress matters, so touch start and stop are ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}

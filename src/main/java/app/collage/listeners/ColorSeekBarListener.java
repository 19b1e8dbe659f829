package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final Photokinldecollage41 editor;

    public ColorSeekBarListener(Photokinldecollage41 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
        // Progress becomes the background's alpha, with the RGB taken from editor.textBackgroundColor.
        // For example, 0 is fully transparent and 255 is opaque.
        editor.textEditor.setBackgroundColor(Color.argb(
                opacity,
                Color.red(editor.textBackgroundColor),
                Color.green(editor.textBackgroundColor),
                Color.blue(editor.textBackgroundColor)
        ));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}

package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final Photokinldecollage32 editor;

    public ShadowSeekBarListener(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
        // Progress is used directly as the shadow's alpha, with the RGB taken from
        // editor.shadowColor, so 0 hides the shadow and 255 makes it opaque.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(
                opacity,
                Color.red(editor.shadowColor),
                Color.green(editor.shadowColor),
                Color.blue(editor.shadowColor)
        ));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}

/*
 * Seek bar listener that sets a text shadow's alpha from the bar's progress, with the RGB from the
 * owner's shadowColor. Which constructor was used decides the target: Photokinldecollage24's
 * textEditView or Photokinldecollage32's textEditor.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * This is null when the Photokinldecollage24 constructor is used.
     */
    private final Photokinldecollage32 editor;

    public ShadowSeekBarListener(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    /** The same bar of Photokinldecollage24's text dialog (textEditView, shadowColor). */
    private Photokinldecollage24 frameEditor;

    /**
     * editor is set to null, so onProgressChanged always takes the frameEditor branch.
     */
    public ShadowSeekBarListener(Photokinldecollage24 editor) {
        this.editor = null;
        this.frameEditor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int opacity, boolean fromUser) {
        if (frameEditor != null) {
            // The radius and offset (3 pixels left, 3 down) are fixed; only the alpha follows the
            // bar. For example, progress 128 gives a half-transparent shadow.
            frameEditor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(opacity,
                    Color.red(frameEditor.shadowColor), Color.green(frameEditor.shadowColor), Color.blue(frameEditor.shadowColor)));
            return;
        }
        // Reached only when frameEditor is null, that is, through the Photokinldecollage32
        // constructor.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(
                opacity,
                Color.red(editor.shadowColor),
                Color.green(editor.shadowColor),
                Color.blue(editor.shadowColor)
        ));
    }

    /**
     * Touch tracking has no effect; the shadow updates only in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}

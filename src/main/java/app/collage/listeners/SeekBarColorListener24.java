/*
 * Ties a seek bar to the transparency of the owner's text edit view background: each progress
 * change repaints it in the owner's fill colour with progress as alpha. Touch start and stop are
 * ignored.
 */
package app.collage.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class SeekBarColorListener24 implements SeekBar.OnSeekBarChangeListener {
    public final Photokinldecollage24 owner;

    public SeekBarColorListener24(Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // fillColor is read on every move, so a new fill colour applies at the next change. For
        // example, progress 0 gives a fully transparent background and 255 an opaque one.
        owner.textEditView.setBackgroundColor(Color.argb(progress,
                Color.red(owner.fillColor), Color.green(owner.fillColor),
                Color.blue(owner.fillColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Steps forward one entry through the mask history. If redoStack has an entry, the mask canvas is
 * cleared and the popped bitmap moves to undoStack and is drawn. The display is then refreshed for
 * the current mode, and the undo and redo buttons are updated.
 */
package c.f.a.a.a.retouchui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class RedoClickListener implements View.OnClickListener {
    public final CutCutActivity activity;
    public RedoClickListener(CutCutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Log.d("redo: ", "clicked");
        if (this.activity.redoStack.size() > 0) {
            // Clearing first stops transparent pixels of the redo bitmap from showing the previous
            // mask beneath.
            this.activity.maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Bitmap bitmap = this.activity.redoStack.pop();
            this.activity.undoStack.push(bitmap);
            this.activity.maskCanvas.drawBitmap(bitmap, 0f, 0f, null);
        }

        // This refresh and the button update run even when redoStack is empty.
        if (this.activity.mode == this.activity.MODE_RESTORE) {
            this.activity.restoreMaskColors();
        } else {
            this.activity.applyAlphaMask();
        }

        this.activity.updateUndoRedoButtons();
    }
}

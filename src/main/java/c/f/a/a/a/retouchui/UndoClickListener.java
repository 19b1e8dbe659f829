/*
 * Steps back one entry through the mask history. The top of undoStack moves to redoStack, and the
 * canvas is redrawn from the new top, or from originalBitmap when none remains. The display is
 * then refreshed for the current mode, and the undo and redo buttons are updated.
 */
package c.f.a.a.a.retouchui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

public class UndoClickListener implements View.OnClickListener {
    public final CutCutActivity activity;
    public UndoClickListener(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.undoStack.size() > 0) {
            // Clearing before drawing keeps transparent areas of the restored bitmap from showing
            // the undone mask.
            this.activity.maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            this.activity.redoStack.push(this.activity.undoStack.pop());
            // Example: with entries A and B, one undo moves B to redo and draws A; a second moves
            // A and draws originalBitmap, the state before any recorded step.
            if (this.activity.undoStack.empty()) {
                this.activity.maskCanvas.drawBitmap(this.activity.originalBitmap, 0f, 0f, null);
            } else {
                Bitmap drawBitmap = this.activity.undoStack.peek();
                this.activity.maskCanvas.drawBitmap(drawBitmap, 0f, 0f, null);
            }
        }

        if (this.activity.mode == this.activity.MODE_RESTORE) {
            this.activity.restoreMaskColors();
        } else {
            this.activity.applyAlphaMask();
        }
        this.activity.updateUndoRedoButtons();
    }
}

/*
 * Resets the portrait editor to an empty stage. It hides both panels and the clear button, and
 * sets their static hidden flags. It removes every view from the stage but puts the cleared
 * drawing view back, blanks the main image and background, drops the selected image and cancels
 * the dialog.
 */
package app.editor.click;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Borra todo lo dibujado y limpia el lienzo en editor.
 */
public class ResetEditorListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;
    public final Dialog dialog;

    public ResetEditorListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Photokinldeeditor2.editPanel.setVisibility(View.GONE);
        // Each hidden flag is set together with its panel's visibility, so the flag and the view
        // stay in step.
        Photokinldeeditor2.editPanelHidden = true;
        Photokinldeeditor2.backPanel.setVisibility(View.GONE);
        Photokinldeeditor2.backPanelHidden = true;
        // INVISIBLE keeps the button's space in the layout, unlike the panels, which are set to
        // GONE.
        Photokinldeeditor2.clearButton.setVisibility(View.INVISIBLE);
        editor.stageLayout.removeAllViews();
        // The drawing view is part of the stage too: it goes back, emptied.
        editor.drawingView.clear();
        editor.stageLayout.addView(editor.drawingView);
        // A null bitmap empties the image view.
        editor.mainImageView.setImageBitmap(null);
        editor.photoLayout.setBackgroundColor(Color.TRANSPARENT);
        // selectedImage is static, so clearing it resets the value seen by all code that reads it.
        Photokinldeeditor2.selectedImage = null;
        // The dialog is cancelled only after the whole reset has run.
        dialog.cancel();
    }
}

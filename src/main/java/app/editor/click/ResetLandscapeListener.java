/*
 * Returns the landscape editor to a blank state. It hides the edit and back panels, marks them
 * hidden in static flags and hides the clear button. It empties stageLayout except for a freshly
 * cleared drawing view, removes the main image, makes the photo background transparent, nulls the
 * static selectedImage and cancels the dialog.
 */
package app.editor.click;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Borra todo lo dibujado y limpia el lienzo en landscape.
 */
public class ResetLandscapeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;
    public final Dialog dialog;

    public ResetLandscapeListener(Phtokindlelandscapectiro editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Phtokindlelandscapectiro.editPanel.setVisibility(View.GONE);
        // The flag mirrors the panel's visibility, so both are written here.
        Phtokindlelandscapectiro.editPanelHidden = true;
        Phtokindlelandscapectiro.backPanel.setVisibility(View.GONE);
        Phtokindlelandscapectiro.backPanelHidden = true;
        // INVISIBLE hides the button but keeps its layout space.
        Phtokindlelandscapectiro.clearButton.setVisibility(View.INVISIBLE);
        editor.stageLayout.removeAllViews();
        // The drawing view is part of the stage too: it goes back, emptied.
        editor.drawingView.clear();
        editor.stageLayout.addView(editor.drawingView);
        // Passing null clears whatever image was shown.
        editor.mainImageView.setImageBitmap(null);
        editor.photoLayout.setBackgroundColor(Color.TRANSPARENT);
        // Because selectedImage is static, the reset clears it for every reader, not just this
        // editor instance.
        Phtokindlelandscapectiro.selectedImage = null;
        dialog.cancel();
    }
}

package app.editor.click;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Borra todo lo dibujado y limpia el lienzo en landscape.
 */
public class ResetLandscapeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;
    public final Dialog dialog;

    public ResetLandscapeListener(Phtokindlelandscapectiro landscapeEditor, Dialog dialog) {
        this.landscapeEditor = landscapeEditor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // These panels and flags are static, so the reset reaches whatever landscape instance set
        // them.
        Phtokindlelandscapectiro.editPanel.setVisibility(View.GONE);
        Phtokindlelandscapectiro.editPanelVisible = true;
        Phtokindlelandscapectiro.backPanel.setVisibility(View.GONE);
        Phtokindlelandscapectiro.backPanelVisible = true;
        Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
        // Removes every added item from the stage.
        landscapeEditor.stageLayout.removeAllViews();
        // A null bitmap empties the main image.
        landscapeEditor.mainImageView.setImageBitmap(null);
        landscapeEditor.photoContainer.setBackgroundColor(Color.TRANSPARENT);
        // Drop the selection so later actions do not act on a removed image.
        Phtokindlelandscapectiro.selectedImage = null;
        // Close the confirmation dialog only after the canvas is cleared.
        dialog.cancel();
    }
}

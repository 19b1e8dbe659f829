/*
 * Closes the given dialog when its button is clicked. The landscape editor reference is kept as a
 * field, but onClick uses only the dialog.
 */
package app.editor.click;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Pulsar un botón simple que sólo cierra el diálogo.
 */
public class DismissLandscapeDialogListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;
    public final Dialog dialog;

    public DismissLandscapeDialogListener(Phtokindlelandscapectiro editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Plain dismiss, so any cancel listener on the dialog is not triggered.
        dialog.dismiss();
    }
}

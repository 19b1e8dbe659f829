/*
 * Closes the dialog and leaves the current activity for Kindlenewclass32. It starts that activity
 * with the clear-task and clear-top flags set, then finishes the current one.
 */
package app.editor.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import android.app.Activity;

/**
 * Cerrar el diálogo y salir de la pantalla de edición hacia Kindlenewclass32.
 */
public class ExitEditorToActivityListener implements View.OnClickListener {

    public final Activity editor;
    public final Dialog dialog;

    public ExitEditorToActivityListener(Activity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editor, Kindlenewclass32.class);
        // setFlags replaces any earlier flags and addFlags ORs in CLEAR_TOP, so the intent ends up
        // with exactly these two.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        editor.startActivity(intent);
        dialog.cancel();
        // Finishing after startActivity removes the editor from the back stack, so pressing back
        // does not return to it.
        editor.finish();
    }
}

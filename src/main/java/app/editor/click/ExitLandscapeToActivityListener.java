/*
 * Leaves the landscape editor for Kindlenewclass32 after closing the dialog. It starts the target
 * with clear-task and clear-top flags and applies a custom transition, then finishes the editor.
 */
package app.editor.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Cerrar el diálogo y salir de la pantalla de edición landscape hacia Kindlenewclass32.
 */
public class ExitLandscapeToActivityListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;
    public final Dialog dialog;

    public ExitLandscapeToActivityListener(Phtokindlelandscapectiro editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editor, Kindlenewclass32.class);
        // setFlags overwrites and addFlags adds, so both flags end up on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        editor.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to set the enter and
        // exit animations for this switch.
        editor.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        dialog.cancel();
        // The editor finishes last, after the new activity has been requested.
        editor.finish();
    }
}

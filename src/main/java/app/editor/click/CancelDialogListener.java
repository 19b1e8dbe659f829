/*
 * Cancels the given dialog on click. The activity is stored but the click does not use it.
 */
package app.editor.click;

import android.app.Dialog;
import android.view.View;

import android.app.Activity;

/**
 * Cancela el diálogo al pulsar.
 */
public class CancelDialogListener implements View.OnClickListener {

    public final Activity editor;
    public final Dialog dialog;

    public CancelDialogListener(Activity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel, unlike dismiss, also runs any cancel listener set on the dialog, then closes it.
        dialog.cancel();
    }
}

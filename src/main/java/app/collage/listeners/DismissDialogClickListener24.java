/*
 * Closes a given dialog on click for the Photokinldecollage24 screen; the stored activity
 * reference is kept but unused by the handler, which touches only the dialog.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class DismissDialogClickListener24 implements View.OnClickListener {
    public final Dialog dialog;
    public final Photokinldecollage24 activity;

    public DismissDialogClickListener24(Photokinldecollage24 activity,
                                        Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No collage state is changed here; whatever the dialog offered is simply abandoned.
        dialog.dismiss();
    }
}

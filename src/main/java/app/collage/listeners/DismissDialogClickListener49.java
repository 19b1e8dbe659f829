/*
 * Closes a given dialog on click for the Photokinldecollage49 screen; the activity is stored
 * alongside the dialog, but only the dialog is touched when clicked.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

public class DismissDialogClickListener49 implements View.OnClickListener {
    public final Photokinldecollage49 activity;
    public final Dialog dialog;

    public DismissDialogClickListener49(Photokinldecollage49 activity,
                                        Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss alone, so the collage and its settings stay exactly as they were.
        dialog.dismiss();
    }
}

package com.frames.app.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The cancel side of the permission and exit dialogs: it only closes the dialog. */
public class PermissionCancelListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public PermissionCancelListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

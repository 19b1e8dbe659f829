package com.frames.app.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** OK in the exit dialog: the dialog closes and the home menu finishes, leaving the app. */
public class ExitOkListener extends PermissionCancelListener {
    public ExitOkListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        activity.finish();
    }
}

package com.frames.app.common.helper;

import android.app.Activity;
import android.app.Dialog;

/** Cancel in the exit dialog: the dialog closes and the menu stays. */
public class ExitCancelListener extends PermissionCancelListener {
    public ExitCancelListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }
}

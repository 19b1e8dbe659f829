package com.frames.app.common.helper;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the home menu's native ad (Kindlenewclass32). The menu leaves the ad in place
 * while and after its video plays, so no event needs handling.
 */
public class AdVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final Activity activity;

    public AdVideoCallback(Activity activity) {
        this.activity = activity;
    }
}

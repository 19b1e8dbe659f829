// Stand-in for the Google Mobile Ads SDK, which no registry serves: a full-screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** No server answers the request, so no ad is ever ready. */
    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
    }

    /** Shows nothing: there is never a loaded ad. */
    public void show() {
    }
}

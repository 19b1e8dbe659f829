// Stand-in for the Google Mobile Ads SDK, which no registry serves: called when SDK start-up completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

// Stand-in for the Google Mobile Ads SDK, which no registry serves: the state handed over when start-up completes.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

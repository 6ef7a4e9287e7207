// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: init listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

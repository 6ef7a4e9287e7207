// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: adapter status.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}

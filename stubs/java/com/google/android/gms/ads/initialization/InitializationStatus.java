// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: init status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}

// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: ad request (holds nothing; no request is ever sent).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}

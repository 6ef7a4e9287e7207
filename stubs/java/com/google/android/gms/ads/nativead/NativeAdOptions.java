// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: native ad options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {}

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setRequestMultipleImages(boolean request) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}

// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native ad assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();
    String getDescription();
    String getButtonText();
    PAGImageItem getIcon();
    View getMediaView();
    View getAdLogoView();
}

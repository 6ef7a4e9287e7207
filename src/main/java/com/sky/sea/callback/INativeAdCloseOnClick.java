package com.sky.sea.callback;

import android.view.View;

/** What a native ad row reports its close tap to (the ad object, or null for a local ad slot). */
public interface INativeAdCloseOnClick {
    void onItemNativeAdCloseListener(View view, int position, Object object);
}

package com.sky.sea.callback;

import android.view.View;

/** What a native banner ad row reports its close tap to. */
public interface INativeBannerAdCloseOnClick {
    void onItemNativeBannerAdCloseListener(View view, int position, Object targetData);
}

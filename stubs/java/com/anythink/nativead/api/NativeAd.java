// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: native ad (never produced: no native ad ever loads).
package com.anythink.nativead.api;

import android.view.View;
import com.anythink.core.api.ATAdRevenueListener;

public abstract class NativeAd {
    public abstract void setAdRevenueListener(ATAdRevenueListener listener);
    public abstract boolean isNativeExpress();
    public abstract ATNativeMaterial getAdMaterial();
    public abstract void renderAdContainer(ATNativeView view, View selfRenderView);
    public abstract void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo);
    public abstract void destory();
}

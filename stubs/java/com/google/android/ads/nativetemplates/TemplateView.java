// Stand-in for Google Mobile Ads native templates (com.google.android.ads.nativetemplates), a sample module not served: the view that shows a native ad (empty: no native ad ever loads).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {}
    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
    }
}

// Stand-in for Google Mobile Ads native templates (com.google.android.ads.nativetemplates), a sample module not served: template style.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {}

    public static class Builder {
        public NativeTemplateStyle build() { return new NativeTemplateStyle(); }
    }
}

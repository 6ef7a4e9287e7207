// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: native view binder.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

public class PAGViewBinder {
    private final ViewGroup containerView;

    private PAGViewBinder(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() { return containerView; }

    public static class Builder {
        private final ViewGroup containerView;

        public Builder(ViewGroup containerView) { this.containerView = containerView; }
        public Builder logoViewGroup(ViewGroup view) { return this; }
        public Builder iconImageView(View view) { return this; }
        public Builder titleTextView(View view) { return this; }
        public Builder descriptionTextView(View view) { return this; }
        public Builder callToActionButtonView(View view) { return this; }
        public Builder mediaContentViewGroup(ViewGroup view) { return this; }
        public PAGViewBinder build() { return new PAGViewBinder(containerView); }
    }
}

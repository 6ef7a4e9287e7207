// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: revenue info (never produced: no ad is ever shown).
package com.bytedance.sdk.openadsdk.api.model;

public class PAGRevenueInfo {
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public PAGAdEcpmInfo getShowEcpm() { return showEcpm; }
}

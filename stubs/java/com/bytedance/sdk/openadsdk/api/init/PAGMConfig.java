// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: mediation init config.
package com.bytedance.sdk.openadsdk.api.init;

import java.util.List;

public class PAGMConfig {
    private final String appId;

    private PAGMConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() { return appId; }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appIcon(int appIcon) { return this; }
        public Builder setDisableInitAdn(List<String> adnNames) { return this; }
        public Builder debugLog(boolean debugLog) { return this; }
        public PAGMConfig build() { return new PAGMConfig(appId); }
    }
}

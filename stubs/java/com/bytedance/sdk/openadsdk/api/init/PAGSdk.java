// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: SDK state.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    static volatile boolean initSuccess;

    private PAGSdk() {}

    public static boolean isInitSuccess() { return initSuccess; }
}

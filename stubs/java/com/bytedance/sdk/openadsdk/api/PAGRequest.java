// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: request base.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PAGRequest {
    private Map<String, Object> extraInfo;
    private int timeout;

    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }
    public Map<String, Object> getExtraInfo() { return extraInfo; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public int getTimeout() { return timeout; }
}

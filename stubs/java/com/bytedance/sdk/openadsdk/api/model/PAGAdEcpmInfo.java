// Stand-in for the Pangle (PAG) ads SDK, com.bytedance.sdk.openadsdk, not served by the registry: eCPM info (never produced: no ad is ever shown).
package com.bytedance.sdk.openadsdk.api.model;

public class PAGAdEcpmInfo {
    public String getAdnName() { return null; }
    public String getCpm() { return null; }
    public String getCurrency() { return null; }
    public String getAdUnit() { return null; }
    public String getPlacement() { return null; }
    public String getCountry() { return null; }
    public String getABTest() { return null; }
    public String getAdFormat() { return null; }
    public String getBiddingType() { return null; }
    public String getRevenue() { return null; }
    public String getPrecision() { return null; }
    public String getSegmentID() { return null; }
}

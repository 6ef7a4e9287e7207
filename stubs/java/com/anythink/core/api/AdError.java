// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: error value.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The SDK's "no fill" error (code 4001), which the stand-in gives for every load. */
    public static AdError noFill() { return new AdError("4001", "No fill"); }

    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getPlatformCode() { return ""; }
    public String getPlatformMSG() { return ""; }
    public String getFullErrorInfo() { return "code:[ " + code + " ]desc:[ " + desc + " ]"; }

    @Override
    public String toString() { return getFullErrorInfo(); }
}

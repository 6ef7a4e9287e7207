// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not served by the registry: response details.
package com.google.android.gms.ads;

import org.json.JSONObject;

public final class ResponseInfo {
    public String getResponseId() { return null; }
    public String getMediationAdapterClassName() { return null; }
    /** The SDK's own name for the JSON form of the response. */
    public JSONObject zzd() { return new JSONObject(); }
}

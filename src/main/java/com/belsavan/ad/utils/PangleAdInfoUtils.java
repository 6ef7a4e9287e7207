/*
 * Copies the fields of a Pangle PAGAdEcpmInfo into a new JSONObject under fixed keys, and returns
 * an empty object for null input.
 */
package com.belsavan.ad.utils;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleAdInfoUtils {
    public static JSONObject convertToJson(PAGAdEcpmInfo pAGAdEcpmInfo) {
        JSONObject jsonObject = new JSONObject();
        if (pAGAdEcpmInfo == null) {
            return jsonObject;
        }

        // With org.json, putting a null value removes the key, so a getter that returns null
        // leaves its field out of the result.
        try {
            jsonObject.put("country", pAGAdEcpmInfo.getCountry());
            jsonObject.put("adUnit", pAGAdEcpmInfo.getAdUnit());
            jsonObject.put("adFormat", pAGAdEcpmInfo.getAdFormat());
            jsonObject.put("placement", pAGAdEcpmInfo.getPlacement());
            jsonObject.put("adnName", pAGAdEcpmInfo.getAdnName());
            jsonObject.put("biddingType", pAGAdEcpmInfo.getBiddingType());
            jsonObject.put("currency", pAGAdEcpmInfo.getCurrency());
            jsonObject.put("cpm", pAGAdEcpmInfo.getCpm());
            jsonObject.put("revenue", pAGAdEcpmInfo.getRevenue());
            jsonObject.put("precision", pAGAdEcpmInfo.getPrecision());
            jsonObject.put("segmentID", pAGAdEcpmInfo.getSegmentID());
            jsonObject.put("abTest", pAGAdEcpmInfo.getABTest());
        } catch (JSONException e) {
            // A failed put skips every key after it; the object is still returned with the keys
            // added so far.
            e.printStackTrace();
        }
        return jsonObject;
    }
}

/*
 * Converts a TopOn ATAdInfo into a JSONObject, copying each getter under a fixed key and turning
 * its map fields into nested objects through mapToJson. A null input yields an empty object. A
 * JSONException during the copy is logged and ends it early, so callers may receive a partial
 * object.
 */
package com.belsavan.ad.utils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopOnATAdInfoUtils {
        public static JSONObject convertToJson(ATAdInfo atAdInfo) {
            JSONObject jsonObject = new JSONObject();
            if(atAdInfo==null){
                return jsonObject;
            }

            // org.json drops a key whose value is null and throws JSONException for a NaN or
            // infinite number, so one such value cuts off every key after it.
            try {
                jsonObject.put("networkFirmId", atAdInfo.getNetworkFirmId());
                jsonObject.put("adsourceId", atAdInfo.getAdsourceId());
                jsonObject.put("adsourceIndex", atAdInfo.getAdsourceIndex());
                jsonObject.put("ecpm", atAdInfo.getEcpm());
                // Requests the ecpm converted to USD through ATAdConst.CURRENCY.USD, next to the
                // raw ecpm and the currency field stored below.
                jsonObject.put("ecpmWithCurrency", atAdInfo.getEcpmWithCurrency(ATAdConst.CURRENCY.USD));
                jsonObject.put("encEcpmInfo", atAdInfo.getEncEcpmInfo());
                jsonObject.put("secretId", atAdInfo.getSecretId());
                jsonObject.put("isHeaderBiddingAdsource", atAdInfo.isHeaderBiddingAdsource());
                jsonObject.put("showId", atAdInfo.getShowId());
                jsonObject.put("publisherRevenue", atAdInfo.getPublisherRevenue());
                jsonObject.put("currency", atAdInfo.getCurrency());
                jsonObject.put("country", atAdInfo.getCountry());
                jsonObject.put("placementId", atAdInfo.getPlacementId());
                jsonObject.put("format", atAdInfo.getFormat());
                jsonObject.put("ecpmPrecision", atAdInfo.getEcpmPrecision());
                jsonObject.put("adNetworkType", atAdInfo.getAdNetworkType());
                jsonObject.put("networkPlacementId", atAdInfo.getNetworkPlacementId());
                jsonObject.put("ecpmLevel", atAdInfo.getEcpmLevel());
                jsonObject.put("segmentId", atAdInfo.getSegmentId());
                jsonObject.put("scenarioId", atAdInfo.getScenarioId());
                jsonObject.put("scenarioRewardName", atAdInfo.getScenarioRewardName());
                jsonObject.put("scenarioRewardNumber", atAdInfo.getScenarioRewardNumber());
                jsonObject.put("subChannel", atAdInfo.getSubChannel());
                jsonObject.put("channel", atAdInfo.getChannel());
                jsonObject.put("customRule", atAdInfo.getCustomRule());
                // Each map becomes a nested JSONObject, and a null map gives an empty one, so
                // these three keys are always present once reached.
                jsonObject.put("extInfoMap", mapToJson(atAdInfo.getExtInfoMap()));
                jsonObject.put("localExtra", mapToJson(atAdInfo.getLocalExtra()));
                jsonObject.put("urlTagParams", mapToJson(atAdInfo.getUrlTagParams()));
                jsonObject.put("rewardUserCustomData", atAdInfo.getRewardUserCustomData());
                jsonObject.put("tpBidId", atAdInfo.getTpBidId());
                jsonObject.put("abTestId", atAdInfo.getABTestId());
                jsonObject.put("dismissType", atAdInfo.getDismissType());
                jsonObject.put("placementType", atAdInfo.getPlacementType());
                jsonObject.put("sharedPlacementId", atAdInfo.getSharedPlacementId());
                jsonObject.put("bidFloor", atAdInfo.getBidFloor());
                jsonObject.put("waterfallId", atAdInfo.getWaterfallId());
                jsonObject.put("adSourceAdType", atAdInfo.getAdSourceAdType());
                jsonObject.put("adSourceCustomExt", atAdInfo.getAdSourceCustomExt());
                jsonObject.put("networkName", atAdInfo.getNetworkName());
                jsonObject.put("showCustomExt", atAdInfo.getShowCustomExt());
                jsonObject.put("requestId", atAdInfo.getRequestId());
                jsonObject.put("bidType", atAdInfo.getBidType());
                // Written only when present, and stored as its toString text rather than as a
                // nested object.
                if (atAdInfo.getCustomContentResult() != null) {
                    jsonObject.put("customContentResult", atAdInfo.getCustomContentResult().toString());
                }
            } catch (JSONException e) {
                // Keys put before the failure remain, and later ones are skipped.
                e.printStackTrace();
            }

            return jsonObject;
        }

        /**
         * Keys pass through String.valueOf, so a null key becomes "null", and keys with the same
         * text overwrite each other, with the later entry in iteration order winning. Values are
         * stored as given, and a null value leaves its key out.
         */
        private static JSONObject mapToJson(Map<?, ?> map) {
            JSONObject jsonObject = new JSONObject();
            if(map==null){
                return jsonObject;
            }
            try {
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    jsonObject.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
}

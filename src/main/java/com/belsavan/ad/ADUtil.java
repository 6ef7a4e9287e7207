package com.belsavan.ad;

import android.text.TextUtils;

import com.belsavan.ad.utils.SPUtils;

import java.util.List;

/**
 * Reads the server's ad-position list, stored as a JSON array of AdListPositionResponse under
 * "adlistposition", and answers whether the position with a given code shows its ad.
 */
public class ADUtil {
    /**
     * Parsed copy of the stored list; cleared by cleanAdListPosition() after the store is rewritten.
     */
    private static List<AdListPositionResponse> adListPosition;

    private static List<AdListPositionResponse> getAdListPosition() {
        if (adListPosition == null) {
            adListPosition = AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
        }
        return adListPosition;
    }

    public static void cleanAdListPosition() {
        adListPosition = null;
    }

    /**
     * The position listed under this code, or null when the list has none.
     */
    public static AdListPositionResponse getAdListPositionResponse(String adPositionCode) {
        List<AdListPositionResponse> list = getAdListPosition();
        if (list == null || TextUtils.isEmpty(adPositionCode)) {
            return null;
        }
        for (AdListPositionResponse response : list) {
            if (response != null && adPositionCode.equals(response.getAdpositioncode())) {
                return response;
            }
        }
        return null;
    }

    /**
     * True only when the code is listed and switched on (enableflag "1").
     */
    public static boolean isShowAdViewByCode(String adPositionCode) {
        AdListPositionResponse response = getAdListPositionResponse(adPositionCode);
        return response != null && "1".equals(response.getEnableflag());
    }

    /**
     * Whether the reader's in-chapter (native) ad placement is switched on.
     */
    public static boolean isOpenPlacementAd() {
        return isShowAdViewByCode("novel_unite_native");
    }
}

/*
 * Turns each AdMob paid event for a rewarded ad into a JSON revenue record and hands it to the
 * reward listener registered with ADManage for upload. The record combines the ad's response info
 * with the position currently being played.
 */
package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports AdMob paid events, reading response info from the ad RewardAdUtil held when this
 * listener was made, since dismissing the ad clears RewardAdUtil's reference.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    public final AdmobLoadCallback loadCallback;
    private final RewardedAd rewardedAd;

    public AdmobPaidEventListener(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.rewardedAd = RewardAdUtil.getAdMobRewardedAd(loadCallback.rewardAdUtil);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            // When there is no ad or no response info, the response-derived keys are put with
            // null. Android's JSONObject.put removes a key given a null value, so those fields are
            // absent rather than null.
            ResponseInfo responseInfo = rewardedAd != null ? rewardedAd.getResponseInfo() : null;
            jsonObject.put("returnJson", responseInfo != null ? responseInfo.zzd() : null);
            jsonObject.put("currency", adValue.getCurrencyCode());
            // publisherRevenue is AdValue's value in micros, not in whole currency units.
            jsonObject.put("publisherRevenue", adValue.getValueMicros());
            jsonObject.put("networkName", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null);
            // adCode, adgroupName and adunitId come from currentPLayAdResponse, the position last
            // passed to playRewardAd, not from the response this ad was loaded for.
            jsonObject.put("adCode", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "rewarded_video");
            jsonObject.put("adgroupName", loadCallback.rewardAdUtil.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", responseInfo != null ? responseInfo.getResponseId() : null);
            jsonObject.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it propagates out of the SDK callback.
            throw new RuntimeException(e);
        }
    }
}

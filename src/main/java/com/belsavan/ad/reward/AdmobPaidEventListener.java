package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports AdMob paid events, reading response info from the ad that RewardAdUtil holds now.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    public final AdmobLoadCallback loadCallback;

    public AdmobPaidEventListener(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("returnJson", RewardAdUtil.getAdMobRewardedAd(loadCallback.rewardAdUtil).getResponseInfo().zzd());
            jsonObject.put("currency", adValue.getCurrencyCode());
            // The value is in micros, so 1 500 000 means 1.5 units of the currency code.
            jsonObject.put("publisherRevenue", adValue.getValueMicros());
            jsonObject.put("networkName", RewardAdUtil.getAdMobRewardedAd(loadCallback.rewardAdUtil).getResponseInfo().getMediationAdapterClassName());
            jsonObject.put("adCode", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "rewarded_video");
            jsonObject.put("adgroupName", loadCallback.rewardAdUtil.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", RewardAdUtil.getAdMobRewardedAd(loadCallback.rewardAdUtil).getResponseInfo().getResponseId());
            jsonObject.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
        } catch (JSONException e) {
            // Unlike the other networks, a JSON error is rethrown here.
            throw new RuntimeException(e);
        }
    }
}

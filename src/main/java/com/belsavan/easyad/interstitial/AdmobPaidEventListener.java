/*
 * Turns each AdMob paid event for an interstitial into a JSON record and passes it to both upload
 * methods of the reward listener that ADManage holds. The AdValue supplies currency and revenue,
 * and the ad's response info supplies the adapter name and response id. The util's
 * currentPLayAdResponse and playletId supply the position fields, so a play call must have set
 * them before the event arrives.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

//设置广告的付费事件监听器
public class AdmobPaidEventListener implements OnPaidEventListener {
    public final AdmobLoadCallback loadCallback; // 持有 AdmobLoadCallback 的引用
    private final InterstitialAd interstitialAd;

    public AdmobPaidEventListener(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        // This is read in the constructor, which onAdLoaded calls right after storing the ad, so
        // it is the ad that was just loaded.
        this.interstitialAd = VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.videoAdUtil);
    }

    /**
     * Response info is read from the ad the util held when this listener was made, since the
     * util's reference is cleared when the ad is dismissed.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject adInfo = new JSONObject();
            adInfo.put("returnJson", interstitialAd.getResponseInfo().zzd());
            adInfo.put("currency", adValue.getCurrencyCode());
            // Revenue is passed on in micros, as AdValue reports it, so 0.0025 units arrives as
            // 2500.
            adInfo.put("publisherRevenue", adValue.getValueMicros());
            adInfo.put("networkName", interstitialAd.getResponseInfo().getMediationAdapterClassName());
            // These fields come from the last play call, not from the position that loaded this
            // ad.
            adInfo.put("adCode", loadCallback.videoAdUtil.currentPLayAdResponse.getAdpositioncode());
            adInfo.put("adPositionClass", "interstitial");
            adInfo.put("adgroupName", loadCallback.videoAdUtil.currentPLayAdResponse.adPositionName);
            adInfo.put("adunitId", loadCallback.videoAdUtil.currentPLayAdResponse.getAdrespositionid());
            adInfo.put("impressionId", interstitialAd.getResponseInfo().getResponseId());
            adInfo.put("playletId", loadCallback.videoAdUtil.playletId);
            adInfo.put("adType", "admob");

            ADManage.getInstance().getRewardListener().uploadAdValueInfo(adInfo);
            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(adInfo);

        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked rather than swallowed, so it leaves this SDK
            // callback as an exception.
            throw new RuntimeException(e);
        }
    }
}

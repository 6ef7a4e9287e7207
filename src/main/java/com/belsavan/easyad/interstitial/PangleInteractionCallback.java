/*
 * Handles display events of one loaded Pangle interstitial on behalf of the shared ad util. A
 * dismissal or a failed show clears the util's Pangle ad, then starts loading the next one for the
 * same position, then releases the waiting caller through the util's dismiss interface. A
 * successful show reads the ad's show-time eCPM data and uploads a revenue record built from that
 * data plus the util's current play position and playlet id.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleInteractionCallback extends PAGInterstitialAdInteractionCallback {
    public final PangleLoadCallback loadCallback; // 持有 PangleLoadCallback 的引用
    /**
     * Kept so onAdShowed reads revenue from the very ad this callback was registered on, whatever
     * the util holds at that time.
     */
    public final PAGInterstitialAd ad;

    public PangleInteractionCallback(PangleLoadCallback loadCallback, PAGInterstitialAd ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void onAdDismissed() {
        // loadPangleAd returns early while the stored ad reports ready, so the field is cleared
        // before the reload is requested.
        VideoAdForShortWebUtil.setPangleInterstitialAd(loadCallback.videoAdUtil, null);
        // The reload still passes loadPangleAd's in-flight check, so it is skipped if another
        // request was marked less than 60 s ago.
        VideoAdForShortWebUtil.callLoadPangleAd(loadCallback.videoAdUtil,loadCallback.response);
        // The caller is released only after the replacement load has been asked for.
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil) != null)
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil).dismiss();
    }

    @Override
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {
        // This is the same cleanup as a dismissal, so a failed show still unblocks the caller and
        // queues a fresh ad.
        VideoAdForShortWebUtil.setPangleInterstitialAd(loadCallback.videoAdUtil, null);
        VideoAdForShortWebUtil.callLoadPangleAd(loadCallback.videoAdUtil,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil) != null)
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.videoAdUtil).dismiss();
    }

    @Override
    public void onAdShowed() {

        PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
        // A record is uploaded only when both the revenue info and its show eCPM are present;
        // otherwise the show produces no record.
        if (null != pagRevenueInfo) {
            PAGAdEcpmInfo showEcpm = pagRevenueInfo.getShowEcpm();
            if (null != showEcpm) {
                showEcpm.getAdnName();
                showEcpm.getCpm();
                showEcpm.getCurrency();
                showEcpm.getAdUnit();
                showEcpm.getPlacement();
                showEcpm.getCountry();
                showEcpm.getABTest();
                showEcpm.getAdFormat();
                showEcpm.getBiddingType();
                showEcpm.getRevenue();
                showEcpm.getPrecision();
                showEcpm.getSegmentID();

                try {
                    JSONObject adInfo = new JSONObject();
                    // returnJson holds the whole eCPM object as converted by PangleAdInfoUtils,
                    // and further down impressionId takes the eCPM's ad unit.
                    adInfo.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                    adInfo.put("currency", showEcpm.getCurrency());
                    adInfo.put("publisherRevenue", showEcpm.getRevenue());
                    adInfo.put("networkName", showEcpm.getAdnName());
                    adInfo.put("adCode", loadCallback.videoAdUtil.currentPLayAdResponse.getAdpositioncode());
                    adInfo.put("adPositionClass", "interstitial");
                    adInfo.put("adgroupName", loadCallback.videoAdUtil.currentPLayAdResponse.adPositionName);
                    adInfo.put("adunitId", loadCallback.videoAdUtil.currentPLayAdResponse.getAdrespositionid());
                    adInfo.put("impressionId", showEcpm.getAdUnit());
                    adInfo.put("playletId", loadCallback.videoAdUtil.playletId);
                    adInfo.put("adType", "pangle");

                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(adInfo);
                    ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(adInfo);
                } catch (JSONException e) {
                    // JSON errors are only printed, so a failing field drops this record without
                    // disturbing the show.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAdClicked() {

    }

}

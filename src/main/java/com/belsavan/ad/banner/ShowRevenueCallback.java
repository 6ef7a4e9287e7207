/*
 * Reports revenue when a Pangle banner is shown. onAdShowed reads the show eCPM from the ad's
 * revenue info and, when both exist, builds a JSON record and passes it to the reward listener
 * from ADManage. The other overrides only defer to the base class.
 */
package com.belsavan.ad.banner;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShowRevenueCallback extends PAGBannerAdInteractionCallback {
    private final PangleLoadCallback pangleLoadCallback;
    private final PAGBannerAd ad;
    /**
     * The response of the item that was actually loaded, so adCode, adgroupName and adunitId
     * describe that item. BannerADUtil's MAX, AdMob and TopOn revenue listeners read its initial
     * response instead.
     */
    private final AdListPositionResponse response;

    public ShowRevenueCallback(PangleLoadCallback pangleLoadCallback, PAGBannerAd ad, AdListPositionResponse response) {
        this.pangleLoadCallback = pangleLoadCallback;
        this.ad = ad;
        this.response = response;
    }

    @Override
    public void onAdShowed() {
        super.onAdShowed();
        PAGRevenueInfo revenueInfo = ad.getPAGRevenueInfo();
        // A null revenue info or eCPM skips reporting for this show.
        if (revenueInfo != null) {
            PAGAdEcpmInfo ecpmInfo = revenueInfo.getShowEcpm();
            if (ecpmInfo != null) {
                ecpmInfo.getAdnName();
                ecpmInfo.getCpm();
                ecpmInfo.getCurrency();
                ecpmInfo.getAdUnit();
                ecpmInfo.getPlacement();
                ecpmInfo.getCountry();
                ecpmInfo.getABTest();
                ecpmInfo.getAdFormat();
                ecpmInfo.getBiddingType();
                ecpmInfo.getRevenue();
                ecpmInfo.getPrecision();
                ecpmInfo.getSegmentID();
                // The record uses the same keys as the other networks' revenue uploads. It sets
                // adType to pangle, uses the eCPM's network name as networkName and its ad unit as
                // impressionId.
                try {
                    JSONObject object = new JSONObject();
                    object.put("returnJson", PangleAdInfoUtils.convertToJson(ecpmInfo));
                    object.put("currency", ecpmInfo.getCurrency());
                    object.put("publisherRevenue", ecpmInfo.getRevenue());
                    object.put("networkName", ecpmInfo.getAdnName());
                    object.put("adCode", response.getAdpositioncode());
                    object.put("adPositionClass", "banner");
                    object.put("adgroupName", response.adPositionName);
                    object.put("adunitId", response.getAdrespositionid());
                    object.put("impressionId", ecpmInfo.getAdUnit());
                    object.put("adType", "pangle");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
    }

    @Override
    public void onAdReturnRevenue(PAGAdEcpmInfo pagAdEcpmInfo) {
        super.onAdReturnRevenue(pagAdEcpmInfo);
    }

    @Override
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}

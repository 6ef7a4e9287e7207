/*
 * Receives the result of one Pangle banner request started by MrecByViewADUtil. On success it
 * switches to the activity's UI thread, replaces the container's content with the ad's banner
 * view, records the ad on the helper and attaches a callback that reports revenue when the ad is
 * shown. On error it asks the helper to load the next entry, using the code, entry, flag and index
 * captured at construction. Nothing happens when the activity is null or finishing.
 */
package com.belsavan.ad.mrec;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleBannerLoadCallback implements PAGBannerAdLoadCallback {

    private final MrecByViewADUtil util;
    private final String positionCode;
    private final AdListPositionResponse response;
    private final boolean isCurrent;
    /**
     * Passed back unchanged to invokeLoadNextAd. The response is also the entry whose code and ids
     * go into the revenue event.
     */
    private final int index;

    public PangleBannerLoadCallback(MrecByViewADUtil util, String positionCode, AdListPositionResponse response, boolean isCurrent, int index) {
        this.util = util;
        this.positionCode = positionCode;
        this.response = response;
        this.isCurrent = isCurrent;
        this.index = index;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(() -> showPangleBanner(ad, response));
        }
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(() -> MrecByViewADUtil.invokeLoadNextAd(util, positionCode, response, isCurrent, index));
        }
    }

    /**
     * Does nothing once onDestroy has dropped the container, so the ad is then neither shown nor
     * recorded on the helper.
     */
    private void showPangleBanner(PAGBannerAd ad, AdListPositionResponse mAdListPositionResponse) {
        if (MrecByViewADUtil.getLlAdView(util) != null) {
            MrecByViewADUtil.getLlAdView(util).removeAllViews();
            // Clearing first removes the loading placeholder that loadBannerAd put there.
            MrecByViewADUtil.getLlAdView(util).addView(ad.getBannerView());

            MrecByViewADUtil.setPangleBanner(util, ad);
            // Attached after the view is added, and only onAdShowed does work beyond the
            // superclass calls.
            ad.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
                    // An event is sent only when both the revenue info and its show eCPM are
                    // present; otherwise the showing goes unreported.
                    if (pagRevenueInfo != null) {
                        PAGAdEcpmInfo showPAGAdEcpmInfo = pagRevenueInfo.getShowEcpm();
                        if (showPAGAdEcpmInfo != null) {
                            showPAGAdEcpmInfo.getAdnName();
                            showPAGAdEcpmInfo.getCpm();
                            showPAGAdEcpmInfo.getCurrency();
                            showPAGAdEcpmInfo.getAdUnit();
                            showPAGAdEcpmInfo.getPlacement();
                            showPAGAdEcpmInfo.getCountry();
                            showPAGAdEcpmInfo.getABTest();
                            showPAGAdEcpmInfo.getAdFormat();
                            showPAGAdEcpmInfo.getBiddingType();
                            showPAGAdEcpmInfo.getRevenue();
                            showPAGAdEcpmInfo.getPrecision();
                            showPAGAdEcpmInfo.getSegmentID();

                            try {
                                JSONObject event = new JSONObject();
                                event.put("returnJson", PangleAdInfoUtils.convertToJson(showPAGAdEcpmInfo));
                                event.put("currency", showPAGAdEcpmInfo.getCurrency());
                                event.put("publisherRevenue", showPAGAdEcpmInfo.getRevenue());
                                event.put("networkName", showPAGAdEcpmInfo.getAdnName());
                                // Unlike the revenue handlers in MrecByViewADUtil, which read the
                                // top-level response, these three fields come from the entry that
                                // was actually loaded.
                                event.put("adCode", mAdListPositionResponse.getAdpositioncode());
                                event.put("adPositionClass", "native_banner");
                                event.put("adgroupName", mAdListPositionResponse.adPositionName);
                                event.put("adunitId", mAdListPositionResponse.getAdrespositionid());
                                // The ad unit value is used as the impression id.
                                event.put("impressionId", showPAGAdEcpmInfo.getAdUnit());
                                event.put("adType", "pangle");
                                ADManage.getInstance().getRewardListener().uploadAdValueInfo(event);
                            } catch (JSONException e) {
                                // A JSON error only prints its stack trace, and no event is sent.
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                }

                @Override
                public void onAdShowFailed(PAGErrorModel error) {
                    super.onAdShowFailed(error);
                }

                @Override
                public void onAdReturnRevenue(PAGAdEcpmInfo ecpmInfo) {
                    super.onAdReturnRevenue(ecpmInfo);
                }
            });
        }
    }
}

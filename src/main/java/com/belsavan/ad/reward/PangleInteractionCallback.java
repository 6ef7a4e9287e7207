/*
 * Handles the events of one Pangle rewarded ad. Dismissal or a show failure drops the stored ad
 * and starts a new load. A successful show reports the display's eCPM revenue as JSON, and an
 * earned reward is uploaded and passed to the caller's RewardInterface. The class holds the load
 * callback to reach the shared RewardAdUtil and the response the ad was loaded for, and holds the
 * ad itself to read its revenue info.
 */
package com.belsavan.ad.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleInteractionCallback extends PAGRewardedAdInteractionCallback {

    public final PangleLoadCallback loadCallback;
    public final PAGRewardedAd ad;

    public PangleInteractionCallback(PangleLoadCallback loadCallback, PAGRewardedAd ad) {
        super();
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissed() {
        // Clearing the reference first makes isRewardAdReady stop counting this ad and lets
        // loadPangleAd get past its ready check. The reload uses the response captured at load
        // time. It is still skipped if another request started within the last 60 s.
        RewardAdUtil.setPangleRewardedAd(loadCallback.rewardAdUtil, null);
        RewardAdUtil.runPangleLoad(loadCallback.rewardAdUtil, loadCallback.response);
    }

    @Override
    public void onAdShowFailed(PAGErrorModel model) {
        // A show failure is handled like a dismissal, so a failed ad is not kept as ready and a
        // fresh one is requested.
        RewardAdUtil.setPangleRewardedAd(loadCallback.rewardAdUtil, null);
        RewardAdUtil.runPangleLoad(loadCallback.rewardAdUtil, loadCallback.response);
    }

    @Override
    public void onAdShowed() {
        // Revenue is reported only when the ad has revenue info containing a show eCPM entry;
        // otherwise the method returns and nothing is uploaded.
        PAGRevenueInfo info = ad.getPAGRevenueInfo();
        if (info == null) {
            return;
        }
        PAGAdEcpmInfo showEcpmInfo = info.getShowEcpm();
        if (showEcpmInfo == null) {
            return;
        }

        showEcpmInfo.getAdnName();
        showEcpmInfo.getCpm();
        showEcpmInfo.getCurrency();
        showEcpmInfo.getAdUnit();
        showEcpmInfo.getPlacement();
        showEcpmInfo.getCountry();
        showEcpmInfo.getABTest();
        showEcpmInfo.getAdFormat();
        showEcpmInfo.getBiddingType();
        showEcpmInfo.getRevenue();
        showEcpmInfo.getPrecision();
        showEcpmInfo.getSegmentID();

        try {
            JSONObject jsonObject = new JSONObject();
            // returnJson carries the full eCPM info as converted by PangleAdInfoUtils.
            // publisherRevenue and currency come from the same entry, and impressionId reuses the
            // ad unit rather than a per-impression id.
            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpmInfo));
            jsonObject.put("currency", showEcpmInfo.getCurrency());
            jsonObject.put("publisherRevenue", showEcpmInfo.getRevenue());
            jsonObject.put("networkName", showEcpmInfo.getAdnName());
            jsonObject.put("adCode", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "rewarded_video");
            jsonObject.put("adgroupName", loadCallback.rewardAdUtil.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", loadCallback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", showEcpmInfo.getAdUnit());
            jsonObject.put("adType", "pangle");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
        } catch (JSONException e) {
            // A JSON error only prints the stack trace, and the upload is skipped.
            e.printStackTrace();
        }

    }

    @Override
    public void onUserEarnedRewardFail(PAGErrorModel model) {

    }

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        // 奖励达成
        if (item != null) {
            // The upload goes first and the caller's RewardInterface is notified after it. With no
            // current play response, the id and code arguments become empty strings. The position
            // code fills both the pid and the desc arguments.
            RewardAdUtil.forwardIncentiveVideoReward(loadCallback.rewardAdUtil, "" + item.getRewardAmount(), loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "", loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "", "pangle", loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
            // 奖励达成
            if (RewardAdUtil.getRewardInterface(loadCallback.rewardAdUtil) != null) {
                RewardAdUtil.getRewardInterface(loadCallback.rewardAdUtil).onReward(true, "" + item.getRewardAmount(), loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid() : "", loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "", "pangle", loadCallback.rewardAdUtil.currentPLayAdResponse != null ? loadCallback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode() : "");
            }
        }
    }

    @Override
    public void onAdReturnRevenue(PAGAdEcpmInfo ecpmInfo) {

    }
}

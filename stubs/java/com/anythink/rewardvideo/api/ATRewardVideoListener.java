// Stand-in for the TopOn/AnyThink ads SDK (com.anythink), not served by the registry: rewarded-video listener.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdFailed(AdError adError);
    void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo);
    void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo);
    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo);
    void onRewardedVideoAdClosed(ATAdInfo atAdInfo);
    void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo);
    void onReward(ATAdInfo atAdInfo);
}

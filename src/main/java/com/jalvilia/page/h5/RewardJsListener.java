/*
 * Registered by loadRewardAd2 and handed to RewardAdUtil.playRewardAd. After a reward it checks
 * the values stored by playRewardAd2 and posts RewardJsRunnable. Nothing happens when the reward
 * is not granted, when the activity is finishing, when isCallBack differs from "1" or when the
 * script is empty.
 */
package com.jalvilia.page.h5;

import android.text.TextUtils;

import com.belsavan.ad.reward.RewardInterface;

/**
 * Runs the page's script once a reward ad grants its reward
 */
public class RewardJsListener implements RewardInterface {

    public final FloorFactory bridge;

    public RewardJsListener(FloorFactory bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onReward(boolean isReward, String slotId, String nativeRewardId, String rewardType, String rewardNum, String sourceId) {
        if (!isReward) return;

        if (null != bridge.activity && !bridge.activity.isFinishing()) {
            if (FloorFactory.getIsCallBack(bridge).equals("1") && FloorFactory.getJavascriptStr(bridge) != null) {
                if (!TextUtils.isEmpty(FloorFactory.getJavascriptStr(bridge))) {
                    if (null != bridge.view_login_fragment_phone) {
                        bridge.view_login_fragment_phone.post(new RewardJsRunnable(this));
                    }
                }
            }
        }
    }

}

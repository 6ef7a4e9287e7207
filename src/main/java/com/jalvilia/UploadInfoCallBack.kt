/*
 * Posts an empty "TaskCenterGETAPPSTATE" event when the callback fires for position
 * "active_top_reward" while the reward-ad show count is still zero.
 */
package com.jalvilia

import com.jalvilia.net.J2KCallBack
import com.belsavan.ad.reward.RewardADConstant
import eventbus.EventChannel

class UploadInfoCallBack(private val adPosition: String) : J2KCallBack {
    /**
     * The argument t is ignored, so only adPosition and the shared count decide whether to post.
     */
    override fun backT(t: Any?) {
        if (RewardADConstant.rewardADShowCount == 0) {
            if ("active_top_reward" == adPosition) {
                EventChannel.with("TaskCenterGETAPPSTATE", String::class.java).post("")
            }
        }

    }
}

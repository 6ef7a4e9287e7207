package com.jalvilia

import com.jalvilia.net.J2KCallBack
import com.belsavan.ad.reward.RewardADConstant
import iu4e28liu4e28.IL1Iii_2

/**
 * Ignores the callback payload and reacts only to its own ad position.
 */
class UploadInfoCallBack(private val adPosition: String) : J2KCallBack {
    override fun backT(t: Any?) {
        // Fires only while the reward-ad show count is zero.
        if (RewardADConstant.rewardADShowCount == 0) {
            if ("active_top_reward" == adPosition) {
                // Passes an empty string under the "TaskCenterGETAPPSTATE" key.
                IL1Iii_2.ILil("TaskCenterGETAPPSTATE", String::class.java).I1I("")
            }
        }

    }
}

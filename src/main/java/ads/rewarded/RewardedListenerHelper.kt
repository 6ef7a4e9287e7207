/*
 * Provides the same static event hooks for rewarded ads, taking a possibly null LevelPlay rewarded
 * listener, the ad info and, on load failure, the error.
 */
package ads.rewarded

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

object RewardedListenerHelper {

    /** 广告加载失败回调 */
    @JvmStatic
    fun onAdLoadFailed(
        listener: LevelPlayRewardedAdListener?,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /** 广告加载成功回调 */
    @JvmStatic
    fun onAdLoaded(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {
    }

    /** 广告关闭回调 */
    @JvmStatic
    fun onAdClosed(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {
    }

    /** 广告点击回调 */
    @JvmStatic
    fun onAdClicked(listener: LevelPlayRewardedAdListener?, adInfo: LevelPlayAdInfo) {
    }

}

/*
 * Offers one static entry point for each banner ad event: loaded, load failed, displayed, clicked,
 * expanded and collapsed. Each takes a nullable LevelPlay banner listener and the ad info. Every
 * body is just Unit, so any call returns at once with no effect.
 */
package app.ads.banner

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

object BannerAdNotifier {

    @JvmStatic
    fun notifyAdLoaded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyLoadFailed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo,
        error: LevelPlayAdError,
    ) = Unit

    @JvmStatic
    fun notifyAdDisplayed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyAdClicked(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyAdExpanded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) = Unit

    @JvmStatic
    fun notifyAdCollapsed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) = Unit
}

/*
 * String constants used as lookup keys; several values equal their own names, so renaming a
 * constant does not change the stored key.
 */
package com.jalvilia.key

object AppConstant {
    /**
     * 是否播放短剧的tab
     */
    const val APP_CONFIG_SHORT_VIDEO_TAB : String = "playlet_is_show"
    const val PLAY_INTERVAL_TIME : String = "play_interval_time"
    const val AGREE_COLLECT_PHOTO : String = "agree_collect_photo"

    const val BubbleClickCount : String = "BubbleClickCount"
    const val BubbleShowAD : String = "BubbleShowAD"
    const val CheckVesionAppso : String = "CheckVesionAppso"
}

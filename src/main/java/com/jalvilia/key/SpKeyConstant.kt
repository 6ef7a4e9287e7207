/*
 * Top-level string keys for saved values. The values mix case styles, such as
 * show_Float_Reward_progress and AD_GDPR_SHOW, so lookups must use the constants rather than
 * retyped strings.
 */
package com.jalvilia.key

const val FIRST_OPEN_APP="First_Open_App"
 const val LAST_SHOW_NOTIFICATION_TIME="last_show_notification_time"//上次通知时间
 const val SHOW_FLOAT_REWARD_PROGRESS ="show_Float_Reward_progress"
 //关闭赚点奖励弹窗
 const val CLOSE_EARN_POINTS_REWARD ="close_Earn_Points_Reward"

 const val PANGLE_RESOLUTION="pangle_resolution"

 const val VOTE_LAST_SHOW_TIME="vote_last_show_time"

 const val OPERATE_VIDEO_DRAG_STATE="operate_video_drag_state"
 const val VOTE_SHORT_COOL_DOWN="vote_short_cool_down"// 短剧冷卻時間
 const val VOTE_NOT_SHOW_TIME="vote_not_show_time"// 初始化的冷卻時間

 const val AD_GDPR_SHOW="AD_GDPR_SHOW"// 廣告個資是否獲取權限

 const val SHORT_RESOLUTION="short_resolution"// 短剧的清晰度

 const val CHAPTER_BOTTOM_AD_FREE_ENDTIME="chapter_bottom_ad_free_endtime"

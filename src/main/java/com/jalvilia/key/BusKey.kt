/*
 * Top-level string constants used as keys, where a match depends on the string value and not on
 * the constant name. Each is a const val, so its value is inlined into every place that uses it,
 * and changing a value means rebuilding all of those users. Several values differ from their names
 * in spelling or case, so callers should refer to the constant rather than retype the string.
 */
package com.jalvilia.key

const val Refresh_Book="Refresh_Book"
const val Refresh_Book_City_Tab="Refresh_Book_City_Tab"
const val Refresh_Book_Rack="Refresh_Book_Rack"
/**
 * This key is distinct from Refresh_Pay_Event, whose value is the lower-case refresh_pay_event.
 */
const val Refresh_Pay="Refresh_Pay"
const val Refresh_Diamond="Refresh_Diamond"
const val Refresh_Message="Refresh_Message"

const val Reload_Book="Reload_Book"
const val Remove_Read_Activity="Remove_Read_Activity"
const val Show_Language_Guide="Show_Language_Guide"
const val Change_Orientation="Change_Orientation"
/**
 * The value DoubleReward has no underscore and differs from the DoubleRewardEvent value of
 * Double_Reward_Event.
 */
const val Double_Reward="DoubleReward"
const val Jump_To_Lucky_Draw="JumpToLuckyDraw"

const val Invalid_System_UI="Invalid_System_UI"
const val Empty_Message="Empty_Message"

const val LockChapterStateChange="LockChapterStateChange"
const val SELECT_RANK_NAME = "select_rank_name"
const val CLOSE_ALL_PROCESS = "close_all_process"
//监听会员订单支付结果
const val Refresh_Pay_Event="refresh_pay_event"
const val Login_Success="Login_Success"
/**
 * The value is the upper-case LOGIN_FAIL, unlike the mixed-case values of Login_Success and
 * Logout_Success.
 */
const val Login_FAIL="LOGIN_FAIL"
const val Logout_Success="Logout_Success"
const val Recommend_Tag_Select="Recommend_Tag_Select"
/**
 * The value is Recommend_Click, not the constant name.
 */
const val Recommend_Tag_Click="Recommend_Click"
const val High_Light_Event="High_Light_Event"//划线事件
const val Clear_High_Light="Clear_High_Light"//清空划线事件
const val Subscribe_Event="Subscribe_Event"//订阅事件
const val Follow_Tab_Change="Follow_Tab_Change"//关注Tab选中变化
const val Double_Reward_Event="DoubleRewardEvent"
const val CHECK_NEXT_IS_VIP="check_next_is_vip"
const val TASK_DIALOG_SHOW_PAUSE_START_PLAY="Task_Dialog_Show_Pause_Start_Play"
const val BannerLoadAdEvent="BannerLoadAdEvent"
/**
 * This value is all lower case, as are the values of RequestRewardAdEvent and AnswerReLifeEvent;
 * the last one's value is relifeevent, without the Answer part.
 */
const val RewardEvent="rewardevent"
const val RequestRewardAdEvent="requestrewardadevent"
const val AnswerReLifeEvent="relifeevent"
/**
 * This is a separate key from Change_Orientation, because the two values do not match.
 */
const val Change_Orientation_Event="Change_Orientation_Event"
const val Go_High_Light_Event="Go_High_Light_Event"
const val Refresh_Follow_State="Refresh_Follow_State"//关注状态更新
const val CHANG_TABLE_READNOVEL="Chang_Table_ReadNovel"
const val PRESENT_CARD="PresentCard"
const val OPEN_ONE_CARD="OpenOneCard"
const val Continue_Read="Continue_Read"
const val VIDEOSTATE_ACTIVITY="VideoState_Activity"
const val VIDEOSTATE="VideoState"

const val VIDEOSTATE_SHORT_ACTIVITY="VideoState_Short_Activity"

/**
 * The value is all upper case, while Correction_State_No keeps mixed case.
 */
const val Correction_State_Yes="CORRECTION_STATE_YES"
const val Add_Paragraph_Correction_Num="Add_Paragraph_Correction_Num"
const val Correction_State_No="Correction_State_No"
const val Paragraph_Comment_Number="Paragraph_Comment_Number"
const val Paragraph_Comment_Number_Reduce="Paragraph_Comment_Number_Reduce"
const val Add_OrReduce_Paragraph_Correction_Num="Add_OrReduce_Paragraph_Correction_Num"
const val Move_To_Tab_0="Move_To_Tab_0"
const val Switch_Novel_Column="Switch_Novel_Column"

const val Hide_System_Bar="Hide_System_Bar"

const val Error_Rewarded_List="Error_Rewarded_List"
const val Request_Try_Coupon="Request_Try_Coupon"
const val Show_Order_Continue_Dialog="Show_Order_Continue_Dialog"
const val INVITE_AND_TASK="invite_and_task"
const val INVITE_AND_TASK_CHANGE="invite_and_task_change"
const val APP_OPEN_AD_CLOSE="app_open_ad_close"
const val SAVE_WATCHED_RECORD="save_watched_record"

const val AFTER_REPORT_REFRESH_DATA="after_report_refresh_data"

const val LOCK_CHAPTER_EVENT="lock_chapter_event"
const val CHAPTER_BOTTOM_AD_FREE_SUCC="chapter_bottom_ad_free_succ"

const val NEXT_PAGE="next_page"

const val SELECT_FONT_COLOR="select_font_color"

const val CLOSE_READ_TASK_PAGE="close_read_task_page"

//短剧播放按鈕狀態
const val PLAY_BUTTON_SHORT="play_button_short"
//短剧播放狀態
const val PLAY_SHORT="play_short"

const val GET_BOX_REFRESH_POINT="get_box_refresh_point"
/**
 * The value is the value of GET_BOX_REFRESH_POINT with _more appended.
 */
const val GET_BOX_REFRESH_POINT_MORE="get_box_refresh_point_more"

// 影片点赞状态
const val VIDEO_LIKE_STATE="video_like_state"
const val VIDEO_ADD_STATE="video_add_state"
const val VIDEO_REMOVE_STATE="video_remove_state"
const val VIDEO_DISLIKE_STATE="video_dislike_state"

// 问卷排除可显示历史记录
const val VOTE_DIALOG_STATE="vote_dialog_state"

/*
 * Enum whose entries act as distinct event identifiers, with the task-centre group after the
 * comment. Because ordinals follow declaration order, inserting an entry mid-list shifts the
 * ordinal of every later entry.
 */
package com.jalvilia.key

/**
 * 常量枚举
 */
enum class LiveDataConst {
    ChangTaskState,
    JumpToLuckyDraw, //跳转到合成抽奖轮
    ComposedCardDialogDismiss,
    CardAnimationRunning,
    CardAnimationFinish,
    RefreshMain,
    ShowLanguageGuide,

    //--任务中心
    TaskCenterClickMyGold,
    TaskCenterClickSignInSuccess,
    TaskCenterSignIn,
    TaskCenterBannerDate,
    TaskCenterGiftBoxListDate,
    TaskCenterShiWanTopDetailDate,
    TaskCenterShiWanTaskDate,
    TaskCenterNewTaskDate,
    TaskCenterTimeTaskDate,
    TaskCenterDailyTaskDate,
    TaskCenterSignInEnd,
    TaskCenterGiftRewardPos,
    TaskCenterNoAd,
    /**
     * Entry names mix upper-case and camel-case styles; lookups by name must match exactly.
     */
    REFRESHCOIN,
    TaskCenterEarnPoint,
    TaskCenterGETAPPSTATE,
    INVITE_FRIEND_NUMBER, //邀请好友
    INVITE_CHOUMA, //刷新抽卡列表
    READ_EARN_POINT, //阅读赚取积分提现
    REFRESHREAD_EARN_POINT, //刷新章节阅读赚取积分提现
    TASKCENTER_SCROLL_POSITION,
    TaskCenterEarnPointTask
}

/*
 * Gathers string keys, numeric codes and a few mutable settings in one Kotlin singleton, so other
 * code names them here instead of repeating literals. Most members are const val, which the
 * compiler inlines at each use, so a changed value reaches only the users that are recompiled. The
 * var members are instead one shared copy per process: any caller may reassign them, and they
 * return to their initial values when the process starts again.
 */
package com.example.mvvm.utils

object MainConstant {
    const val FIRSTOPEN = "firstopen"


    const val ISSAVECHANNEL = "issavechannel"
    const val CHANNELCODE = "channelCode"
    const val SAVECHANNELORIGINALINFOREQUEST = "saveChannelOriginalInfoRequest"
    const val InstallReferrer = "InstallReferrer"
    const val GetArticleShareInfo = "GetArticleShareInfo"
    const val FACEBOOKKEFU = "facebookkefu"
    /**
     * OPENWALLET's value is upper case, and WALLETCOUNT2 differs from WALLETCOUNT only by its
     * trailing 2; String equality is case-sensitive, so both must be matched exactly as written.
     */
    const val OPENWALLET = "OPENWALLET"
    const val WALLETCOUNT = "WALLETCOUNT"
    const val WALLETCOUNT2 = "WALLETCOUNT2"

    const val USERAPPTOKEN = "userAppToken"
    const val MyApprenticeNum = "MyApprenticeNum"
    const val appPopupTime = "appPopupTime"
    const val appPopupID = "appPopupID"
    const val Share_DisLike = "share_DisLike"

    /**
     * SYSTEM and EMAIL hold capitalised words, not the lower-case snake_case of most keys here, so
     * comparisons against them must keep that casing.
     */
    const val SYSTEM: String ="System"
    const val EMAIL: String ="Email"
    const val Setting_Day_Style: String ="day_style"
    const val Setting_Font_Size: String ="font_size"
    const val Setting_Line_Space: String ="line_space"
    const val Setting_Bright_Progress: String ="bright_progress"
    const val Guide_Select_Language: String ="Guide_Select_Language"
    const val First_Select_Language_Activity: String ="First_Select_Language_Activity"
    const val Dont_Add_Param: String ="Dont_Add_Param"
    /**
     * Language values use the underscore language_COUNTRY form, e.g. "en_US", which is what
     * java.util.Locale.toString() gives for a language plus a country, not the hyphenated "en-US"
     * that toLanguageTag() returns.
     */
    const val zh_CN: String ="zh_CN"
    const val vi_VN: String ="vi_VN"
    const val ms_MY: String ="ms_MY"
    const val en_US: String ="en_US"
    const val ja_JP: String ="ja_JP"
    const val th_TH: String ="th_TH"
    const val tl_PH: String ="tl_PH"
    const val id_ID: String ="id_ID"
    const val ko_KR: String ="ko_KR"
    const val pt_PT: String ="pt_PT"
    const val es_ES: String ="es_ES"

    const val OPEN_SCREEN_REPLAY_TIME: String ="open_screen_replay_time"
    const val SHOW_OPEN_SCREEN: String ="show_open_screen"
    const val SHOW_SIGN_IN_WINDOW_STATE: String ="show_sign_in_window_state"
    const val LANGUAGE: String ="language"
    const val INVITE_CODE: String ="invite_code"
    const val GOOGLE_MESSAGE_TOKEN: String ="google_message_token"
    const val PHONE_NUMBER: String ="phone_number"
    const val FILE_NAME_SETTING: String ="setting"

    const val AD_DELAY: String ="ad_delay"
    const val GET_ANSWER_INTERVAL_TIME: String ="get_answer_interval_time"
    const val ANSWER_TIME: String ="answer_time"
    const val COUNT_DOWN_TIME_END: String ="count_down_time_end"
//    是否显示隐私条款
    const val SHOW_PRIVACY = "show_privacy"

    const val CASH_OUT_RECORD = "cash_out_record"
    /**
     * UN_REGISTER and KEY_CARD_POP below hold text unrelated to their names, so a search for the
     * stored key must use the value, not the constant name.
     */
    const val UN_REGISTER = "account_cancellation"
//    看广告时长
    const val FREE_AD_TIME = "free_ad_time"
//    记录选择秘密
    const val KEY_CARD_POP = "record_select_lock"

    /**
     * EMAIL_BY_REGIST (1) and EMAIL_BY_RESET_PASSWORD (2) are plain var Ints, not const, so Java
     * reaches them through generated getters and setters, and any code can reassign them at run
     * time.
     */
    var EMAIL_BY_REGIST: Int = 1
    var EMAIL_BY_RESET_PASSWORD: Int = 2
    const val APP_H5_INVITEFRIEND: String = "app_h5_invitefriend"
    const val APP_H5_NICKSTATUS: String = "app_h5_nickStatus"
    const val APP_H5_GETSHAREMONEY: String = "app_h5_getsharemoney"
    const val APP_H5_RANKING: String = "app_h5_ranking"

    const val APP_H5_USER_RECHARGE: String = "app_h5_user_recharge"
    const val APP_H5_LUCKY_WHEEL: String = "app_h5_lucky_wheel"
    const val APP_H5_OFFERWALL_RULE: String = "app_h5_offerwall_rule"
    const val APP_H5_COUPON: String = "app_h5_coupon"
    const val APP_H5_INVITE_CODE: String = "app_h5_invite_code"
    const val APP_H5_COUPON_ILLUSTRATE: String = "app_h5_coupon_illustrate"

    const val APP_H5_SHOURUMINGXI: String = "app_h5_shourumingxi"
    const val APP_H5_WOYAODUIHUAN: String = "app_h5_woyaoduihuan"
    const val APP_H5_MY_PUSH_SETTING: String = "app_h5_my_push_setting"
    const val APP_H5_COMPLAINT_BOOK: String = "app_h5_complaint_book"
    const val APP_H5_COMMON_PROBLEM: String = "app_h5_common_problem"
    const val APP_H5_LOGIN_OUT: String = "app_h5_login_out"
    const val APP_H5_READ_REWARD_GOLD_RULE: String = "app_h5_read_reward_gold_rule"
    const val APP_H5_ERROR_INSTRUCTIONS_PAGE: String = "app_h5_error_Instructions_page"
    const val APP_REQUEST_API_DOMAIN_URL: String = "app_request_api_domain_url"
    const val APP_TASK_DIALOG_SHOW_DATA: String = "app_task_dialog_show_data"
    const val APP_ARTICLE_LIST_CACHE_TIME: String = "app_article_list_cache_time"
    /**
     * Channel names mix capitalisation ("Wechat", "Whatsapp", "whatsAppBusiness"), and each must
     * be matched exactly as stored.
     */
    const val Telegram: String = "Telegram"
    const val FACEBOOK: String = "Facebook"
    const val Zalo: String = "Zalo"
    const val WECHAT: String = "Wechat"
    const val Line: String = "Line"
    const val MESSENGER: String = "Messenger"
    const val WHATSAPP: String = "Whatsapp"
    const val TWITTER: String = "Twitter"

    const val WHATSAPP_BUSINESS: String = "whatsAppBusiness"

    const val WECHAT_BUSINESS: String = "wechatBusiness"

    const val WECHATMOMENTS: String = "WechatMoments"
    const val ARTICLEREPORT: String = "articleReport"
    //文章选中、取消选中
    const val ARTICLECOLLECTYES: String = "articleCollectyes"
    const val ARTICLECOLLECTNO: String = "articleCollectno"
    const val Splash_LAST_ACTIVITY: String = "splash_last_activity"
    const val Splash_AD_Last_Show_Time: String = "Splash_AD_Last_Show_Time"
    const val Splash_AD_Cache_Img_Path: String = "Splash_AD_Cache_Img_Path"
    const val Splash_AD_Last_Json: String = "Splash_AD_Last_Json"
    const val GGC: String = "ggc"
    const val COUNTRY: String = "country"

    const val GOOGLEADID: String = "googleadid"
    /**
     * The value lacks the app_h5_ prefix that its name suggests.
     */
    const val APP_H5_REPORT_AN_INTERMEDIATE_PAGE: String = "report_an_intermediate_page"
    /**
     * Unlike the string keys around them, ACTION_CHECK and ACTION_SEND are Int values one apart,
     * 34968 and 34969, so code telling them apart compares numbers.
     */
    const val ACTION_CHECK: Int = 34968
    const val ACTION_SEND: Int = 34969
    const val INTERNAL_JUMP: String = "Internal_jump"
    const val APP_GET_VIP_SHARE_CHANNEL: String = "app_get_vip_share_channel"
    //广告失败再次检测
    const val AD_DETECT_INTERVAL_TIME: Int = 1000
    @JvmField
    var AD_LOADING_TIME: Int = 15000
    const val app_config_free_advert_minute: String = "app_config_free_advert_minute"
    const val commend_send_chat_min_word_limit: String = "commend_send_chat_min_word_limit"
    const val ARTICLEREISRECOMMENDNO: String = "articlereisrecommendno"
    const val ARTICLEREISRECOMMENDYES: String = "articlereisrecommendyes"
    // 3秒
    const val pickTime = 3000L
    /**
     * 分成结果查看
     */
    const val APP_ABOUTSHAREMONEY: String = "app_aboutsharemoney"
    /**
     * Holds the same text as commend_send_chat_min_word_limit above, so both names point at one
     * key; changing one value without the other would split them.
     */
    const val COMMEND_SEND_CHAT_MIN_WORD_LIMIT: String = "commend_send_chat_min_word_limit";
    const val COPY: String = "Copy";
    const val APP_H5_FREE_AD_CARD_PURCHASE_PAGE: String = "app_h5_free_ad_card_purchase_page"
    const val APP_H5_FREE_AD_CARD_PURCHASE_RECORD_PAGE: String = "app_h5_free_ad_card_purchase_record_page"
    const val APP_H5_REPORT_PUBLISHER: String = "app_h5_report_publisher"
    /** 举报文章H5 */
    const val APP_H5_ARTICLE_REPORT_PAGE: String = "app_h5_article_report_page"
    /** 举报评论H5 */
    const val APP_H5_COMMENT_REPORT_PAGE: String = "app_h5_comment_report_page"
    const val APP_H5_NOVEL_READ_CARD_LIST: String = "app_h5_novel_read_card_list"
    const val APP_H5_NOVEL_READ_CARD_BUY_LIST: String = "app_h5_novel_read_card_buy_list"
    /** 章节评论开关 */
    const val APP_H5_ARTICLE_COMMENT_FORBIDDEN: String = "app_h5_article_comment_forbidden"

    const val ARTICLE_TITLE_LENGTH: String = "article_title_length"
    const val ARTICLE_CONTENT_LENGTH: String = "article_content_length"
    //阅读排行榜地址
    const val LEADERBOARD_PAGE: String = "leaderboard_page"

    const val SHIWAN_TOP_LIST: String = "shiwan_top_list"
    //    每日阅读领取金币规则
    const val DAILY_READING_RULES: String = "daily_reading_rules"
    //    appconfig 中每阅读多少章节赠送金币
    const val READ_PAGE: String = "app_config_valid_read_chapter_page_count"

    const val APP_CONFIG_ADPROPER_IS_EXPOSURE_DATA: String = "app_config_adproper_is_exposure_data"
    // 校正投票展示的百分比
    const val APP_CONFIG_CORRECTION_VOTE_SHOW_PERCENT: String = "app_config_correction_vote_show_percent"

    const val APP_CONFIG_NOVEL_READ_POPUP_SHARE_INTERVAL_MINUTE: String = "app_config_novel_read_popup_share_interval_minute"
    /**
     * 消息通知
     */
    const val VIP_INCOME_REMIND: String = "vip_income_remind"
    //APP权限弹窗间隔
    const val APP_CONFIG_PERMISSION_NOTIFY_INTERVAL: String = "app_config_permission_notify_interval"
    const val SYSTEM_PUSH_TIP_INTERVAL: String = "system_push_tip_interval"
    const val OFFERWALL_MIDDLE_PAGE: String = "offerwall_middle_page"
    /**
     * The value drops the app_config_ prefix that the name carries.
     */
    const val APP_CONFIG_REWARD_RATIO: String = "reward_ratio"
    const val READTOOL_MENU_DISPLAYED: String = "readTool_menu_displayed"
//关闭标识
    public var CloseIconShowMe = false
    /**
     * CloseIconShowMe and CloseIconShowHome are process-wide Boolean flags that start false; Java
     * reaches them through getters and setters.
     */
    public var CloseIconShowHome = false

    /**
     * The value contains a hyphen ("pop-up"), and the _TITLE key below is this value plus
     * "_title".
     */
    const val POP_UP_PROTOCOL_CONTENT = "pop-up_protocol_content"

    const val POP_UP_PROTOCOL_CONTENT_TITLE = "pop-up_protocol_content_title"

    const val READ_TOOL_JUMP_URL = "read_tool_jump_url"

    const val KEY_DEEPLINK_FROM_FACEBOOK = "key_deeplink_from_facebook"
    const val KEY_DEEPLINK = "key_deeplink"
    const val KEY_VIPTIME = "key_viptime"
    // 引导加入书架开关
    const val app_config_guide_add_bookshelf = "app_config_guide_add_bookshelf"

/**
 * It sits at column zero but still inside the object braces, so it is a member of MainConstant;
 * its value omits the "content" that its name contains.
 */
const val SHOW_CONTENT_ERROR_REWARDED_RULE_TIP = "show_error_rewarded_rule_tip"
    const val SHOW_CONTENT_CORRECTION = "show_content_correction"
    const val purchase_event_control = "purchase_event_control"
    const val CREATE_VISITOR_GOLD = "create_visitor_gold"
    const val RELAY_SUCCESS_REWARD_GOLD = "relay_success_reward_gold"

    const val RELAY_SUCCESS_REWARD_GOLD_STR = "relay_success_reward_gold_str"

    const val h5Version = "h5Version"

    const val  ADTRACKINGENABLED = "adtrackingenabled"

    const val ADJUST_INITIALIZE = "adjust_initialize"
    /**
     * AdjustLoginToken's value is upper case, while adJust holds a lower-case prefix that ends in
     * an underscore, so text appended to it needs no separator, e.g. adJust + "token" gives
     * "adjust_token".
     */
    const val AdjustLoginToken = "ADJUST_LOGIN_TOKEN"
    const val adJust = "adjust_"

    /*动态链接URI前缀*/
    const val DYNAMIC_LINKS_URI_PREFIX = "https://links.app.example"
}

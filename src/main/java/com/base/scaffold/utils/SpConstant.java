/*
 * Collects string constants, one per field, whose values serve as fixed keys or names for other
 * code; the class holds no state and no methods. Each field is a compile-time constant, so Java
 * inlines its value into every class that uses it, and a changed value takes effect there only
 * after those classes are recompiled. Field names do not always match their values in case or
 * wording, so code should rely on the field, not on a guess of its string.
 */
package com.base.scaffold.utils;

/**
 * Has only public static final String fields and no declared constructor or methods, so callers
 * reach every value through the class name.
 */
public class SpConstant {

    public static final String OPENWALLET = "OPENWALLET";
    /**
     * The value begins in lower case though the field name is all upper case; only the value
     * counts when strings are compared.
     */
    public static final String SAVECHANNELORIGINALINFOREQUEST = "saveChannelOriginalInfoRequest";
    public static final String QUERYCOUNTRYBYIPREQUEST = "QueryCountryByIpRequest";
    public static final String LISTOFAVAILABLECOUNTRIESRESPONSE = "ListOfAvailableCountriesResponse";
    /**
     * The value firstopen is a different string from the first_open_app held by FIRST_OPEN_APP, so
     * the two never stand for the same key.
     */
    public static final String FIRSTOPEN = "firstopen";
    /**
     * Unlike its neighbours, this field name is in mixed case and matches its value exactly.
     */
    public static final String GetArticleShareInfo = "GetArticleShareInfo";
    public static final String ISFIRSTMAIN = "isfirstmain";
    public static final String APP_CONFIG_ADPROPER_IS_EXPOSURE_DATA = "app_config_adproper_is_exposure_data";
    public static final String APP_CONFIG_CORRECTION_VOTE_SHOW_PERCENT = "app_config_correction_vote_show_percent";
    public static final String APP_CONFIG_FLOW_AD_LOAD_NUM = "app_config_flow_ad_load_num";
    public static final String APP_CONFIG_ADPROPER_NATIVE_BANNER_AD_TIMEOUT = "app_config_adproper_native_banner_ad_timeout";
    public static final String APP_CONFIG_NATIVE_BANNER_AD_TIMEOUT = "app_config_native_banner_ad_timeout";
    public static final String APP_CONFIG_NOVEL_READ_POPUP_SHARE_INTERVAL_MINUTE = "app_config_novel_read_popup_share_interval_minute";
    public static final String APP_CONFIG_NATIVE_AD_TIMEOUT = "app_config_native_ad_timeout";
    public static final String WALLETCOUNT = "WALLETCOUNT";
    public static final String  app_config_guide_add_bookshelf = "app_config_guide_add_bookshelf";
    public static final String  app_config_free_advert_minute = "app_config_free_advert_minute";
    /**
     * This value is all upper case while the value of ARTICLEBROWSERRECORD is mixed case,
     * ArticleBrowserRecord; the field names alone do not show that difference.
     */
    public static final String  ARTICLEBROWSERTEXTSIZE = "ARTICLEBROWSERTEXTSIZE";
    public static final String  ARTICLEBROWSERRECORD = "ArticleBrowserRecord";
    public static final String  ARTICLEBROWSERRECORDSHOWALLCOUNT = "articlebrowserrecordshowallcount";
    public static final String  ANSWER_TIME = "answer_time";
    public static final String  GET_ANSWER_INTERVAL_TIME = "get_answer_interval_time";
    /**
     * Has the same value as the lower-case field commend_send_chat_min_word_limit further down, so
     * either name yields an equal string.
     */
    public static final String  COMMEND_SEND_CHAT_MIN_WORD_LIMIT = "commend_send_chat_min_word_limit";
    public static final String  ARTICLE_RECOMMENT_LIST_RECOMMENT_TOPIC_COUNT = "article_recomment_list_recomment_topic_count";
    public static final String  ARTICLE_CONTENT_LENGTH = "article_content_length";
    public static final String  ARTICLE_TITLE_LENGTH = "article_title_length";
    public static final String  APP_CONFIG_PERMISSION_NOTIFY_INTERVAL = "app_config_permission_notify_interval";
    public static final String  APP_CONFIG_PERMISSION_NOTIFY_INTERVAL_TIME = "app_config_permission_notify_interval_time";
    public static final String  RELAY_SUCCESS_REWARD_GOLD = "relay_success_reward_gold";
    public static final String  RELAY_SUCCESS_REWARD_GOLD_STR = "relay_success_reward_gold_str";
    public static final String APP_REQUEST_API_DOMAIN_URL = "app_request_api_domain_url";
    public static final String APP_TASK_DIALOG_SHOW_DATA = "app_task_dialog_show_data";
    public static final String APP_ARTICLE_LIST_CACHE_TIME = "app_article_list_cache_time";
    public static final String FIRST_OPEN_APP = "first_open_app";
    public static final String FIRST_OPEN_ARTICLE_INFO = "first_open_article_info";
    public static final String FIRST_OPEN_AWARD_DIALOG = "first_open_award_dialog";

    public static final String SHOW_AGAIN_DIALOG = "show_again_dialog";
    public static final String SYSTEM_PUSH_TIP_INTERVAL = "system_push_tip_interval";
    public static final String READ_ORIENTATION = "read_orientation";
    public static final String FIRST_OPEN_ARTICLE_COMMENT = "first_open_article_comment";

    public static final String GOOGLE_MESSAGE_TOKEN = "google_message_token";

    public static final String PHONE_NUMBER = "phone_number";
    //invite_code
    public static final String INVITE_CODE = "invite_code";
    public static final String SHOW_SIGN_IN_WINDOW_STATE = "show_sign_in_window_state";
    /**
     * Equal in value to COMMEND_SEND_CHAT_MIN_WORD_LIMIT above; changing one without the other
     * makes them differ.
     */
    public static final String commend_send_chat_min_word_limit = "commend_send_chat_min_word_limit";
    /**
     * The value omits the word content that appears in the field name.
     */
    public static final String SHOW_CONTENT_ERROR_REWARDED_RULE_TIP = "show_error_rewarded_rule_tip";
    public static final String SHOW_CONTENT_CORRECTION = "show_content_correction";
    /**
     * The value contains a hyphen where the field name has an underscore; the same holds for the
     * title key on the next field.
     */
    public static final String POP_UP_PROTOCOL_CONTENT = "pop-up_protocol_content";
    public static final String POP_UP_PROTOCOL_CONTENT_TITLE = "pop-up_protocol_content_title";
    public static final String AGREE_USER_PRIVACY = "agree_user_privacy";

    public static final String ADTRACKINGENABLED = "adtrackingenabled";
    public static final String ADLISTPOSITION = "adlistposition";
    public static final String CHANNELCODE = "channelCode";
    public static final String LANGUAGE = "language";
    public static final String COUNTRY = "country";
    public static final String USERAPPTOKEN = "userAppToken";
    public static final String MOBILEREGIONCODE = "mobileRegionCode";
    public static final String GOOGLEADID = "googleadid";
    public static final String WECHAT_BUSINESS = "wechatBusiness";
    public static final String WHATSAPP_BUSINESS = "whatsAppBusiness";
    public static final String FACEBOOKKEFU = "facebookkefu";
    public static final String MyApprenticeNum = "MyApprenticeNum";
    public static final String CHECKINTIME = "CheckInTime";
    public static final String appPopupID = "appPopupID";
    public static final String notificationDialogShow = "notificationDialogShow";
    //notificationDialogShow_setting
    public static final String notificationDialogShowSetting = "notificationDialogShow_setting";
    //appPopupTime
    public static final String appPopupTime = "appPopupTime";
    //install_version_code
    public static final String INSTALL_VERSION_CODE = "install_version_code";
    public static final String FREE_AD_TIME = "free_ad_time";
    public static final String FREE_READING_CARD_DIALOG = "free_reading_card_dialog";
    public static final String h5Version = "h5Version";
    public static final String CREATE_VISITOR_GOLD = "create_visitor_gold";
    /**
     * The value ends with an underscore, so text joined after it stays separated from the prefix;
     * used on its own, it is still the full string interstitialAd_showTime_.
     */
    public static final String interstitialAdShowTime = "interstitialAd_showTime_";
    /**
     * The value mixes cases (first_interst_Label), and string matching is case-sensitive, so the
     * capital L is part of the key.
     */
    public static final String firstInterstLabel = "first_interst_Label";
    //selectLabel
    public static final String selectLabel = "select_label";
    public static final String AWARD_PROGRESS = "award_progress";

}

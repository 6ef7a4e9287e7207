/*
 * Holds app-wide constants with no behaviour: locale codes, image sizing numbers, string keys for
 * H5 pages, share channels and article actions, and integer request, result and action codes.
 */
package com.base.scaffold.utils;

public class MainConstant {

    /**
     * Locale codes outside the five LanguageUtil resolves; if one of them is stored as the
     * language preference, LanguageUtil falls back to en_US.
     */
    public static final String ja_JP = "ja_JP";
    public static final String ko_KR = "ko_KR";
    public static final String th_TH = "th_TH";
    public static final String vi_VN = "vi_VN";
    public static final String ms_MY = "ms_MY";

    /**
     * The five codes LanguageUtil recognises, spelled as language, underscore, country, to match
     * the strings it switches on.
     */
    public static final String en_US = "en_US";
    public static final String zh_CN = "zh_CN";
    public static final String es_ES = "es_ES";
    public static final String pt_PT = "pt_PT";
    public static final String id_ID = "id_ID";
    /**
     * Evaluates to 3000 and is held as a long.
     */
    public final static long pickTime = 3 * 1000;

    public final static String AdjustLoginToken = "YOUR_ADJUST_LOGIN_TOKEN";

    public static final String DYNAMIC_LINKS_URI_PREFIX = "https://links.example";

    /**
     * 图片加载规则
     */
    public final static int WIDTHPIXELS = 642;
    /**
     * Together with WIDTHPIXELS this gives a 642:350 frame, about 1.83 units wide for every unit
     * high.
     */
    public final static int HEIGHTPIXELS = 350;


    public final static String PHONE_SELECT_ALL = "phone_select_all";

    //    个人信息完善页面点击进入手机号选择
    public final static String PHONE_SELECT = "phone_select";

    //email 选择
    public final static String EMAIL_SELECT = "email_select";

    public final static String POSITION = "position";


    /**
     * All values except APP_ABOUTSHAREMONEY's carry the app_h5_ prefix. Some values mix case, such
     * as app_h5_nickStatus, so any comparison must match case exactly.
     */
    public final static String APP_H5_RANKING = "app_h5_ranking";
    public final static String APP_H5_NICKSTATUS = "app_h5_nickStatus";
    public final static String APP_H5_GETSHAREMONEY = "app_h5_getsharemoney";
    public final static String APP_H5_LOGIN_OUT = "app_h5_login_out";
    public final static String APP_H5_SHOURUMINGXI = "app_h5_shourumingxi";
    public final static String APP_H5_INVITE_CODE = "app_h5_invite_code";
    public final static String APP_H5_INVITEFRIEND = "app_h5_invitefriend";
    public final static String APP_ABOUTSHAREMONEY = "app_aboutsharemoney";
    public final static String APP_H5_LUCKY_WHEEL = "app_h5_lucky_wheel";
    public final static String APP_H5_ACTIVITY_CENTER = "app_h5_activity_center";
    public final static String APP_H5_WOYAODUIHUAN = "app_h5_woyaoduihuan";
    public final static String APP_H5_NOVEL_READ_CARD_LIST = "app_h5_novel_read_card_list";
    public final static String APP_H5_ERROR_INSTRUCTIONS_PAGE = "app_h5_error_Instructions_page";
    public final static String APP_H5_COMMENT_REPORT_PAGE = "app_h5_comment_report_page";
    public final static String APP_H5_ARTICLE_REPORT_PAGE = "app_h5_article_report_page";
    public final static String APP_H5_READ_REWARD_GOLD_RULE = "app_h5_read_reward_gold_rule";
    public final static String APP_H5_ARTICLE_COMMENT_FORBIDDEN = "app_h5_article_comment_forbidden";
    public final static String APP_H5_NOVEL_READ_CARD_BUY_LIST = "app_h5_novel_read_card_buy_list";
    public final static String APP_H5_MY_PUSH_SETTING = "app_h5_my_push_setting";

    public static final String APP_H5_COMPLAINT_BOOK = "app_h5_complaint_book";
    public static final String CASH_OUT_RECORD = "cash_out_record";

    /**
     * Article action keys in yes/no pairs for collecting and recommending, plus a report key; the
     * values keep their mixed case as written.
     */
    public static final String ARTICLECOLLECTYES = "articleCollectyes";
    public static final String ARTICLECOLLECTNO = "articleCollectno";
    public static final String ARTICLEREISRECOMMENDYES = "articlereisrecommendyes";
    public static final String ARTICLEREISRECOMMENDNO = "articlereisrecommendno";
    public static final String ARTICLEREPORT = "articleReport";
    public static final String ACTIVITY_CENTER_SIGN_IN = "activity_center_sign_in";

    /**
     * Four distinct small ints, 10 through 13, for request and result codes.
     */
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final int RequestCodeCodeForSelectCountry = 12;
    public static final int ResultOk = 13;
    public static final String IMG_LIST = "img_list";
    public static final String PIC_PATH = "pic_path";
    /**
     * Caps picture selection at 10 images.
     */
    public static final int MAX_SELECT_PIC_NUM = 10;
    public static final String REPORT_A_BUG = "report_a_bug";
    /**
     * The value mixes underscores with a hyphen, offer_Integral-wall_questionnaire, so it has to
     * be reproduced exactly.
     */
    public static final String OFFER_INTEGRAL_WALL_QUESTIONNAIRE = "offer_Integral-wall_questionnaire";
    public static final String SYSTEM = "System";
    public static final String CONTACT_US = "contact_us";
    public static final String EMAIL = "Email";
    public static final String FACEBOOK = "Facebook";
    public static final String SelectCountry = "SelectCountry";
    public static final String TWITTER = "Twitter";
    public static final String Telegram = "Telegram";
    public static final String WECHAT = "Wechat";
    public static final String WHATSAPP = "Whatsapp";
    public static final String MESSENGER = "Messenger";
    public static final String Line = "Line";
    public static final String Zalo = "Zalo";
    public static final String WECHATMOMENTS = "WechatMoments";
    public static final String Dont_Add_Param = "Dont_Add_Param";
    public static final String INTERNAL_JUMP = "Internal_jump";
    /**
     * Action codes lie close together: 0x8896 is 34966 and 0x8899 is 34969, and each value is used
     * once.
     */
    public static final int ACTION_SEND = 0x8899;
    public static final int ACTION_CHECK = 0x8898;
    public static final int MORE_SMALL = 0x8896;
    public static final int COMMENT_JUMP = 0x8897;
    public static final String EDIT = "edit";
    public static final String COPY = "Copy";
    public static final String CANCEL = "cancel";
    public static final String EMPTY = "empty";
    public static final String OFFERWALL_MIDDLE_PAGE = "offerwall_middle_page";
    public static final String APP_GET_VIP_SHARE_CHANNEL = "app_get_vip_share_channel";

    /**
     * Unlike the rest, these two are not final, so any code can reassign them at run time.
     */
    public static int EMAIL_BY_REGIST = 1;
    public static int EMAIL_BY_RESET_PASSWORD = 2;


}

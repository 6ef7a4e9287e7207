/*
 * Holds string constants, most of them snake_case keys naming ad placements across the app:
 * profile and records pages, novel reading, short-play viewing, tasks, check-in, cash-out and app
 * start. Placements come in families with shared suffixes, such as _REWARD and _EXTRA_REWARD pairs
 * for home, details and task screens, or _NATIVE and _MREC pairs for the same popup area. All are
 * static final String compile-time constants, so their values are copied into the code that uses
 * them, and a changed value takes effect only once that code is rebuilt.
 */
package com.belsavan.ad;

public class GoogleADConstant {
    /**
     * These three hold configuration values rather than snake_case placement keys.
     */
    public static final String YEAHMOBI_SLOT_ID="YOUR_YEAHMOBI_SLOT_ID";
    public static final String BITLABS_TOKEN="YOUR_BITLABS_TOKEN";
    public static final String Banner_AD_Appid_Test="ca-app-pub-3940256099942544~3347511713";
    /**
     * The three MY_INFORMATION keys cover the top, page and MREC spots of one screen.
     */
    public static final String MY_INFORMATION_TOP="my_information_top";
    public static final String MY_INFORMATION_PAGE="my_information_page";
    public static final String MY_INFORMATION_MREC="my_information_mrec";
    public static final String RECORDS_TOP="records_top";
    public static final String NOVEL_POPUP_BELOW_NATIVE="novel_popup_below_native";
    /**
     * Each popup area has a _NATIVE key and a matching _MREC key, here and in the SHORT_PLAY and
     * OTHER groups below.
     */
    public static final String NOVEL_POPUP_BELOW_MREC="novel_popup_below_mrec";
    public static final String NOVEL_UNITE_NATIVE="novel_unite_native";
    public static final String NOVEL_UNITE_MREC="novel_unite_mrec";

    /**
     * Short-play reward keys come in plain and _EXTRA_ pairs for the home, details and task
     * screens, mirrored by the NOVEL_ group further down.
     */
    public static final String SHORT_PLAY_HOME_REWARD="short_play_home_reward";
    public static final String SHORT_PLAY_HOME_EXTRA_REWARD="short_play_home_extra_reward";
    public static final String SHORT_PLAY_DETAILS_REWARD="short_play_details_reward";
    public static final String SHORT_PLAY_DETAILS_EXTRA_REWARD="short_play_details_extra_reward";
    public static final String SHORT_PLAY_TASK_REWARD="short_play_task_reward";
    public static final String SHORT_PLAY_TASK_EXTRA_REWARD="short_play_task_extra_reward";
    public static final String SHORT_PLAY_POPUP_BELOW_NATIVE="short_play_popup_below_native";
    public static final String SHORT_PLAY_POPUP_BELOW_MREC="short_play_popup_below_mrec";


    public static final String OTHER_POPUP_BELOW_NATIVE="other_popup_below_native";
    public static final String OTHER_POPUP_BELOW_MREC="other_popup_below_mrec";
    /**
     * APP_OPEN and APP_OPEN_GO differ only by the _go suffix in their values, so the two must not
     * be swapped.
     */
    public static final String APP_OPEN="app_open";
    public static final String APP_OPEN_GO="app_open_go";
    public static final String FIND_LIST="find_list";
    public static final String REVIEW_NEW_LIST="review_new_list";
    public static final String ARTICLELIST_INNER="articlelist_inner";
    public static final String ARTICLEDETAIL_RECOMMEND="articledetail_recommend";
    public static final String TOPIC_DISCUSS_LIST="topic_discuss_list";
    public static final String MY_WITHDRAW="my_withdraw";
    public static final String MY_POINTSRECORD="my_pointsrecord";
    public static final String MY_ENTERINVITECODE="my_enterinvitecode";
    public static final String ACTIVE_CHECK_IN="active_check_in";
    public static final String ACTIVE_TOP_REWARD="active_top_reward";
    public static final String TASK_EVALUATION="task_evaluation";
    public static final String TURNTABLE_ACTIVE_REWARD="turntable_active_reward";
    public static final String CASHOUT_TOP="cashout_top";

    public static final String NOVEL_HOME_REWARD="novel_home_reward";
    public static final String NOVEL_HOME_EXTRA_REWARD="novel_home_extra_reward";
    public static final String NOVEL_DETAILS_REWARD="novel_details_reward";
    public static final String NOVEL_DETAILS_EXTRA_REWARD="novel_details_extra_reward";
    public static final String NOVEL_TASK_REWARD="novel_task_reward";
    public static final String NOVEL_TASK_EXTRA_REWARD="novel_task_extra_reward";

    /**
     * The value is spelled exactly as the name, readward, so any string it is compared with must
     * use that same spelling.
     */
    public static final String BUBBLE_READWARD_VIDEO="bubble_readward_video";
    public static final String NOVEL_CHAPTER_BOTTOM_AD_FREE="novel_chapter_bottom_ad_free";
    public static final String NOVEL_CHAPTER_PAGE_BOTTOM="novel_chapter_page_bottom";
    /**
     * The value keeps the insret spelling, the same as the constant's name.
     */
    public static final String NOVEL_CHAPTER_PAGE_INSRET="novel_chapter_page_insret";
    public static final String NOVEL_CHAPTER_POINT_MISS="novel_chapter_point_miss";
    public static final String NOVEL_CHAPTER_AD_FREE="novel_chapter_ad_free";
    /**
     * The value, novel_chapter_ad_answer, does not follow the constant's name, so searching for
     * the name will not find places that use the raw string.
     */
    public static final String NOVEL_ANSWER_RESULT_REWARD="novel_chapter_ad_answer";
    public static final String NOVEL_CHAPTER_END_INSERT="novel_chapter_end_insert";
    public static final String NOVEL_CHAPTER_INSERT="novel_chapter_insert";
    public static final String NOVEL_FOLLOW_PAGE_TOP="novel_follow_page_top";
    /**
     * The only declaration here with spaces around the equals sign; its value follows the name
     * like the rest.
     */
    public static final String UNLOCK_SHORT_PLAY = "unlock_short_play";





}

/*
 * Holds shared constants: four int codes, string keys for feedback, edit, cancel, copy and system
 * actions, and string tags naming share targets.
 */
package com.belsavan;

public class MainConstant {

    /**
     * The four int codes run consecutively from 34966 to 34969, so each is distinct; any new code
     * must not reuse one of these.
     */
    public final static int MORE_SMALL = 34966;

    public final static int COMMENT_JUMP = 34967;

    public final static int ACTION_CHECK = 34968;

    public final static int ACTION_SEND = 34969;

    public final static String REPORT_A_BUG = "report_a_bug";
    public final static String CONTACT_US = "contact_us";

    public final static String Dont_Add_Param = "Dont_Add_Param";

    public final static String EMPTY = "empty";

    public final static String EDIT = "edit";

    public final static String CANCEL = "cancel";

    public final static String COPY = "Copy";

    public final static String SYSTEM = "System";

    //分享tag
    public final static String EMAIL = "Email";

    /**
     * Share tags are compared as exact strings, so the casing of each value matters more than the
     * casing of its constant name.
     */
    public final static String WECHAT = "Wechat";

    public final static String Zalo = "Zalo";

    public final static String FACEBOOK = "Facebook";

    public final static String MESSENGER = "Messenger";

    public final static String TWITTER = "Twitter";

    public final static String WHATSAPP = "Whatsapp";

    public final static String Line = "Line";

    public final static String WECHATMOMENTS = "WechatMoments";

    public final static String Telegram = "Telegram";

}

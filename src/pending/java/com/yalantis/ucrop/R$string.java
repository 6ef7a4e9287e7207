/*
 * Holds named integer constants, one per text entry, that callers pass wherever a string resource
 * identifier is expected. Every member is a static final int, so these are compile-time constants
 * that Java copies into each class that reads them; changing a value here only takes effect in
 * code that is recompiled.
 */
package com.yalantis.ucrop;

/**
 * Being final with only a private constructor, the class serves purely as a namespace for its
 * constants and can be neither instantiated nor extended.
 */
public final class R$string {

    /**
     * The 27 constants from here through abc_toolbar_collapse_description run without gaps, each
     * one larger than the one before, from 2131951687 to 2131951713.
     */
    public static final int abc_action_bar_home_description = 2131951687;
    public static final int abc_action_bar_up_description = 2131951688;
    public static final int abc_action_menu_overflow_description = 2131951689;
    public static final int abc_action_mode_done = 2131951690;
    public static final int abc_activity_chooser_view_see_all = 2131951691;
    public static final int abc_activitychooserview_choose_application = 2131951692;
    public static final int abc_capital_off = 2131951693;
    public static final int abc_capital_on = 2131951694;
    public static final int abc_menu_alt_shortcut_label = 2131951695;
    public static final int abc_menu_ctrl_shortcut_label = 2131951696;
    public static final int abc_menu_delete_shortcut_label = 2131951697;
    public static final int abc_menu_enter_shortcut_label = 2131951698;
    public static final int abc_menu_function_shortcut_label = 2131951699;
    public static final int abc_menu_meta_shortcut_label = 2131951700;
    public static final int abc_menu_shift_shortcut_label = 2131951701;
    public static final int abc_menu_space_shortcut_label = 2131951702;
    public static final int abc_menu_sym_shortcut_label = 2131951703;
    public static final int abc_prepend_shortcut_label = 2131951704;
    public static final int abc_search_hint = 2131951705;
    public static final int abc_searchview_description_clear = 2131951706;
    public static final int abc_searchview_description_query = 2131951707;
    public static final int abc_searchview_description_search = 2131951708;
    public static final int abc_searchview_description_submit = 2131951709;
    public static final int abc_searchview_description_voice = 2131951710;
    public static final int abc_shareactionprovider_share_with = 2131951711;
    public static final int abc_shareactionprovider_share_with_application = 2131951712;
    public static final int abc_toolbar_collapse_description = 2131951713;
    /**
     * These two values are not in step with the block above or the block below, so no value should
     * be derived from a neighbour's number.
     */
    public static final int search_menu_title = 2131953080;
    public static final int status_bar_notification_info_overflow = 2131953156;
    /**
     * The 10 constants from here through ucrop_scale also run without gaps, from 2131953346 to
     * 2131953355.
     */
    public static final int ucrop_crop = 2131953346;
    public static final int ucrop_error_input_data_is_absent = 2131953347;
    public static final int ucrop_gif_tag = 2131953348;
    public static final int ucrop_label_edit_photo = 2131953349;
    public static final int ucrop_label_original = 2131953350;
    public static final int ucrop_menu_crop = 2131953351;
    public static final int ucrop_mutate_exception_hint = 2131953352;
    public static final int ucrop_not_crop = 2131953353;
    public static final int ucrop_rotate = 2131953354;
    public static final int ucrop_scale = 2131953355;

    /**
     * Keeps the constants-only contract, since no instance can be created from outside the class.
     */
    private R$string() {}

}

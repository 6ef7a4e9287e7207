/*
 * Gives each string resource a named int id, in the same constant-holder form as the layout ids,
 * with values in a separate range that starts at 2131951687.
 */
package com.chad.library;

public final class R$string {
    /**
     * The abc_ entries run without gaps, one per name, from 2131951687 to 2131951713. The brvah_
     * block starts 269 higher, so ids are not contiguous across groups.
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
     * Ordering follows character codes: brvah_load_complete, brvah_load_end and brvah_load_failed
     * take 2131951982 to 2131951984. brvah_loading comes after them at 2131951985 because the
     * underscore sorts before the letter i.
     */
    public static final int brvah_load_complete = 2131951982;
    public static final int brvah_load_end = 2131951983;
    public static final int brvah_load_failed = 2131951984;
    public static final int brvah_loading = 2131951985;
    public static final int search_menu_title = 2131953080;
    public static final int status_bar_notification_info_overflow = 2131953156;

    /**
     * Private, so no other class can create an instance, and the fields are read statically.
     */
    private R$string() {
    }
}

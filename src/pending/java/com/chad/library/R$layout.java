/*
 * Maps each layout name to a fixed int resource id, so Java code can name a layout by a constant
 * instead of a raw number. The class holds only static final fields and cannot be instantiated, so
 * every use goes through the class name, as in R$layout.custom_dialog.
 */
package com.chad.library;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here without recompiling those callers leaves them holding the old id.
 */
public final class R$layout {
    /**
     * Values rise with the names in sorted order. They run one apart through the abc_ entries,
     * from 2131558417 up to abc_tooltip at 2131558444, then jump to 2131558640, so one id cannot
     * be derived from another by adding an offset.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    public static final int brvah_quick_view_load_more = 2131558640;
    public static final int custom_dialog = 2131558653;
    public static final int notification_action = 2131559078;
    public static final int notification_action_tombstone = 2131559079;
    public static final int notification_template_custom_big = 2131559086;
    public static final int notification_template_icon_group = 2131559087;
    public static final int notification_template_part_chronometer = 2131559091;
    public static final int notification_template_part_time = 2131559092;
    public static final int select_dialog_item_material = 2131559137;
    public static final int select_dialog_multichoice_material = 2131559138;
    public static final int select_dialog_singlechoice_material = 2131559139;
    public static final int support_simple_spinner_dropdown_item = 2131559144;

    /**
     * The private constructor, together with the final class, keeps this type a pure holder of
     * constants that is never instantiated or extended.
     */
    private R$layout() {
    }
}

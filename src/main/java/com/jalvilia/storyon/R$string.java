/*
 * Gives integer IDs to the app's string resources in package com.jalvilia.storyon. The class has
 * only public static final int fields and a private constructor, so it holds no mutable state and
 * has no methods or call order. Each value shares the high half 0x7f13. The low half rises by one
 * per field in declaration order, from 0x0000 on the first field to 0x0710 on the last, so the
 * 1809 fields hold 1809 distinct IDs. The ints are lookup keys only: the text each one names is
 * not stored here. An Android lookup such as Context.getString(int) turns an ID into its text.
 */
package com.jalvilia.storyon;

/**
 * The class is final with a private constructor, so it cannot be subclassed or instantiated, and
 * every field is static. Each field is a constant variable in the Java sense: static, final,
 * primitive and set from a literal. javac therefore copies the number into every class that reads
 * it. A dependent class compiled against these values keeps the old numbers if this file changes,
 * so classes that read these fields must be rebuilt with it.
 */
public final class R$string {
  /**
   * First field, so it sets the base value 0x7f130000, which is 2131951616 in decimal. A field's
   * position in the list is id - 0x7f130000. This field is position 0, and Email at 0x7f130007 is
   * position 7. The top byte is 0x7f, below 0x80, so every value here is positive and below
   * Integer.MAX_VALUE (2147483647). No field is zero or negative.
   */
  public static final int After_blocking_author = 0x7f130000;

  /**
   * This value is the base plus one. Adjacent IDs come from the literals in this list, not from
   * any rule the language enforces. Code that reaches a neighbour by adding 1 to a field, instead
   * of naming the neighbour, depends on the exact order and count of the fields above it.
   */
  public static final int After_blocking_book = 0x7f130001;

  /**
   * Agree and the lower-case agree further down are separate fields, because Java identifiers are
   * case-sensitive. They hold different IDs, 0x7f130002 and 0x7f130073, which are 0x71 or 113
   * positions apart. Writing one name where the other was meant still compiles but points at a
   * different resource.
   */
  public static final int Agree = 0x7f130002;

  /**
   * Names that start with a capital letter sit at the front of the list, ahead of all lower-case
   * names. This matches character-code order, where 'B' (66) comes before 'a' (97). Because the
   * low half of the value follows list position, Block_Content gets 0x0003 rather than a slot near
   * book_cancel at 0x0161.
   */
  public static final int Block_Content = 0x7f130003;

  public static final int Block_the_publisher = 0x7f130004;

  public static final int Completed_reading_minutes_challenge = 0x7f130005;

  public static final int Daily = 0x7f130006;

  public static final int Email = 0x7f130007;

  /**
   * Opens a run of 46 fields with the same prefix, from 0x7f130008 to 0x7f130035 (0x35 - 0x08 + 1
   * = 46). A range test such as id >= 0x7f130008 && id <= 0x7f130035 matches exactly this run only
   * while no field is added to or removed from it.
   */
  public static final int FaceTec_accessibility_cancel_button = 0x7f130008;

  public static final int FaceTec_accessibility_torch_button = 0x7f130009;

  public static final int FaceTec_action_accept_photo = 0x7f13000a;

  public static final int FaceTec_action_im_ready = 0x7f13000b;

  public static final int FaceTec_action_ok = 0x7f13000c;

  public static final int FaceTec_action_retake_photo = 0x7f13000d;

  public static final int FaceTec_action_select_id_card = 0x7f13000e;

  public static final int FaceTec_action_select_passport = 0x7f13000f;

  public static final int FaceTec_action_take_photo = 0x7f130010;

  public static final int FaceTec_camera_permission_enable_camera = 0x7f130011;

  public static final int FaceTec_camera_permission_header = 0x7f130012;

  public static final int FaceTec_camera_permission_launch_settings = 0x7f130013;

  public static final int FaceTec_camera_permission_message_auth = 0x7f130014;

  public static final int FaceTec_camera_permission_message_enroll = 0x7f130015;

  /**
   * The feedback fields run from 0x7f130016 to 0x7f13001f, ten IDs at positions 22 to 31. They are
   * ordered by the characters after the shared prefix, so center_face (0x16) comes before
   * use_even_lighting (0x1f). Wording in the name has no effect on the value.
   */
  public static final int FaceTec_feedback_center_face = 0x7f130016;

  public static final int FaceTec_feedback_face_not_found = 0x7f130017;

  public static final int FaceTec_feedback_face_not_looking_straight_ahead = 0x7f130018;

  public static final int FaceTec_feedback_face_not_upright = 0x7f130019;

  public static final int FaceTec_feedback_hold_steady = 0x7f13001a;

  public static final int FaceTec_feedback_move_phone_away = 0x7f13001b;

  public static final int FaceTec_feedback_move_phone_closer = 0x7f13001c;

  public static final int FaceTec_feedback_move_phone_even_closer = 0x7f13001d;

  public static final int FaceTec_feedback_move_phone_to_eye_level = 0x7f13001e;

  public static final int FaceTec_feedback_use_even_lighting = 0x7f13001f;

  public static final int FaceTec_idscan_capture_hold_steady_message = 0x7f130020;

  public static final int FaceTec_idscan_capture_id_card_back_instruction_message = 0x7f130021;

  public static final int FaceTec_idscan_capture_id_card_front_instruction_message = 0x7f130022;

  public static final int FaceTec_idscan_capture_passport_instruction_message = 0x7f130023;

  public static final int FaceTec_idscan_capture_tap_to_focus_message = 0x7f130024;

  public static final int FaceTec_idscan_review_id_card_back_instruction_message = 0x7f130025;

  public static final int FaceTec_idscan_review_id_card_front_instruction_message = 0x7f130026;

  public static final int FaceTec_idscan_review_passport_instruction_message = 0x7f130027;

  public static final int FaceTec_idscan_type_selection_header = 0x7f130028;

  public static final int FaceTec_instructions_header_ready = 0x7f130029;

  public static final int FaceTec_instructions_message_ready = 0x7f13002a;

  public static final int FaceTec_result_facemap_upload_message = 0x7f13002b;

  public static final int FaceTec_result_idscan_unsuccess_message = 0x7f13002c;

  public static final int FaceTec_result_idscan_upload_message = 0x7f13002d;

  public static final int FaceTec_result_success_message = 0x7f13002e;

  public static final int FaceTec_retry_header = 0x7f13002f;

  public static final int FaceTec_retry_ideal_image_label = 0x7f130030;

  /**
   * The _1, _2 and _3 fields are three separate ints, not an array. They hold 0x7f130031,
   * 0x7f130032 and 0x7f130033, at positions 49, 50 and 51. To choose one from a runtime number,
   * the code needs an explicit mapping such as a switch or a small array built from the three
   * fields. Computing 0x7f130030 + n gives the right ID for n = 1 to 3 only while the fields stay
   * adjacent.
   */
  public static final int FaceTec_retry_instruction_message_1 = 0x7f130031;

  public static final int FaceTec_retry_instruction_message_2 = 0x7f130032;

  public static final int FaceTec_retry_instruction_message_3 = 0x7f130033;

  public static final int FaceTec_retry_subheader_message = 0x7f130034;

  public static final int FaceTec_retry_your_image_label = 0x7f130035;

  public static final int In_the_challenge = 0x7f130036;

  public static final int Ongoing = 0x7f130037;

  public static final int Reading_Challenge = 0x7f130038;

  public static final int Reject = 0x7f130039;

  public static final int Report_Content_new = 0x7f13003a;

  public static final int Report_the_publisher = 0x7f13003b;

  /**
   * The x in this name is just part of the identifier. Whether the resolved text takes formatting
   * arguments depends on the packaged resources, not on this class. A caller using
   * Context.getString(int, Object...) has to match the arguments to that stored text; nothing in
   * this int checks it.
   */
  public static final int Reward_x_points = 0x7f13003c;

  public static final int Share_books_with_friends = 0x7f13003d;

  public static final int Share_books_with_friends2 = 0x7f13003e;

  public static final int The_Reading_Challenge = 0x7f13003f;

  public static final int Unbound = 0x7f130040;

  public static final int Valid_for_24_hours = 0x7f130041;

  public static final int Watch_video_card_title = 0x7f130042;

  public static final int Watch_video_receive_double_reward_card = 0x7f130043;

  public static final int Watch_video_receive_reward = 0x7f130044;

  public static final int Watch_videos_XXX_coins = 0x7f130045;

  /**
   * Last field whose name starts with a capital letter, at position 0x46 = 70. The next field,
   * abc_action_bar_home_description at 0x47, starts the lower-case names. Any field inserted among
   * the capitalised names would shift every value after it by one.
   */
  public static final int Watch_videos_to_get_rewards = 0x7f130046;

  /**
   * Starts a run of 27 fields with the abc_ prefix, 0x7f130047 through 0x7f130061, which is
   * positions 71 to 97.
   */
  public static final int abc_action_bar_home_description = 0x7f130047;

  public static final int abc_action_bar_up_description = 0x7f130048;

  public static final int abc_action_menu_overflow_description = 0x7f130049;

  public static final int abc_action_mode_done = 0x7f13004a;

  public static final int abc_activity_chooser_view_see_all = 0x7f13004b;

  public static final int abc_activitychooserview_choose_application = 0x7f13004c;

  public static final int abc_capital_off = 0x7f13004d;

  public static final int abc_capital_on = 0x7f13004e;

  /**
   * The nine shortcut-label fields from alt to sym hold 0x7f13004f through 0x7f130057. They are
   * sorted by the word between menu_ and _shortcut, so ctrl (0x50) comes after alt (0x4f) and
   * before delete (0x51).
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f13004f;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130050;

  public static final int abc_menu_delete_shortcut_label = 0x7f130051;

  public static final int abc_menu_enter_shortcut_label = 0x7f130052;

  public static final int abc_menu_function_shortcut_label = 0x7f130053;

  public static final int abc_menu_meta_shortcut_label = 0x7f130054;

  public static final int abc_menu_shift_shortcut_label = 0x7f130055;

  public static final int abc_menu_space_shortcut_label = 0x7f130056;

  public static final int abc_menu_sym_shortcut_label = 0x7f130057;

  public static final int abc_prepend_shortcut_label = 0x7f130058;

  public static final int abc_search_hint = 0x7f130059;

  public static final int abc_searchview_description_clear = 0x7f13005a;

  public static final int abc_searchview_description_query = 0x7f13005b;

  public static final int abc_searchview_description_search = 0x7f13005c;

  public static final int abc_searchview_description_submit = 0x7f13005d;

  public static final int abc_searchview_description_voice = 0x7f13005e;

  public static final int abc_shareactionprovider_share_with = 0x7f13005f;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130060;

  public static final int abc_toolbar_collapse_description = 0x7f130061;

  /**
   * Position 0x62 = 98. It comes right after the last abc_ field at 0x61. In character order "abo"
   * sorts after "abc" because 'o' (111) is greater than 'c' (99), so this field follows the whole
   * abc_ run.
   */
  public static final int about_this_app = 0x7f130062;

  public static final int acceptable_email = 0x7f130063;

  public static final int account_information = 0x7f130064;

  public static final int account_security = 0x7f130065;

  public static final int accumulated_rewards = 0x7f130066;

  public static final int accumulatively_given = 0x7f130067;

  public static final int action_sign_in = 0x7f130068;

  public static final int action_sign_in_short = 0x7f130069;

  public static final int activtime = 0x7f13006a;

  /**
   * Sorts before add_to_collect_content (0x7f13006c) because the fourth character, 'T' (84), is
   * lower than '_' (95). Mixed-case names therefore do not interleave with underscored ones the
   * way a case-insensitive sort would place them.
   */
  public static final int addToMyCollectSuccess = 0x7f13006b;

  public static final int add_to_collect_content = 0x7f13006c;

  /**
   * These five fields hold 0x7f13006d to 0x7f130071. They sit between add_to_collect_content
   * (0x6c) and adjust_appToken (0x72) even though their names do not fit the surrounding name
   * order. The values still continue without a gap, which shows that position in this list, not
   * the name, sets each value.
   */
  public static final int privonor_please_wait = 0x7f13006d;

  public static final int privonor_sdk_channel_default_description = 0x7f13006e;

  public static final int privonor_sdk_channel_default_name = 0x7f13006f;

  public static final int privonor_sdk_engagement_notification_text = 0x7f130070;

  public static final int privonor_sdk_engagement_notification_title = 0x7f130071;

  /**
   * Holds only the resource ID 0x7f130072. Whatever text that ID resolves to is read from the
   * packaged resources at run time. Changing this number does not change that text; it points
   * callers at a different entry, or at no entry.
   */
  public static final int adjust_appToken = 0x7f130072;

  public static final int agree = 0x7f130073;

  public static final int alipay = 0x7f130074;

  public static final int alipay_client_inavailable = 0x7f130075;

  public static final int all_comments = 0x7f130076;

  public static final int already_comments = 0x7f130077;

  public static final int already_have_compound_card = 0x7f130078;

  public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f130079;

  public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f13007a;

  public static final int androidx_startup = 0x7f13007b;

  /**
   * Opens the longest prefix run in the class: 185 fields from 0x7f13007c to 0x7f130134 (0x134 =
   * 308, 0x7c = 124, and 308 - 124 + 1 = 185).
   */
  public static final int anythink_basead_ad_text = 0x7f13007c;

  public static final int anythink_basead_click_empty = 0x7f13007d;

  public static final int anythink_basead_click_fail = 0x7f13007e;

  public static final int anythink_cm_app_info_app_label = 0x7f13007f;

  public static final int anythink_cm_app_info_app_name = 0x7f130080;

  public static final int anythink_cm_app_info_publish = 0x7f130081;

  public static final int anythink_cm_app_info_update_time = 0x7f130082;

  public static final int anythink_cm_app_info_version = 0x7f130083;

  public static final int anythink_cm_click_for_detail = 0x7f130084;

  public static final int anythink_cm_dialog_alert_cancel_close = 0x7f130085;

  public static final int anythink_cm_dialog_alert_confim_close = 0x7f130086;

  public static final int anythink_cm_dialog_alert_confim_close_cancel = 0x7f130087;

  public static final int anythink_cm_dialog_alert_confim_close_continue = 0x7f130088;

  public static final int anythink_cm_dialog_alert_confim_close_desc = 0x7f130089;

  public static final int anythink_cm_dialog_alert_confim_close_warn = 0x7f13008a;

  public static final int anythink_cm_dialog_alert_confim_close_warn_close = 0x7f13008b;

  public static final int anythink_cm_dialog_alert_confim_close_warn_continue = 0x7f13008c;

  public static final int anythink_cm_dialog_alert_confim_close_warn_tips = 0x7f13008d;

  public static final int anythink_cm_dialog_alert_continue_to_play = 0x7f13008e;

  public static final int anythink_cm_feedback_btn_text = 0x7f13008f;

  public static final int anythink_cm_feedback_dialog_close_close = 0x7f130090;

  public static final int anythink_cm_feedback_dialog_close_submit = 0x7f130091;

  public static final int anythink_cm_feedback_dialog_content_balck_screen = 0x7f130092;

  public static final int anythink_cm_feedback_dialog_content_cnr = 0x7f130093;

  public static final int anythink_cm_feedback_dialog_content_fraud = 0x7f130094;

  public static final int anythink_cm_feedback_dialog_content_misleading = 0x7f130095;

  public static final int anythink_cm_feedback_dialog_content_not_play = 0x7f130096;

  public static final int anythink_cm_feedback_dialog_content_other = 0x7f130097;

  public static final int anythink_cm_feedback_dialog_content_por_violence = 0x7f130098;

  public static final int anythink_cm_feedback_dialog_content_sound_problems = 0x7f130099;

  public static final int anythink_cm_feedback_dialog_content_stuck = 0x7f13009a;

  public static final int anythink_cm_feedback_dialog_privacy_des = 0x7f13009b;

  public static final int anythink_cm_feedback_dialog_submit_notice = 0x7f13009c;

  public static final int anythink_cm_feedback_dialog_title = 0x7f13009d;

  /**
   * The two progress-bar hint fields differ only by the _lite ending and hold 0x7f13009e and
   * 0x7f13009f. The shorter name sorts first because a name that is a prefix of another comes
   * before it.
   */
  public static final int anythink_cm_segment_process_bar_hint_text = 0x7f13009e;

  public static final int anythink_cm_segment_process_bar_hint_text_lite = 0x7f13009f;

  public static final int anythink_cm_shake_view_click_default_inst = 0x7f1300a0;

  public static final int anythink_cm_shake_view_click_default_open = 0x7f1300a1;

  public static final int anythink_cm_shake_view_click_default_view = 0x7f1300a2;

  public static final int anythink_cm_shake_view_hint_text = 0x7f1300a3;

  public static final int anythink_cm_shake_view_view_other_app = 0x7f1300a4;

  public static final int anythink_cm_video_auto_play_after = 0x7f1300a5;

  public static final int anythink_default_question_title_text = 0x7f1300a6;

  public static final int anythink_fail_tip_text = 0x7f1300a7;

  public static final int anythink_fail_title_text = 0x7f1300a8;

  public static final int anythink_interstitial_text_loading_default = 0x7f1300a9;

  public static final int anythink_interstitial_text_next_play = 0x7f1300aa;

  public static final int anythink_location_allow = 0x7f1300ab;

  public static final int anythink_location_ask_title = 0x7f1300ac;

  public static final int anythink_location_deny = 0x7f1300ad;

  public static final int anythink_myoffer_anim_reward_exit_confirm_continue = 0x7f1300ae;

  public static final int anythink_myoffer_anim_reward_exit_confirm_msg = 0x7f1300af;

  public static final int anythink_myoffer_click_no_response = 0x7f1300b0;

  public static final int anythink_myoffer_confirm_msg = 0x7f1300b1;

  public static final int anythink_myoffer_continue = 0x7f1300b2;

  public static final int anythink_myoffer_count_down_finish_rewarded = 0x7f1300b3;

  public static final int anythink_myoffer_count_down_to_rewarded = 0x7f1300b4;

  public static final int anythink_myoffer_cta_install_now = 0x7f1300b5;

  public static final int anythink_myoffer_cta_learn_more = 0x7f1300b6;

  public static final int anythink_myoffer_feedback_abnormal = 0x7f1300b7;

  public static final int anythink_myoffer_feedback_black_white_screen = 0x7f1300b8;

  public static final int anythink_myoffer_feedback_can_not_close = 0x7f1300b9;

  public static final int anythink_myoffer_feedback_fraud_ads = 0x7f1300ba;

  public static final int anythink_myoffer_feedback_hint = 0x7f1300bb;

  public static final int anythink_myoffer_feedback_induce_click = 0x7f1300bc;

  public static final int anythink_myoffer_feedback_not_interesting = 0x7f1300bd;

  public static final int anythink_myoffer_feedback_plagiarism = 0x7f1300be;

  public static final int anythink_myoffer_feedback_report = 0x7f1300bf;

  public static final int anythink_myoffer_feedback_submit = 0x7f1300c0;

  public static final int anythink_myoffer_feedback_suggestion = 0x7f1300c1;

  public static final int anythink_myoffer_feedback_text = 0x7f1300c2;

  public static final int anythink_myoffer_feedback_video_freeze = 0x7f1300c3;

  public static final int anythink_myoffer_feedback_violation_of_laws = 0x7f1300c4;

  public static final int anythink_myoffer_feedback_vulgar_porn = 0x7f1300c5;

  /**
   * The g2c fields span 0x7f1300c6 to 0x7f1300de, 25 IDs (222 - 198 + 1). Sub-groups such as
   * chop_once, inner_ct and puzzle_v2 sit together only because their names share leading
   * characters; the code attaches no meaning to the grouping.
   */
  public static final int anythink_myoffer_g2c_chop_once_subtitle = 0x7f1300c6;

  public static final int anythink_myoffer_g2c_chop_once_title = 0x7f1300c7;

  public static final int anythink_myoffer_g2c_fuu_ori_hint = 0x7f1300c8;

  public static final int anythink_myoffer_g2c_fuu_ori_hint_small = 0x7f1300c9;

  public static final int anythink_myoffer_g2c_hint_text = 0x7f1300ca;

  public static final int anythink_myoffer_g2c_inner_ct_cta = 0x7f1300cb;

  public static final int anythink_myoffer_g2c_inner_ct_hint = 0x7f1300cc;

  public static final int anythink_myoffer_g2c_inner_ct_subtitle = 0x7f1300cd;

  public static final int anythink_myoffer_g2c_inner_ct_tile_end = 0x7f1300ce;

  public static final int anythink_myoffer_g2c_inner_ct_tile_start = 0x7f1300cf;

  public static final int anythink_myoffer_g2c_inner_ct_title = 0x7f1300d0;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text1 = 0x7f1300d1;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text2 = 0x7f1300d2;

  public static final int anythink_myoffer_g2c_jump_confirm_ignore = 0x7f1300d3;

  public static final int anythink_myoffer_g2c_lucky_bag_subtitle = 0x7f1300d4;

  public static final int anythink_myoffer_g2c_lucky_bag_title = 0x7f1300d5;

  public static final int anythink_myoffer_g2c_puzzle_v2_hint = 0x7f1300d6;

  public static final int anythink_myoffer_g2c_puzzle_v2_subtitle = 0x7f1300d7;

  public static final int anythink_myoffer_g2c_puzzle_v2_title = 0x7f1300d8;

  public static final int anythink_myoffer_g2c_question_dialog_default_answer = 0x7f1300d9;

  public static final int anythink_myoffer_g2c_question_dialog_hint = 0x7f1300da;

  public static final int anythink_myoffer_g2c_question_dialog_title = 0x7f1300db;

  public static final int anythink_myoffer_g2c_seek_to_click = 0x7f1300dc;

  public static final int anythink_myoffer_g2c_slide_to_click = 0x7f1300dd;

  public static final int anythink_myoffer_g2c_slide_to_click2 = 0x7f1300de;

  public static final int anythink_myoffer_give_up = 0x7f1300df;

  public static final int anythink_myoffer_inctask_cts_completed = 0x7f1300e0;

  public static final int anythink_myoffer_inctask_cts_completed_cta = 0x7f1300e1;

  public static final int anythink_myoffer_inctask_cts_cta_text = 0x7f1300e2;

  public static final int anythink_myoffer_inctask_cts_hint = 0x7f1300e3;

  public static final int anythink_myoffer_inctask_cts_hint2 = 0x7f1300e4;

  public static final int anythink_myoffer_inctask_cts_subtitle = 0x7f1300e5;

  public static final int anythink_myoffer_inctask_cts_time = 0x7f1300e6;

  public static final int anythink_myoffer_inctask_cts_title = 0x7f1300e7;

  public static final int anythink_myoffer_inctask_qa_default_wrong = 0x7f1300e8;

  public static final int anythink_myoffer_inctask_qa_subtitle = 0x7f1300e9;

  public static final int anythink_myoffer_inctask_qa_title = 0x7f1300ea;

  public static final int anythink_myoffer_inctask_qa_toast_right = 0x7f1300eb;

  public static final int anythink_myoffer_inctask_qa_toast_wrong = 0x7f1300ec;

  public static final int anythink_myoffer_intercept_web_file_download = 0x7f1300ed;

  public static final int anythink_myoffer_minor_cta_text = 0x7f1300ee;

  public static final int anythink_myoffer_next_step = 0x7f1300ef;

  public static final int anythink_myoffer_panel_disclaimer = 0x7f1300f0;

  public static final int anythink_myoffer_panel_funtion = 0x7f1300f1;

  public static final int anythink_myoffer_panel_permission = 0x7f1300f2;

  public static final int anythink_myoffer_panel_privacy = 0x7f1300f3;

  public static final int anythink_myoffer_panel_version = 0x7f1300f4;

  public static final int anythink_myoffer_red_packet_bless_text = 0x7f1300f5;

  public static final int anythink_myoffer_red_packet_cta_text = 0x7f1300f6;

  public static final int anythink_myoffer_red_packet_currency = 0x7f1300f7;

  public static final int anythink_myoffer_red_packet_hint_link4_text = 0x7f1300f8;

  public static final int anythink_myoffer_red_packet_hint_linkother_text = 0x7f1300f9;

  public static final int anythink_myoffer_red_packet_title_text = 0x7f1300fa;

  public static final int anythink_myoffer_reward_exit_confirm_continue = 0x7f1300fb;

  public static final int anythink_myoffer_reward_exit_confirm_give_up = 0x7f1300fc;

  public static final int anythink_myoffer_reward_exit_confirm_msg = 0x7f1300fd;

  public static final int anythink_myoffer_reward_exit_tips_msg = 0x7f1300fe;

  public static final int anythink_myoffer_reward_tips = 0x7f1300ff;

  public static final int anythink_myoffer_reward_tips_rewarded = 0x7f130100;

  public static final int anythink_myoffer_rp_second_endcard_title = 0x7f130101;

  public static final int anythink_myoffer_rp_second_hint_link4_text = 0x7f130102;

  public static final int anythink_myoffer_rp_second_hint_linkother_text = 0x7f130103;

  public static final int anythink_myoffer_second_endcard_title = 0x7f130104;

  public static final int anythink_myoffer_shake_desc = 0x7f130105;

  public static final int anythink_myoffer_shake_full_title = 0x7f130106;

  public static final int anythink_myoffer_shake_full_title2 = 0x7f130107;

  public static final int anythink_myoffer_shake_simple_title = 0x7f130108;

  public static final int anythink_myoffer_shake_simple_title2 = 0x7f130109;

  public static final int anythink_myoffer_shake_title = 0x7f13010a;

  public static final int anythink_myoffer_slide_hint = 0x7f13010b;

  public static final int anythink_myoffer_special_note_cancel = 0x7f13010c;

  public static final int anythink_myoffer_special_note_delay_click = 0x7f13010d;

  public static final int anythink_myoffer_special_note_delay_click_simple = 0x7f13010e;

  public static final int anythink_myoffer_splash_asseblem_card_cta_text = 0x7f13010f;

  public static final int anythink_myoffer_splash_asseblem_card_title = 0x7f130110;

  public static final int anythink_myoffer_splash_bottom_hint = 0x7f130111;

  public static final int anythink_myoffer_splash_bottom_hint2 = 0x7f130112;

  public static final int anythink_myoffer_splash_skip_text = 0x7f130113;

  public static final int anythink_myoffer_sub_close_default_skip_text = 0x7f130114;

  public static final int anythink_myoffer_sub_close_default_text = 0x7f130115;

  public static final int anythink_myoffer_sub_close_default_title = 0x7f130116;

  public static final int anythink_myoffer_tap_for_detail = 0x7f130117;

  public static final int anythink_myoffer_tap_for_detail2 = 0x7f130118;

  public static final int anythink_myoffer_video_paly_fail_tips = 0x7f130119;

  public static final int anythink_myoffer_webview_reload = 0x7f13011a;

  public static final int anythink_question_tip_text = 0x7f13011b;

  public static final int anythink_reward_appdesc = 0x7f13011c;

  public static final int anythink_reward_apptitle = 0x7f13011d;

  public static final int anythink_reward_clickable_cta_btntext = 0x7f13011e;

  public static final int anythink_reward_endcard_ad = 0x7f13011f;

  public static final int anythink_reward_endcard_vast_notice = 0x7f130120;

  public static final int anythink_reward_install = 0x7f130121;

  public static final int anythink_reward_video_view_reward_time_complete = 0x7f130122;

  public static final int anythink_reward_video_view_reward_time_left = 0x7f130123;

  public static final int anythink_reward_video_view_reward_time_left_skip_time = 0x7f130124;

  public static final int anythink_slide_success_text = 0x7f130125;

  public static final int anythink_slide_tip_text = 0x7f130126;

  public static final int anythink_slide_title_text = 0x7f130127;

  public static final int anythink_splash_ad_text = 0x7f130128;

  public static final int anythink_splash_count_time_can_skip = 0x7f130129;

  public static final int anythink_splash_count_time_can_skip_not = 0x7f13012a;

  public static final int anythink_splash_count_time_can_skip_s = 0x7f13012b;

  public static final int anythink_success_tip_text = 0x7f13012c;

  public static final int anythink_success_title_text = 0x7f13012d;

  public static final int anythink_web_download_file_cancel = 0x7f13012e;

  public static final int anythink_web_download_file_confirm = 0x7f13012f;

  public static final int anythink_web_download_file_confirm_title = 0x7f130130;

  public static final int anythink_web_land_page_dialog_stay = 0x7f130131;

  public static final int anythink_web_land_page_dialog_title = 0x7f130132;

  public static final int anythink_web_land_page_dialog_yes = 0x7f130133;

  public static final int anythink_web_load_fail_hint = 0x7f130134;

  public static final int anythink_web_load_fail_refresh = 0x7f130135;

  /**
   * Position 0x136 = 310, so the value is 2131951616 + 310 = 2131951926. Integer.toHexString on it
   * returns "7f130136", the most readable form when an ID shows up in a log.
   */
  public static final int app_name = 0x7f130136;

  public static final int appbar_scrolling_view_behavior = 0x7f130137;

  /**
   * Opens a run of 12 fields with a shared prefix, 0x7f130138 to 0x7f130143 (323 - 312 + 1 = 12).
   */
  public static final int applovin_agree_message = 0x7f130138;

  public static final int applovin_alt_privacy_policy_text = 0x7f130139;

  public static final int applovin_continue_button_text = 0x7f13013a;

  public static final int applovin_creative_debugger_disabled_text = 0x7f13013b;

  public static final int applovin_creative_debugger_no_ads_text = 0x7f13013c;

  public static final int applovin_key = 0x7f13013d;

  public static final int applovin_list_item_image_description = 0x7f13013e;

  public static final int applovin_pp_and_tos_title = 0x7f13013f;

  public static final int applovin_pp_title = 0x7f130140;

  public static final int applovin_privacy_policy_text = 0x7f130141;

  public static final int applovin_terms_of_service_text = 0x7f130142;

  public static final int applovin_terms_of_use_text = 0x7f130143;

  public static final int article_chat_send = 0x7f130144;

  public static final int article_complain = 0x7f130145;

  public static final int article_font_extra = 0x7f130146;

  public static final int article_font_large = 0x7f130147;

  public static final int article_font_mediue = 0x7f130148;

  public static final int article_font_small = 0x7f130149;

  public static final int articles_save_appear = 0x7f13014a;

  public static final int ask_for = 0x7f13014b;

  public static final int ask_friends_missing_cards = 0x7f13014c;

  public static final int author = 0x7f13014d;

  public static final int author_home_page = 0x7f13014e;

  public static final int authors_reply = 0x7f13014f;

  public static final int autosubscribechapter = 0x7f130150;

  public static final int awarded = 0x7f130151;

  public static final int baidutieba = 0x7f130152;

  public static final int baidutieba_client_inavailable = 0x7f130153;

  public static final int balance = 0x7f130154;

  public static final int balance_points = 0x7f130155;

  public static final int banner_adapter_null_error = 0x7f130156;

  public static final int banner_adapter_use_error = 0x7f130157;

  public static final int batch_lock = 0x7f130158;

  public static final int batch_lock_rule = 0x7f130159;

  public static final int being_banned = 0x7f13015a;

  public static final int benefit_accumulation = 0x7f13015b;

  public static final int benefits = 0x7f13015c;

  public static final int best_sellers_ranking = 0x7f13015d;

  public static final int birthday = 0x7f13015e;

  public static final int bluetooth = 0x7f13015f;

  public static final int bonus_available = 0x7f130160;

  public static final int book_cancel = 0x7f130161;

  public static final int book_del = 0x7f130162;

  public static final int book_detail = 0x7f130163;

  public static final int book_menu = 0x7f130164;

  public static final int book_review = 0x7f130165;

  public static final int book_review_str = 0x7f130166;

  public static final int books = 0x7f130167;

  public static final int bottom_sheet_behavior = 0x7f130168;

  public static final int bottomsheet_action_collapse = 0x7f130169;

  public static final int bottomsheet_action_expand = 0x7f13016a;

  public static final int bottomsheet_action_expand_halfway = 0x7f13016b;

  public static final int bottomsheet_drag_handle_clicked = 0x7f13016c;

  public static final int bottomsheet_drag_handle_content_description = 0x7f13016d;

  /**
   * Four IDs, 0x7f13016e through 0x7f130171. They are ordered load_complete, load_end,
   * load_failed, loading because '_' (95) sorts before 'i' (105).
   */
  public static final int brvah_load_complete = 0x7f13016e;

  public static final int brvah_load_end = 0x7f13016f;

  public static final int brvah_load_failed = 0x7f130170;

  public static final int brvah_loading = 0x7f130171;

  public static final int buy_vip = 0x7f130172;

  public static final int by_continuing_you_agree = 0x7f130173;

  /**
   * Seven fields, 0x7f130174 to 0x7f13017a. The answer, decline and hang-up actions come before
   * the three _text fields because "action" sorts before "incoming".
   */
  public static final int call_notification_answer_action = 0x7f130174;

  public static final int call_notification_answer_video_action = 0x7f130175;

  public static final int call_notification_decline_action = 0x7f130176;

  public static final int call_notification_hang_up_action = 0x7f130177;

  public static final int call_notification_incoming_text = 0x7f130178;

  public static final int call_notification_ongoing_text = 0x7f130179;

  public static final int call_notification_screening_text = 0x7f13017a;

  /**
   * The camel-case parts of these three names (appName, iconUrl, imageUrl) are sorted with 'a'
   * before 'i'. This gives 0x17b, 0x17c and 0x17d. The upper-case letters inside only matter where
   * two names first differ.
   */
  public static final int campaign_appName = 0x7f13017b;

  public static final int campaign_iconUrl = 0x7f13017c;

  public static final int campaign_imageUrl = 0x7f13017d;

  /**
   * cancel holds 0x7f13017e and confirm further down holds 0x7f130204. Both are constant variables
   * with distinct values, so they can be case labels in the same switch without a duplicate-label
   * error. A switch on a resource ID is a normal way to pick between them.
   */
  public static final int cancel = 0x7f13017e;

  public static final int card_record = 0x7f13017f;

  public static final int card_sent = 0x7f130180;

  /**
   * Starts a run of 45 fields, 0x7f130181 to 0x7f1301ad (429 - 385 + 1 = 45).
   */
  public static final int cast_ad_label = 0x7f130181;

  public static final int cast_casting_to_device = 0x7f130182;

  public static final int cast_closed_captions = 0x7f130183;

  public static final int cast_closed_captions_unavailable = 0x7f130184;

  public static final int cast_connecting_to_device = 0x7f130185;

  public static final int cast_disconnect = 0x7f130186;

  public static final int cast_dynamic_group_name_format = 0x7f130187;

  public static final int cast_expanded_controller_ad_image_description = 0x7f130188;

  public static final int cast_expanded_controller_ad_in_progress = 0x7f130189;

  public static final int cast_expanded_controller_background_image = 0x7f13018a;

  public static final int cast_expanded_controller_live_head_description = 0x7f13018b;

  public static final int cast_expanded_controller_live_stream_indicator = 0x7f13018c;

  public static final int cast_expanded_controller_loading = 0x7f13018d;

  public static final int cast_expanded_controller_skip_ad_label = 0x7f13018e;

  public static final int cast_expanded_controller_skip_ad_text = 0x7f13018f;

  public static final int cast_forward = 0x7f130190;

  /**
   * The digits are part of the name only; 10 and 30 play no part in the value. cast_forward_10 is
   * 0x191 and cast_forward_30 is 0x192, one apart. Code needing the number of seconds cannot
   * derive it from these ints.
   */
  public static final int cast_forward_10 = 0x7f130191;

  public static final int cast_forward_30 = 0x7f130192;

  public static final int cast_intro_overlay_button_text = 0x7f130193;

  public static final int cast_invalid_stream_duration_text = 0x7f130194;

  public static final int cast_invalid_stream_position_text = 0x7f130195;

  public static final int cast_live_label = 0x7f130196;

  public static final int cast_mute = 0x7f130197;

  public static final int cast_notification_connected_message = 0x7f130198;

  public static final int cast_notification_connecting_message = 0x7f130199;

  public static final int cast_notification_default_channel_name = 0x7f13019a;

  public static final int cast_notification_disconnect = 0x7f13019b;

  public static final int cast_pause = 0x7f13019c;

  public static final int cast_play = 0x7f13019d;

  public static final int cast_rewind = 0x7f13019e;

  public static final int cast_rewind_10 = 0x7f13019f;

  public static final int cast_rewind_30 = 0x7f1301a0;

  public static final int cast_seek_bar = 0x7f1301a1;

  public static final int cast_skip_next = 0x7f1301a2;

  public static final int cast_skip_prev = 0x7f1301a3;

  public static final int cast_stop = 0x7f1301a4;

  public static final int cast_stop_live_stream = 0x7f1301a5;

  public static final int cast_tracks_chooser_dialog_audio = 0x7f1301a6;

  public static final int cast_tracks_chooser_dialog_cancel = 0x7f1301a7;

  public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f1301a8;

  public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f1301a9;

  public static final int cast_tracks_chooser_dialog_none = 0x7f1301aa;

  public static final int cast_tracks_chooser_dialog_ok = 0x7f1301ab;

  public static final int cast_tracks_chooser_dialog_subtitles = 0x7f1301ac;

  public static final int cast_unmute = 0x7f1301ad;

  /**
   * change and change2 are independent fields at 0x1ae and 0x1af. The trailing 2 creates no link
   * the code could use beyond the two being next to each other. The same holds for pairs like
   * discount_price and discount_price2, or expired and expired1.
   */
  public static final int change = 0x7f1301ae;

  public static final int change2 = 0x7f1301af;

  public static final int change_u_comment = 0x7f1301b0;

  public static final int change_u_comment_info = 0x7f1301b1;

  public static final int chapter_selected = 0x7f1301b2;

  public static final int character_counter_content_description = 0x7f1301b3;

  public static final int character_counter_overflowed_content_description = 0x7f1301b4;

  public static final int character_counter_pattern = 0x7f1301b5;

  public static final int check = 0x7f1301b6;

  public static final int check_now = 0x7f1301b7;

  public static final int check_out_my_card = 0x7f1301b8;

  public static final int checked_in_days = 0x7f1301b9;

  public static final int choose_from_album = 0x7f1301ba;

  public static final int choose_gift = 0x7f1301bb;

  public static final int choose_photo_tip = 0x7f1301bc;

  public static final int chose_content = 0x7f1301bd;

  public static final int claim_coins_reward = 0x7f1301be;

  public static final int claimed_coins = 0x7f1301bf;

  public static final int clear_all_messages = 0x7f1301c0;

  public static final int clear_text_end_icon_content_description = 0x7f1301c1;

  public static final int click_see_menu = 0x7f1301c2;

  public static final int click_stars_to_comment = 0x7f1301c3;

  public static final int click_to_open = 0x7f1301c4;

  public static final int click_to_see_more_4 = 0x7f1301c5;

  public static final int click_view_all_responses = 0x7f1301c6;

  public static final int clik_to_reload = 0x7f1301c7;

  public static final int close = 0x7f1301c8;

  public static final int coins_for_today_sign_in = 0x7f1301c9;

  public static final int com_crashlytics_android_build_id = 0x7f1301ca;

  /**
   * Starts a run of 23 fields with one prefix, 0x7f1301cb through 0x7f1301e1 (481 - 459 + 1 = 23).
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1301cb;

  public static final int com_facebook_image_download_unknown_error = 0x7f1301cc;

  public static final int com_facebook_internet_permission_error_message = 0x7f1301cd;

  public static final int com_facebook_internet_permission_error_title = 0x7f1301ce;

  public static final int com_facebook_like_button_liked = 0x7f1301cf;

  public static final int com_facebook_like_button_not_liked = 0x7f1301d0;

  public static final int com_facebook_loading = 0x7f1301d1;

  public static final int com_facebook_loginview_cancel_action = 0x7f1301d2;

  public static final int com_facebook_loginview_log_in_button = 0x7f1301d3;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1301d4;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1301d5;

  public static final int com_facebook_loginview_log_out_action = 0x7f1301d6;

  public static final int com_facebook_loginview_log_out_button = 0x7f1301d7;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1301d8;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1301d9;

  public static final int com_facebook_send_button_text = 0x7f1301da;

  public static final int com_facebook_share_button_text = 0x7f1301db;

  public static final int com_facebook_smart_device_instructions = 0x7f1301dc;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1301dd;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1301de;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1301df;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1301e0;

  public static final int com_facebook_tooltip_default = 0x7f1301e1;

  public static final int comfirm_ex = 0x7f1301e2;

  public static final int comment = 0x7f1301e3;

  public static final int comment_book = 0x7f1301e4;

  public static final int comment_edit_hint = 0x7f1301e5;

  public static final int comment_min_words = 0x7f1301e6;

  public static final int comment_success = 0x7f1301e7;

  public static final int commenters_phote = 0x7f1301e8;

  /**
   * Fifteen fields with this prefix fill 0x7f1301e9 to 0x7f1301f7. The enable, install, update and
   * other variants each get their own separate ID.
   */
  public static final int common_google_play_services_enable_button = 0x7f1301e9;

  public static final int common_google_play_services_enable_text = 0x7f1301ea;

  public static final int common_google_play_services_enable_title = 0x7f1301eb;

  public static final int common_google_play_services_install_button = 0x7f1301ec;

  public static final int common_google_play_services_install_text = 0x7f1301ed;

  public static final int common_google_play_services_install_title = 0x7f1301ee;

  public static final int common_google_play_services_notification_channel_name = 0x7f1301ef;

  public static final int common_google_play_services_notification_ticker = 0x7f1301f0;

  public static final int common_google_play_services_unknown_issue = 0x7f1301f1;

  public static final int common_google_play_services_unsupported_text = 0x7f1301f2;

  public static final int common_google_play_services_update_button = 0x7f1301f3;

  public static final int common_google_play_services_update_text = 0x7f1301f4;

  public static final int common_google_play_services_update_title = 0x7f1301f5;

  public static final int common_google_play_services_updating_text = 0x7f1301f6;

  public static final int common_google_play_services_wear_update_text = 0x7f1301f7;

  public static final int common_open_on_phone = 0x7f1301f8;

  public static final int common_signin_button_text = 0x7f1301f9;

  public static final int common_signin_button_text_long = 0x7f1301fa;

  public static final int community_policy_word = 0x7f1301fb;

  public static final int complain_about_plagiarism = 0x7f1301fc;

  public static final int complaint = 0x7f1301fd;

  public static final int completed_package_shown_here = 0x7f1301fe;

  public static final int completing_tasks_earn_points = 0x7f1301ff;

  public static final int compound = 0x7f130200;

  public static final int compound_card = 0x7f130201;

  public static final int compound_share_rewards = 0x7f130202;

  public static final int compound_successful = 0x7f130203;

  /**
   * confirm is 0x7f130204, position 516. It sits 134 positions after cancel at 0x17e (516 - 382).
   * The gap is the number of fields whose names sort between the two.
   */
  public static final int confirm = 0x7f130204;

  public static final int confirm_present = 0x7f130205;

  public static final int congrats_get_card = 0x7f130206;

  public static final int congrats_on_getting = 0x7f130207;

  public static final int congratulations_getting = 0x7f130208;

  public static final int congratulations_got_question_right = 0x7f130209;

  public static final int congratulations_on_claiming = 0x7f13020a;

  public static final int congratulations_the_reward_has_doubled = 0x7f13020b;

  public static final int congratulations_you_got_it_right = 0x7f13020c;

  public static final int contactcustomer_service_claim_prize = 0x7f13020d;

  public static final int content_copied_successfully = 0x7f13020e;

  public static final int content_followed_showing_here = 0x7f13020f;

  public static final int continue_btn = 0x7f130210;

  public static final int continue_editing = 0x7f130211;

  public static final int continue_reading = 0x7f130212;

  public static final int continuous_sign_coins = 0x7f130213;

  public static final int copy_original = 0x7f130214;

  public static final int copy_right = 0x7f130215;

  public static final int copy_success = 0x7f130216;

  public static final int copy_toast_msg = 0x7f130217;

  public static final int copy_value = 0x7f130218;

  public static final int correct = 0x7f130219;

  public static final int correct_answer_points = 0x7f13021a;

  public static final int count_comments = 0x7f13021b;

  public static final int countdown_to_draw = 0x7f13021c;

  public static final int country = 0x7f13021d;

  public static final int country_note_userinfo = 0x7f13021e;

  public static final int current_price = 0x7f13021f;

  public static final int currently_not_wifi = 0x7f130220;

  public static final int daily_tasks = 0x7f130221;

  public static final int data_updated_every_hour = 0x7f130222;

  /**
   * Both date-format fields hold IDs, not format text. The text is only available after a resource
   * lookup through a Context. Passing this int where a pattern string is expected will not
   * compile, because an int is not a String.
   */
  public static final int date_format_month_day = 0x7f130223;

  public static final int date_format_year_month_day = 0x7f130224;

  public static final int day = 0x7f130225;

  public static final int day_countdown = 0x7f130226;

  public static final int day_end = 0x7f130227;

  public static final int days_must_completed = 0x7f130228;

  public static final int default_notification_channel_name = 0x7f130229;

  public static final int default_web_client_id = 0x7f13022a;

  public static final int defaults = 0x7f13022b;

  public static final int delete = 0x7f13022c;

  public static final int delete_search_confirm = 0x7f13022d;

  public static final int delete_success = 0x7f13022e;

  public static final int dialog_hot_comment = 0x7f13022f;

  public static final int diamond = 0x7f130230;

  public static final int diamond_detail = 0x7f130231;

  public static final int discount_price = 0x7f130232;

  public static final int discount_price2 = 0x7f130233;

  public static final int discover_more_books = 0x7f130234;

  public static final int display_book = 0x7f130235;

  public static final int displayed_comment = 0x7f130236;

  public static final int done = 0x7f130237;

  public static final int dot_show_again = 0x7f130238;

  public static final int douban = 0x7f130239;

  public static final int download = 0x7f13023a;

  public static final int download_updates = 0x7f13023b;

  public static final int downloaded_successfully = 0x7f13023c;

  public static final int dropbox = 0x7f13023d;

  public static final int dsv_ex_msg_adapter_wrong_recycler = 0x7f13023e;

  public static final int dsv_ex_msg_dont_set_lm = 0x7f13023f;

  public static final int due = 0x7f130240;

  /**
   * Names shaped like getter calls, here and in the dyEffect_ and dyStrategy_ fields that follow,
   * are still plain int constants. Reading one runs no code and only yields a number: 0x7f130241
   * for this field.
   */
  public static final int dyAction_getClick = 0x7f130241;

  public static final int dyAction_getLogicClick = 0x7f130242;

  public static final int dyAction_getLongClick = 0x7f130243;

  public static final int dyAction_getMove = 0x7f130244;

  public static final int dyAction_getWobble = 0x7f130245;

  public static final int dyEffect_getCountDown = 0x7f130246;

  public static final int dyEffect_getVisible = 0x7f130247;

  public static final int dyEffect_getVisibleParam = 0x7f130248;

  public static final int dyEffect_getWobble = 0x7f130249;

  public static final int dyStrategy_feedback = 0x7f13024a;

  public static final int dyStrategy_getActivity = 0x7f13024b;

  public static final int dyStrategy_getClose = 0x7f13024c;

  public static final int dyStrategy_getDeeplink = 0x7f13024d;

  public static final int dyStrategy_getDownload = 0x7f13024e;

  public static final int dyStrategy_notice = 0x7f13024f;

  public static final int dyStrategy_permissionInfo = 0x7f130250;

  public static final int dyStrategy_privateAddress = 0x7f130251;

  public static final int earn_rewards = 0x7f130252;

  public static final int earn_rewards_countinue = 0x7f130253;

  public static final int earn_rewards_countinue_do_it = 0x7f130254;

  public static final int earn_the_highest_points = 0x7f130255;

  public static final int edit_quit_warning = 0x7f130256;

  public static final int editor_choice = 0x7f130257;

  /**
   * A field named empty still holds a nonzero ID, 0x7f130258. It does not mean a missing resource,
   * so code that tests for "no string" must not compare against it. Only a value outside this
   * class's range, such as 0, can serve as that marker without clashing.
   */
  public static final int empty = 0x7f130258;

  public static final int empty_comment = 0x7f130259;

  public static final int empty_text = 0x7f13025a;

  public static final int end = 0x7f13025b;

  public static final int enter_comment = 0x7f13025c;

  public static final int enter_email = 0x7f13025d;

  public static final int enter_invitation_code = 0x7f13025e;

  public static final int enter_ver = 0x7f13025f;

  public static final int error_a11y_label = 0x7f130260;

  public static final int error_correction = 0x7f130261;

  public static final int error_correction1 = 0x7f130262;

  public static final int error_email_input = 0x7f130263;

  public static final int error_icon_content_description = 0x7f130264;

  /**
   * Seventeen fields, 0x7f130265 to 0x7f130275 (629 - 613 + 1), share the error_message_ prefix.
   * Each is a separate ID, so code that maps an error condition to one of them needs its own
   * table; the value carries no error code.
   */
  public static final int error_message_authentication_expired = 0x7f130265;

  public static final int error_message_bad_value = 0x7f130266;

  public static final int error_message_concurrent_stream_limit = 0x7f130267;

  public static final int error_message_content_already_playing = 0x7f130268;

  public static final int error_message_disconnected = 0x7f130269;

  public static final int error_message_end_of_playlist = 0x7f13026a;

  public static final int error_message_fallback = 0x7f13026b;

  public static final int error_message_info_cancelled = 0x7f13026c;

  public static final int error_message_invalid_state = 0x7f13026d;

  public static final int error_message_io = 0x7f13026e;

  public static final int error_message_not_available_in_region = 0x7f13026f;

  public static final int error_message_not_supported = 0x7f130270;

  public static final int error_message_parental_control_restricted = 0x7f130271;

  public static final int error_message_permission_denied = 0x7f130272;

  public static final int error_message_premium_account_required = 0x7f130273;

  public static final int error_message_setup_required = 0x7f130274;

  public static final int error_message_skip_limit_reached = 0x7f130275;

  public static final int event_description = 0x7f130276;

  public static final int event_time = 0x7f130277;

  public static final int evernote = 0x7f130278;

  public static final int exchange2 = 0x7f130279;

  public static final int exclusive = 0x7f13027a;

  public static final int exit = 0x7f13027b;

  /**
   * Opens a run of 55 fields, 0x7f13027c to 0x7f1302b2 (690 - 636 + 1 = 55). This run includes the
   * controls, download and track sub-groups.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f13027c;

  public static final int exo_controls_cc_enabled_description = 0x7f13027d;

  public static final int exo_controls_custom_playback_speed = 0x7f13027e;

  public static final int exo_controls_fastforward_description = 0x7f13027f;

  public static final int exo_controls_fullscreen_enter_description = 0x7f130280;

  public static final int exo_controls_fullscreen_exit_description = 0x7f130281;

  public static final int exo_controls_hide = 0x7f130282;

  public static final int exo_controls_next_description = 0x7f130283;

  public static final int exo_controls_overflow_hide_description = 0x7f130284;

  public static final int exo_controls_overflow_show_description = 0x7f130285;

  public static final int exo_controls_pause_description = 0x7f130286;

  public static final int exo_controls_play_description = 0x7f130287;

  public static final int exo_controls_playback_speed = 0x7f130288;

  public static final int exo_controls_playback_speed_normal = 0x7f130289;

  public static final int exo_controls_previous_description = 0x7f13028a;

  public static final int exo_controls_repeat_all_description = 0x7f13028b;

  public static final int exo_controls_repeat_off_description = 0x7f13028c;

  public static final int exo_controls_repeat_one_description = 0x7f13028d;

  public static final int exo_controls_rewind_description = 0x7f13028e;

  public static final int exo_controls_seek_bar_description = 0x7f13028f;

  public static final int exo_controls_settings_description = 0x7f130290;

  public static final int exo_controls_show = 0x7f130291;

  public static final int exo_controls_shuffle_off_description = 0x7f130292;

  public static final int exo_controls_shuffle_on_description = 0x7f130293;

  public static final int exo_controls_stop_description = 0x7f130294;

  public static final int exo_controls_time_placeholder = 0x7f130295;

  public static final int exo_controls_vr_description = 0x7f130296;

  public static final int exo_download_completed = 0x7f130297;

  public static final int exo_download_description = 0x7f130298;

  public static final int exo_download_downloading = 0x7f130299;

  public static final int exo_download_failed = 0x7f13029a;

  public static final int exo_download_notification_channel_name = 0x7f13029b;

  public static final int exo_download_paused = 0x7f13029c;

  public static final int exo_download_paused_for_network = 0x7f13029d;

  public static final int exo_download_paused_for_wifi = 0x7f13029e;

  public static final int exo_download_removing = 0x7f13029f;

  public static final int exo_item_list = 0x7f1302a0;

  public static final int exo_track_bitrate = 0x7f1302a1;

  public static final int exo_track_mono = 0x7f1302a2;

  public static final int exo_track_resolution = 0x7f1302a3;

  public static final int exo_track_role_alternate = 0x7f1302a4;

  public static final int exo_track_role_closed_captions = 0x7f1302a5;

  public static final int exo_track_role_commentary = 0x7f1302a6;

  public static final int exo_track_role_supplementary = 0x7f1302a7;

  public static final int exo_track_selection_auto = 0x7f1302a8;

  public static final int exo_track_selection_none = 0x7f1302a9;

  public static final int exo_track_selection_title_audio = 0x7f1302aa;

  public static final int exo_track_selection_title_text = 0x7f1302ab;

  public static final int exo_track_selection_title_video = 0x7f1302ac;

  public static final int exo_track_stereo = 0x7f1302ad;

  public static final int exo_track_surround = 0x7f1302ae;

  /**
   * The digits 5 and 7 in these two names do not affect sorting beyond their character codes.
   * surround_5_point_1 gets 0x2af and surround_7_point_1 gets 0x2b0 because '5' (53) sorts before
   * '7' (55).
   */
  public static final int exo_track_surround_5_point_1 = 0x7f1302af;

  public static final int exo_track_surround_7_point_1 = 0x7f1302b0;

  public static final int exo_track_unknown = 0x7f1302b1;

  public static final int exo_track_unknown_name = 0x7f1302b2;

  public static final int expiration_date = 0x7f1302b3;

  public static final int expired = 0x7f1302b4;

  public static final int expired1 = 0x7f1302b5;

  public static final int exposed_dropdown_menu_content_description = 0x7f1302b6;

  public static final int fab_transformation_scrim_behavior = 0x7f1302b7;

  public static final int fab_transformation_sheet_behavior = 0x7f1302b8;

  public static final int facebook = 0x7f1302b9;

  public static final int facebook_acc = 0x7f1302ba;

  public static final int facebook_app_id = 0x7f1302bb;

  public static final int facebook_client_token = 0x7f1302bc;

  public static final int facebookmessenger = 0x7f1302bd;

  /**
   * The lower-case facetec_sdk_icon_ run holds 34 IDs from 0x7f1302be to 0x7f1302df (735 - 702 +
   * 1). It is far from the run at 0x08 whose prefix differs only in capital letters. Case alone
   * moves a name from the front of the list to the middle.
   */
  public static final int facetec_sdk_icon_attention_fill = 0x7f1302be;

  public static final int facetec_sdk_icon_camera_fill = 0x7f1302bf;

  public static final int facetec_sdk_icon_caution = 0x7f1302c0;

  public static final int facetec_sdk_icon_check = 0x7f1302c1;

  public static final int facetec_sdk_icon_close = 0x7f1302c2;

  public static final int facetec_sdk_icon_close_circle = 0x7f1302c3;

  public static final int facetec_sdk_icon_close_circle_fill = 0x7f1302c4;

  public static final int facetec_sdk_icon_fingerprint = 0x7f1302c5;

  public static final int facetec_sdk_icon_icon_unlock = 0x7f1302c6;

  public static final int facetec_sdk_icon_info = 0x7f1302c7;

  public static final int facetec_sdk_icon_keypad = 0x7f1302c8;

  public static final int facetec_sdk_icon_left = 0x7f1302c9;

  public static final int facetec_sdk_icon_light = 0x7f1302ca;

  public static final int facetec_sdk_icon_light_fill = 0x7f1302cb;

  public static final int facetec_sdk_icon_lock = 0x7f1302cc;

  public static final int facetec_sdk_icon_mid_enroll_glasses = 0x7f1302cd;

  public static final int facetec_sdk_icon_moon = 0x7f1302ce;

  public static final int facetec_sdk_icon_moon_fill = 0x7f1302cf;

  public static final int facetec_sdk_icon_one_circle = 0x7f1302d0;

  public static final int facetec_sdk_icon_phone_check_fill = 0x7f1302d1;

  public static final int facetec_sdk_icon_phone_zoom = 0x7f1302d2;

  public static final int facetec_sdk_icon_redo = 0x7f1302d3;

  public static final int facetec_sdk_icon_selfie = 0x7f1302d4;

  public static final int facetec_sdk_icon_settings = 0x7f1302d5;

  public static final int facetec_sdk_icon_three_circle = 0x7f1302d6;

  public static final int facetec_sdk_icon_thumbs_up_fill = 0x7f1302d7;

  public static final int facetec_sdk_icon_two_circle = 0x7f1302d8;

  public static final int facetec_sdk_icon_undetermined = 0x7f1302d9;

  public static final int facetec_sdk_icon_user_alert = 0x7f1302da;

  public static final int facetec_sdk_icon_user_fail_fill = 0x7f1302db;

  public static final int facetec_sdk_icon_user_retry = 0x7f1302dc;

  public static final int facetec_sdk_icon_wifi_icon = 0x7f1302dd;

  public static final int facetec_sdk_icon_zoom_logo_dev = 0x7f1302de;

  public static final int facetec_sdk_icon_zoom_logo_prod = 0x7f1302df;

  public static final int failed_login_information = 0x7f1302e0;

  public static final int failed_to_get_more = 0x7f1302e1;

  /**
   * If the packaged resource table has no entry for an ID, Resources.getString(int) throws
   * Resources.NotFoundException instead of returning null or an empty string. A mismatch between
   * these literals and the packaged resources therefore shows up as an exception at the first
   * lookup, not as blank text.
   */
  public static final int failed_to_load = 0x7f1302e2;

  public static final int failed_to_refresh = 0x7f1302e3;

  public static final int fallback_menu_item_copy_link = 0x7f1302e4;

  public static final int fallback_menu_item_open_in_browser = 0x7f1302e5;

  public static final int fallback_menu_item_share_link = 0x7f1302e6;

  public static final int fb_login_protocol_scheme = 0x7f1302e7;

  public static final int fcm_fallback_notification_channel_label = 0x7f1302e8;

  public static final int fg_notification_2_text_more_general = 0x7f1302e9;

  public static final int fg_notification_2_title_value_currency = 0x7f1302ea;

  public static final int fill_you_think_content = 0x7f1302eb;

  public static final int find_more_free = 0x7f1302ec;

  public static final int find_text = 0x7f1302ed;

  public static final int find_your_account = 0x7f1302ee;

  public static final int finish = 0x7f1302ef;

  public static final int finsh_OK_Offer = 0x7f1302f0;

  public static final int flickr = 0x7f1302f1;

  public static final int follow = 0x7f1302f2;

  public static final int followed = 0x7f1302f3;

  public static final int followers = 0x7f1302f4;

  public static final int for_you = 0x7f1302f5;

  public static final int forget_passed = 0x7f1302f6;

  public static final int foursquare = 0x7f1302f7;

  public static final int free = 0x7f1302f8;

  public static final int free_days = 0x7f1302f9;

  public static final int free_months = 0x7f1302fa;

  public static final int free_months2 = 0x7f1302fb;

  public static final int free_trial = 0x7f1302fc;

  public static final int freed_text = 0x7f1302fd;

  public static final int friends_bind_invitation_code = 0x7f1302fe;

  public static final int friends_present_cards_by_invitation_code = 0x7f1302ff;

  public static final int g_menu = 0x7f130300;

  /**
   * Holds 0x7f130301. The upper-case S inside the name sorts below any lower-case letter, which
   * matters only against a name sharing the characters before it; none here does, so its
   * neighbours are the g-names around it.
   */
  public static final int gcm_defaultSenderId = 0x7f130301;

  public static final int gender = 0x7f130302;

  public static final int get = 0x7f130303;

  public static final int get_card_imme = 0x7f130304;

  public static final int get_card_watch_ad_video = 0x7f130305;

  public static final int get_cards = 0x7f130306;

  public static final int get_coins = 0x7f130307;

  public static final int get_coins_free_tomorrow = 0x7f130308;

  public static final int get_free_card_immediately2 = 0x7f130309;

  public static final int get_it = 0x7f13030a;

  public static final int get_it_now = 0x7f13030b;

  public static final int get_jifen = 0x7f13030c;

  public static final int get_now = 0x7f13030d;

  public static final int get_point_new = 0x7f13030e;

  public static final int get_reward_chips1 = 0x7f13030f;

  public static final int get_reward_chips2 = 0x7f130310;

  public static final int get_verification_code = 0x7f130311;

  public static final int getintegral = 0x7f130312;

  public static final int getting_cards = 0x7f130313;

  public static final int getting_more = 0x7f130314;

  public static final int give_up = 0x7f130315;

  public static final int go_get_now = 0x7f130316;

  public static final int go_open = 0x7f130317;

  public static final int go_read = 0x7f130318;

  public static final int go_to_bet = 0x7f130319;

  /**
   * One of several fields whose value is just a lookup key for text in the packaged resources.
   * Code that needs the text must resolve it at run time. The int itself is never the text.
   */
  public static final int google_api_key = 0x7f13031a;

  public static final int google_app_id = 0x7f13031b;

  public static final int google_binding = 0x7f13031c;

  public static final int google_crash_reporting_api_key = 0x7f13031d;

  public static final int google_plus_client_inavailable = 0x7f13031e;

  public static final int google_storage_bucket = 0x7f13031f;

  public static final int googleplus = 0x7f130320;

  public static final int got_it2 = 0x7f130321;

  /**
   * Three consecutive resource IDs, 0x7f130322 to 0x7f130324, not layout gravity flags. A method
   * with an int parameter for a Gravity constant accepts them with no compile error. Using one
   * there gives a meaningless bit pattern instead of a failure.
   */
  public static final int gravity_center = 0x7f130322;

  public static final int gravity_left = 0x7f130323;

  public static final int gravity_right = 0x7f130324;

  public static final int guess_u_like = 0x7f130325;

  public static final int has_launched_new_book = 0x7f130326;

  public static final int hello_world = 0x7f130327;

  public static final int hidden_comment = 0x7f130328;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130329;

  public static final int hot_search = 0x7f13032a;

  public static final int hour = 0x7f13032b;

  public static final int hours_resetTime = 0x7f13032c;

  public static final int ic_media_route_learn_more_accessibility = 0x7f13032d;

  public static final int icon_content_description = 0x7f13032e;

  public static final int icon_desc = 0x7f13032f;

  public static final int ijkplayer_dummy = 0x7f130330;

  public static final int image_desc = 0x7f130331;

  public static final int image_not_exists = 0x7f130332;

  public static final int import_from_device = 0x7f130333;

  public static final int in_progress = 0x7f130334;

  public static final int in_progress_package_shown_here = 0x7f130335;

  public static final int indicator_color_error = 0x7f130336;

  public static final int indicator_null_error = 0x7f130337;

  public static final int input_number = 0x7f130338;

  public static final int insist_to_quit = 0x7f130339;

  public static final int instagram = 0x7f13033a;

  public static final int instagram_client_inavailable = 0x7f13033b;

  public static final int instapager_email_or_password_incorrect = 0x7f13033c;

  public static final int instapager_login_html = 0x7f13033d;

  public static final int instapaper = 0x7f13033e;

  public static final int instapaper_email = 0x7f13033f;

  public static final int instapaper_login = 0x7f130340;

  public static final int instapaper_logining = 0x7f130341;

  public static final int instapaper_pwd = 0x7f130342;

  public static final int instructions = 0x7f130343;

  public static final int insufficient_video_resources = 0x7f130344;

  public static final int introduction = 0x7f130345;

  public static final int invita_tab = 0x7f130346;

  public static final int invitation_code = 0x7f130347;

  public static final int invite_friends_conpound_cards = 0x7f130348;

  public static final int invite_friends_earn_points = 0x7f130349;

  public static final int is_gender_public = 0x7f13034a;

  public static final int isprivate = 0x7f13034b;

  public static final int ispublic = 0x7f13034c;

  public static final int item_view_role_description = 0x7f13034d;

  public static final int join_challenge_get_point = 0x7f13034e;

  public static final int join_the_challenge = 0x7f13034f;

  public static final int jpg_or_png = 0x7f130350;

  public static final int jump_ad = 0x7f130351;

  public static final int just_before = 0x7f130352;

  public static final int kaixin = 0x7f130353;

  public static final int kakaostory = 0x7f130354;

  public static final int kakaostory_client_inavailable = 0x7f130355;

  public static final int kakaotalk = 0x7f130356;

  public static final int kakaotalk_client_inavailable = 0x7f130357;

  /**
   * Opens a block of 95 key-prefixed fields, 0x7f130358 to 0x7f1303b6 (950 - 856 + 1). The order
   * is by characters, not by number: key100_nl (0x358) and key101_nl (0x359) come before
   * key10_finovel (0x35a) because '0' (48) sorts below '_' (95). The number in a name cannot be
   * turned into its ID by arithmetic.
   */
  public static final int key100_nl = 0x7f130358;

  public static final int key101_nl = 0x7f130359;

  public static final int key10_finovel = 0x7f13035a;

  public static final int key11_fd = 0x7f13035b;

  public static final int key11_finovel = 0x7f13035c;

  public static final int key12_dg = 0x7f13035d;

  public static final int key12_finovel = 0x7f13035e;

  public static final int key13_finovel = 0x7f13035f;

  public static final int key14_finovel = 0x7f130360;

  public static final int key15_finovel = 0x7f130361;

  public static final int key16_finovel = 0x7f130362;

  public static final int key17_finovel = 0x7f130363;

  public static final int key18_finovel = 0x7f130364;

  public static final int key19_finovel = 0x7f130365;

  public static final int key1_finovel = 0x7f130366;

  public static final int key20_finovel = 0x7f130367;

  /**
   * key21, key21_fd and key21_finovel are three separate fields holding 0x368, 0x369 and 0x36a.
   * The shorter name comes first because it is a prefix of the others. Dropping or changing an
   * ending in a caller picks a different ID with no compile error, as long as the other name
   * exists.
   */
  public static final int key21 = 0x7f130368;

  public static final int key21_fd = 0x7f130369;

  public static final int key21_finovel = 0x7f13036a;

  public static final int key22_fd = 0x7f13036b;

  public static final int key22_finovel = 0x7f13036c;

  public static final int key23_fd = 0x7f13036d;

  public static final int key23_finovel = 0x7f13036e;

  public static final int key24_fd = 0x7f13036f;

  public static final int key24_finovel = 0x7f130370;

  public static final int key25 = 0x7f130371;

  public static final int key25_finovel = 0x7f130372;

  public static final int key26_finovel = 0x7f130373;

  public static final int key27_finovel = 0x7f130374;

  public static final int key28_finovel = 0x7f130375;

  public static final int key29 = 0x7f130376;

  public static final int key29_finovel = 0x7f130377;

  public static final int key2_fd = 0x7f130378;

  public static final int key2_finovel = 0x7f130379;

  public static final int key30 = 0x7f13037a;

  public static final int key30_finovel = 0x7f13037b;

  public static final int key31 = 0x7f13037c;

  public static final int key31_finovel = 0x7f13037d;

  public static final int key32 = 0x7f13037e;

  public static final int key32_finovel = 0x7f13037f;

  public static final int key33_finovel = 0x7f130380;

  public static final int key34 = 0x7f130381;

  public static final int key34_finovel = 0x7f130382;

  public static final int key35_finovel = 0x7f130383;

  public static final int key36_finovel = 0x7f130384;

  public static final int key37_finovel = 0x7f130385;

  public static final int key38_finovel = 0x7f130386;

  public static final int key39_finovel = 0x7f130387;

  public static final int key3_finovel = 0x7f130388;

  public static final int key40 = 0x7f130389;

  public static final int key40_finovel = 0x7f13038a;

  public static final int key41 = 0x7f13038b;

  public static final int key41_finovel = 0x7f13038c;

  public static final int key42_finovel = 0x7f13038d;

  public static final int key43 = 0x7f13038e;

  public static final int key43_finovel = 0x7f13038f;

  public static final int key44_finovel = 0x7f130390;

  public static final int key45 = 0x7f130391;

  public static final int key45_finovel = 0x7f130392;

  public static final int key46 = 0x7f130393;

  public static final int key46_finovel = 0x7f130394;

  public static final int key47 = 0x7f130395;

  public static final int key48 = 0x7f130396;

  public static final int key4_fd = 0x7f130397;

  /**
   * key4_finovel (0x398) sits after key48 (0x396) and key4_fd (0x397), not near key40 (0x389).
   * This happens because '8' (56) sorts below '_' (95), and "fd" sorts below "finovel" at their
   * second letter.
   */
  public static final int key4_finovel = 0x7f130398;

  public static final int key51 = 0x7f130399;

  public static final int key52 = 0x7f13039a;

  public static final int key53 = 0x7f13039b;

  public static final int key54 = 0x7f13039c;

  public static final int key55 = 0x7f13039d;

  public static final int key56 = 0x7f13039e;

  public static final int key5_dg = 0x7f13039f;

  public static final int key5_finovel = 0x7f1303a0;

  public static final int key6_dg = 0x7f1303a1;

  public static final int key6_finovel = 0x7f1303a2;

  public static final int key70 = 0x7f1303a3;

  public static final int key71 = 0x7f1303a4;

  public static final int key72 = 0x7f1303a5;

  public static final int key7_finovel = 0x7f1303a6;

  public static final int key85 = 0x7f1303a7;

  public static final int key87 = 0x7f1303a8;

  public static final int key88 = 0x7f1303a9;

  public static final int key89 = 0x7f1303aa;

  public static final int key8_finovel = 0x7f1303ab;

  public static final int key90 = 0x7f1303ac;

  public static final int key91 = 0x7f1303ad;

  public static final int key92 = 0x7f1303ae;

  public static final int key93 = 0x7f1303af;

  public static final int key94 = 0x7f1303b0;

  public static final int key95 = 0x7f1303b1;

  public static final int key96_nl = 0x7f1303b2;

  public static final int key97_nl = 0x7f1303b3;

  public static final int key98_nl = 0x7f1303b4;

  public static final int key99_nl = 0x7f1303b5;

  public static final int key9_finovel = 0x7f1303b6;

  public static final int lack_cards = 0x7f1303b7;

  public static final int laiwang = 0x7f1303b8;

  public static final int laiwang_client_inavailable = 0x7f1303b9;

  public static final int laiwangmoments = 0x7f1303ba;

  public static final int last_read_chapter_no = 0x7f1303bb;

  public static final int like_the_book = 0x7f1303bc;

  public static final int limit_free = 0x7f1303bd;

  public static final int line = 0x7f1303be;

  public static final int line_client_inavailable = 0x7f1303bf;

  public static final int linkedin = 0x7f1303c0;

  public static final int loading = 0x7f1303c1;

  public static final int log_in = 0x7f1303c2;

  public static final int login = 0x7f1303c3;

  public static final int login_email = 0x7f1303c4;

  public static final int login_new_btntittle = 0x7f1303c5;

  public static final int login_new_title = 0x7f1303c6;

  public static final int login_with_email_or_mobile = 0x7f1303c7;

  public static final int login_with_facebook = 0x7f1303c8;

  public static final int login_with_google = 0x7f1303c9;

  public static final int logout = 0x7f1303ca;

  public static final int lucky_card = 0x7f1303cb;

  /**
   * Sixteen fields, 0x7f1303cc to 0x7f1303db (987 - 972 + 1). The digit after m sorts them ahead
   * of every other m-name except none; '3' (51) is lower than any letter.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1303cc;

  public static final int m3_ref_typeface_brand_medium = 0x7f1303cd;

  public static final int m3_ref_typeface_brand_regular = 0x7f1303ce;

  public static final int m3_ref_typeface_plain_medium = 0x7f1303cf;

  public static final int m3_ref_typeface_plain_regular = 0x7f1303d0;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1303d1;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1303d2;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1303d3;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1303d4;

  public static final int m3_sys_motion_easing_legacy = 0x7f1303d5;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1303d6;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1303d7;

  public static final int m3_sys_motion_easing_linear = 0x7f1303d8;

  public static final int m3_sys_motion_easing_standard = 0x7f1303d9;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1303da;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1303db;

  /**
   * The six mSplashData_ fields hold 0x3dc through 0x3e1. They sit after the m3_ run and before
   * mailbo_successfully_registered (0x3e2) because '3' (51) < 'S' (83) < 'a' (97) in the second
   * character.
   */
  public static final int mSplashData_setAdClickText = 0x7f1303dc;

  public static final int mSplashData_setAppInfo = 0x7f1303dd;

  public static final int mSplashData_setCountDownText = 0x7f1303de;

  public static final int mSplashData_setLogoImage = 0x7f1303df;

  public static final int mSplashData_setLogoText = 0x7f1303e0;

  public static final int mSplashData_setNoticeImage = 0x7f1303e1;

  public static final int mailbo_successfully_registered = 0x7f1303e2;

  public static final int mailbo_successfully_reset = 0x7f1303e3;

  public static final int man = 0x7f1303e4;

  /**
   * Starts a run of 22 fields, 0x7f1303e5 through 0x7f1303fa (1018 - 997 + 1). The clock, hour,
   * minute, motion, slider and timepicker names share one prefix and sort by the text after it.
   */
  public static final int material_clock_display_divider = 0x7f1303e5;

  public static final int material_clock_toggle_content_description = 0x7f1303e6;

  public static final int material_hour_24h_suffix = 0x7f1303e7;

  public static final int material_hour_selection = 0x7f1303e8;

  public static final int material_hour_suffix = 0x7f1303e9;

  public static final int material_minute_selection = 0x7f1303ea;

  public static final int material_minute_suffix = 0x7f1303eb;

  public static final int material_motion_easing_accelerated = 0x7f1303ec;

  public static final int material_motion_easing_decelerated = 0x7f1303ed;

  public static final int material_motion_easing_emphasized = 0x7f1303ee;

  public static final int material_motion_easing_linear = 0x7f1303ef;

  public static final int material_motion_easing_standard = 0x7f1303f0;

  public static final int material_slider_range_end = 0x7f1303f1;

  public static final int material_slider_range_start = 0x7f1303f2;

  public static final int material_slider_value = 0x7f1303f3;

  public static final int material_timepicker_am = 0x7f1303f4;

  public static final int material_timepicker_clock_mode_description = 0x7f1303f5;

  public static final int material_timepicker_hour = 0x7f1303f6;

  public static final int material_timepicker_minute = 0x7f1303f7;

  public static final int material_timepicker_pm = 0x7f1303f8;

  public static final int material_timepicker_select_time = 0x7f1303f9;

  public static final int material_timepicker_text_input_mode_description = 0x7f1303fa;

  /**
   * Starts 43 consecutive fields, 0x7f1303fb to 0x7f130425 (1061 - 1019 + 1). Within them the
   * download_notify_ entries hold 0x407 to 0x417, and the reward_ and splash_ entries fill the
   * rest.
   */
  public static final int mbridge_cm_feedback_btn_text = 0x7f1303fb;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1303fc;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1303fd;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1303fe;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1303ff;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f130400;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f130401;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f130402;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f130403;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f130404;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f130405;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f130406;

  public static final int mbridge_download_notify_cancel = 0x7f130407;

  public static final int mbridge_download_notify_continue = 0x7f130408;

  public static final int mbridge_download_notify_download_failed = 0x7f130409;

  public static final int mbridge_download_notify_download_finish_to_install = 0x7f13040a;

  public static final int mbridge_download_notify_download_interrupt = 0x7f13040b;

  public static final int mbridge_download_notify_downloading = 0x7f13040c;

  public static final int mbridge_download_notify_ins = 0x7f13040d;

  public static final int mbridge_download_notify_ins_progress_des = 0x7f13040e;

  public static final int mbridge_download_notify_network_error = 0x7f13040f;

  public static final int mbridge_download_notify_open = 0x7f130410;

  public static final int mbridge_download_notify_open_progress_des = 0x7f130411;

  public static final int mbridge_download_notify_pause = 0x7f130412;

  public static final int mbridge_download_notify_prefix_download = 0x7f130413;

  public static final int mbridge_download_notify_prefix_pause = 0x7f130414;

  public static final int mbridge_download_notify_start_download = 0x7f130415;

  public static final int mbridge_download_notify_update_finish_to_install = 0x7f130416;

  public static final int mbridge_download_notify_update_package = 0x7f130417;

  public static final int mbridge_reward_appdesc = 0x7f130418;

  public static final int mbridge_reward_apptitle = 0x7f130419;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f13041a;

  public static final int mbridge_reward_endcard_ad = 0x7f13041b;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f13041c;

  public static final int mbridge_reward_heat_count_unit = 0x7f13041d;

  public static final int mbridge_reward_install = 0x7f13041e;

  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f13041f;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f130420;

  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f130421;

  public static final int mbridge_reward_viewed_text_str = 0x7f130422;

  public static final int mbridge_splash_count_time_can_skip = 0x7f130423;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f130424;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f130425;

  /**
   * Six fields from 0x7f130426 to 0x7f13042b. The '3' after media sorts before '_', so this run
   * precedes media_notification_channel_name at 0x42c.
   */
  public static final int media3_controls_pause_description = 0x7f130426;

  public static final int media3_controls_play_description = 0x7f130427;

  public static final int media3_controls_seek_back_description = 0x7f130428;

  public static final int media3_controls_seek_forward_description = 0x7f130429;

  public static final int media3_controls_seek_to_next_description = 0x7f13042a;

  public static final int media3_controls_seek_to_previous_description = 0x7f13042b;

  public static final int media_notification_channel_name = 0x7f13042c;

  public static final int message = 0x7f13042d;

  public static final int message_displayed_here = 0x7f13042e;

  public static final int messenger_send_button_text = 0x7f13042f;

  public static final int mi_ma = 0x7f130430;

  public static final int mingdao = 0x7f130431;

  public static final int mingdao_share_content = 0x7f130432;

  public static final int minute = 0x7f130433;

  public static final int minutes_time = 0x7f130434;

  public static final int missing_card = 0x7f130435;

  public static final int mission_statement = 0x7f130436;

  public static final int moblie_bindin = 0x7f130437;

  public static final int modify_content_not_null = 0x7f130438;

  public static final int modify_gender = 0x7f130439;

  public static final int more = 0x7f13043a;

  public static final int more_chances_getting = 0x7f13043b;

  /**
   * Thirty-four fields, 0x7f13043c through 0x7f13045d (1117 - 1084 + 1). Button, chooser,
   * controller, dialog and route names share the prefix, and the value gives no sign of which
   * sub-group a field is in.
   */
  public static final int mr_button_content_description = 0x7f13043c;

  public static final int mr_cast_button_connected = 0x7f13043d;

  public static final int mr_cast_button_connecting = 0x7f13043e;

  public static final int mr_cast_button_disconnected = 0x7f13043f;

  public static final int mr_cast_dialog_title_view_placeholder = 0x7f130440;

  public static final int mr_chooser_looking_for_devices = 0x7f130441;

  public static final int mr_chooser_searching = 0x7f130442;

  public static final int mr_chooser_title = 0x7f130443;

  public static final int mr_chooser_wifi_learn_more = 0x7f130444;

  public static final int mr_chooser_wifi_warning_description_car = 0x7f130445;

  public static final int mr_chooser_wifi_warning_description_phone = 0x7f130446;

  public static final int mr_chooser_wifi_warning_description_tablet = 0x7f130447;

  public static final int mr_chooser_wifi_warning_description_tv = 0x7f130448;

  public static final int mr_chooser_wifi_warning_description_unknown = 0x7f130449;

  public static final int mr_chooser_wifi_warning_description_watch = 0x7f13044a;

  public static final int mr_chooser_zero_routes_found_title = 0x7f13044b;

  public static final int mr_controller_album_art = 0x7f13044c;

  public static final int mr_controller_casting_screen = 0x7f13044d;

  public static final int mr_controller_close_description = 0x7f13044e;

  public static final int mr_controller_collapse_group = 0x7f13044f;

  public static final int mr_controller_disconnect = 0x7f130450;

  public static final int mr_controller_expand_group = 0x7f130451;

  public static final int mr_controller_no_info_available = 0x7f130452;

  public static final int mr_controller_no_media_selected = 0x7f130453;

  public static final int mr_controller_pause = 0x7f130454;

  public static final int mr_controller_play = 0x7f130455;

  public static final int mr_controller_stop = 0x7f130456;

  public static final int mr_controller_stop_casting = 0x7f130457;

  public static final int mr_controller_volume_slider = 0x7f130458;

  public static final int mr_dialog_default_group_name = 0x7f130459;

  public static final int mr_dialog_groupable_header = 0x7f13045a;

  public static final int mr_dialog_transferable_header = 0x7f13045b;

  public static final int mr_system_route_name = 0x7f13045c;

  public static final int mr_user_route_category_name = 0x7f13045d;

  /**
   * The longest run in the later part of the list: 62 fields from 0x7f13045e to 0x7f13049b (1179 -
   * 1118 + 1).
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f13045e;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f13045f;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130460;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130461;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f130462;

  public static final int mtrl_checkbox_button_path_checked = 0x7f130463;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f130464;

  public static final int mtrl_checkbox_button_path_name = 0x7f130465;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f130466;

  public static final int mtrl_checkbox_state_description_checked = 0x7f130467;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f130468;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f130469;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13046a;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13046b;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13046c;

  public static final int mtrl_picker_a11y_next_month = 0x7f13046d;

  public static final int mtrl_picker_a11y_prev_month = 0x7f13046e;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f13046f;

  public static final int mtrl_picker_announce_current_selection = 0x7f130470;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f130471;

  public static final int mtrl_picker_cancel = 0x7f130472;

  public static final int mtrl_picker_confirm = 0x7f130473;

  public static final int mtrl_picker_date_header_selected = 0x7f130474;

  public static final int mtrl_picker_date_header_title = 0x7f130475;

  public static final int mtrl_picker_date_header_unselected = 0x7f130476;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130477;

  public static final int mtrl_picker_end_date_description = 0x7f130478;

  public static final int mtrl_picker_invalid_format = 0x7f130479;

  public static final int mtrl_picker_invalid_format_example = 0x7f13047a;

  public static final int mtrl_picker_invalid_format_use = 0x7f13047b;

  public static final int mtrl_picker_invalid_range = 0x7f13047c;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13047d;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f13047e;

  public static final int mtrl_picker_out_of_range = 0x7f13047f;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f130480;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130481;

  public static final int mtrl_picker_range_header_selected = 0x7f130482;

  public static final int mtrl_picker_range_header_title = 0x7f130483;

  public static final int mtrl_picker_range_header_unselected = 0x7f130484;

  public static final int mtrl_picker_save = 0x7f130485;

  public static final int mtrl_picker_start_date_description = 0x7f130486;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130487;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130488;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130489;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f13048a;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13048b;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13048c;

  public static final int mtrl_picker_today_description = 0x7f13048d;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13048e;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13048f;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130490;

  /**
   * Holds 0x7f130491, the last of the picker toggle fields. The four toggles run 0x48e to 0x491 in
   * name order: calendar, day, text, year.
   */
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130491;

  public static final int mtrl_switch_thumb_group_name = 0x7f130492;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130493;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130494;

  public static final int mtrl_switch_thumb_path_name = 0x7f130495;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130496;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130497;

  public static final int mtrl_switch_track_decoration_path = 0x7f130498;

  public static final int mtrl_switch_track_path = 0x7f130499;

  public static final int mtrl_timepicker_cancel = 0x7f13049a;

  public static final int mtrl_timepicker_confirm = 0x7f13049b;

  public static final int my_balance = 0x7f13049c;

  public static final int my_balance_gold_coins = 0x7f13049d;

  public static final int my_booktype = 0x7f13049e;

  public static final int my_card = 0x7f13049f;

  public static final int my_comments = 0x7f1304a0;

  public static final int my_points = 0x7f1304a1;

  public static final int my_ranking_1 = 0x7f1304a2;

  public static final int my_scores = 0x7f1304a3;

  public static final int my_scores_2 = 0x7f1304a4;

  public static final int native_body = 0x7f1304a5;

  public static final int native_headline = 0x7f1304a6;

  public static final int native_media_view = 0x7f1304a7;

  public static final int need_points_read_chapter = 0x7f1304a8;

  public static final int net_no_networks_found = 0x7f1304a9;

  public static final int net_request_failure = 0x7f1304aa;

  public static final int neteasemicroblog = 0x7f1304ab;

  public static final int new_activity = 0x7f1304ac;

  public static final int new_passed = 0x7f1304ad;

  public static final int new_task_tip_one = 0x7f1304ae;

  public static final int new_task_tip_two = 0x7f1304af;

  public static final int new_today_expire = 0x7f1304b0;

  public static final int new_user_bonus = 0x7f1304b1;

  public static final int new_version = 0x7f1304b2;

  public static final int newcomer_limited_time_reward = 0x7f1304b3;

  public static final int nextchapter = 0x7f1304b4;

  public static final int no = 0x7f1304b5;

  /**
   * no_ad_res holds 0x7f1304b6, which is 0x7f1304b5 + 1. It follows directly because "no_" sorts
   * right after the bare two-letter name.
   */
  public static final int no_ad_res = 0x7f1304b6;

  public static final int no_comments = 0x7f1304b7;

  public static final int no_comments_yet = 0x7f1304b8;

  public static final int no_correct_content = 0x7f1304b9;

  public static final int no_data = 0x7f1304ba;

  public static final int no_interested = 0x7f1304bb;

  public static final int no_longer_care_about_this_author = 0x7f1304bc;

  public static final int no_net = 0x7f1304bd;

  public static final int no_url = 0x7f1304be;

  public static final int not_following_author_yet = 0x7f1304bf;

  public static final int not_installed_wechat = 0x7f1304c0;

  public static final int not_installed_whatsapp = 0x7f1304c1;

  public static final int not_set = 0x7f1304c2;

  public static final int not_show = 0x7f1304c3;

  public static final int note_go_to_activity_center = 0x7f1304c4;

  public static final int note_please_follow = 0x7f1304c5;

  public static final int notice = 0x7f1304c6;

  public static final int notice_displayed_here = 0x7f1304c7;

  public static final int notification_open_setting_me = 0x7f1304c8;

  public static final int notifications_permission_confirm = 0x7f1304c9;

  public static final int notifications_permission_decline = 0x7f1304ca;

  public static final int notifications_permission_title = 0x7f1304cb;

  public static final int novelloading = 0x7f1304cc;

  public static final int now_free_of_ad = 0x7f1304cd;

  public static final int offer_done = 0x7f1304ce;

  public static final int offer_package = 0x7f1304cf;

  public static final int offline_dialog_image_description = 0x7f1304d0;

  public static final int offline_dialog_text = 0x7f1304d1;

  public static final int offline_notification_title = 0x7f1304d2;

  public static final int offline_notification_title_with_advertiser = 0x7f1304d3;

  public static final int offline_opt_in_confirm = 0x7f1304d4;

  public static final int offline_opt_in_decline = 0x7f1304d5;

  public static final int offline_opt_in_message = 0x7f1304d6;

  public static final int offline_opt_in_title = 0x7f1304d7;

  public static final int ok = 0x7f1304d8;

  public static final int ok_finsh = 0x7f1304d9;

  public static final int okok = 0x7f1304da;

  public static final int only_first_download_app = 0x7f1304db;

  public static final int open_all_cards = 0x7f1304dc;

  public static final int open_app = 0x7f1304dd;

  public static final int open_share_type = 0x7f1304de;

  public static final int open_share_type2 = 0x7f1304df;

  public static final int order_deal_content = 0x7f1304e0;

  public static final int order_deal_title = 0x7f1304e1;

  public static final int origin_price = 0x7f1304e2;

  public static final int original = 0x7f1304e3;

  public static final int original_content = 0x7f1304e4;

  public static final int paragraph = 0x7f1304e5;

  public static final int participate_error_correction_get_reward_rule = 0x7f1304e6;

  public static final int password_toggle_content_description = 0x7f1304e7;

  public static final int path_password_eye = 0x7f1304e8;

  public static final int path_password_eye_mask_strike_through = 0x7f1304e9;

  public static final int path_password_eye_mask_visible = 0x7f1304ea;

  public static final int path_password_strike_through = 0x7f1304eb;

  public static final int permanent_mute = 0x7f1304ec;

  /**
   * Five fields, 0x7f1304ed to 0x7f1304f1, each a resource ID. None of them is a permission name
   * string; code that needs a permission name for a runtime request must get it from the platform,
   * not from these ints.
   */
  public static final int permissionx_access_background_location = 0x7f1304ed;

  public static final int permissionx_manage_external_storage = 0x7f1304ee;

  public static final int permissionx_request_install_packages = 0x7f1304ef;

  public static final int permissionx_system_alert_window = 0x7f1304f0;

  public static final int permissionx_write_settings = 0x7f1304f1;

  public static final int personal_information = 0x7f1304f2;

  public static final int photo_is_incorrect = 0x7f1304f3;

  /**
   * Eight picker fields from 0x7f1304f4 through 0x7f1304fb. They sort by unit name (cancel, day,
   * hours, minutes, month, seconds, submit, year), not by time scale.
   */
  public static final int pickerview_cancel = 0x7f1304f4;

  public static final int pickerview_day = 0x7f1304f5;

  public static final int pickerview_hours = 0x7f1304f6;

  public static final int pickerview_minutes = 0x7f1304f7;

  public static final int pickerview_month = 0x7f1304f8;

  public static final int pickerview_seconds = 0x7f1304f9;

  public static final int pickerview_submit = 0x7f1304fa;

  public static final int pickerview_year = 0x7f1304fb;

  public static final int pinterest = 0x7f1304fc;

  public static final int pinterest_client_inavailable = 0x7f1304fd;

  public static final int pir_reward_notification_text = 0x7f1304fe;

  public static final int platform_cumulative_compound = 0x7f1304ff;

  public static final int play_video_bonus = 0x7f130500;

  public static final int please_choose_you_think_correct = 0x7f130501;

  public static final int please_correct_content = 0x7f130502;

  public static final int please_install = 0x7f130503;

  public static final int please_install_app = 0x7f130504;

  public static final int please_install_the_app = 0x7f130505;

  public static final int please_login = 0x7f130506;

  public static final int please_set_passed = 0x7f130507;

  public static final int please_speak_first = 0x7f130508;

  public static final int please_wait = 0x7f130509;

  public static final int pocket = 0x7f13050a;

  public static final int point = 0x7f13050b;

  public static final int point_ex = 0x7f13050c;

  public static final int point_key = 0x7f13050d;

  public static final int points = 0x7f13050e;

  public static final int points_free = 0x7f13050f;

  public static final int points_needed = 0x7f130510;

  public static final int points_not_enough = 0x7f130511;

  public static final int points_originally_consumed = 0x7f130512;

  public static final int prechapter = 0x7f130513;

  public static final int present = 0x7f130514;

  public static final int present_card = 0x7f130515;

  public static final int press_exit_again = 0x7f130516;

  public static final int privacy_policy = 0x7f130517;

  public static final int privacy_policy2 = 0x7f130518;

  public static final int project_id = 0x7f130519;

  public static final int prompt_email = 0x7f13051a;

  public static final int prompt_password = 0x7f13051b;

  /**
   * Opens a run of 76 ps_-prefixed fields, 0x7f13051c through 0x7f130567 (1383 - 1308 + 1 = 76).
   */
  public static final int ps_all_audio = 0x7f13051c;

  public static final int ps_audio = 0x7f13051d;

  public static final int ps_audio_empty = 0x7f13051e;

  public static final int ps_audio_error = 0x7f13051f;

  public static final int ps_camera = 0x7f130520;

  public static final int ps_camera_roll = 0x7f130521;

  public static final int ps_camera_roll_num = 0x7f130522;

  public static final int ps_cancel = 0x7f130523;

  public static final int ps_choose_limit_seconds = 0x7f130524;

  public static final int ps_choose_max_seconds = 0x7f130525;

  public static final int ps_choose_min_seconds = 0x7f130526;

  public static final int ps_completed = 0x7f130527;

  public static final int ps_confirm = 0x7f130528;

  public static final int ps_current_month = 0x7f130529;

  public static final int ps_current_week = 0x7f13052a;

  public static final int ps_data_exception = 0x7f13052b;

  public static final int ps_data_null = 0x7f13052c;

  public static final int ps_default_original_image = 0x7f13052d;

  public static final int ps_done = 0x7f13052e;

  public static final int ps_done_front_num = 0x7f13052f;

  public static final int ps_editor = 0x7f130530;

  public static final int ps_empty = 0x7f130531;

  public static final int ps_empty_audio_title = 0x7f130532;

  public static final int ps_empty_title = 0x7f130533;

  public static final int ps_error = 0x7f130534;

  public static final int ps_gif_tag = 0x7f130535;

  public static final int ps_go_setting = 0x7f130536;

  public static final int ps_jurisdiction = 0x7f130537;

  public static final int ps_know = 0x7f130538;

  public static final int ps_long_chart = 0x7f130539;

  public static final int ps_message_audio_max_num = 0x7f13053a;

  public static final int ps_message_max_num = 0x7f13053b;

  public static final int ps_message_video_max_num = 0x7f13053c;

  public static final int ps_min_audio_num = 0x7f13053d;

  public static final int ps_min_img_num = 0x7f13053e;

  public static final int ps_min_video_num = 0x7f13053f;

  public static final int ps_not_crop_data = 0x7f130540;

  public static final int ps_original_image = 0x7f130541;

  public static final int ps_pause_audio = 0x7f130542;

  public static final int ps_photograph = 0x7f130543;

  public static final int ps_play_audio = 0x7f130544;

  public static final int ps_please = 0x7f130545;

  public static final int ps_please_select = 0x7f130546;

  public static final int ps_preview = 0x7f130547;

  public static final int ps_preview_image_num = 0x7f130548;

  public static final int ps_preview_num = 0x7f130549;

  public static final int ps_prompt = 0x7f13054a;

  public static final int ps_prompt_audio_content = 0x7f13054b;

  public static final int ps_prompt_image_content = 0x7f13054c;

  public static final int ps_prompt_video_content = 0x7f13054d;

  public static final int ps_quit_audio = 0x7f13054e;

  public static final int ps_record_video = 0x7f13054f;

  public static final int ps_rule = 0x7f130550;

  public static final int ps_save_audio_error = 0x7f130551;

  public static final int ps_save_image_error = 0x7f130552;

  public static final int ps_save_success = 0x7f130553;

  public static final int ps_save_video_error = 0x7f130554;

  public static final int ps_select = 0x7f130555;

  public static final int ps_select_audio_max_second = 0x7f130556;

  public static final int ps_select_audio_min_second = 0x7f130557;

  public static final int ps_select_max_size = 0x7f130558;

  public static final int ps_select_min_size = 0x7f130559;

  public static final int ps_select_no_support = 0x7f13055a;

  public static final int ps_select_video_max_second = 0x7f13055b;

  public static final int ps_select_video_min_second = 0x7f13055c;

  public static final int ps_send = 0x7f13055d;

  public static final int ps_send_num = 0x7f13055e;

  public static final int ps_stop_audio = 0x7f13055f;

  public static final int ps_take_picture = 0x7f130560;

  public static final int ps_tape = 0x7f130561;

  public static final int ps_use_camera = 0x7f130562;

  public static final int ps_use_sound = 0x7f130563;

  public static final int ps_video_error = 0x7f130564;

  public static final int ps_video_toast = 0x7f130565;

  public static final int ps_warning = 0x7f130566;

  public static final int ps_webp_tag = 0x7f130567;

  /**
   * These four fields hold 0x7f130568 to 0x7f13056b. They sit between ps_webp_tag (0x567) and
   * psssdk_detail_desc (0x56c) even though their names start with a different letter. The values
   * still follow position, not name.
   */
  public static final int welderia_click_retry = 0x7f130568;

  public static final int welderia_load_fail = 0x7f130569;

  public static final int welderia_play_page_bottom_hint = 0x7f13056a;

  public static final int welderia_video_error = 0x7f13056b;

  public static final int psssdk_detail_desc = 0x7f13056c;

  public static final int psssdk_detail_title = 0x7f13056d;

  public static final int psssdk_process_state_end = 0x7f13056e;

  public static final int psssdk_process_state_not_end = 0x7f13056f;

  public static final int public_gender_will_be = 0x7f130570;

  public static final int publish = 0x7f130571;

  public static final int pull_down_to_load = 0x7f130572;

  public static final int pull_down_to_refresh = 0x7f130573;

  public static final int pull_text = 0x7f130574;

  public static final int pull_up_to_get_more = 0x7f130575;

  public static final int purchase_fail = 0x7f130576;

  public static final int purchase_success = 0x7f130577;

  public static final int qq = 0x7f130578;

  public static final int qq_client_inavailable = 0x7f130579;

  public static final int quick_package = 0x7f13057a;

  public static final int qzone = 0x7f13057b;

  public static final int rank_gold_demeter = 0x7f13057c;

  public static final int rank_gold_no_demeter = 0x7f13057d;

  public static final int rank_reward_title = 0x7f13057e;

  public static final int ranking_book = 0x7f13057f;

  public static final int ranking_new = 0x7f130580;

  public static final int rating_points = 0x7f130581;

  public static final int re_type_passed = 0x7f130582;

  public static final int reach_point = 0x7f130583;

  public static final int read_card = 0x7f130584;

  public static final int read_earn_tootal_point = 0x7f130585;

  public static final int read_minute = 0x7f130586;

  public static final int read_novels_will_show_here = 0x7f130587;

  public static final int read_policy = 0x7f130588;

  public static final int receive_card_num = 0x7f130589;

  public static final int received_card = 0x7f13058a;

  public static final int received_double_rewards = 0x7f13058b;

  public static final int recently_1 = 0x7f13058c;

  public static final int recently_updated = 0x7f13058d;

  public static final int recommend = 0x7f13058e;

  public static final int record = 0x7f13058f;

  public static final int reduce_such_referrals = 0x7f130590;

  public static final int refresh = 0x7f130591;

  public static final int regist_success = 0x7f130592;

  public static final int registration = 0x7f130593;

  public static final int registration_email = 0x7f130594;

  public static final int reject_new = 0x7f130595;

  public static final int release_to_get_more = 0x7f130596;

  public static final int release_to_load = 0x7f130597;

  public static final int release_to_refresh = 0x7f130598;

  public static final int remaining_locked_chapters = 0x7f130599;

  public static final int renren = 0x7f13059a;

  public static final int renwu_tab = 0x7f13059b;

  public static final int resend_email = 0x7f13059c;

  public static final int reset_continue = 0x7f13059d;

  public static final int reset_password = 0x7f13059e;

  public static final int reset_successfully = 0x7f13059f;

  public static final int response = 0x7f1305a0;

  public static final int reward_for_compound_cards = 0x7f1305a1;

  public static final int reward_new = 0x7f1305a2;

  public static final int reward_the_author = 0x7f1305a3;

  public static final int rule_detail = 0x7f1305a4;

  public static final int rules = 0x7f1305a5;

  public static final int rules_rank = 0x7f1305a6;

  public static final int s1 = 0x7f1305a7;

  public static final int s2 = 0x7f1305a8;

  public static final int s3 = 0x7f1305a9;

  public static final int s4 = 0x7f1305aa;

  public static final int s5 = 0x7f1305ab;

  public static final int s6 = 0x7f1305ac;

  public static final int s7 = 0x7f1305ad;

  /**
   * Storing one of these ints, for example in saved preferences, ties the stored number to this
   * exact list. If any value here changes, the stored number resolves to whatever field now holds
   * it. Storing the field name instead survives such a change.
   */
  public static final int save = 0x7f1305ae;

  public static final int save_x = 0x7f1305af;

  public static final int saved = 0x7f1305b0;

  public static final int saved_fail = 0x7f1305b1;

  public static final int saved_successfully = 0x7f1305b2;

  public static final int scroll_read = 0x7f1305b3;

  public static final int search = 0x7f1305b4;

  public static final int search_empty = 0x7f1305b5;

  public static final int search_hint = 0x7f1305b6;

  public static final int search_history = 0x7f1305b7;

  public static final int search_menu_title = 0x7f1305b8;

  public static final int searchbar_scrolling_view_behavior = 0x7f1305b9;

  public static final int searchview_clear_text_content_description = 0x7f1305ba;

  public static final int searchview_navigation_content_description = 0x7f1305bb;

  public static final int see_article = 0x7f1305bc;

  public static final int see_details = 0x7f1305bd;

  public static final int see_more = 0x7f1305be;

  public static final int select_all = 0x7f1305bf;

  public static final int select_date = 0x7f1305c0;

  public static final int select_episode = 0x7f1305c1;

  public static final int select_image = 0x7f1305c2;

  public static final int select_language = 0x7f1305c3;

  public static final int select_laug = 0x7f1305c4;

  public static final int send_card_num = 0x7f1305c5;

  public static final int send_successfully = 0x7f1305c6;

  public static final int send_successfully_more = 0x7f1305c7;

  public static final int serialization = 0x7f1305c8;

  public static final int server_client_id = 0x7f1305c9;

  public static final int settings = 0x7f1305ca;

  public static final int share = 0x7f1305cb;

  public static final int share_to = 0x7f1305cc;

  public static final int share_to_baidutieba = 0x7f1305cd;

  public static final int share_to_mingdao = 0x7f1305ce;

  public static final int share_to_qq = 0x7f1305cf;

  public static final int share_to_qzone = 0x7f1305d0;

  public static final int share_to_qzone_default = 0x7f1305d1;

  public static final int sharing_methods = 0x7f1305d2;

  public static final int shiwan_earn_point = 0x7f1305d3;

  public static final int shortmessage = 0x7f1305d4;

  public static final int show_video_coins = 0x7f1305d5;

  public static final int side_sheet_accessibility_pane_title = 0x7f1305d6;

  public static final int side_sheet_behavior = 0x7f1305d7;

  public static final int sigin = 0x7f1305d8;

  public static final int sign_get_bonus = 0x7f1305d9;

  public static final int sign_in = 0x7f1305da;

  public static final int sign_out = 0x7f1305db;

  public static final int sign_up = 0x7f1305dc;

  public static final int sinaweibo = 0x7f1305dd;

  public static final int skip = 0x7f1305de;

  public static final int slide = 0x7f1305df;

  public static final int sohumicroblog = 0x7f1305e0;

  public static final int sohusuishenkan = 0x7f1305e1;

  public static final int someone_present = 0x7f1305e2;

  public static final int sorry_wrong_answer = 0x7f1305e3;

  public static final int spend = 0x7f1305e4;

  public static final int spend_points = 0x7f1305e5;

  /**
   * Nine fields, 0x7f1305e6 to 0x7f1305ee. The seven footer entries sit together at 0x5e8 to 0x5ee
   * after component_falsify and content_empty.
   */
  public static final int srl_component_falsify = 0x7f1305e6;

  public static final int srl_content_empty = 0x7f1305e7;

  public static final int srl_footer_failed = 0x7f1305e8;

  public static final int srl_footer_finish = 0x7f1305e9;

  public static final int srl_footer_loading = 0x7f1305ea;

  public static final int srl_footer_nothing = 0x7f1305eb;

  public static final int srl_footer_pulling = 0x7f1305ec;

  public static final int srl_footer_refreshing = 0x7f1305ed;

  public static final int srl_footer_release = 0x7f1305ee;

  /**
   * Seventeen fields, 0x7f1305ef to 0x7f1305ff (1535 - 1519 + 1). The share_before_ entries for
   * date, hour, minute and second hold 0x5f4 to 0x5f7 in that name order.
   */
  public static final int ssdk_recomm_app_friends_title = 0x7f1305ef;

  public static final int ssdk_recomm_click_for_more = 0x7f1305f0;

  public static final int ssdk_recomm_close = 0x7f1305f1;

  public static final int ssdk_recomm_download = 0x7f1305f2;

  public static final int ssdk_recomm_friends_sharing = 0x7f1305f3;

  public static final int ssdk_recomm_share_before_date = 0x7f1305f4;

  public static final int ssdk_recomm_share_before_hour = 0x7f1305f5;

  public static final int ssdk_recomm_share_before_minute = 0x7f1305f6;

  public static final int ssdk_recomm_share_before_second = 0x7f1305f7;

  public static final int ssdk_recomm_share_completed = 0x7f1305f8;

  public static final int ssdk_recomm_share_failed = 0x7f1305f9;

  public static final int ssdk_recomm_share_msg_link = 0x7f1305fa;

  public static final int ssdk_recomm_share_share_to_another_plats = 0x7f1305fb;

  public static final int ssdk_recomm_share_to = 0x7f1305fc;

  public static final int ssdk_recomm_today_news = 0x7f1305fd;

  public static final int ssdk_recomm_view_count = 0x7f1305fe;

  public static final int ssdk_recomm_webpage_def_title = 0x7f1305ff;

  public static final int start = 0x7f130600;

  public static final int state_end = 0x7f130601;

  public static final int state_serialize = 0x7f130602;

  public static final int state_stop = 0x7f130603;

  public static final int status_bar_notification_info_overflow = 0x7f130604;

  public static final int string_addBookShelf = 0x7f130605;

  public static final int string_is_addbookshelf = 0x7f130606;

  public static final int string_readbook = 0x7f130607;

  public static final int sub_fail = 0x7f130608;

  public static final int submit_content = 0x7f130609;

  public static final int subscribe = 0x7f13060a;

  public static final int subscribechapter = 0x7f13060b;

  public static final int subscribed = 0x7f13060c;

  public static final int successfully_presented = 0x7f13060d;

  public static final int support_author_bring_wonderful_stories = 0x7f13060e;

  public static final int support_recycler_load_error = 0x7f13060f;

  public static final int support_recycler_load_more_message = 0x7f130610;

  public static final int support_recycler_more_not = 0x7f130611;

  public static final int supports_formats = 0x7f130612;

  public static final int tab_bookcity = 0x7f130613;

  public static final int tab_bookrack = 0x7f130614;

  public static final int tab_invita = 0x7f130615;

  public static final int tab_me = 0x7f130616;

  public static final int tab_short = 0x7f130617;

  public static final int take_photo = 0x7f130618;

  public static final int tap = 0x7f130619;

  public static final int tap_sign_in_laung = 0x7f13061a;

  public static final int task_tabbar = 0x7f13061b;

  public static final int temporarily_mute = 0x7f13061c;

  public static final int tencentweibo = 0x7f13061d;

  public static final int terms = 0x7f13061e;

  public static final int terms2 = 0x7f13061f;

  public static final int thank_you = 0x7f130620;

  public static final int thank_your_support = 0x7f130621;

  public static final int thanks_for_your_support_2 = 0x7f130622;

  public static final int thanks_your_feedback = 0x7f130623;

  public static final int there_no_package_present = 0x7f130624;

  public static final int time_limited_tasks = 0x7f130625;

  public static final int tip_improve_quality_content = 0x7f130626;

  public static final int tip_improve_quality_content_next = 0x7f130627;

  public static final int tips_not_wifi = 0x7f130628;

  public static final int tips_not_wifi_cancel = 0x7f130629;

  public static final int tips_not_wifi_confirm = 0x7f13062a;

  public static final int to_be_listed = 0x7f13062b;

  public static final int to_be_opened = 0x7f13062c;

  public static final int toast_message = 0x7f13062d;

  public static final int today = 0x7f13062e;

  public static final int today_reading_reward = 0x7f13062f;

  public static final int today_scores = 0x7f130630;

  public static final int top_app_game_gold_coins_share = 0x7f130631;

  public static final int top_comments = 0x7f130632;

  public static final int top_sellers = 0x7f130633;

  public static final int total_episode = 0x7f130634;

  public static final int total_scores = 0x7f130635;

  public static final int trial_mission_tasks = 0x7f130636;

  public static final int try_app_earn_point = 0x7f130637;

  /**
   * Opens a run of 135 fields, 0x7f130638 to 0x7f1306be (1726 - 1592 + 1). This first one sorts
   * ahead of the rest because '0' (48) is lower than any letter after the prefix.
   */
  public static final int tt_00_00 = 0x7f130638;

  public static final int tt_ad_close_text = 0x7f130639;

  public static final int tt_ad_data_error = 0x7f13063a;

  public static final int tt_ad_is_closed = 0x7f13063b;

  public static final int tt_ad_logo_txt = 0x7f13063c;

  public static final int tt_add_bad_reason = 0x7f13063d;

  public static final int tt_adslot_empty = 0x7f13063e;

  public static final int tt_adslot_id_error = 0x7f13063f;

  public static final int tt_adslot_size_empty = 0x7f130640;

  public static final int tt_app_empty = 0x7f130641;

  public static final int tt_bad = 0x7f130642;

  public static final int tt_banner_ad_load_image_error = 0x7f130643;

  public static final int tt_choose_language = 0x7f130644;

  public static final int tt_comment_num = 0x7f130645;

  public static final int tt_content_type = 0x7f130646;

  public static final int tt_count_down_view = 0x7f130647;

  public static final int tt_dislike_header_tv_back = 0x7f130648;

  public static final int tt_dislike_header_tv_title = 0x7f130649;

  public static final int tt_display_error = 0x7f13064a;

  public static final int tt_done = 0x7f13064b;

  public static final int tt_error_access_method_pass = 0x7f13064c;

  public static final int tt_error_ad_able_false_msg = 0x7f13064d;

  /**
   * tt_error_ad_type and tt_error_adtype_differ are separate fields at 0x64e and 0x64f. The
   * underscore in the first sorts before the 't' in the second, so the names look alike but the
   * values are simply neighbours.
   */
  public static final int tt_error_ad_type = 0x7f13064e;

  public static final int tt_error_adtype_differ = 0x7f13064f;

  public static final int tt_error_apk_sign_check_error = 0x7f130650;

  public static final int tt_error_bidding_type = 0x7f130651;

  public static final int tt_error_code_adcount_error = 0x7f130652;

  public static final int tt_error_code_click_event_error = 0x7f130653;

  public static final int tt_error_device_ip = 0x7f130654;

  public static final int tt_error_empty_content = 0x7f130655;

  public static final int tt_error_image_size = 0x7f130656;

  public static final int tt_error_interstitial_version = 0x7f130657;

  public static final int tt_error_media_id = 0x7f130658;

  public static final int tt_error_media_type = 0x7f130659;

  public static final int tt_error_new_register_limit = 0x7f13065a;

  public static final int tt_error_origin_ad_error = 0x7f13065b;

  public static final int tt_error_package_name = 0x7f13065c;

  public static final int tt_error_redirect = 0x7f13065d;

  public static final int tt_error_request_invalid = 0x7f13065e;

  public static final int tt_error_slot_id_app_id_differ = 0x7f13065f;

  public static final int tt_error_splash_ad_type = 0x7f130660;

  public static final int tt_error_union_os_error = 0x7f130661;

  public static final int tt_error_union_sdk_too_old = 0x7f130662;

  public static final int tt_error_unknow = 0x7f130663;

  public static final int tt_error_update_version = 0x7f130664;

  public static final int tt_error_verify_reward = 0x7f130665;

  public static final int tt_feedback_experience_text = 0x7f130666;

  public static final int tt_feedback_submit_text = 0x7f130667;

  public static final int tt_feedback_thank_text = 0x7f130668;

  public static final int tt_feel_hint = 0x7f130669;

  public static final int tt_frequent_call_erroe = 0x7f13066a;

  public static final int tt_full_screen_skip_tx = 0x7f13066b;

  public static final int tt_good = 0x7f13066c;

  public static final int tt_init_setting_config_not_complete = 0x7f13066d;

  public static final int tt_insert_ad_load_image_error = 0x7f13066e;

  public static final int tt_lack_android_manifest_configuration = 0x7f13066f;

  public static final int tt_like_this_ad = 0x7f130670;

  public static final int tt_load_creative_icon_error = 0x7f130671;

  public static final int tt_load_creative_icon_response_error = 0x7f130672;

  public static final int tt_loading_language = 0x7f130673;

  public static final int tt_logo_cn = 0x7f130674;

  public static final int tt_logo_en = 0x7f130675;

  public static final int tt_mediation_format_adapter_name = 0x7f130676;

  public static final int tt_mediation_format_error_msg = 0x7f130677;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f130678;

  public static final int tt_mediation_format_setting_error_msg = 0x7f130679;

  public static final int tt_mediation_format_show_success_msg = 0x7f13067a;

  public static final int tt_mediation_format_success_msg = 0x7f13067b;

  public static final int tt_mediation_label_cancel = 0x7f13067c;

  public static final int tt_mediation_label_ok = 0x7f13067d;

  public static final int tt_mediation_permission_denied = 0x7f13067e;

  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f13067f;

  public static final int tt_mediation_request_permission_descript_location = 0x7f130680;

  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f130681;

  public static final int tt_msgPlayable = 0x7f130682;

  public static final int tt_multiple_ad_indicator = 0x7f130683;

  public static final int tt_negtiveBtnBtnText = 0x7f130684;

  public static final int tt_negtive_txt = 0x7f130685;

  public static final int tt_net_error = 0x7f130686;

  public static final int tt_no_ad = 0x7f130687;

  public static final int tt_no_ad_parse = 0x7f130688;

  public static final int tt_no_network = 0x7f130689;

  public static final int tt_not_bad = 0x7f13068a;

  public static final int tt_other_reason = 0x7f13068b;

  public static final int tt_parse_fail = 0x7f13068c;

  public static final int tt_postiveBtnText = 0x7f13068d;

  public static final int tt_postiveBtnTextPlayable = 0x7f13068e;

  public static final int tt_postive_txt = 0x7f13068f;

  public static final int tt_privacy_title = 0x7f130690;

  public static final int tt_reder_ad_load_timeout = 0x7f130691;

  public static final int tt_render_diff_template_invalid = 0x7f130692;

  public static final int tt_render_fail_meta_invalid = 0x7f130693;

  public static final int tt_render_fail_template_parse_error = 0x7f130694;

  public static final int tt_render_fail_timeout = 0x7f130695;

  public static final int tt_render_fail_unknown = 0x7f130696;

  public static final int tt_render_main_template_invalid = 0x7f130697;

  public static final int tt_render_render_parse_error = 0x7f130698;

  public static final int tt_report_this_ad = 0x7f130699;

  public static final int tt_request_body_error = 0x7f13069a;

  public static final int tt_request_pb_error = 0x7f13069b;

  public static final int tt_reward_feedback = 0x7f13069c;

  public static final int tt_reward_full_skip = 0x7f13069d;

  public static final int tt_reward_msg = 0x7f13069e;

  public static final int tt_reward_screen_skip_tx = 0x7f13069f;

  public static final int tt_ror_code_show_event_error = 0x7f1306a0;

  public static final int tt_select_reason = 0x7f1306a1;

  public static final int tt_skip_ad_time_text = 0x7f1306a2;

  public static final int tt_slide_up_3d = 0x7f1306a3;

  public static final int tt_splash_ad_load_image_error = 0x7f1306a4;

  public static final int tt_splash_brush_mask_hint = 0x7f1306a5;

  public static final int tt_splash_brush_mask_title = 0x7f1306a6;

  public static final int tt_splash_cache_expired_error = 0x7f1306a7;

  public static final int tt_splash_cache_parse_error = 0x7f1306a8;

  public static final int tt_splash_default_click_shake = 0x7f1306a9;

  public static final int tt_splash_not_have_cache_error = 0x7f1306aa;

  public static final int tt_splash_rock_text = 0x7f1306ab;

  public static final int tt_splash_rock_top_text = 0x7f1306ac;

  public static final int tt_splash_wriggle_text = 0x7f1306ad;

  public static final int tt_splash_wriggle_top_text = 0x7f1306ae;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1306af;

  public static final int tt_suggestion_commit = 0x7f1306b0;

  public static final int tt_suggestion_description = 0x7f1306b1;

  public static final int tt_sys_error = 0x7f1306b2;

  public static final int tt_template_load_fail = 0x7f1306b3;

  public static final int tt_text_privacy_app_version = 0x7f1306b4;

  public static final int tt_text_privacy_development = 0x7f1306b5;

  public static final int tt_try_now = 0x7f1306b6;

  public static final int tt_video_bytesize = 0x7f1306b7;

  public static final int tt_video_dial_phone = 0x7f1306b8;

  public static final int tt_video_download_apk = 0x7f1306b9;

  public static final int tt_video_mobile_go_detail = 0x7f1306ba;

  public static final int tt_video_retry_des_txt = 0x7f1306bb;

  public static final int tt_video_without_wifi_tips = 0x7f1306bc;

  public static final int tt_wap_empty = 0x7f1306bd;

  public static final int tt_web_title_default = 0x7f1306be;

  public static final int tumblr = 0x7f1306bf;

  public static final int twice_entered = 0x7f1306c0;

  public static final int twitter = 0x7f1306c1;

  /**
   * Ten fields, 0x7f1306c2 to 0x7f1306cb, each a separate resource ID with no link between them
   * other than the shared prefix.
   */
  public static final int ucrop_crop = 0x7f1306c2;

  public static final int ucrop_error_input_data_is_absent = 0x7f1306c3;

  public static final int ucrop_gif_tag = 0x7f1306c4;

  public static final int ucrop_label_edit_photo = 0x7f1306c5;

  public static final int ucrop_label_original = 0x7f1306c6;

  public static final int ucrop_menu_crop = 0x7f1306c7;

  public static final int ucrop_mutate_exception_hint = 0x7f1306c8;

  public static final int ucrop_not_crop = 0x7f1306c9;

  public static final int ucrop_rotate = 0x7f1306ca;

  public static final int ucrop_scale = 0x7f1306cb;

  public static final int un_register = 0x7f1306cc;

  public static final int unfollow = 0x7f1306cd;

  public static final int until_end_event = 0x7f1306ce;

  public static final int up_down = 0x7f1306cf;

  public static final int update_time = 0x7f1306d0;

  public static final int update_to_chapter = 0x7f1306d1;

  public static final int updated_chapters_chapter = 0x7f1306d2;

  public static final int updating = 0x7f1306d3;

  public static final int upgrade_notice = 0x7f1306d4;

  public static final int use_login_button = 0x7f1306d5;

  public static final int user_nickname = 0x7f1306d6;

  public static final int user_photo = 0x7f1306d7;

  public static final int user_privacy = 0x7f1306d8;

  public static final int user_privacy_info = 0x7f1306d9;

  public static final int verification_email = 0x7f1306da;

  public static final int video_not_available = 0x7f1306db;

  public static final int videos_is_limited = 0x7f1306dc;

  public static final int view_author = 0x7f1306dd;

  public static final int view_history = 0x7f1306de;

  public static final int view_reward_description = 0x7f1306df;

  public static final int view_reward_success = 0x7f1306e0;

  public static final int view_reward_tips = 0x7f1306e1;

  public static final int vip_card = 0x7f1306e2;

  public static final int vip_card_area = 0x7f1306e3;

  public static final int vip_card_free = 0x7f1306e4;

  public static final int vip_download = 0x7f1306e5;

  public static final int vkontakte = 0x7f1306e6;

  public static final int vote = 0x7f1306e7;

  public static final int voting_content_adopted_points_added = 0x7f1306e8;

  public static final int wait_for_u_comment = 0x7f1306e9;

  public static final int wan_an_zuo = 0x7f1306ea;

  public static final int watch_ad_video_lock_chapter = 0x7f1306eb;

  public static final int watch_the_video_and_double_the_points = 0x7f1306ec;

  public static final int watch_video_re_answer = 0x7f1306ed;

  public static final int watch_video_remove_ad = 0x7f1306ee;

  public static final int watermark_label_prefix = 0x7f1306ef;

  public static final int website = 0x7f1306f0;

  public static final int wechat_client_inavailable = 0x7f1306f1;

  public static final int wechat_id_copied_successfully = 0x7f1306f2;

  public static final int wechatfavorite = 0x7f1306f3;

  public static final int wechatmoments = 0x7f1306f4;

  public static final int weibo_oauth_regiseter = 0x7f1306f5;

  public static final int weibo_upload_content = 0x7f1306f6;

  public static final int welfare_today = 0x7f1306f7;

  public static final int whatsapp = 0x7f1306f8;

  public static final int whatsapp_client_inavailable = 0x7f1306f9;

  public static final int win_double_rewards = 0x7f1306fa;

  public static final int woman = 0x7f1306fb;

  public static final int won_double_reward_card = 0x7f1306fc;

  public static final int works = 0x7f1306fd;

  public static final int x_chapter = 0x7f1306fe;

  public static final int x_coupon_available = 0x7f1306ff;

  public static final int x_episodes = 0x7f130700;

  /**
   * Six IDs from 0x7f130701 through 0x7f130706. xpopup_save (0x704) and xpopup_saved_fail (0x705)
   * are neighbours only because one name is a prefix of the other.
   */
  public static final int xpopup_cancel = 0x7f130701;

  public static final int xpopup_image_not_exist = 0x7f130702;

  public static final int xpopup_ok = 0x7f130703;

  public static final int xpopup_save = 0x7f130704;

  public static final int xpopup_saved_fail = 0x7f130705;

  public static final int xpopup_saved_to_gallery = 0x7f130706;

  public static final int yes = 0x7f130707;

  public static final int yesterday = 0x7f130708;

  public static final int yixin = 0x7f130709;

  public static final int yixin_client_inavailable = 0x7f13070a;

  public static final int yixinmoments = 0x7f13070b;

  /**
   * The base name and its 2 and 3 variants hold 0x70c, 0x70d and 0x70e. They are three unrelated
   * IDs, so picking a variant by number needs the same explicit mapping as any other numbered set
   * here.
   */
  public static final int you_have_not_enough_points = 0x7f13070c;

  public static final int you_have_not_enough_points2 = 0x7f13070d;

  public static final int you_have_not_enough_points3 = 0x7f13070e;

  public static final int you_want_save = 0x7f13070f;

  /**
   * Last and highest value, 0x7f130710, position 1808. The class therefore has 1809 fields, and a
   * lookup table indexed by id - 0x7f130000 needs 1809 slots. Any int above 0x7f130710 or below
   * 0x7f130000 is not an ID from this class.
   */
  public static final int youdao = 0x7f130710;

  /**
   * Private, so no code outside this class can create an instance. An instance would hold nothing
   * anyway, since every field is static, and the fields are read through the class name, as in
   * R$string.app_name.
   */
  private R$string() {}
}

/*
 * Holds 127 named int constants in one final class, each a public static final field set to a
 * hexadecimal literal, with no methods or mutable state. Every value lies between 0x7f0d0008 and
 * 0x7f0d0103 and shares the upper sixteen bits 0x7f0d, so none of them equals any value in IdRes,
 * whose fields all start with 0x7f08. As in IdRes, the fields run in ASCII order of their names
 * and their values rise strictly in that order, which makes every value distinct.
 */
package app.lock;

/**
 * Final and wholly static, so the constants are read as StringRes.name. Because they are
 * compile-time constants, their values are copied into each reading class at compile time and
 * change there only after that class is recompiled.
 */
public final class StringRes {
    /**
     * This is the lowest value here, 0x7f0d0008. The 39 abc_ fields that open the class take the
     * unbroken run 0x7f0d0008 to 0x7f0d002e (0x2e - 0x08 + 1 = 39).
     */
    public static final int abc_action_bar_home_description = 0x7f0d0008;
    public static final int abc_action_bar_up_description = 0x7f0d0009;
    public static final int abc_action_menu_overflow_description = 0x7f0d000a;
    public static final int abc_action_mode_done = 0x7f0d000b;
    public static final int abc_activity_chooser_view_see_all = 0x7f0d000c;
    public static final int abc_activitychooserview_choose_application = 0x7f0d000d;
    /**
     * abc_capital_off (0x7f0d000e) precedes abc_capital_on (0x7f0d000f) only because 'f' sorts
     * before 'n'; the order carries no meaning of its own.
     */
    public static final int abc_capital_off = 0x7f0d000e;
    public static final int abc_capital_on = 0x7f0d000f;
    /**
     * The twelve abc_font_family fields take consecutive values 0x7f0d0010 to 0x7f0d001b, sorted
     * by the style word, so body_1 through display_4 come before headline, menu, subhead and
     * title.
     */
    public static final int abc_font_family_body_1_material = 0x7f0d0010;
    public static final int abc_font_family_body_2_material = 0x7f0d0011;
    public static final int abc_font_family_button_material = 0x7f0d0012;
    public static final int abc_font_family_caption_material = 0x7f0d0013;
    public static final int abc_font_family_display_1_material = 0x7f0d0014;
    public static final int abc_font_family_display_2_material = 0x7f0d0015;
    public static final int abc_font_family_display_3_material = 0x7f0d0016;
    public static final int abc_font_family_display_4_material = 0x7f0d0017;
    public static final int abc_font_family_headline_material = 0x7f0d0018;
    public static final int abc_font_family_menu_material = 0x7f0d0019;
    public static final int abc_font_family_subhead_material = 0x7f0d001a;
    public static final int abc_font_family_title_material = 0x7f0d001b;
    /**
     * Nine abc_menu_*_shortcut_label fields run from 0x7f0d001c to 0x7f0d0024, alphabetical by key
     * word from alt to sym. abc_prepend_shortcut_label follows at 0x7f0d0025 because 'p' comes
     * after 'm'.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0d001c;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0d001d;
    public static final int abc_menu_delete_shortcut_label = 0x7f0d001e;
    public static final int abc_menu_enter_shortcut_label = 0x7f0d001f;
    public static final int abc_menu_function_shortcut_label = 0x7f0d0020;
    public static final int abc_menu_meta_shortcut_label = 0x7f0d0021;
    public static final int abc_menu_shift_shortcut_label = 0x7f0d0022;
    public static final int abc_menu_space_shortcut_label = 0x7f0d0023;
    public static final int abc_menu_sym_shortcut_label = 0x7f0d0024;
    public static final int abc_prepend_shortcut_label = 0x7f0d0025;
    public static final int abc_search_hint = 0x7f0d0026;
    public static final int abc_searchview_description_clear = 0x7f0d0027;
    public static final int abc_searchview_description_query = 0x7f0d0028;
    public static final int abc_searchview_description_search = 0x7f0d0029;
    public static final int abc_searchview_description_submit = 0x7f0d002a;
    public static final int abc_searchview_description_voice = 0x7f0d002b;
    public static final int abc_shareactionprovider_share_with = 0x7f0d002c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0d002d;
    public static final int abc_toolbar_collapse_description = 0x7f0d002e;
    /**
     * The run breaks here: abc_toolbar_collapse_description is 0x7f0d002e and this field is
     * 0x7f0d0030, so no field in this class holds 0x7f0d002f.
     */
    public static final int accessibility_service_description = 0x7f0d0030;
    /**
     * This field shares its name with IdRes.app_name (0x7f080058) but not its value. Both are
     * plain int, so nothing at compile time stops one being passed where the other is expected,
     * and code must name the class to pick the right one.
     */
    public static final int app_name = 0x7f0d0033;
    public static final int appbar_scrolling_view_behavior = 0x7f0d0034;
    public static final int bottom_sheet_behavior = 0x7f0d0039;
    public static final int change_password = 0x7f0d003a;
    public static final int character_counter_content_description = 0x7f0d003b;
    public static final int character_counter_pattern = 0x7f0d003c;
    /**
     * character_counter_pattern ends at 0x7f0d003c and this field starts at 0x7f0d0049, leaving
     * twelve values unused. The eighteen common_ fields that follow then run without a break to
     * 0x7f0d005a.
     */
    public static final int common_google_play_services_enable_button = 0x7f0d0049;
    public static final int common_google_play_services_enable_text = 0x7f0d004a;
    public static final int common_google_play_services_enable_title = 0x7f0d004b;
    public static final int common_google_play_services_install_button = 0x7f0d004c;
    public static final int common_google_play_services_install_text = 0x7f0d004d;
    public static final int common_google_play_services_install_title = 0x7f0d004e;
    public static final int common_google_play_services_notification_channel_name = 0x7f0d004f;
    public static final int common_google_play_services_notification_ticker = 0x7f0d0050;
    public static final int common_google_play_services_unknown_issue = 0x7f0d0051;
    public static final int common_google_play_services_unsupported_text = 0x7f0d0052;
    public static final int common_google_play_services_update_button = 0x7f0d0053;
    public static final int common_google_play_services_update_text = 0x7f0d0054;
    public static final int common_google_play_services_update_title = 0x7f0d0055;
    public static final int common_google_play_services_updating_text = 0x7f0d0056;
    public static final int common_google_play_services_wear_update_text = 0x7f0d0057;
    public static final int common_open_on_phone = 0x7f0d0058;
    public static final int common_signin_button_text = 0x7f0d0059;
    public static final int common_signin_button_text_long = 0x7f0d005a;
    /**
     * data_not_found at 0x7f0d0063 leaves the eight values 0x7f0d005b through 0x7f0d0062 unused
     * after common_signin_button_text_long.
     */
    public static final int data_not_found = 0x7f0d0063;
    public static final int default_notification_channel_id = 0x7f0d0076;
    public static final int dialog_tip = 0x7f0d0078;
    public static final int fab_transformation_scrim_behavior = 0x7f0d007c;
    public static final int fab_transformation_sheet_behavior = 0x7f0d007d;
    public static final int fcm_fallback_notification_channel_label = 0x7f0d007e;
    public static final int go_to_give_permission = 0x7f0d0081;
    public static final int go_to_give_permission_no = 0x7f0d0082;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0d0087;
    public static final int label_all_app = 0x7f0d0095;
    public static final int label_change_pass = 0x7f0d0097;
    public static final int label_change_pass_parten_sucsses = 0x7f0d0098;
    public static final int label_lock_app = 0x7f0d0099;
    public static final int label_per_draw_on_top = 0x7f0d009b;
    public static final int label_per_request = 0x7f0d009c;
    public static final int label_the_most_sensitive_apps = 0x7f0d009d;
    /**
     * The ten lock_ fields fill 0x7f0d00a0 to 0x7f0d00a9, and the four lockscreen_ fields continue
     * to 0x7f0d00ad. Every lock_ name sorts before lockscreen_ because '_' (95) precedes 's'
     * (115).
     */
    public static final int lock_draw_unlock_pattern = 0x7f0d00a0;
    public static final int lock_enter_pin_code = 0x7f0d00a1;
    public static final int lock_need_to_confirm = 0x7f0d00a2;
    public static final int lock_need_to_unlock_wrong = 0x7f0d00a3;
    public static final int lock_pattern_confirmed_header = 0x7f0d00a4;
    public static final int lock_pattern_entered_header = 0x7f0d00a5;
    public static final int lock_recording_change_pass = 0x7f0d00a6;
    public static final int lock_recording_incorrect_too_short = 0x7f0d00a7;
    public static final int lock_recording_intro_header = 0x7f0d00a8;
    public static final int lock_settings_help_how_to_record = 0x7f0d00a9;
    public static final int lockscreen_access_pattern_cell_added = 0x7f0d00aa;
    public static final int lockscreen_access_pattern_cleared = 0x7f0d00ab;
    public static final int lockscreen_access_pattern_detected = 0x7f0d00ac;
    public static final int lockscreen_access_pattern_start = 0x7f0d00ad;
    public static final int msg_no_data = 0x7f0d00be;
    public static final int msg_retry = 0x7f0d00bf;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0d00c0;
    public static final int navigation_drawer_close = 0x7f0d00c1;
    public static final int navigation_drawer_open = 0x7f0d00c2;
    public static final int off = 0x7f0d00c9;
    /**
     * off at 0x7f0d00c9 and the eight fields from password_error_count to
     * path_password_strike_through fill 0x7f0d00c9 to 0x7f0d00d1 without a break. The path_ names
     * follow the password_ names because 's' precedes 't' at the third letter.
     */
    public static final int password_error_count = 0x7f0d00ca;
    public static final int password_gestrue_tips = 0x7f0d00cb;
    public static final int password_toggle_content_description = 0x7f0d00cc;
    public static final int password_uninstall_tips = 0x7f0d00cd;
    public static final int path_password_eye = 0x7f0d00ce;
    public static final int path_password_eye_mask_strike_through = 0x7f0d00cf;
    public static final int path_password_eye_mask_visible = 0x7f0d00d0;
    public static final int path_password_strike_through = 0x7f0d00d1;
    public static final int s1 = 0x7f0d00d5;
    public static final int s2 = 0x7f0d00d6;
    public static final int s3 = 0x7f0d00d7;
    public static final int s4 = 0x7f0d00d8;
    public static final int s5 = 0x7f0d00d9;
    public static final int s6 = 0x7f0d00da;
    public static final int s7 = 0x7f0d00db;
    public static final int search_menu_title = 0x7f0d00e0;
    public static final int status_bar_notification_info_overflow = 0x7f0d00e2;
    public static final int store_notification_channel_id = 0x7f0d00e3;
    public static final int text_more_apps = 0x7f0d00eb;
    public static final int text_privacy_policy = 0x7f0d00ed;
    public static final int text_rate = 0x7f0d00ee;
    public static final int text_share = 0x7f0d00f0;
    public static final int text_timer = 0x7f0d00f1;
    public static final int title_menu_policy_app = 0x7f0d00f8;
    public static final int txt_select_share_app = 0x7f0d00ff;
    public static final int txt_share_app = 0x7f0d0100;
    /**
     * This is the highest value in the class, 0x7f0d0103, three past txt_share_app at 0x7f0d0100,
     * so 0x7f0d0101 and 0x7f0d0102 belong to no field here.
     */
    public static final int warning = 0x7f0d0103;
}

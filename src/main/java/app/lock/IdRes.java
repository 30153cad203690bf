/*
 * Holds 318 named int constants in one final class, each a public static final field set to a
 * hexadecimal literal, with no methods and no mutable state. Every value lies between 0x7f080008
 * and 0x7f08025d, so all of them share the upper sixteen bits 0x7f08, which keeps them apart from
 * the 0x7f0d values in StringRes. The fields are declared in ASCII order of their names, and their
 * values rise strictly in that same order, so no two fields hold the same number.
 */
package app.lock;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers reach the
 * constants as IdRes.name without an instance. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. A changed number therefore reaches those
 * classes only after they are recompiled. The fields may also serve as case labels in a switch.
 */
public final class IdRes {
    /**
     * This is the lowest value in the class, 0x7f080008, and no field here holds anything from
     * 0x7f080000 to 0x7f080007. The name sorts first because 'accessibility_a' precedes
     * 'accessibility_c'.
     */
    public static final int accessibility_action_clickable_span = 0x7f080008;
    /**
     * The 32 accessibility_custom_action fields, suffixed 0 to 31, fill the unbroken run
     * 0x7f080009 to 0x7f080028 (0x28 - 0x09 + 1 = 32). That run follows the string order of the
     * names, not the numeric order of their suffixes.
     */
    public static final int accessibility_custom_action_0 = 0x7f080009;
    public static final int accessibility_custom_action_1 = 0x7f08000a;
    /**
     * String order puts suffix 10 right after suffix 1: _1 is 0x7f08000a and _10 is 0x7f08000b. A
     * member's value therefore cannot be computed from its suffix.
     */
    public static final int accessibility_custom_action_10 = 0x7f08000b;
    public static final int accessibility_custom_action_11 = 0x7f08000c;
    public static final int accessibility_custom_action_12 = 0x7f08000d;
    public static final int accessibility_custom_action_13 = 0x7f08000e;
    public static final int accessibility_custom_action_14 = 0x7f08000f;
    public static final int accessibility_custom_action_15 = 0x7f080010;
    public static final int accessibility_custom_action_16 = 0x7f080011;
    public static final int accessibility_custom_action_17 = 0x7f080012;
    public static final int accessibility_custom_action_18 = 0x7f080013;
    public static final int accessibility_custom_action_19 = 0x7f080014;
    /**
     * Suffix 2 comes only after 10 through 19, at 0x7f080015. The same pattern places _3 after _29
     * at 0x7f080020 and _4 after _31 at 0x7f080023.
     */
    public static final int accessibility_custom_action_2 = 0x7f080015;
    public static final int accessibility_custom_action_20 = 0x7f080016;
    public static final int accessibility_custom_action_21 = 0x7f080017;
    public static final int accessibility_custom_action_22 = 0x7f080018;
    public static final int accessibility_custom_action_23 = 0x7f080019;
    public static final int accessibility_custom_action_24 = 0x7f08001a;
    public static final int accessibility_custom_action_25 = 0x7f08001b;
    public static final int accessibility_custom_action_26 = 0x7f08001c;
    public static final int accessibility_custom_action_27 = 0x7f08001d;
    public static final int accessibility_custom_action_28 = 0x7f08001e;
    public static final int accessibility_custom_action_29 = 0x7f08001f;
    public static final int accessibility_custom_action_3 = 0x7f080020;
    public static final int accessibility_custom_action_30 = 0x7f080021;
    public static final int accessibility_custom_action_31 = 0x7f080022;
    public static final int accessibility_custom_action_4 = 0x7f080023;
    public static final int accessibility_custom_action_5 = 0x7f080024;
    public static final int accessibility_custom_action_6 = 0x7f080025;
    public static final int accessibility_custom_action_7 = 0x7f080026;
    public static final int accessibility_custom_action_8 = 0x7f080027;
    public static final int accessibility_custom_action_9 = 0x7f080028;
    /**
     * action0 sorts after every accessibility field because 't' follows 'c' at the fourth letter.
     * It sorts before action_bar because the digit '0' (code 48) precedes '_' (code 95). Its value
     * 0x7f080029 continues directly from _9 at 0x7f080028.
     */
    public static final int action0 = 0x7f080029;
    public static final int action_bar = 0x7f08002a;
    public static final int action_bar_activity_content = 0x7f08002b;
    public static final int action_bar_container = 0x7f08002c;
    public static final int action_bar_root = 0x7f08002d;
    public static final int action_bar_spinner = 0x7f08002e;
    public static final int action_bar_subtitle = 0x7f08002f;
    public static final int action_bar_title = 0x7f080030;
    public static final int action_container = 0x7f080031;
    public static final int action_context_bar = 0x7f080032;
    public static final int action_divider = 0x7f080033;
    public static final int action_image = 0x7f080034;
    public static final int action_menu_divider = 0x7f080035;
    public static final int action_menu_presenter = 0x7f080036;
    public static final int action_mode_bar = 0x7f080037;
    public static final int action_mode_bar_stub = 0x7f080038;
    public static final int action_mode_close_button = 0x7f080039;
    public static final int action_text = 0x7f08003a;
    /**
     * actions at 0x7f08003b is followed by 0x7f08003d, so no field here holds 0x7f08003c. The
     * values are ordered but not contiguous, so code must not step from one id to the next by
     * adding one.
     */
    public static final int actions = 0x7f08003b;
    public static final int activity_chooser_view_content = 0x7f08003d;
    public static final int ad_advertiser = 0x7f08003e;
    public static final int ad_app_icon = 0x7f08003f;
    public static final int ad_bar = 0x7f080040;
    public static final int ad_body = 0x7f080041;
    public static final int ad_call_to_action = 0x7f080042;
    public static final int ad_choices_container = 0x7f080043;
    public static final int ad_headline = 0x7f080044;
    public static final int ad_media = 0x7f080045;
    public static final int ad_notification_view = 0x7f080046;
    public static final int ad_stars = 0x7f080047;
    public static final int ad_unit = 0x7f080048;
    public static final int add = 0x7f080049;
    public static final int adjust_height = 0x7f08004a;
    public static final int adjust_width = 0x7f08004b;
    /**
     * The run breaks again here: adjust_width is 0x7f08004b and alertTitle is 0x7f08004f, which
     * leaves 0x4c to 0x4e unused in this class. alertTitle still sorts after adjust_width because
     * 'l' follows 'd'.
     */
    public static final int alertTitle = 0x7f08004f;
    public static final int app_icon = 0x7f080054;
    public static final int app_label = 0x7f080055;
    public static final int app_logo = 0x7f080057;
    /**
     * A field with this same name exists in StringRes with value 0x7f0d0033, so code must write
     * IdRes.app_name or StringRes.app_name explicitly. Both are plain int, so the compiler cannot
     * catch one passed where the other is meant.
     */
    public static final int app_name = 0x7f080058;
    public static final int async = 0x7f080062;
    public static final int auto = 0x7f080063;
    public static final int back = 0x7f080064;
    public static final int background = 0x7f080065;
    public static final int banner = 0x7f080066;
    public static final int baseReRecyclerView = 0x7f080068;
    public static final int blocking = 0x7f08006b;
    public static final int body = 0x7f08006c;
    public static final int bottom = 0x7f08006e;
    public static final int browser_actions_header_text = 0x7f08006f;
    public static final int browser_actions_menu_item_icon = 0x7f080070;
    public static final int browser_actions_menu_item_text = 0x7f080071;
    public static final int browser_actions_menu_items = 0x7f080072;
    public static final int browser_actions_menu_view = 0x7f080073;
    public static final int btn_cancel = 0x7f080075;
    public static final int btn_more = 0x7f080076;
    public static final int btn_permission = 0x7f080077;
    public static final int btn_reset = 0x7f080079;
    public static final int buttonPanel = 0x7f08007a;
    public static final int cancel = 0x7f08007c;
    public static final int cancel_action = 0x7f08007d;
    public static final int center = 0x7f080080;
    public static final int checkbox = 0x7f080084;
    public static final int chronometer = 0x7f080085;
    public static final int container = 0x7f080090;
    public static final int content = 0x7f080091;
    /**
     * contentAppLock sits between content and contentPanel because ASCII places capital 'A' (65)
     * before 'P' (80). When these names are ordered, case is compared by code point, not ignored.
     */
    public static final int contentAppLock = 0x7f080092;
    public static final int contentPanel = 0x7f080093;
    public static final int coordinator = 0x7f08009a;
    public static final int cta = 0x7f08009b;
    public static final int cta_parent = 0x7f08009d;
    public static final int custom = 0x7f0800a1;
    public static final int customPanel = 0x7f0800a2;
    public static final int dark = 0x7f0800a3;
    public static final int dataBinding = 0x7f0800a4;
    public static final int decor_content_parent = 0x7f0800a6;
    public static final int default_activity_button = 0x7f0800a7;
    public static final int design_bottom_sheet = 0x7f0800a9;
    public static final int design_menu_item_action_area = 0x7f0800aa;
    public static final int design_menu_item_action_area_stub = 0x7f0800ab;
    public static final int design_menu_item_text = 0x7f0800ac;
    public static final int design_navigation_view = 0x7f0800ad;
    public static final int dialog_button = 0x7f0800b6;
    public static final int edit_query = 0x7f0800c0;
    public static final int end = 0x7f0800c1;
    public static final int end_padder = 0x7f0800c2;
    public static final int error = 0x7f0800c5;
    public static final int exit = 0x7f0800c6;
    public static final int expand_activities_button = 0x7f0800c8;
    public static final int expanded_menu = 0x7f0800c9;
    public static final int fill = 0x7f0800cb;
    public static final int filled = 0x7f0800ce;
    public static final int fixed = 0x7f0800cf;
    public static final int fl_app_locked = 0x7f0800d2;
    public static final int forever = 0x7f0800d4;
    public static final int ghost_view = 0x7f0800d5;
    public static final int glide_custom_view_target_tag = 0x7f0800d6;
    public static final int gone = 0x7f0800d9;
    public static final int group_divider = 0x7f0800db;
    public static final int header = 0x7f0800df;
    public static final int headline = 0x7f0800e0;
    public static final int home = 0x7f0800e2;
    public static final int ic_left = 0x7f0800e5;
    public static final int ic_not_connected_logo = 0x7f0800e6;
    public static final int ic_right_arrow = 0x7f0800e7;
    public static final int icon = 0x7f0800e8;
    public static final int icon_group = 0x7f0800eb;
    public static final int icon_only = 0x7f0800ec;
    public static final int image = 0x7f0800ee;
    /**
     * image is 0x7f0800ee and info is 0x7f0800fd, and none of the fourteen values between them is
     * held by a field here.
     */
    public static final int info = 0x7f0800fd;
    public static final int invisible = 0x7f080100;
    public static final int italic = 0x7f080104;
    public static final int item_touch_helper_previous_elevation = 0x7f080105;
    public static final int ivLeft = 0x7f080108;
    public static final int ivRight = 0x7f080109;
    public static final int labeled = 0x7f08010c;
    public static final int largeLabel = 0x7f08010d;
    public static final int left = 0x7f080117;
    public static final int light = 0x7f080118;
    public static final int line1 = 0x7f08011a;
    public static final int line3 = 0x7f08011b;
    public static final int listMode = 0x7f08011e;
    public static final int list_item = 0x7f080120;
    /**
     * llTxtView precedes ll_emtpy because capital 'T' (84) sorts before '_' (95). The same rule
     * places lockHeight and lockWidth ahead of lock_icon below.
     */
    public static final int llTxtView = 0x7f080122;
    public static final int ll_emtpy = 0x7f080124;
    public static final int ll_right = 0x7f080125;
    public static final int loading = 0x7f080126;
    public static final int lockHeight = 0x7f080128;
    public static final int lockWidth = 0x7f080129;
    public static final int lock_icon = 0x7f08012a;
    public static final int lock_pattern_view = 0x7f08012b;
    public static final int lock_tip = 0x7f08012c;
    public static final int main = 0x7f08012d;
    public static final int mainTop = 0x7f080136;
    public static final int masked = 0x7f080139;
    public static final int media_actions = 0x7f08013a;
    public static final int media_view = 0x7f08013b;
    /**
     * media_view at 0x7f08013b and message at 0x7f080153 leave the 23 values 0x7f08013c through
     * 0x7f080152 unused in this class.
     */
    public static final int message = 0x7f080153;
    public static final int mini = 0x7f080155;
    public static final int mtrl_child_content_container = 0x7f080156;
    public static final int mtrl_internal_children_alpha_tag = 0x7f080157;
    public static final int multiply = 0x7f080158;
    public static final int native_ad_body = 0x7f08015a;
    public static final int native_ad_call_to_action = 0x7f08015b;
    public static final int native_ad_container_one = 0x7f08015c;
    public static final int native_ad_icon = 0x7f08015d;
    public static final int native_ad_media = 0x7f08015e;
    public static final int native_ad_social_context = 0x7f08015f;
    public static final int native_ad_sponsored_label = 0x7f080160;
    public static final int native_ad_title = 0x7f080161;
    public static final int native_ad_view = 0x7f080162;
    public static final int navigation_header_container = 0x7f080164;
    public static final int none = 0x7f080167;
    public static final int normal = 0x7f080168;
    public static final int notification_background = 0x7f080169;
    public static final int notification_main_column = 0x7f08016f;
    public static final int notification_main_column_container = 0x7f080170;
    public static final int numberAppLock = 0x7f080171;
    public static final int onAttachStateChangeListener = 0x7f080172;
    public static final int onDateChanged = 0x7f080173;
    public static final int outline = 0x7f080175;
    public static final int packed = 0x7f080178;
    public static final int parallax = 0x7f080179;
    public static final int parent = 0x7f08017a;
    public static final int parentPanel = 0x7f08017b;
    public static final int parent_matrix = 0x7f08017c;
    public static final int perContent = 0x7f08017d;
    public static final int percent = 0x7f08017e;
    public static final int pin = 0x7f080186;
    public static final int primary = 0x7f080187;
    public static final int progress_bar = 0x7f080188;
    public static final int progress_circular = 0x7f080189;
    public static final int progress_horizontal = 0x7f08018a;
    public static final int radio = 0x7f08018d;
    public static final int rating_bar = 0x7f080193;
    /**
     * recyclerViewAppLocked and recyclerViewBase take consecutive values 0x7f080196 and 0x7f080197
     * because 'A' precedes 'B'. baseReRecyclerView sorts under 'b' instead, at 0x7f080068.
     */
    public static final int recyclerViewAppLocked = 0x7f080196;
    public static final int recyclerViewBase = 0x7f080197;
    public static final int retry = 0x7f080198;
    public static final int right = 0x7f080199;
    public static final int right_icon = 0x7f08019a;
    public static final int right_side = 0x7f08019b;
    public static final int rl_top = 0x7f08019e;
    /**
     * This is a wide gap: rl_top is 0x7f08019e and save_image_matrix is 0x7f0801b9, so no field
     * here holds any of the 26 values 0x7f08019f through 0x7f0801b8.
     */
    public static final int save_image_matrix = 0x7f0801b9;
    public static final int save_non_transition_alpha = 0x7f0801ba;
    public static final int save_scale_type = 0x7f0801bb;
    public static final int screen = 0x7f0801c0;
    public static final int scrollIndicatorDown = 0x7f0801c2;
    public static final int scrollIndicatorUp = 0x7f0801c3;
    public static final int scrollView = 0x7f0801c4;
    public static final int scrollable = 0x7f0801c5;
    public static final int search_badge = 0x7f0801c6;
    public static final int search_bar = 0x7f0801c7;
    public static final int search_button = 0x7f0801c8;
    public static final int search_close_btn = 0x7f0801c9;
    public static final int search_edit_frame = 0x7f0801ca;
    public static final int search_go_btn = 0x7f0801cb;
    public static final int search_mag_icon = 0x7f0801cc;
    public static final int search_plate = 0x7f0801cd;
    public static final int search_src_text = 0x7f0801ce;
    public static final int search_voice_btn = 0x7f0801cf;
    public static final int secondary = 0x7f0801d0;
    public static final int select_dialog_listview = 0x7f0801d1;
    public static final int selected = 0x7f0801d2;
    public static final int shimmer_text = 0x7f0801d4;
    public static final int shortcut = 0x7f0801d5;
    public static final int smallLabel = 0x7f0801db;
    public static final int snackbar_action = 0x7f0801dc;
    public static final int snackbar_text = 0x7f0801dd;
    public static final int spacer = 0x7f0801e3;
    public static final int split_action_bar = 0x7f0801e4;
    public static final int spread = 0x7f0801e5;
    public static final int spread_inside = 0x7f0801e6;
    public static final int square = 0x7f0801e7;
    public static final int src_atop = 0x7f0801e8;
    public static final int src_in = 0x7f0801e9;
    public static final int src_over = 0x7f0801ea;
    public static final int standard = 0x7f0801eb;
    public static final int start = 0x7f0801ec;
    public static final int statusNetwork = 0x7f0801ee;
    public static final int status_bar_latest_event_content = 0x7f0801ef;
    public static final int statusbar_view = 0x7f0801f0;
    public static final int statusbarutil_fake_status_bar_view = 0x7f0801f1;
    public static final int statusbarutil_translucent_view = 0x7f0801f2;
    public static final int stretch = 0x7f0801f4;
    public static final int submenuarrow = 0x7f0801f5;
    public static final int submit_area = 0x7f0801f6;
    public static final int swipeRefreshLayout = 0x7f0801f8;
    public static final int tabMode = 0x7f0801f9;
    /**
     * The eight tag_ fields take the unbroken run 0x7f0801fa to 0x7f080201, ordered by the word
     * after tag_. So tag_unhandled_key_event_manager (0x7f080200) precedes
     * tag_unhandled_key_listeners (0x7f080201) because 'e' precedes 'l'.
     */
    public static final int tag_accessibility_actions = 0x7f0801fa;
    public static final int tag_accessibility_clickable_spans = 0x7f0801fb;
    public static final int tag_accessibility_heading = 0x7f0801fc;
    public static final int tag_accessibility_pane_title = 0x7f0801fd;
    public static final int tag_screen_reader_focusable = 0x7f0801fe;
    public static final int tag_transition_group = 0x7f0801ff;
    public static final int tag_unhandled_key_event_manager = 0x7f080200;
    public static final int tag_unhandled_key_listeners = 0x7f080201;
    public static final int templateViewAds = 0x7f080203;
    public static final int tertiary = 0x7f080204;
    public static final int text = 0x7f080206;
    /**
     * text and text2 hold consecutive values, 0x7f080206 and 0x7f080207. A name that is a prefix
     * of a longer one sorts first, which is why text precedes text2, textResult and
     * text_input_password_toggle.
     */
    public static final int text2 = 0x7f080207;
    public static final int textResult = 0x7f08020b;
    public static final int textSpacerNoButtons = 0x7f08020c;
    public static final int textSpacerNoTitle = 0x7f08020d;
    public static final int textWatcher = 0x7f080210;
    public static final int text_input_password_toggle = 0x7f080211;
    public static final int textinput_counter = 0x7f080213;
    public static final int textinput_error = 0x7f080214;
    public static final int textinput_helper_text = 0x7f080215;
    public static final int third_line = 0x7f080216;
    public static final int time = 0x7f080217;
    /**
     * time is 0x7f080217 and title is 0x7f08021d, which leaves five values unused, so these two
     * names are adjacent here but their numbers are not.
     */
    public static final int title = 0x7f08021d;
    public static final int titleDividerNoCustom = 0x7f08021f;
    public static final int title_template = 0x7f080223;
    public static final int toolbar = 0x7f080224;
    public static final int top = 0x7f080225;
    public static final int topPanel = 0x7f080226;
    public static final int top_layout = 0x7f080227;
    public static final int touch_outside = 0x7f08022a;
    public static final int transition_current_scene = 0x7f08022b;
    public static final int transition_layout_save = 0x7f08022c;
    public static final int transition_position = 0x7f08022d;
    public static final int transition_scene_layoutid_cache = 0x7f08022e;
    public static final int transition_transform = 0x7f08022f;
    public static final int translucent_view = 0x7f080230;
    /**
     * uniform jumps eleven values past translucent_view (0x7f080230 to 0x7f08023c), another point
     * where neighbouring names do not have neighbouring ids.
     */
    public static final int uniform = 0x7f08023c;
    public static final int unlabeled = 0x7f08023d;
    public static final int unlock_fail_tip = 0x7f08023e;
    public static final int unlock_icon = 0x7f08023f;
    public static final int unlock_layout = 0x7f080240;
    public static final int unlock_lock_view = 0x7f080241;
    public static final int unlock_text = 0x7f080242;
    public static final int up = 0x7f080243;
    public static final int viewAds = 0x7f080247;
    public static final int viewContent = 0x7f080248;
    public static final int viewNativeAds = 0x7f08024d;
    public static final int view_ads_error = 0x7f080251;
    public static final int view_click = 0x7f080252;
    public static final int view_line = 0x7f080253;
    public static final int view_line_center = 0x7f080254;
    public static final int view_offset_helper = 0x7f080255;
    public static final int visible = 0x7f080256;
    public static final int webView = 0x7f080258;
    public static final int wide = 0x7f080259;
    public static final int window_view = 0x7f08025a;
    public static final int wrap = 0x7f08025c;
    /**
     * This is the highest value in the class, 0x7f08025d. The span from 0x7f080008 to here covers
     * 598 numbers (0x25d - 0x8 + 1), and 318 fields occupy them, so 280 numbers in that span
     * belong to no field.
     */
    public static final int wrap_content = 0x7f08025d;
}

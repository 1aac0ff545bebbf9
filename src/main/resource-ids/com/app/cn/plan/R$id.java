/*
 * Holds the integer identifiers for the app's views and view-related items, one public static
 * final int per name, so that code can pass a single int to lookups such as View.findViewById
 * instead of a string. Most fields get their value in their declaration, which makes them
 * compile-time constants that javac copies into every class that uses them. The rest are declared
 * blank and are filled once by the static initializer at the end of the file, so readers of those
 * fields get the value at run time when the class is initialized. Across the file the values rise
 * in the same order as the names sorted character by character, with uppercase names first, and
 * there are gaps between neighbouring values.
 */
package com.app.cn.plan;

/**
 * Has no instance state and no methods of its own; every member is a static final int, so a
 * maintainer changes it only by adding, removing or re-valuing a field. Any blank field added here
 * must also get exactly one assignment in the static block, or the class will not compile.
 */
public final class R$id {
    /**
     * The uppercase names come first because uppercase letters sort before lowercase ones, and
     * their values follow that order. The values are not contiguous: BOTTOM_START is 2131296261
     * and LEFT is 2131296269, so seven values in between belong to no field in this class and must
     * not be derived by arithmetic from a neighbour.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * LEFT and left further down are separate fields with different values, 2131296269 and
     * 2131296564, so a lookup with the wrong case targets a different item and does not find the
     * intended view.
     */
    public static final int LEFT = 2131296269;
    public static final int NONE = 2131296274;
    public static final int NORMAL = 2131296275;
    public static final int RIGHT = 2131296276;
    public static final int SELECT = 2131296278;
    public static final int TOP = 2131296282;
    public static final int TOP_END = 2131296283;
    public static final int TOP_START = 2131296284;
    public static final int TRIANGLE = 2131296285;
    /**
     * The thirty-two accessibility_custom_action_N fields are ordered by their names as strings,
     * not by N, so _1 is 2131296291, _10 is 2131296292 and _2 is 2131296302. Code that loops over
     * N must therefore pick each field by name; adding N to the value of _0 gives the wrong one,
     * for example _0 plus 2 is 2131296292, which is _10, not _2.
     */
    public static final int accessibility_action_clickable_span = 2131296289;
    public static final int accessibility_custom_action_0 = 2131296290;
    public static final int accessibility_custom_action_1 = 2131296291;
    public static final int accessibility_custom_action_10 = 2131296292;
    public static final int accessibility_custom_action_11 = 2131296293;
    public static final int accessibility_custom_action_12 = 2131296294;
    public static final int accessibility_custom_action_13 = 2131296295;
    public static final int accessibility_custom_action_14 = 2131296296;
    public static final int accessibility_custom_action_15 = 2131296297;
    public static final int accessibility_custom_action_16 = 2131296298;
    public static final int accessibility_custom_action_17 = 2131296299;
    public static final int accessibility_custom_action_18 = 2131296300;
    public static final int accessibility_custom_action_19 = 2131296301;
    public static final int accessibility_custom_action_2 = 2131296302;
    public static final int accessibility_custom_action_20 = 2131296303;
    public static final int accessibility_custom_action_21 = 2131296304;
    public static final int accessibility_custom_action_22 = 2131296305;
    public static final int accessibility_custom_action_23 = 2131296306;
    public static final int accessibility_custom_action_24 = 2131296307;
    public static final int accessibility_custom_action_25 = 2131296308;
    public static final int accessibility_custom_action_26 = 2131296309;
    public static final int accessibility_custom_action_27 = 2131296310;
    public static final int accessibility_custom_action_28 = 2131296311;
    public static final int accessibility_custom_action_29 = 2131296312;
    public static final int accessibility_custom_action_3 = 2131296313;
    public static final int accessibility_custom_action_30 = 2131296314;
    public static final int accessibility_custom_action_31 = 2131296315;
    public static final int accessibility_custom_action_4 = 2131296316;
    public static final int accessibility_custom_action_5 = 2131296317;
    public static final int accessibility_custom_action_6 = 2131296318;
    public static final int accessibility_custom_action_7 = 2131296319;
    public static final int accessibility_custom_action_8 = 2131296320;
    public static final int accessibility_custom_action_9 = 2131296321;
    /**
     * The action_ fields run as one unbroken block from 2131296322 to 2131296339, but neighbouring
     * groups are not joined to it: activity_chooser_view_content is 2131296340 and add is
     * 2131296342, leaving 2131296341 unused here.
     */
    public static final int action_bar = 2131296322;
    public static final int action_bar_activity_content = 2131296323;
    public static final int action_bar_container = 2131296324;
    public static final int action_bar_root = 2131296325;
    public static final int action_bar_spinner = 2131296326;
    public static final int action_bar_subtitle = 2131296327;
    public static final int action_bar_title = 2131296328;
    public static final int action_container = 2131296329;
    public static final int action_context_bar = 2131296330;
    public static final int action_divider = 2131296331;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_text = 2131296338;
    public static final int actions = 2131296339;
    public static final int activity_chooser_view_content = 2131296340;
    public static final int add = 2131296342;
    public static final int alertTitle = 2131296345;
    /**
     * Declared without a value, answerView is a blank final that the static block sets to
     * 2131296348. Because its initializer is not in the declaration it is not a constant
     * expression: javac does not inline it into other classes, and it cannot be used as a case
     * label in a switch, unlike alertTitle just above it.
     */
    public static final int answerView;
    public static final int appdownloader_action = 2131296349;
    public static final int appdownloader_desc = 2131296350;
    public static final int appdownloader_download_progress = 2131296351;
    public static final int appdownloader_download_size = 2131296352;
    public static final int appdownloader_download_status = 2131296353;
    public static final int appdownloader_download_success = 2131296354;
    public static final int appdownloader_download_success_size = 2131296355;
    public static final int appdownloader_download_success_status = 2131296356;
    public static final int appdownloader_download_text = 2131296357;
    public static final int appdownloader_icon = 2131296358;
    public static final int appdownloader_root = 2131296359;
    public static final int async = 2131296360;
    public static final int auto = 2131296361;
    public static final int back = 2131296362;
    public static final int backg = 2131296363;
    public static final int backg1 = 2131296364;
    public static final int banner = 2131296368;
    public static final int bgimg = 2131296373;
    public static final int blocking = 2131296374;
    /**
     * bottom is 2131296377 while BOTTOM is 2131296259; only the exact case of the name picks one
     * of them.
     */
    public static final int bottom = 2131296377;
    /**
     * btbox, button and button1 are blank finals set in the static block to 2131296381, 2131296383
     * and 2131296384, while buttonPanel right after them is a constant 2131296385; the two styles
     * are mixed inside one alphabetical run, so whether a field can appear in a switch depends on
     * the field, not on its neighbours.
     */
    public static final int btbox;
    public static final int button;
    public static final int button1;
    public static final int buttonPanel = 2131296385;
    public static final int cancel_button = 2131296389;
    /**
     * cardView and cardbg are blank finals set to the adjacent values 2131296390 and 2131296391;
     * cardView sorts first because uppercase V comes before lowercase b.
     */
    public static final int cardView;
    public static final int cardbg;
    public static final int center = 2131296392;
    public static final int checkbox = 2131296401;
    public static final int checked = 2131296402;
    public static final int chip = 2131296405;
    public static final int chip_group = 2131296406;
    public static final int chronometer = 2131296407;
    /**
     * The odd name is used as it stands; cigenTV is blank here and becomes 2131296408 in the
     * static block, between chronometer and clear_text.
     */
    public static final int cigenTV;
    public static final int clear_text = 2131296409;
    public static final int collect;
    public static final int confirm_button = 2131296419;
    public static final int container = 2131296420;
    public static final int content = 2131296421;
    public static final int contentPanel = 2131296422;
    public static final int coordinator = 2131296424;
    public static final int countSelector;
    public static final int custom = 2131296427;
    public static final int customPanel = 2131296428;
    public static final int cut = 2131296430;
    public static final int date_picker_actions = 2131296432;
    public static final int daySelector;
    public static final int decor_content_parent = 2131296435;
    public static final int default_activity_button = 2131296436;
    public static final int design_bottom_sheet = 2131296439;
    public static final int design_menu_item_action_area = 2131296440;
    public static final int design_menu_item_action_area_stub = 2131296441;
    public static final int design_menu_item_text = 2131296442;
    public static final int design_navigation_view = 2131296443;
    public static final int dialog_button = 2131296444;
    public static final int dialog_tv1 = 2131296445;
    public static final int dialog_tv2 = 2131296446;
    public static final int done;
    public static final int dropdown_menu = 2131296454;
    public static final int edit_query = 2131296459;
    public static final int end = 2131296462;
    /**
     * endData, example and exampleTranslation are blank finals; the static block gives them
     * 2131296463, 2131296471 and 2131296472, so endData follows the constant end at 2131296462.
     */
    public static final int endData;
    public static final int example;
    public static final int exampleTranslation;
    public static final int expand_activities_button = 2131296475;
    public static final int expanded_menu = 2131296476;
    public static final int explain;
    public static final int explanation;
    public static final int fade = 2131296479;
    /**
     * fanyyiddddddd is kept under exactly this spelling; any code that looks it up must use the
     * same name, and its value 2131296482 comes from the static block.
     */
    public static final int fanyyiddddddd;
    public static final int fill = 2131296488;
    public static final int filled = 2131296491;
    public static final int filter_chip = 2131296492;
    public static final int fixed = 2131296494;
    public static final int forever = 2131296495;
    public static final int ghost_view = 2131296508;
    public static final int ghost_view_holder = 2131296509;
    public static final int glide_custom_view_target_tag = 2131296510;
    public static final int gone = 2131296511;
    public static final int group_divider = 2131296513;
    public static final int guideline = 2131296516;
    public static final int guideline2 = 2131296517;
    public static final int hint = 2131296522;
    public static final int home = 2131296523;
    public static final int home_title = 2131296525;
    /**
     * icon is a blank final set to 2131296529, while icon_group is a constant 2131296530; they
     * differ by one only because icon_group follows icon in sort order.
     */
    public static final int icon;
    public static final int icon_group = 2131296530;
    public static final int image;
    public static final int imageView;
    public static final int include_simple_words;
    public static final int info;
    public static final int invisible = 2131296546;
    public static final int italic = 2131296548;
    public static final int item_touch_helper_previous_elevation = 2131296549;
    public static final int iv_tab_icon = 2131296555;
    /**
     * jieshi and jixu are blank finals whose values 2131296557 and 2131296558 are assigned in the
     * static block in the same order as declared here.
     */
    public static final int jieshi;
    public static final int jixu;
    public static final int labeled = 2131296561;
    public static final int largeLabel = 2131296562;
    public static final int left = 2131296564;
    public static final int line1 = 2131296572;
    public static final int line3 = 2131296573;
    public static final int linearLayout2;
    public static final int listGroup = 2131296579;
    public static final int listMode = 2131296580;
    public static final int list_item = 2131296581;
    /**
     * listview, listview1, listview2, listview3 and listview4 take the consecutive values
     * 2131296582 to 2131296586, which holds here only because no other name sorts between them.
     */
    public static final int listview = 2131296582;
    public static final int listview1 = 2131296583;
    public static final int listview2 = 2131296584;
    public static final int listview3 = 2131296585;
    public static final int listview4 = 2131296586;
    public static final int ll_tap = 2131296587;
    public static final int masked = 2131296599;
    /**
     * meaning is a blank final set to 2131296600, which falls between the constants masked at
     * 2131296599 and message at 2131296601.
     */
    public static final int meaning;
    public static final int message = 2131296601;
    public static final int mini = 2131296603;
    public static final int minilogo = 2131296604;
    public static final int month_grid = 2131296609;
    public static final int month_navigation_bar = 2131296610;
    public static final int month_navigation_fragment_toggle = 2131296611;
    public static final int month_navigation_next = 2131296612;
    public static final int month_navigation_previous = 2131296613;
    public static final int month_title = 2131296614;
    public static final int more;
    public static final int mtrl_calendar_day_selector_frame = 2131296616;
    public static final int mtrl_calendar_days_of_week = 2131296617;
    public static final int mtrl_calendar_frame = 2131296618;
    public static final int mtrl_calendar_main_pane = 2131296619;
    public static final int mtrl_calendar_months = 2131296620;
    public static final int mtrl_calendar_selection_frame = 2131296621;
    public static final int mtrl_calendar_text_input_frame = 2131296622;
    public static final int mtrl_calendar_year_selector_frame = 2131296623;
    public static final int mtrl_card_checked_layer_id = 2131296624;
    public static final int mtrl_child_content_container = 2131296625;
    public static final int mtrl_internal_children_alpha_tag = 2131296626;
    public static final int mtrl_picker_fullscreen = 2131296627;
    public static final int mtrl_picker_header = 2131296628;
    public static final int mtrl_picker_header_selection_text = 2131296629;
    public static final int mtrl_picker_header_title_and_selection = 2131296630;
    public static final int mtrl_picker_header_toggle = 2131296631;
    public static final int mtrl_picker_text_input_date = 2131296632;
    public static final int mtrl_picker_text_input_range_end = 2131296633;
    public static final int mtrl_picker_text_input_range_start = 2131296634;
    public static final int mtrl_picker_title_text = 2131296635;
    public static final int multiply = 2131296637;
    public static final int navigation_header_container = 2131296643;
    /**
     * new_reply is a blank final set to 2131296645 in the static block, so it is read at run time
     * rather than copied into callers.
     */
    public static final int new_reply;
    public static final int next = 2131296646;
    /**
     * none and normal are 2131296648 and 2131296649, apart from the uppercase NONE and NORMAL at
     * 2131296274 and 2131296275; the two pairs are not interchangeable.
     */
    public static final int none = 2131296648;
    public static final int normal = 2131296649;
    public static final int notification_background = 2131296650;
    public static final int notification_main_column = 2131296651;
    public static final int notification_main_column_container = 2131296652;
    public static final int off = 2131296653;
    public static final int on = 2131296654;
    public static final int outline = 2131296662;
    public static final int packed = 2131296663;
    public static final int parallax = 2131296664;
    public static final int parent = 2131296665;
    public static final int parentPanel = 2131296666;
    public static final int parent_matrix = 2131296667;
    public static final int password_toggle = 2131296668;
    public static final int pengyou;
    public static final int percent = 2131296672;
    /**
     * phonetic_symbol is blank and set to 2131296673, while phonetic_symbol_bg next to it is the
     * constant 2131296674; renaming either one would move its place in the sort order.
     */
    public static final int phonetic_symbol;
    public static final int phonetic_symbol_bg = 2131296674;
    public static final int pin = 2131296675;
    public static final int previous = 2131296683;
    public static final int progressBar = 2131296685;
    public static final int progressBarBg = 2131296686;
    public static final int progress_circular = 2131296687;
    public static final int progress_horizontal = 2131296688;
    /**
     * qq_friend, qq_zone, qrcode and quan are all blank finals, set in the static block to
     * 2131296695, 2131296696, 2131296697 and 2131296698.
     */
    public static final int qq_friend;
    public static final int qq_zone;
    public static final int qrcode;
    public static final int quan;
    public static final int radio = 2131296710;
    /**
     * recyclerView is a blank final with the value 2131296722, so a switch over ids cannot list it
     * as a case label.
     */
    public static final int recyclerView;
    /**
     * right is 2131296733 and RIGHT is 2131296276; right_icon and right_side follow right at
     * 2131296735 and 2131296736.
     */
    public static final int right = 2131296733;
    public static final int right_icon = 2131296735;
    public static final int right_side = 2131296736;
    public static final int rounded = 2131296747;
    public static final int rtv_msg_tip = 2131296748;
    public static final int save;
    public static final int save_non_transition_alpha = 2131296751;
    public static final int save_overlay_view = 2131296752;
    public static final int scale = 2131296753;
    public static final int screen = 2131296754;
    public static final int scrollIndicatorDown = 2131296756;
    public static final int scrollIndicatorUp = 2131296757;
    public static final int scrollView = 2131296758;
    public static final int scrollable = 2131296759;
    public static final int search_badge = 2131296761;
    public static final int search_bar = 2131296762;
    public static final int search_button = 2131296763;
    public static final int search_close_btn = 2131296764;
    public static final int search_edit_frame = 2131296765;
    public static final int search_go_btn = 2131296766;
    public static final int search_mag_icon = 2131296767;
    public static final int search_plate = 2131296768;
    public static final int search_src_text = 2131296769;
    public static final int search_voice_btn = 2131296770;
    public static final int select_dialog_listview = 2131296773;
    public static final int selected = 2131296774;
    public static final int setting = 2131296775;
    /**
     * share is a blank final set to 2131296776, placed between the constants setting and shortcut.
     */
    public static final int share;
    public static final int shortcut = 2131296777;
    public static final int slide = 2131296785;
    public static final int smallLabel = 2131296786;
    public static final int snackbar_action = 2131296788;
    public static final int snackbar_text = 2131296789;
    public static final int soundMarkTv = 2131296793;
    public static final int spacer = 2131296796;
    public static final int split_action_bar = 2131296801;
    public static final int spread = 2131296802;
    public static final int spread_inside = 2131296803;
    public static final int src_atop = 2131296804;
    public static final int src_in = 2131296805;
    public static final int src_over = 2131296806;
    public static final int start = 2131296808;
    public static final int status = 2131296810;
    public static final int stretch = 2131296811;
    /**
     * structure is a blank final set to 2131296812, between stretch at 2131296811 and submenuarrow
     * at 2131296813.
     */
    public static final int structure;
    public static final int submenuarrow = 2131296813;
    public static final int submit_area = 2131296814;
    public static final int tabLayout = 2131296825;
    public static final int tabMode = 2131296826;
    public static final int tag_accessibility_actions = 2131296827;
    public static final int tag_accessibility_clickable_spans = 2131296828;
    public static final int tag_accessibility_heading = 2131296829;
    public static final int tag_accessibility_pane_title = 2131296830;
    public static final int tag_screen_reader_focusable = 2131296831;
    public static final int tag_transition_group = 2131296832;
    public static final int tag_unhandled_key_event_manager = 2131296833;
    public static final int tag_unhandled_key_listeners = 2131296834;
    public static final int test_checkbox_android_button_tint = 2131296838;
    public static final int test_checkbox_app_button_tint = 2131296839;
    public static final int text = 2131296840;
    /**
     * text1 is blank and set to 2131296841, sitting between the constants text at 2131296840 and
     * text2 at 2131296842, so the numbered names do not share one initialization style.
     */
    public static final int text1;
    public static final int text2 = 2131296842;
    public static final int textSpacerNoButtons = 2131296844;
    public static final int textSpacerNoTitle = 2131296845;
    public static final int textView = 2131296847;
    /**
     * textView1, textView2 and textView3 are blank finals set to 2131296848, 2131296849 and
     * 2131296850, while textView4 to textView6 carry constants 2131296851 to 2131296853; the six
     * values are consecutive after textView at 2131296847.
     */
    public static final int textView1;
    public static final int textView2;
    public static final int textView3;
    public static final int textView4 = 2131296851;
    public static final int textView5 = 2131296852;
    public static final int textView6 = 2131296853;
    public static final int text_input_end_icon = 2131296854;
    public static final int text_input_start_icon = 2131296855;
    public static final int text_tree = 2131296856;
    public static final int textinput_counter = 2131296857;
    public static final int textinput_error = 2131296858;
    public static final int textinput_helper_text = 2131296859;
    public static final int time = 2131296867;
    /**
     * title is a blank final set to 2131296869; titleDividerNoCustom and title_template after it
     * are constants.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131296870;
    public static final int title_template = 2131296871;
    /**
     * top at 2131296874 and TOP at 2131296282 are distinct fields, as are topBar and topbarTitle,
     * which differ only in the case of one letter.
     */
    public static final int top = 2131296874;
    public static final int topBar = 2131296875;
    public static final int topPanel = 2131296876;
    public static final int topbarTitle = 2131296878;
    public static final int touch_outside = 2131296879;
    public static final int transition_current_scene = 2131296880;
    public static final int transition_layout_save = 2131296881;
    public static final int transition_position = 2131296882;
    public static final int transition_scene_layoutid_cache = 2131296883;
    public static final int transition_transform = 2131296884;
    /**
     * The tt_ fields form one long run of constant values from 2131296887 to 2131297027; the names
     * are used as they stand.
     */
    public static final int tt_ad_logo = 2131296887;
    public static final int tt_backup_draw_bg = 2131296888;
    public static final int tt_battery_time_layout = 2131296889;
    public static final int tt_browser_download_btn = 2131296890;
    public static final int tt_browser_download_btn_stub = 2131296891;
    public static final int tt_browser_progress = 2131296892;
    public static final int tt_browser_titlebar_dark_view_stub = 2131296893;
    public static final int tt_browser_titlebar_view_stub = 2131296894;
    public static final int tt_browser_webview = 2131296895;
    public static final int tt_browser_webview_loading = 2131296896;
    public static final int tt_bu_close = 2131296897;
    public static final int tt_bu_desc = 2131296898;
    public static final int tt_bu_download = 2131296899;
    public static final int tt_bu_icon = 2131296900;
    public static final int tt_bu_img = 2131296901;
    public static final int tt_bu_img_1 = 2131296902;
    public static final int tt_bu_img_2 = 2131296903;
    public static final int tt_bu_img_3 = 2131296904;
    public static final int tt_bu_img_container = 2131296905;
    public static final int tt_bu_img_content = 2131296906;
    public static final int tt_bu_name = 2131296907;
    public static final int tt_bu_score = 2131296908;
    public static final int tt_bu_score_bar = 2131296909;
    public static final int tt_bu_title = 2131296910;
    public static final int tt_bu_video_container = 2131296911;
    public static final int tt_bu_video_container_inner = 2131296912;
    public static final int tt_bu_video_icon = 2131296913;
    public static final int tt_bu_video_name1 = 2131296914;
    public static final int tt_bu_video_name2 = 2131296915;
    public static final int tt_bu_video_score = 2131296916;
    public static final int tt_bu_video_score_bar = 2131296917;
    public static final int tt_click_lower_non_content_layout = 2131296918;
    public static final int tt_click_upper_non_content_layout = 2131296919;
    public static final int tt_column_line = 2131296920;
    public static final int tt_comment_backup = 2131296921;
    public static final int tt_comment_vertical = 2131296922;
    public static final int tt_dislike_header_back = 2131296923;
    public static final int tt_dislike_header_tv = 2131296924;
    public static final int tt_dislike_line1 = 2131296925;
    public static final int tt_dislike_title_content = 2131296926;
    public static final int tt_filer_words_lv = 2131296927;
    public static final int tt_filer_words_lv_second = 2131296928;
    public static final int tt_image = 2131296929;
    public static final int tt_insert_ad_img = 2131296930;
    public static final int tt_insert_ad_logo = 2131296931;
    public static final int tt_insert_ad_text = 2131296932;
    public static final int tt_insert_dislike_icon_img = 2131296933;
    public static final int tt_insert_express_ad_fl = 2131296934;
    public static final int tt_install_btn_no = 2131296935;
    public static final int tt_install_btn_yes = 2131296936;
    public static final int tt_install_content = 2131296937;
    public static final int tt_install_title = 2131296938;
    public static final int tt_item_arrow = 2131296939;
    public static final int tt_item_tv = 2131296940;
    public static final int tt_message = 2131296941;
    public static final int tt_native_video_container = 2131296942;
    public static final int tt_native_video_frame = 2131296943;
    public static final int tt_native_video_img_cover = 2131296944;
    public static final int tt_native_video_img_cover_viewStub = 2131296945;
    public static final int tt_native_video_img_id = 2131296946;
    public static final int tt_native_video_layout = 2131296947;
    public static final int tt_native_video_play = 2131296948;
    public static final int tt_native_video_titlebar = 2131296949;
    public static final int tt_negtive = 2131296950;
    public static final int tt_playable_ad_close = 2131296951;
    public static final int tt_playable_ad_close_layout = 2131296952;
    public static final int tt_playable_loading = 2131296953;
    public static final int tt_playable_pb_view = 2131296954;
    public static final int tt_playable_play = 2131296955;
    public static final int tt_playable_progress_tip = 2131296956;
    public static final int tt_positive = 2131296957;
    public static final int tt_rb_score = 2131296958;
    public static final int tt_rb_score_backup = 2131296959;
    public static final int tt_reward_ad_appname = 2131296960;
    public static final int tt_reward_ad_appname_backup = 2131296961;
    public static final int tt_reward_ad_download = 2131296962;
    public static final int tt_reward_ad_download_backup = 2131296963;
    public static final int tt_reward_ad_download_layout = 2131296964;
    public static final int tt_reward_ad_icon = 2131296965;
    public static final int tt_reward_ad_icon_backup = 2131296966;
    public static final int tt_reward_browser_webview = 2131296967;
    public static final int tt_reward_full_endcard_backup = 2131296968;
    public static final int tt_reward_playable_loading = 2131296969;
    public static final int tt_reward_root = 2131296970;
    public static final int tt_rl_download = 2131296971;
    public static final int tt_root_view = 2131296972;
    public static final int tt_splash_ad_gif = 2131296973;
    public static final int tt_splash_express_container = 2131296974;
    public static final int tt_splash_skip_btn = 2131296975;
    public static final int tt_splash_video_ad_mute = 2131296976;
    public static final int tt_splash_video_container = 2131296977;
    public static final int tt_title = 2131296978;
    public static final int tt_titlebar_back = 2131296979;
    public static final int tt_titlebar_close = 2131296980;
    public static final int tt_titlebar_title = 2131296981;
    public static final int tt_top_countdown = 2131296982;
    public static final int tt_top_dislike = 2131296983;
    public static final int tt_top_layout_proxy = 2131296984;
    public static final int tt_top_mute = 2131296985;
    public static final int tt_top_skip = 2131296986;
    public static final int tt_video_ad_bottom_layout = 2131296987;
    public static final int tt_video_ad_button = 2131296988;
    public static final int tt_video_ad_button_draw = 2131296989;
    public static final int tt_video_ad_close = 2131296990;
    public static final int tt_video_ad_close_layout = 2131296991;
    public static final int tt_video_ad_cover = 2131296992;
    public static final int tt_video_ad_cover_center_layout = 2131296993;
    public static final int tt_video_ad_cover_center_layout_draw = 2131296994;
    public static final int tt_video_ad_covers = 2131296995;
    public static final int tt_video_ad_finish_cover_image = 2131296996;
    public static final int tt_video_ad_full_screen = 2131296997;
    public static final int tt_video_ad_logo_image = 2131296998;
    public static final int tt_video_ad_name = 2131296999;
    public static final int tt_video_ad_replay = 2131297000;
    public static final int tt_video_back = 2131297001;
    public static final int tt_video_btn_ad_image_tv = 2131297002;
    public static final int tt_video_close = 2131297003;
    public static final int tt_video_current_time = 2131297004;
    public static final int tt_video_draw_layout_viewStub = 2131297005;
    public static final int tt_video_fullscreen_back = 2131297006;
    public static final int tt_video_loading_cover_image = 2131297007;
    public static final int tt_video_loading_progress = 2131297008;
    public static final int tt_video_loading_retry = 2131297009;
    public static final int tt_video_loading_retry_layout = 2131297010;
    public static final int tt_video_play = 2131297011;
    public static final int tt_video_progress = 2131297012;
    public static final int tt_video_retry = 2131297013;
    public static final int tt_video_retry_des = 2131297014;
    public static final int tt_video_reward_bar = 2131297015;
    public static final int tt_video_reward_container = 2131297016;
    public static final int tt_video_seekbar = 2131297017;
    public static final int tt_video_time_left_time = 2131297018;
    public static final int tt_video_time_play = 2131297019;
    public static final int tt_video_title = 2131297020;
    public static final int tt_video_top_layout = 2131297021;
    public static final int tt_video_top_title = 2131297022;
    public static final int tt_video_traffic_continue_play_btn = 2131297023;
    public static final int tt_video_traffic_continue_play_tv = 2131297024;
    public static final int tt_video_traffic_tip_layout = 2131297025;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131297026;
    public static final int tt_video_traffic_tip_tv = 2131297027;
    public static final int tv_cancel = 2131297031;
    public static final int tv_confirm = 2131297032;
    public static final int tv_tab_title = 2131297040;
    public static final int tv_tips = 2131297041;
    public static final int two = 2131297042;
    public static final int unchecked = 2131297046;
    public static final int uniform = 2131297047;
    public static final int unlabeled = 2131297048;
    public static final int up = 2131297049;
    public static final int view = 2131297058;
    /**
     * view1 and view2 are blank finals set to 2131297059 and 2131297060, between the constants
     * view at 2131297058 and viewPager at 2131297061.
     */
    public static final int view1;
    public static final int view2;
    public static final int viewPager = 2131297061;
    public static final int view_offset_helper = 2131297063;
    public static final int visible = 2131297065;
    /**
     * voice, wainei, wordCount, wordTV and wordTranslation are blank finals whose values come from
     * the static block, in declaration order.
     */
    public static final int voice;
    public static final int wainei;
    public static final int wordCount;
    /**
     * wordTV is 2131297087 and wordTv two lines down is 2131297089; the names differ only in case,
     * so a lookup must match the case exactly to get the intended item.
     */
    public static final int wordTV;
    public static final int wordTranslation;
    public static final int wordTv = 2131297089;
    /**
     * word_details_name is blank and set to 2131297090; it sorts after the wordT names because the
     * underscore comes after uppercase T, and word_details_name_bg follows at 2131297091.
     */
    public static final int word_details_name;
    public static final int word_details_name_bg = 2131297091;
    /**
     * wrap and wrap_content end the list with the two highest values, 2131297094 and 2131297095.
     */
    public static final int wrap = 2131297094;
    public static final int wrap_content = 2131297095;

    static {
        // The static initializer runs once, when the class is first initialized, and any outside
        // read of a blank field triggers that first, so callers see the assigned values. Each
        // blank final declared above must be assigned exactly once here; a second assignment or a
        // missing one is a compile error. The assignments follow the same name order as the
        // declarations.
        answerView = 2131296348;
        btbox = 2131296381;
        button = 2131296383;
        button1 = 2131296384;
        cardView = 2131296390;
        cardbg = 2131296391;
        cigenTV = 2131296408;
        collect = 2131296415;
        countSelector = 2131296426;
        daySelector = 2131296434;
        done = 2131296451;
        endData = 2131296463;
        example = 2131296471;
        exampleTranslation = 2131296472;
        explain = 2131296477;
        explanation = 2131296478;
        fanyyiddddddd = 2131296482;
        icon = 2131296529;
        image = 2131296533;
        imageView = 2131296540;
        include_simple_words = 2131296542;
        info = 2131296543;
        jieshi = 2131296557;
        jixu = 2131296558;
        linearLayout2 = 2131296576;
        meaning = 2131296600;
        more = 2131296615;
        new_reply = 2131296645;
        pengyou = 2131296671;
        phonetic_symbol = 2131296673;
        qq_friend = 2131296695;
        qq_zone = 2131296696;
        qrcode = 2131296697;
        quan = 2131296698;
        recyclerView = 2131296722;
        save = 2131296750;
        share = 2131296776;
        structure = 2131296812;
        text1 = 2131296841;
        textView1 = 2131296848;
        textView2 = 2131296849;
        textView3 = 2131296850;
        title = 2131296869;
        view1 = 2131297059;
        view2 = 2131297060;
        voice = 2131297067;
        wainei = 2131297073;
        wordCount = 2131297086;
        wordTV = 2131297087;
        wordTranslation = 2131297088;
        // This is the last blank field to be filled; after this line every field of the class
        // holds its value.
        word_details_name = 2131297090;
    }
}

/*
 * Maps each drawable resource name to the integer id that Android resource APIs take, such as
 * Resources.getDrawable or View.setBackgroundResource, so callers name an image or shape by a
 * field instead of a raw number. Nearly every field is a compile-time constant that javac copies
 * into each class that reads it. The two exceptions, collect and in_collect, get their values in
 * the static initializer at the end and are read at run time. There are no methods and no mutable
 * state: the class is a flat table of read-only ints whose values must match the resource table
 * packaged with the app for lookups to find the intended image.
 */
package com.torveno.cn.sqlite_library;

/**
 * Declared final with only static fields, so it is used purely by name, as in R$drawable.back.
 * Each value follows the Android resource id layout of package byte, type byte and 16-bit entry
 * index: 0x7f080008 splits into 0x7f, 0x08 and 0x0008. Every field here shares the 0x7f08 prefix,
 * so only the low 16 bits tell entries apart.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from here through abc_vector_test, with values rising one at a time
     * from 0x7f080008 to 0x7f08005d in the same order as the names. Across the whole class the
     * listed fields stay in name order with rising values, but the steps between them are not
     * always one, so no id should be computed by adding an offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_star_black_16dp = 0x7f080029;
    public static final int abc_ic_star_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_black_48dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;
    public static final int abc_ic_voice_search_api_material = 0x7f08002f;
    public static final int abc_item_background_holo_dark = 0x7f080030;
    public static final int abc_item_background_holo_light = 0x7f080031;
    public static final int abc_list_divider_material = 0x7f080032;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;
    public static final int abc_list_focused_holo = 0x7f080034;
    public static final int abc_list_longpressed_holo = 0x7f080035;
    public static final int abc_list_pressed_holo_dark = 0x7f080036;
    public static final int abc_list_pressed_holo_light = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;
    public static final int abc_list_selector_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_holo_light = 0x7f08003d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;
    public static final int abc_ratingbar_indicator_material = 0x7f080040;
    public static final int abc_ratingbar_material = 0x7f080041;
    public static final int abc_ratingbar_small_material = 0x7f080042;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
    public static final int abc_seekbar_thumb_material = 0x7f080048;
    public static final int abc_seekbar_tick_mark_material = 0x7f080049;
    public static final int abc_seekbar_track_material = 0x7f08004a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;
    public static final int abc_spinner_textfield_background_material = 0x7f08004c;
    public static final int abc_switch_thumb_material = 0x7f08004d;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;
    public static final int abc_tab_indicator_material = 0x7f08004f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;
    public static final int abc_text_cursor_material = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
    public static final int abc_textfield_search_material = 0x7f08005c;
    public static final int abc_vector_test = 0x7f08005d;
    /**
     * From here the sequence has gaps: appdownloader_download_progress_bar_horizontal_night is
     * 0x7f080063 while avd_hide_password below is 0x7f080065, so no field in this class holds
     * index 0x0064. Code that loops over a numeric range of ids would hit values that have no
     * field here.
     */
    public static final int appdownloader_action_bg = 0x7f08005e;
    public static final int appdownloader_ad_detail_download_progress = 0x7f08005f;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f080060;
    public static final int appdownloader_detail_download_success_bg = 0x7f080061;
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f080062;
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f080063;
    /**
     * avd_hide_password and avd_show_password hold adjacent ids, 0x7f080065 and 0x7f080066, but
     * that adjacency is a property of this table only, so a caller that switches between them must
     * name both fields rather than add 1.
     */
    public static final int avd_hide_password = 0x7f080065;
    public static final int avd_show_password = 0x7f080066;
    public static final int back = 0x7f080067;
    /**
     * The eight btn_ fields occupy 0x7f08006e to 0x7f080075 without a gap, while back at
     * 0x7f080067 sits above them with six unused indices in between, another reason to treat each
     * value as an opaque key.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08006e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080070;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080071;
    public static final int btn_radio_off_mtrl = 0x7f080072;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080073;
    public static final int btn_radio_on_mtrl = 0x7f080074;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080075;
    /**
     * card, at 0x7f080076, is a plain constant, but the next field, collect, is declared without
     * an initializer and is not one.
     */
    public static final int card = 0x7f080076;
    /**
     * Declared blank final, so javac requires exactly one assignment, which it gets in the static
     * block at the end, where it becomes 0x7f080079. Because it is not a constant expression, it
     * cannot serve as a case label in a switch or as an annotation value. Other classes read it
     * from this field at run time rather than holding a copy.
     */
    public static final int collect;
    /**
     * The six design_ fields run consecutively from 0x7f08007e to 0x7f080083, and between collect
     * at 0x7f080079 and design_bottom_navigation_item_background there are four indices with no
     * field in this class.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08007e;
    public static final int design_fab_background = 0x7f08007f;
    public static final int design_ic_visibility = 0x7f080080;
    public static final int design_ic_visibility_off = 0x7f080081;
    public static final int design_password_eye = 0x7f080082;
    public static final int design_snackbar_background = 0x7f080083;
    /**
     * fuxi (0x7f080087) and haibao (0x7f080089) are compile-time constants, so any class that
     * reads them holds the number itself after compilation, and changing a value here without
     * recompiling those readers leaves them on the old id.
     */
    public static final int fuxi = 0x7f080087;
    public static final int haibao = 0x7f080089;
    /**
     * The ic_ fields are not all adjacent: ic_android_black_24dp is 0x7f08008c and
     * ic_calendar_black_24dp is 0x7f08008f, a step of three, and ic_keyboard_arrow_left_black_24dp
     * at 0x7f080093 follows ic_edit_black_24dp at 0x7f080091.
     */
    public static final int ic_android_black_24dp = 0x7f08008c;
    public static final int ic_calendar_black_24dp = 0x7f08008f;
    public static final int ic_clear_black_24dp = 0x7f080090;
    public static final int ic_edit_black_24dp = 0x7f080091;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080093;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080094;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f080095;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080096;
    public static final int ic_mtrl_checked_circle = 0x7f080097;
    public static final int ic_mtrl_chip_checked_black = 0x7f080098;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080099;
    public static final int ic_mtrl_chip_close_circle = 0x7f08009a;
    /**
     * icon_close_fill_circle at 0x7f08009e is directly followed by in_collect, whose value
     * 0x7f08009f fits the same rising order even though it is only assigned in the static block.
     */
    public static final int icon_close_fill_circle = 0x7f08009e;
    /**
     * Blank final like collect and set in the same static block, to 0x7f08009f, so it also cannot
     * be a switch case label and readers fetch it when they run. collect and in_collect are the
     * only fields handled this way, so a switch over drawable ids can list any other field here
     * but must test these two with if statements.
     */
    public static final int in_collect;
    public static final int minilogo = 0x7f0800aa;
    public static final int more = 0x7f0800ab;
    /**
     * The mtrl_ fields from 0x7f0800ac to 0x7f0800b4 are consecutive and follow more at 0x7f0800ab
     * without a break, and navigation_empty_icon continues the run at 0x7f0800b5.
     */
    public static final int mtrl_dialog_background = 0x7f0800ac;
    public static final int mtrl_dropdown_arrow = 0x7f0800ad;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0800ae;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0800af;
    public static final int mtrl_ic_cancel = 0x7f0800b0;
    public static final int mtrl_ic_error = 0x7f0800b1;
    public static final int mtrl_popupmenu_background = 0x7f0800b2;
    public static final int mtrl_popupmenu_background_dark = 0x7f0800b3;
    public static final int mtrl_tabs_default_indicator = 0x7f0800b4;
    public static final int navigation_empty_icon = 0x7f0800b5;
    /**
     * notification_action_background is 0x7f0800b7, skipping 0x7f0800b6 after
     * navigation_empty_icon. The run then rises by one through notify_panel_notification_icon_bg
     * at 0x7f0800c2.
     */
    public static final int notification_action_background = 0x7f0800b7;
    public static final int notification_bg = 0x7f0800b8;
    public static final int notification_bg_low = 0x7f0800b9;
    public static final int notification_bg_low_normal = 0x7f0800ba;
    public static final int notification_bg_low_pressed = 0x7f0800bb;
    public static final int notification_bg_normal = 0x7f0800bc;
    public static final int notification_bg_normal_pressed = 0x7f0800bd;
    public static final int notification_icon_background = 0x7f0800be;
    public static final int notification_template_icon_bg = 0x7f0800bf;
    public static final int notification_template_icon_low_bg = 0x7f0800c0;
    public static final int notification_tile_bg = 0x7f0800c1;
    public static final int notify_panel_notification_icon_bg = 0x7f0800c2;
    /**
     * From qrcode at 0x7f0800c7 to tt_ad_backup_bk at 0x7f0800ee the steps widen. For example,
     * save at 0x7f0800d1 to simple_words at 0x7f0800d9 is a step of eight, so nearby names do not
     * imply nearby values.
     */
    public static final int qrcode = 0x7f0800c7;
    public static final int round_bt_bg = 0x7f0800cf;
    public static final int save = 0x7f0800d1;
    public static final int simple_words = 0x7f0800d9;
    public static final int test_custom_background = 0x7f0800e9;
    public static final int tooltip_frame_dark = 0x7f0800eb;
    public static final int tooltip_frame_light = 0x7f0800ec;
    /**
     * The tt_ group is the longest unbroken run here, 96 fields from 0x7f0800ee to
     * tt_white_lefterbackicon_titlebar_press at 0x7f08014d, each one step apart. Names ending in
     * _press, _normal, _selector or _for_dark are separate ids, so code that picks a pressed,
     * selector or dark variant must choose the matching field itself.
     */
    public static final int tt_ad_backup_bk = 0x7f0800ee;
    public static final int tt_ad_backup_bk2 = 0x7f0800ef;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f0800f0;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0800f1;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f0800f2;
    public static final int tt_ad_logo = 0x7f0800f3;
    public static final int tt_ad_logo_background = 0x7f0800f4;
    public static final int tt_ad_logo_reward_full = 0x7f0800f5;
    public static final int tt_ad_logo_small = 0x7f0800f6;
    public static final int tt_ad_skip_btn_bg = 0x7f0800f7;
    public static final int tt_back_video = 0x7f0800f8;
    public static final int tt_backup_btn_1 = 0x7f0800f9;
    public static final int tt_backup_btn_2 = 0x7f0800fa;
    public static final int tt_browser_download_selector = 0x7f0800fb;
    public static final int tt_browser_progress_style = 0x7f0800fc;
    public static final int tt_circle_solid_mian = 0x7f0800fd;
    public static final int tt_close_move_detail = 0x7f0800fe;
    public static final int tt_close_move_details_normal = 0x7f0800ff;
    public static final int tt_close_move_details_pressed = 0x7f080100;
    public static final int tt_custom_dialog_bg = 0x7f080101;
    public static final int tt_detail_video_btn_bg = 0x7f080102;
    public static final int tt_dislike_bottom_seletor = 0x7f080103;
    public static final int tt_dislike_cancle_bg_selector = 0x7f080104;
    public static final int tt_dislike_icon = 0x7f080105;
    public static final int tt_dislike_icon2 = 0x7f080106;
    public static final int tt_dislike_middle_seletor = 0x7f080107;
    public static final int tt_dislike_top_bg = 0x7f080108;
    public static final int tt_dislike_top_seletor = 0x7f080109;
    public static final int tt_download_corner_bg = 0x7f08010a;
    public static final int tt_draw_back_bg = 0x7f08010b;
    public static final int tt_enlarge_video = 0x7f08010c;
    public static final int tt_forward_video = 0x7f08010d;
    public static final int tt_install_bk = 0x7f08010e;
    public static final int tt_install_btn_bk = 0x7f08010f;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080110;
    public static final int tt_leftbackicon_selector = 0x7f080111;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f080112;
    public static final int tt_lefterbackicon_titlebar = 0x7f080113;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080114;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f080115;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080116;
    public static final int tt_mute = 0x7f080117;
    public static final int tt_mute_btn_bg = 0x7f080118;
    public static final int tt_new_pause_video = 0x7f080119;
    public static final int tt_new_pause_video_press = 0x7f08011a;
    public static final int tt_new_play_video = 0x7f08011b;
    public static final int tt_normalscreen_loading = 0x7f08011c;
    public static final int tt_play_movebar_textpage = 0x7f08011d;
    public static final int tt_playable_btn_bk = 0x7f08011e;
    public static final int tt_playable_l_logo = 0x7f08011f;
    public static final int tt_playable_progress_style = 0x7f080120;
    public static final int tt_refreshing_video_textpage = 0x7f080121;
    public static final int tt_refreshing_video_textpage_normal = 0x7f080122;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080123;
    public static final int tt_reward_countdown_bg = 0x7f080124;
    public static final int tt_reward_dislike_icon = 0x7f080125;
    public static final int tt_reward_full_new_bar_bg = 0x7f080126;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f080127;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f080128;
    public static final int tt_reward_video_download_btn_bg = 0x7f080129;
    public static final int tt_seek_progress = 0x7f08012a;
    public static final int tt_seek_thumb = 0x7f08012b;
    public static final int tt_seek_thumb_fullscreen = 0x7f08012c;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f08012d;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f08012e;
    public static final int tt_seek_thumb_normal = 0x7f08012f;
    public static final int tt_seek_thumb_press = 0x7f080130;
    public static final int tt_shadow_btn_back = 0x7f080131;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f080132;
    public static final int tt_shadow_fullscreen_top = 0x7f080133;
    public static final int tt_shadow_lefterback_titlebar = 0x7f080134;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f080135;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080136;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080137;
    public static final int tt_shrink_fullscreen = 0x7f080138;
    public static final int tt_shrink_video = 0x7f080139;
    public static final int tt_skip_text_bg = 0x7f08013a;
    public static final int tt_splash_mute = 0x7f08013b;
    public static final int tt_splash_unmute = 0x7f08013c;
    public static final int tt_star_empty_bg = 0x7f08013d;
    public static final int tt_star_full_bg = 0x7f08013e;
    public static final int tt_stop_movebar_textpage = 0x7f08013f;
    public static final int tt_titlebar_close_drawable = 0x7f080140;
    public static final int tt_titlebar_close_for_dark = 0x7f080141;
    public static final int tt_titlebar_close_press = 0x7f080142;
    public static final int tt_titlebar_close_press_for_dark = 0x7f080143;
    public static final int tt_titlebar_close_seletor = 0x7f080144;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f080145;
    public static final int tt_unmute = 0x7f080146;
    public static final int tt_video_black_desc_gradient = 0x7f080147;
    public static final int tt_video_close_drawable = 0x7f080148;
    public static final int tt_video_loading_progress_bar = 0x7f080149;
    public static final int tt_video_progress_drawable = 0x7f08014a;
    public static final int tt_video_traffic_continue_play_bg = 0x7f08014b;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f08014c;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f08014d;
    /**
     * vbg at 0x7f080150 sits two indices past the end of the tt_ run. vbg, voice and the three
     * word_detailsdee fields close the table with its highest values.
     */
    public static final int vbg = 0x7f080150;
    public static final int voice = 0x7f080151;
    /**
     * word_detailsdee, word_detailsdee_bg and word_detailsdee_unpress are three distinct ids,
     * 0x7f080155 to 0x7f080157, ending the table, and any swap between them has to reference each
     * field by name.
     */
    public static final int word_detailsdee = 0x7f080155;
    public static final int word_detailsdee_bg = 0x7f080156;
    public static final int word_detailsdee_unpress = 0x7f080157;

    static {
        // Runs once, when the class is first initialized, before any read of collect or in_collect
        // returns. These two assignments are the only statements that execute in this class, and
        // removing either one leaves its blank final field unassigned, which javac rejects.
        collect = 0x7f080079;
        // in_collect is assigned after collect, but the order has no effect because neither value
        // depends on the other. Both are literal ids with the same 0x7f08 prefix as the constants
        // above.
        in_collect = 0x7f08009f;
    }
}

/*
 * Maps names of drawable resources to the int IDs that Android drawable lookups take, for example
 * when code asks a `Resources` or `Context` for a drawable or a layout refers to one. There are no
 * methods and no mutable state: callers read a field and hand its value to a resource API. Fields
 * given a value where they are declared are compile-time constants that javac inlines into
 * callers. The fields left blank are filled by the static initializer at the end, so reading them
 * goes through this class and initializes it first.
 */
package androidx.appcompat;

/**
 * All values here share the upper 16 bits 0x7f08, the type byte that separates them from the
 * 0x7f07 dimension IDs. The low 16 bits rise with the alphabetical order of the names, and each
 * value appears once.
 */
public final class R$drawable
{
    /**
     * A blank final, assigned 0x7f080008 in the static block. It is the lowest entry here,
     * directly before the inline 0x7f080009 on the next line.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    /**
     * The blank and inline fields are interleaved: this one takes 0x0a in the static block, and
     * the run 0x0b, 0x0c follows there too before the inline 0x0d resumes on the check_to_on line.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * The numeric suffixes _000 and _015 are part of the names only. Their IDs, 0x0d and 0x0e, are
     * consecutive even though the suffixes differ by fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    /**
     * The radio frames take 0x13 and 0x14 and the switch frames 0x15 and 0x16. The radio_material
     * pair above them, 0x11 and 0x12, is set in the static block.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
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
    /**
     * Assigned 0x33 in the static block, which sits between the inline 0x32 of
     * list_divider_material and 0x34 of list_focused_holo.
     */
    public static final int abc_list_divider_mtrl_alpha;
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
    /**
     * This field and the four after it, through ratingbar_small_material, take 0x3e through 0x42
     * in the static block. The inline scrubber entries then continue at 0x43.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;
    /**
     * The eight fields from here through abc_tab_indicator_material are all blank finals, taking
     * 0x48 through 0x4f in the static block. abc_tab_indicator_mtrl_alpha below resumes the inline
     * values at 0x50.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;
    /**
     * The twelve fields from here through abc_textfield_search_material are blank finals holding
     * 0x51 through 0x5c. abc_vector_test then takes the inline 0x5d.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 0x7f08005d;
    /**
     * The entry jumps from 0x5d to 0x6e here, and later from 0x75 to 0xb7 and from 0xc2 to 0xeb.
     * IDs are not contiguous, so none can be derived from a neighbour by adding one.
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
     * The twelve entries 0xb7 through 0xc2 run without a break in name order.
     * notify_panel_notification_icon_bg comes last because "notify" sorts after "notification".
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
     * The two tooltip frames take 0xeb and 0xec, the highest values in this table.
     */
    public static final int tooltip_frame_dark = 0x7f0800eb;
    public static final int tooltip_frame_light = 0x7f0800ec;

    static {
        // Runs once, on first initialization of the class, and must assign each blank final
        // exactly once or compilation fails. Because these fields are not constant expressions,
        // they cannot appear as switch case labels, and reading any of them initializes this
        // class.
        abc_ab_share_pack_mtrl_alpha = 0x7f080008;
        abc_btn_borderless_material = 0x7f08000a;
        abc_btn_check_material = 0x7f08000b;
        abc_btn_check_material_anim = 0x7f08000c;
        abc_btn_colored_material = 0x7f08000f;
        abc_btn_default_mtrl_shape = 0x7f080010;
        abc_btn_radio_material = 0x7f080011;
        abc_btn_radio_material_anim = 0x7f080012;
        abc_cab_background_internal_bg = 0x7f080017;
        abc_cab_background_top_material = 0x7f080018;
        abc_cab_background_top_mtrl_alpha = 0x7f080019;
        abc_dialog_material_background = 0x7f08001b;
        abc_edit_text_material = 0x7f08001c;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
        abc_ic_menu_share_mtrl_alpha = 0x7f080027;
        abc_list_divider_mtrl_alpha = 0x7f080033;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;
        abc_popup_background_mtrl_mult = 0x7f08003f;
        abc_ratingbar_indicator_material = 0x7f080040;
        abc_ratingbar_material = 0x7f080041;
        abc_ratingbar_small_material = 0x7f080042;
        abc_seekbar_thumb_material = 0x7f080048;
        abc_seekbar_tick_mark_material = 0x7f080049;
        abc_seekbar_track_material = 0x7f08004a;
        abc_spinner_mtrl_am_alpha = 0x7f08004b;
        abc_spinner_textfield_background_material = 0x7f08004c;
        abc_switch_thumb_material = 0x7f08004d;
        abc_switch_track_mtrl_alpha = 0x7f08004e;
        abc_tab_indicator_material = 0x7f08004f;
        abc_text_cursor_material = 0x7f080051;
        abc_text_select_handle_left_mtrl_dark = 0x7f080052;
        abc_text_select_handle_left_mtrl_light = 0x7f080053;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080054;
        abc_text_select_handle_middle_mtrl_light = 0x7f080055;
        abc_text_select_handle_right_mtrl_dark = 0x7f080056;
        abc_text_select_handle_right_mtrl_light = 0x7f080057;
        abc_textfield_activated_mtrl_alpha = 0x7f080058;
        abc_textfield_default_mtrl_alpha = 0x7f080059;
        abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;
        abc_textfield_search_default_mtrl_alpha = 0x7f08005b;
        // Values set here are read at run time, so changing one reaches callers compiled earlier.
        // A change to an inline-valued field reaches a caller only after that caller is
        // recompiled.
        abc_textfield_search_material = 0x7f08005c;
    }
}

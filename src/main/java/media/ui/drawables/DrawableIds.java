/*
 * Holds one int constant per drawable name and nothing else: no methods, no instances and no
 * mutable state. Callers read a field wherever a drawable id is expected. Because each field is a
 * static final int set from a literal, Java treats it as a constant and copies the value into
 * every class that uses it. Changing a value here therefore only reaches callers after they are
 * recompiled too. Names run in sorted order, and the ids rise with them.
 */
package media.ui.drawables;

/** Drawable resource ids. */
public final class DrawableIds {

    /**
     * Every value here shares the upper half 0x7f08 and differs only in the low 16 bits. Read top
     * to bottom, those low bits strictly increase, so no two names share an id. This first run is
     * contiguous from 0x0007 to 0x0015 over fifteen lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The _000 and _015 pairs are separate names with neighbouring ids, 0x7f08000c and 0x7f08000d
     * here. Code that picks one by arithmetic on the other would rely on that adjacency, which
     * only the literals keep.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    /**
     * This continues the run directly, 0x0015 to 0x0016, so the blank lines around it mark no gap
     * in the numbering. The next field takes 0x0017.
     */
    public static final int abc_cab_background_internal_bg = 0x7f080016;


    /**
     * This run goes without a break from 0x0017 to 0x005b over sixty-nine fields. A name inserted
     * in the middle with a fresh value would break the rule that ids rise in declaration order, so
     * adding one needs care.
     */
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;

    /**
     * This field, 0x005c, ends the abc_ group. The btn_ group starts at 0x0061, so 0x005d to
     * 0x0060 are not assigned in this class.
     */
    public static final int abc_vector_test = 0x7f08005c;

    /**
     * The eight btn_ ids run 0x0061 to 0x0068 with no holes. Each control state has a still entry
     * and a _mtrl_animation entry, interleaved in name order.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080061;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080062;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080063;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080064;
    public static final int btn_radio_off_mtrl = 0x7f080065;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080066;
    public static final int btn_radio_on_mtrl = 0x7f080067;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080068;

    /**
     * The ids jump here from 0x0068 to 0x0148, a step of 0xE0. Two of these ids as case labels in
     * one switch compile only because every value in the class differs. A duplicate would be a
     * compile-time error.
     */
    public static final int media2_widget_custom_progress = 0x7f080148;
    public static final int media2_widget_custom_progress_thumb = 0x7f080149;

    /**
     * These twenty ids, 0x014a to 0x015d, follow straight on from the progress pair at 0x0148 and
     * 0x0149. The media2_widget_ names therefore hold one unbroken block of twenty-two ids.
     */
    public static final int media2_widget_ic_audiotrack = 0x7f08014a;
    public static final int media2_widget_ic_check = 0x7f08014b;
    public static final int media2_widget_ic_chevron_left = 0x7f08014c;
    public static final int media2_widget_ic_chevron_right = 0x7f08014d;
    public static final int media2_widget_ic_default_album_image = 0x7f08014e;
    public static final int media2_widget_ic_forward_30 = 0x7f08014f;
    public static final int media2_widget_ic_fullscreen = 0x7f080150;
    public static final int media2_widget_ic_fullscreen_exit = 0x7f080151;
    public static final int media2_widget_ic_launch = 0x7f080152;
    public static final int media2_widget_ic_pause_circle_filled = 0x7f080153;
    public static final int media2_widget_ic_play_circle_filled = 0x7f080154;
    public static final int media2_widget_ic_replay_circle_filled = 0x7f080155;
    public static final int media2_widget_ic_rewind_10 = 0x7f080156;
    public static final int media2_widget_ic_settings = 0x7f080157;
    public static final int media2_widget_ic_skip_next = 0x7f080158;
    public static final int media2_widget_ic_skip_previous = 0x7f080159;
    public static final int media2_widget_ic_speed = 0x7f08015a;
    public static final int media2_widget_ic_subtitle_off = 0x7f08015b;
    public static final int media2_widget_ic_subtitle_on = 0x7f08015c;
    public static final int media2_widget_title_bar_gradient = 0x7f08015d;

    /**
     * This group resumes at 0x015e, right after 0x015d, and ends at 0x0162. The media2_ and
     * media_session_ names thus share one run, and media2 sorts first because the character 2
     * comes before the underscore.
     */
    public static final int media_session_service_notification_ic_music_note = 0x7f08015e;
    public static final int media_session_service_notification_ic_pause = 0x7f08015f;
    public static final int media_session_service_notification_ic_play = 0x7f080160;
    public static final int media_session_service_notification_ic_skip_to_next = 0x7f080161;
    public static final int media_session_service_notification_ic_skip_to_previous = 0x7f080162;

    /**
     * The ids jump again, from 0x0162 to 0x0170. The twelve notification_ and notify_ fields then
     * fill 0x0170 through 0x017b without a hole.
     */
    public static final int notification_action_background = 0x7f080170;
    public static final int notification_bg = 0x7f080171;
    public static final int notification_bg_low = 0x7f080172;
    public static final int notification_bg_low_normal = 0x7f080173;
    public static final int notification_bg_low_pressed = 0x7f080174;
    public static final int notification_bg_normal = 0x7f080175;
    public static final int notification_bg_normal_pressed = 0x7f080176;
    public static final int notification_icon_background = 0x7f080177;
    public static final int notification_template_icon_bg = 0x7f080178;
    public static final int notification_template_icon_low_bg = 0x7f080179;
    public static final int notification_tile_bg = 0x7f08017a;
    public static final int notify_panel_notification_icon_bg = 0x7f08017b;
    /**
     * The last two fields skip from 0x017b to 0x0185 and 0x0186, so the highest id here is
     * 0x7f080186. A new constant placed after it, with a larger value, keeps the ascending order.
     */
    public static final int tooltip_frame_dark = 0x7f080185;
    public static final int tooltip_frame_light = 0x7f080186;
}

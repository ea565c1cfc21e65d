/*
 * Holds the integer ids that code in com.rajat.pdfviewer passes to the Android resource system to
 * fetch dimension values by name rather than by raw number. Every member is a public static final
 * int with a constant initializer, so each is a compile-time constant that javac copies into every
 * class that reads it; a caller built against one set of values keeps those numbers until it is
 * itself recompiled. Nothing is computed at run time and no state ever changes, so any thread
 * reading these fields sees the same values. The class cannot be instantiated or extended and acts
 * only as a namespace.
 */
package com.rajat.pdfviewer;

/**
 * Final, with only static members and a private constructor, so every field is read as
 * R$dimen.name and no object of this type is ever made. The values rise strictly from the first
 * declaration to the last, so no two names share a value and all of them can stand together as
 * case labels in one switch. Every value is below 0x80000000, so all are positive ints and sorting
 * them as signed ints keeps the order shown.
 */
public final class R$dimen {
    /**
     * The abc_ entries from here down to abc_select_dialog_padding_start_material form one
     * unbroken run of 59 names covering 0x7f0702e8 to 0x7f070322: 0x322 minus 0x2e8 is 0x3a, or
     * 58, plus one for the first entry. Names are listed alphabetically and the values climb with
     * them, but the difference between two values carries no meaning of its own.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0702e8;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0702e9;
    public static final int abc_action_bar_default_height_material = 0x7f0702ea;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0702eb;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0702ec;
    public static final int abc_action_bar_elevation_material = 0x7f0702ed;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702ee;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ef;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0702f0;
    public static final int abc_action_bar_stacked_max_height = 0x7f0702f1;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0702f2;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0702f3;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702f4;
    public static final int abc_action_button_min_height_material = 0x7f0702f5;
    public static final int abc_action_button_min_width_material = 0x7f0702f6;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702f7;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702f8;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702f9;
    public static final int abc_button_inset_horizontal_material = 0x7f0702fa;
    public static final int abc_button_inset_vertical_material = 0x7f0702fb;
    public static final int abc_button_padding_horizontal_material = 0x7f0702fc;
    public static final int abc_button_padding_vertical_material = 0x7f0702fd;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702fe;
    public static final int abc_config_prefDialogWidth = 0x7f0702ff;
    public static final int abc_control_corner_material = 0x7f070300;
    public static final int abc_control_inset_material = 0x7f070301;
    public static final int abc_control_padding_material = 0x7f070302;
    /**
     * abc_dialog_corner_radius_material and the fixed and minimum width and height entries below
     * it are separate ids, so code that switches on the id must list each one it handles.
     */
    public static final int abc_dialog_corner_radius_material = 0x7f070303;
    public static final int abc_dialog_fixed_height_major = 0x7f070304;
    public static final int abc_dialog_fixed_height_minor = 0x7f070305;
    public static final int abc_dialog_fixed_width_major = 0x7f070306;
    public static final int abc_dialog_fixed_width_minor = 0x7f070307;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070308;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070309;
    public static final int abc_dialog_min_width_major = 0x7f07030a;
    public static final int abc_dialog_min_width_minor = 0x7f07030b;
    public static final int abc_dialog_padding_material = 0x7f07030c;
    public static final int abc_dialog_padding_top_material = 0x7f07030d;
    public static final int abc_dialog_title_divider_material = 0x7f07030e;
    /**
     * abc_disabled_alpha_material_dark is 0x7f07030f while the unprefixed
     * disabled_alpha_material_dark further down is 0x7f07040c, so the two names are not
     * interchangeable wherever ids are compared; the light variants differ the same way (0x310
     * against 0x40d).
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07030f;
    public static final int abc_disabled_alpha_material_light = 0x7f070310;
    public static final int abc_dropdownitem_icon_width = 0x7f070311;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070312;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070313;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070314;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070315;
    public static final int abc_edit_text_inset_top_material = 0x7f070316;
    public static final int abc_floating_window_z = 0x7f070317;
    public static final int abc_list_item_height_large_material = 0x7f070318;
    public static final int abc_list_item_height_material = 0x7f070319;
    public static final int abc_list_item_height_small_material = 0x7f07031a;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07031b;
    public static final int abc_panel_menu_list_width = 0x7f07031c;
    public static final int abc_progress_bar_height_material = 0x7f07031d;
    public static final int abc_search_view_preferred_height = 0x7f07031e;
    public static final int abc_search_view_preferred_width = 0x7f07031f;
    public static final int abc_seekbar_track_background_height_material = 0x7f070320;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070321;
    public static final int abc_select_dialog_padding_start_material = 0x7f070322;
    /**
     * The run breaks here: the previous value is 0x7f070322 and this one is 0x7f070326, a step of
     * 4 rather than 1, so an id must never be derived from a neighbour by adding an offset. From
     * here through abc_text_size_title_material_toolbar the 19 values are consecutive again, 0x326
     * to 0x338 (0x12, or 18, plus one).
     */
    public static final int abc_switch_padding = 0x7f070326;
    public static final int abc_text_size_body_1_material = 0x7f070327;
    public static final int abc_text_size_body_2_material = 0x7f070328;
    public static final int abc_text_size_button_material = 0x7f070329;
    public static final int abc_text_size_caption_material = 0x7f07032a;
    public static final int abc_text_size_display_1_material = 0x7f07032b;
    public static final int abc_text_size_display_2_material = 0x7f07032c;
    public static final int abc_text_size_display_3_material = 0x7f07032d;
    public static final int abc_text_size_display_4_material = 0x7f07032e;
    public static final int abc_text_size_headline_material = 0x7f07032f;
    public static final int abc_text_size_large_material = 0x7f070330;
    public static final int abc_text_size_medium_material = 0x7f070331;
    public static final int abc_text_size_menu_header_material = 0x7f070332;
    public static final int abc_text_size_menu_material = 0x7f070333;
    public static final int abc_text_size_small_material = 0x7f070334;
    public static final int abc_text_size_subhead_material = 0x7f070335;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070336;
    public static final int abc_text_size_title_material = 0x7f070337;
    public static final int abc_text_size_title_material_toolbar = 0x7f070338;
    /**
     * Steps 7 above abc_text_size_title_material_toolbar (0x338 to 0x33f), and the next name,
     * cardview_compat_inset_shadow, jumps by 50 more to 0x371, since 0x371 minus 0x33f is 0x32.
     */
    public static final int appcompat_dialog_background_inset = 0x7f07033f;
    /**
     * The three cardview_ values are consecutive, 0x371 to 0x373; the compat_ group after them
     * begins 26 higher, at 0x7f07038d.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070371;
    public static final int cardview_default_elevation = 0x7f070372;
    public static final int cardview_default_radius = 0x7f070373;
    /**
     * The seven compat_ values run from 0x38d to 0x393 with no gap. compat_control_corner_material
     * (0x7f070391) and abc_control_corner_material (0x7f070300) are distinct ids, so matching one
     * never matches the other.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07038d;
    public static final int compat_button_inset_vertical_material = 0x7f07038e;
    public static final int compat_button_padding_horizontal_material = 0x7f07038f;
    public static final int compat_button_padding_vertical_material = 0x7f070390;
    public static final int compat_control_corner_material = 0x7f070391;
    /**
     * compat_notification_large_icon_max_height (0x392) and notification_large_icon_height (0x70c)
     * are separate ids despite the similar names.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f070392;
    public static final int compat_notification_large_icon_max_width = 0x7f070393;
    /**
     * The design_ group starts 18 above the last compat_ value (0x3a5 against 0x393) and is not
     * evenly spaced: design_bottom_navigation_item_min_width is 0x3ad but
     * design_bottom_navigation_margin is 0x3af, so no name here takes 0x3ae.
     */
    public static final int design_appbar_elevation = 0x7f0703a5;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0703a6;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0703a7;
    public static final int design_bottom_navigation_active_text_size = 0x7f0703a8;
    public static final int design_bottom_navigation_elevation = 0x7f0703a9;
    public static final int design_bottom_navigation_height = 0x7f0703aa;
    public static final int design_bottom_navigation_icon_size = 0x7f0703ab;
    public static final int design_bottom_navigation_item_max_width = 0x7f0703ac;
    public static final int design_bottom_navigation_item_min_width = 0x7f0703ad;
    public static final int design_bottom_navigation_margin = 0x7f0703af;
    public static final int design_bottom_navigation_shadow_height = 0x7f0703b0;
    public static final int design_bottom_navigation_text_size = 0x7f0703b1;
    public static final int design_bottom_sheet_elevation = 0x7f0703b2;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0703b3;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0703b4;
    /**
     * design_fab_elevation (0x3b6) and mtrl_fab_elevation (0x6b1) are separate ids, as are the two
     * sets of fab translation_z entries; code handling both families has to test for each.
     */
    public static final int design_fab_border_width = 0x7f0703b5;
    public static final int design_fab_elevation = 0x7f0703b6;
    public static final int design_fab_image_size = 0x7f0703b7;
    public static final int design_fab_size_mini = 0x7f0703b8;
    public static final int design_fab_size_normal = 0x7f0703b9;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0703ba;
    public static final int design_fab_translation_z_pressed = 0x7f0703bb;
    /**
     * design_navigation_elevation is 0x3bc and mtrl_navigation_elevation is 0x6c0. Inside this
     * group design_navigation_item_icon_padding is 0x3c0 and design_navigation_max_width 0x3c2,
     * another step of 2.
     */
    public static final int design_navigation_elevation = 0x7f0703bc;
    public static final int design_navigation_icon_padding = 0x7f0703bd;
    public static final int design_navigation_icon_size = 0x7f0703be;
    public static final int design_navigation_item_horizontal_padding = 0x7f0703bf;
    public static final int design_navigation_item_icon_padding = 0x7f0703c0;
    public static final int design_navigation_max_width = 0x7f0703c2;
    public static final int design_navigation_padding_bottom = 0x7f0703c3;
    public static final int design_navigation_separator_vertical_padding = 0x7f0703c4;
    /**
     * design_snackbar_action_text_color_alpha (0x3c6) and mtrl_snackbar_action_text_color_alpha
     * (0x6ea) are distinct, as are the two background_corner_radius entries (0x3c7 and 0x6eb).
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f0703c5;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0703c6;
    public static final int design_snackbar_background_corner_radius = 0x7f0703c7;
    public static final int design_snackbar_elevation = 0x7f0703c8;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0703c9;
    public static final int design_snackbar_max_width = 0x7f0703ca;
    public static final int design_snackbar_min_width = 0x7f0703cb;
    public static final int design_snackbar_padding_horizontal = 0x7f0703cc;
    public static final int design_snackbar_padding_vertical = 0x7f0703cd;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0703ce;
    public static final int design_snackbar_text_size = 0x7f0703cf;
    public static final int design_tab_max_width = 0x7f0703d0;
    public static final int design_tab_scrollable_min_width = 0x7f0703d1;
    public static final int design_tab_text_size = 0x7f0703d2;
    public static final int design_tab_text_size_2line = 0x7f0703d3;
    public static final int design_textinput_caption_translate_y = 0x7f0703d4;
    /**
     * Jumps 56 above design_textinput_caption_translate_y (0x40c minus 0x3d4 is 0x38). The
     * following fastscroll_default_thickness then sits 101 above disabled_alpha_material_light,
     * because 0x472 minus 0x40d is 0x65.
     */
    public static final int disabled_alpha_material_dark = 0x7f07040c;
    public static final int disabled_alpha_material_light = 0x7f07040d;
    /**
     * The three fastscroll_ values are consecutive, 0x472 to 0x474.
     */
    public static final int fastscroll_default_thickness = 0x7f070472;
    public static final int fastscroll_margin = 0x7f070473;
    public static final int fastscroll_minimum_range = 0x7f070474;
    /**
     * highlight_ and hint_ together form one run of seven consecutive values, 0x47f to 0x485,
     * starting 11 above fastscroll_minimum_range.
     */
    public static final int highlight_alpha_material_colored = 0x7f07047f;
    public static final int highlight_alpha_material_dark = 0x7f070480;
    public static final int highlight_alpha_material_light = 0x7f070481;
    public static final int hint_alpha_material_dark = 0x7f070482;
    public static final int hint_alpha_material_light = 0x7f070483;
    public static final int hint_pressed_alpha_material_dark = 0x7f070484;
    public static final int hint_pressed_alpha_material_light = 0x7f070485;
    /**
     * The three item_touch_helper_ values, 0x48b to 0x48d, start 6 above
     * hint_pressed_alpha_material_light.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07048b;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07048c;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07048d;
    /**
     * The widest step in the listing comes here: 0x62b minus 0x48d is 0x19e, or 414. Within
     * material_emphasis_ no name takes 0x62c, so the three values are 0x62b, 0x62d and 0x62e.
     */
    public static final int material_emphasis_disabled = 0x7f07062b;
    public static final int material_emphasis_high_type = 0x7f07062d;
    public static final int material_emphasis_medium = 0x7f07062e;
    /**
     * The five mtrl_alert_dialog_ values, 0x641 to 0x645, begin 19 above material_emphasis_medium.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070641;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070642;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070643;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070644;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070645;
    /**
     * mtrl_badge_ values are 0x646, 0x647, 0x649 and 0x64a, skipping 0x648; mtrl_bottomappbar_
     * then begins 4 higher at 0x64e and runs without a break to 0x653.
     */
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070646;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070647;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070649;
    public static final int mtrl_badge_text_size = 0x7f07064a;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07064e;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07064f;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070650;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070651;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070652;
    public static final int mtrl_bottomappbar_height = 0x7f070653;
    /**
     * The 22 mtrl_btn_ names span 0x654 to 0x66b, which is 24 values (0x17 plus one), because no
     * name here takes 0x65f, between letter_spacing and padding_bottom, or 0x665, between
     * pressed_z and stroke_size.
     */
    public static final int mtrl_btn_corner_radius = 0x7f070654;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070655;
    public static final int mtrl_btn_disabled_elevation = 0x7f070656;
    public static final int mtrl_btn_disabled_z = 0x7f070657;
    public static final int mtrl_btn_elevation = 0x7f070658;
    public static final int mtrl_btn_focused_z = 0x7f070659;
    public static final int mtrl_btn_hovered_z = 0x7f07065a;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07065b;
    public static final int mtrl_btn_icon_padding = 0x7f07065c;
    public static final int mtrl_btn_inset = 0x7f07065d;
    public static final int mtrl_btn_letter_spacing = 0x7f07065e;
    public static final int mtrl_btn_padding_bottom = 0x7f070660;
    public static final int mtrl_btn_padding_left = 0x7f070661;
    public static final int mtrl_btn_padding_right = 0x7f070662;
    public static final int mtrl_btn_padding_top = 0x7f070663;
    public static final int mtrl_btn_pressed_z = 0x7f070664;
    public static final int mtrl_btn_stroke_size = 0x7f070666;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070667;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070668;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070669;
    public static final int mtrl_btn_text_size = 0x7f07066a;
    public static final int mtrl_btn_z = 0x7f07066b;
    /**
     * From here through mtrl_min_touch_target_size every step is exactly 1: 81 names from 0x66d to
     * 0x6bd, since 0x6bd minus 0x66d is 0x50, or 80, plus one. The 41 mtrl_calendar_ entries alone
     * fill 0x66d to 0x695.
     */
    public static final int mtrl_calendar_action_height = 0x7f07066d;
    public static final int mtrl_calendar_action_padding = 0x7f07066e;
    public static final int mtrl_calendar_bottom_padding = 0x7f07066f;
    public static final int mtrl_calendar_content_padding = 0x7f070670;
    public static final int mtrl_calendar_day_corner = 0x7f070671;
    public static final int mtrl_calendar_day_height = 0x7f070672;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070673;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070674;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070675;
    public static final int mtrl_calendar_day_width = 0x7f070676;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070677;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070678;
    public static final int mtrl_calendar_header_content_padding = 0x7f070679;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07067a;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f07067b;
    public static final int mtrl_calendar_header_height = 0x7f07067c;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07067d;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f07067e;
    public static final int mtrl_calendar_header_text_padding = 0x7f07067f;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070680;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070681;
    public static final int mtrl_calendar_landscape_header_width = 0x7f070682;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070683;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070684;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070685;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070686;
    public static final int mtrl_calendar_navigation_height = 0x7f070687;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070688;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070689;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07068a;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07068b;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07068c;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07068d;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07068e;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07068f;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070690;
    public static final int mtrl_calendar_year_corner = 0x7f070691;
    public static final int mtrl_calendar_year_height = 0x7f070692;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070693;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070694;
    public static final int mtrl_calendar_year_width = 0x7f070695;
    /**
     * mtrl_card_, mtrl_chip_ and mtrl_exposed_dropdown_menu_ continue straight on from
     * mtrl_calendar_year_width at 0x695, so their values are 0x696 to 0x6a0.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f070696;
    public static final int mtrl_card_checked_icon_size = 0x7f070697;
    public static final int mtrl_card_corner_radius = 0x7f070698;
    public static final int mtrl_card_dragged_z = 0x7f070699;
    public static final int mtrl_card_elevation = 0x7f07069a;
    public static final int mtrl_card_spacing = 0x7f07069b;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07069c;
    public static final int mtrl_chip_text_size = 0x7f07069d;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07069e;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07069f;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0706a0;
    /**
     * The sixteen mtrl_extended_fab_ values fill 0x6a1 to 0x6b0, and the plain mtrl_fab_ entries
     * take the next four.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0706a1;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0706a2;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0706a3;
    public static final int mtrl_extended_fab_elevation = 0x7f0706a4;
    public static final int mtrl_extended_fab_end_padding = 0x7f0706a5;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0706a6;
    public static final int mtrl_extended_fab_icon_size = 0x7f0706a7;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0706a8;
    public static final int mtrl_extended_fab_min_height = 0x7f0706a9;
    public static final int mtrl_extended_fab_min_width = 0x7f0706aa;
    public static final int mtrl_extended_fab_start_padding = 0x7f0706ab;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0706ac;
    public static final int mtrl_extended_fab_top_padding = 0x7f0706ad;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0706ae;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0706af;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0706b0;
    public static final int mtrl_fab_elevation = 0x7f0706b1;
    /**
     * mtrl_fab_min_touch_target (0x6b2) and mtrl_min_touch_target_size (0x6bd) are different ids,
     * so code reading one does not get the other.
     */
    public static final int mtrl_fab_min_touch_target = 0x7f0706b2;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0706b3;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0706b4;
    /**
     * Eight consecutive ripple alpha ids, 0x6b5 to 0x6bc, the four high_ entries first and the
     * four low_ entries after, each set ordered default, focused, hovered, pressed.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0706b5;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0706b6;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0706b7;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0706b8;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0706b9;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0706ba;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0706bb;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0706bc;
    public static final int mtrl_min_touch_target_size = 0x7f0706bd;
    /**
     * The six mtrl_navigation_ values, 0x6c0 to 0x6c5, start 3 above mtrl_min_touch_target_size,
     * leaving 0x6be and 0x6bf unused by any name here.
     */
    public static final int mtrl_navigation_elevation = 0x7f0706c0;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0706c1;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0706c2;
    public static final int mtrl_navigation_item_icon_size = 0x7f0706c3;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0706c4;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0706c5;
    /**
     * The three mtrl_shape_corner_size_ values begin 24 above
     * mtrl_navigation_item_shape_vertical_margin, since 0x6dd minus 0x6c5 is 0x18.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f0706dd;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0706de;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0706df;
    /**
     * mtrl_slider_ runs 0x6e0 to 0x6e5, skips 0x6e6, then takes 0x6e7 to 0x6e9, so its eight
     * values and its neighbours cannot be found by counting from the first.
     */
    public static final int mtrl_slider_halo_radius = 0x7f0706e0;
    public static final int mtrl_slider_label_padding = 0x7f0706e1;
    public static final int mtrl_slider_label_radius = 0x7f0706e2;
    public static final int mtrl_slider_label_square_side = 0x7f0706e3;
    public static final int mtrl_slider_thumb_elevation = 0x7f0706e4;
    public static final int mtrl_slider_thumb_radius = 0x7f0706e5;
    public static final int mtrl_slider_track_height = 0x7f0706e7;
    public static final int mtrl_slider_track_side_padding = 0x7f0706e8;
    public static final int mtrl_slider_widget_height = 0x7f0706e9;
    /**
     * The four mtrl_snackbar_ values are consecutive, 0x6ea to 0x6ed; mtrl_switch_thumb_elevation
     * then sits 4 higher at 0x6f1, and the textinput group 5 above that.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0706ea;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0706eb;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0706ec;
    public static final int mtrl_snackbar_margin = 0x7f0706ed;
    public static final int mtrl_switch_thumb_elevation = 0x7f0706f1;
    /**
     * From here to mtrl_transition_shared_axis_slide_distance all 16 values are consecutive, 0x6f6
     * to 0x705, taking in the textinput, toolbar, tooltip and transition names.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0706f6;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0706f7;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0706f8;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0706f9;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0706fa;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0706fb;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0706fc;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0706fd;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0706fe;
    public static final int mtrl_toolbar_default_height = 0x7f0706ff;
    /**
     * The mtrl_tooltip_ ids (0x700 to 0x704) are separate from the tooltip_ ids at 0x75b onward,
     * so mtrl_tooltip_cornerSize and tooltip_corner_radius never compare equal.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f070700;
    public static final int mtrl_tooltip_cornerSize = 0x7f070701;
    public static final int mtrl_tooltip_minHeight = 0x7f070702;
    public static final int mtrl_tooltip_minWidth = 0x7f070703;
    public static final int mtrl_tooltip_padding = 0x7f070704;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070705;
    /**
     * The fifteen notification_ values are consecutive, 0x708 to 0x716, and begin 3 above
     * mtrl_transition_shared_axis_slide_distance.
     */
    public static final int notification_action_icon_size = 0x7f070708;
    public static final int notification_action_text_size = 0x7f070709;
    public static final int notification_big_circle_margin = 0x7f07070a;
    public static final int notification_content_margin_start = 0x7f07070b;
    public static final int notification_large_icon_height = 0x7f07070c;
    public static final int notification_large_icon_width = 0x7f07070d;
    public static final int notification_main_column_padding_top = 0x7f07070e;
    public static final int notification_media_narrow_margin = 0x7f07070f;
    public static final int notification_right_icon_size = 0x7f070710;
    public static final int notification_right_side_padding_top = 0x7f070711;
    public static final int notification_small_icon_background_padding = 0x7f070712;
    public static final int notification_small_icon_size_as_large = 0x7f070713;
    public static final int notification_subtext_size = 0x7f070714;
    public static final int notification_top_pad = 0x7f070715;
    public static final int notification_top_pad_large_text = 0x7f070716;
    /**
     * The tooltip_ group begins 69 above notification_top_pad_large_text (0x75b minus 0x716 is
     * 0x45) and its eight values run without a gap to 0x762, the largest value in the listing.
     */
    public static final int tooltip_corner_radius = 0x7f07075b;
    public static final int tooltip_horizontal_padding = 0x7f07075c;
    public static final int tooltip_margin = 0x7f07075d;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07075e;
    public static final int tooltip_precise_anchor_threshold = 0x7f07075f;
    public static final int tooltip_vertical_padding = 0x7f070760;
    public static final int tooltip_y_offset_non_touch = 0x7f070761;
    public static final int tooltip_y_offset_touch = 0x7f070762;

    /**
     * Declaring this private stops the compiler from adding a public no-argument constructor, so
     * new R$dimen() does not compile outside the class, and nothing inside the class calls it.
     */
    private R$dimen() {}
}

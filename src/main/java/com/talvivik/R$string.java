/*
 * Gives every string resource in the app's table a fixed int identifier, so code can fetch the
 * localized text through the platform's Resources or Context lookups by constant instead of by
 * name. The class holds only public static final int fields and a private constructor, so it is
 * never instantiated and keeps no state beyond these constants. All values share the upper half
 * 0x7f14, and the lower sixteen bits run from 0x0000 to 0x0589 with no gaps, giving 1418 entries.
 * Fields are declared in ASCII name order, and the numbers climb with that order at every step but
 * one, which is marked below.
 */
package com.talvivik;

/**
 * Marked final so no subclass can add or shadow constants, and every field is static, so callers
 * reach them through the class name alone. Each field is a compile-time constant, so javac copies
 * the literal into every class that reads it and into any switch case label that names it. A
 * caller that is already compiled therefore keeps the numbers it was built with, and a change to a
 * value here reaches that caller only when it is compiled again.
 */
public final class R$string {
  /**
   * Index 0 of the string type. In the platform's package, type and entry layout, 0x7f is the
   * app's own package byte and 0x14 is the type byte that every field here shares. 0x7f140000 is
   * 2,132,017,152 in decimal, and even the last value, 0x7f140589, stays below Integer.MAX_VALUE
   * (2,147,483,647), so every id is a positive int and plain signed comparisons order them
   * correctly. This name and the next nine start with capitals and come first because ASCII 'A' to
   * 'Z' (65 to 90) sort below '_' (95) and below 'a' to 'z' (97 to 122).
   */
  public static final int Admit_Card = 0x7f140000;

  public static final int Answer_Key = 0x7f140001;

  /**
   * Application_Form (0x002) follows Answer_Key (0x001) because the names first differ at their
   * second character, and 'n' (110) is lower than 'p' (112). Within the capitalized block, and
   * everywhere else in this table, positions come from this character-by-character byte comparison
   * and never from what the names mean.
   */
  public static final int Application_Form = 0x7f140002;

  public static final int Attempts = 0x7f140003;

  public static final int Heads_Up = 0x7f140004;

  /**
   * Results (0x005) and results (0x7f14043d) are two separate entries whose names differ only in
   * case. Java identifiers and resource names are both case-sensitive, so writing one where the
   * other was meant still compiles and silently resolves to the other string, index 0x005 against
   * 0x43d.
   */
  public static final int Results = 0x7f140005;

  /**
   * Retake (0x006) comes before Retry_with_Internet_connection (0x007) because the names split at
   * their fourth character and 'a' (97) sorts below 'r' (114). The capitals inside the longer name
   * play no part here, but elsewhere in the table a capital inside a name does move it, since the
   * same byte order applies to every position.
   */
  public static final int Retake = 0x7f140006;

  public static final int Retry_with_Internet_connection = 0x7f140007;

  public static final int Syllabus = 0x7f140008;

  /**
   * Take_Test at 0x009 closes the capitalized block. The next entry, _0, takes 0x00a directly, so
   * no spare slot separates the capital group from the underscore group, and the low half of each
   * id is simply a running count of names in sorted order.
   */
  public static final int Take_Test = 0x7f140009;

  /**
   * A Java identifier cannot begin with a digit, so a field whose name is just a digit needs the
   * leading underscore to be legal. Names that start with '_' (95) sort after every capital and
   * before every lowercase letter, which is why this small block sits at 0x00a to 0x00e, between
   * Take_Test and the first lowercase entry.
   */
  public static final int _0 = 0x7f14000a;

  /**
   * Compared with _0, this name first differs at its second character, '1' (49) against '0' (48),
   * so it takes the next index, 0x00b. The comparison is character by character and never numeric,
   * so a longer digit run gives no later place on its own.
   */
  public static final int _100ms_logo = 0x7f14000b;

  public static final int _70233_33675 = 0x7f14000c;

  public static final int _8_00 = 0x7f14000d;

  /**
   * _hyphen ends the underscore block at 0x00e because 'h' (104) sorts above every digit (48 to
   * 57) that begins the other underscore names. The first lowercase entry follows at 0x00f, so the
   * ordering rules for capitals, underscores and lowercase hold across the whole table.
   */
  public static final int _hyphen = 0x7f14000e;

  public static final int a = 0x7f14000f;

  /**
   * a_complete_classroom (0x010) comes right after the entry at 0x00f because a name that is an
   * exact prefix of another always sorts first. It also sorts before
   * abc_action_bar_home_description (0x011) because at the second character '_' (95) is lower than
   * 'b' (98).
   */
  public static final int a_complete_classroom = 0x7f140010;

  /**
   * First of the abc_ prefixed entries. The run spans 0x011 through 0x02b, 27 ids in all, and its
   * names stay together only because they share a prefix in a name-sorted table. They use the same
   * 0x7f14 type and the same numbering as every other entry, so code reads them through exactly
   * the same string lookup.
   */
  public static final int abc_action_bar_home_description = 0x7f140011;

  public static final int abc_action_bar_up_description = 0x7f140012;

  public static final int abc_action_menu_overflow_description = 0x7f140013;

  public static final int abc_action_mode_done = 0x7f140014;

  public static final int abc_activity_chooser_view_see_all = 0x7f140015;

  public static final int abc_activitychooserview_choose_application = 0x7f140016;

  public static final int abc_capital_off = 0x7f140017;

  public static final int abc_capital_on = 0x7f140018;

  /**
   * The abc_menu_*_shortcut_label entries run from 0x019 to 0x021 and are ordered by the word
   * after abc_menu_: alt first, then ctrl, delete, enter, function, meta, shift, space and sym.
   * abc_prepend_shortcut_label follows at 0x022 because after abc_ the letter 'p' comes after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f140019;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f14001a;

  public static final int abc_menu_delete_shortcut_label = 0x7f14001b;

  public static final int abc_menu_enter_shortcut_label = 0x7f14001c;

  public static final int abc_menu_function_shortcut_label = 0x7f14001d;

  public static final int abc_menu_meta_shortcut_label = 0x7f14001e;

  public static final int abc_menu_shift_shortcut_label = 0x7f14001f;

  public static final int abc_menu_space_shortcut_label = 0x7f140020;

  public static final int abc_menu_sym_shortcut_label = 0x7f140021;

  public static final int abc_prepend_shortcut_label = 0x7f140022;

  public static final int abc_search_hint = 0x7f140023;

  public static final int abc_searchview_description_clear = 0x7f140024;

  public static final int abc_searchview_description_query = 0x7f140025;

  public static final int abc_searchview_description_search = 0x7f140026;

  public static final int abc_searchview_description_submit = 0x7f140027;

  public static final int abc_searchview_description_voice = 0x7f140028;

  public static final int abc_shareactionprovider_share_with = 0x7f140029;

  public static final int abc_shareactionprovider_share_with_application = 0x7f14002a;

  public static final int abc_toolbar_collapse_description = 0x7f14002b;

  /**
   * about takes 0x02c, the first index after the 27-entry abc_ run; 'abo' sorts after 'abc'
   * because 'o' (111) is higher than 'c' (99). Every later id is the earlier one plus one, so any
   * count of entries between two names equals the difference of their low halves.
   */
  public static final int about = 0x7f14002c;

  public static final int about_course = 0x7f14002d;

  public static final int about_us = 0x7f14002e;

  public static final int accept = 0x7f14002f;

  public static final int accepted_otp = 0x7f140030;

  public static final int accepted_type = 0x7f140031;

  public static final int accuracy = 0x7f140032;

  public static final int action_blocked = 0x7f140033;

  public static final int action_blocked_device = 0x7f140034;

  public static final int action_blocked_message = 0x7f140035;

  public static final int action_blocked_user = 0x7f140036;

  public static final int action_settings = 0x7f140037;

  public static final int activate_now = 0x7f140038;

  public static final int active_on = 0x7f140039;

  public static final int active_speaker_view = 0x7f14003a;

  public static final int add_a_mobile_number = 0x7f14003b;

  public static final int add_a_new_address = 0x7f14003c;

  public static final int add_answer = 0x7f14003d;

  public static final int add_comment = 0x7f14003e;

  public static final int add_mobile_number = 0x7f14003f;

  public static final int add_new_exams = 0x7f140040;

  public static final int add_new_rtmp_streaming_url = 0x7f140041;

  public static final int add_other_broadcasters_str = 0x7f140042;

  public static final int add_pendrive = 0x7f140043;

  public static final int add_post = 0x7f140044;

  public static final int add_your_answer = 0x7f140045;

  public static final int add_your_comment = 0x7f140046;

  public static final int added_to_my_bookmarks = 0x7f140047;

  /**
   * added_to_my_bookmarks_ is a separate entry from added_to_my_bookmarks at 0x047. The trailing
   * underscore makes a longer name, so it sorts right after its base name and takes 0x048. Passing
   * one where the other was meant still compiles and resolves, only to a different string.
   */
  public static final int added_to_my_bookmarks_ = 0x7f140048;

  public static final int added_to_notes_success = 0x7f140049;

  public static final int additional = 0x7f14004a;

  public static final int admin_blocked_device = 0x7f14004b;

  public static final int admin_blocked_user = 0x7f14004c;

  public static final int advanced_settings = 0x7f14004d;

  public static final int agree_with_terms = 0x7f14004e;

  public static final int alerts = 0x7f14004f;

  public static final int all_india = 0x7f140050;

  public static final int already_exists = 0x7f140051;

  public static final int android_test_user = 0x7f140052;

  /**
   * androidx_startup (0x053) follows android_test_user (0x052) because at the eighth character '_'
   * (95) is lower than 'x' (120). Two names that look like one prefix with different endings are
   * compared byte by byte, so the underscore form always wins over any letter at the same
   * position.
   */
  public static final int androidx_startup = 0x7f140053;

  public static final int answer = 0x7f140054;

  public static final int answered = 0x7f140055;

  public static final int answers = 0x7f140056;

  public static final int app_des = 0x7f140057;

  public static final int app_desc = 0x7f140058;

  public static final int app_just_downloaded = 0x7f140059;

  public static final int app_name = 0x7f14005a;

  public static final int app_updated = 0x7f14005b;

  public static final int app_updated_cancelled = 0x7f14005c;

  public static final int app_updated_failed = 0x7f14005d;

  public static final int app_version = 0x7f14005e;

  public static final int appbar_scrolling_view_behavior = 0x7f14005f;

  public static final int apply = 0x7f140060;

  public static final int apply_by = 0x7f140061;

  public static final int apply_on = 0x7f140062;

  public static final int approved = 0x7f140063;

  public static final int are_you_sure_delete_question = 0x7f140064;

  public static final int ask_answer_ques = 0x7f140065;

  public static final int ask_question = 0x7f140066;

  public static final int ask_questions = 0x7f140067;

  public static final int ask_resolve_it = 0x7f140068;

  public static final int ask_unlimited_dobuts_n_anytime = 0x7f140069;

  public static final int asset_statements = 0x7f14006a;

  public static final int atleast_char = 0x7f14006b;

  /**
   * attempt (0x06c) is followed by attempt_now (0x06d), attempt_section_in_order (0x06e) and then
   * attempted (0x06f). The bare word sorts first because it is a prefix of all three, and the
   * underscore forms beat attempted because '_' (95) is lower than 'e' (101).
   */
  public static final int attempt = 0x7f14006c;

  public static final int attempt_now = 0x7f14006d;

  public static final int attempt_section_in_order = 0x7f14006e;

  public static final int attempted = 0x7f14006f;

  public static final int attention = 0x7f140070;

  public static final int audio = 0x7f140071;

  public static final int audio_level = 0x7f140072;

  public static final int audio_m4a_key = 0x7f140073;

  public static final int audio_mode_in_call = 0x7f140074;

  public static final int audio_mode_media = 0x7f140075;

  public static final int audio_only_subheading = 0x7f140076;

  public static final int audio_only_view = 0x7f140077;

  public static final int audio_poll_interval = 0x7f140078;

  public static final int audio_status = 0x7f140079;

  public static final int audio_video_subheading = 0x7f14007a;

  public static final int audio_video_subheading_no = 0x7f14007b;

  public static final int audio_webm_key = 0x7f14007c;

  public static final int auto_date_dialog = 0x7f14007d;

  public static final int average = 0x7f14007e;

  public static final int average_performance = 0x7f14007f;

  public static final int average_score = 0x7f140080;

  public static final int avoid_these_things = 0x7f140081;

  /**
   * The seven ayp_ entries take 0x082 through 0x088, and the single-letter entry after them takes
   * 0x089. Since 'ay' sorts below 'b', the whole run precedes it, and the block size follows
   * directly from the difference 0x088 minus 0x082 plus one.
   */
  public static final int ayp_custom_action_left = 0x7f140082;

  public static final int ayp_custom_action_right = 0x7f140083;

  public static final int ayp_full_screen_button = 0x7f140084;

  public static final int ayp_live = 0x7f140085;

  public static final int ayp_null_time = 0x7f140086;

  public static final int ayp_open_video_in_youtube = 0x7f140087;

  public static final int ayp_play_button = 0x7f140088;

  public static final int b = 0x7f140089;

  public static final int back_btn = 0x7f14008a;

  public static final int bank_jobs = 0x7f14008b;

  public static final int best_answer_select = 0x7f14008c;

  public static final int best_resolution_key = 0x7f14008d;

  public static final int best_score = 0x7f14008e;

  public static final int birth_date = 0x7f14008f;

  public static final int block_from_chat = 0x7f140090;

  public static final int blocked_from_sending_messages = 0x7f140091;

  /**
   * blog_daily (0x092) sorts before blogs (0x093) and blogs_ (0x094) because at the fifth
   * character '_' (95) is lower than 's' (115). blogs and blogs_ are then ordered by length, the
   * bare name being a prefix of the other, and all three are distinct ids.
   */
  public static final int blog_daily = 0x7f140092;

  public static final int blogs = 0x7f140093;

  public static final int blogs_ = 0x7f140094;

  public static final int bookmark = 0x7f140095;

  public static final int bookmark_message = 0x7f140096;

  public static final int bookmarked = 0x7f140097;

  public static final int books = 0x7f140098;

  /**
   * bottom_sheet_behavior (0x099) sorts before the five bottomsheet_ entries (0x09a to 0x09e)
   * because the names split at their seventh character, '_' (95) against 's' (115). Two spellings
   * that read alike therefore sit in different places and carry different ids.
   */
  public static final int bottom_sheet_behavior = 0x7f140099;

  public static final int bottomsheet_action_collapse = 0x7f14009a;

  public static final int bottomsheet_action_expand = 0x7f14009b;

  public static final int bottomsheet_action_expand_halfway = 0x7f14009c;

  public static final int bottomsheet_drag_handle_clicked = 0x7f14009d;

  public static final int bottomsheet_drag_handle_content_description = 0x7f14009e;

  public static final int brb = 0x7f14009f;

  public static final int bring_on_stage = 0x7f1400a0;

  public static final int broadcaster = 0x7f1400a1;

  public static final int broadcaster_desc_str = 0x7f1400a2;

  public static final int bug_report = 0x7f1400a3;

  public static final int but_any_preparation_package_n_to_get_full_access = 0x7f1400a4;

  public static final int buy_now = 0x7f1400a5;

  public static final int by_questioner = 0x7f1400a6;

  public static final int c = 0x7f1400a7;

  /**
   * The call_notification_ entries occupy 0x0a8 through 0x0ae, seven consecutive ids.
   * call_us_for_help_you follows at 0x0af because after call_ the letter 'u' sorts after 'n', so
   * the shared prefix keeps the notification names together only by coincidence of the sort.
   */
  public static final int call_notification_answer_action = 0x7f1400a8;

  public static final int call_notification_answer_video_action = 0x7f1400a9;

  public static final int call_notification_decline_action = 0x7f1400aa;

  public static final int call_notification_hang_up_action = 0x7f1400ab;

  public static final int call_notification_incoming_text = 0x7f1400ac;

  public static final int call_notification_ongoing_text = 0x7f1400ad;

  public static final int call_notification_screening_text = 0x7f1400ae;

  public static final int call_us_for_help_you = 0x7f1400af;

  public static final int callback_request = 0x7f1400b0;

  public static final int camera_and_mic_permissions = 0x7f1400b1;

  /**
   * cancel takes 0x0b2 (178 in decimal), after call_us_for_help_you, callback_request and
   * camera_and_mic_permissions. call_ precedes callback because '_' (95) is lower than 'b' (98),
   * and camera precedes cancel because 'm' (109) is lower than 'n' (110).
   */
  public static final int cancel = 0x7f1400b2;

  public static final int cancel_download_message = 0x7f1400b3;

  public static final int cant_access = 0x7f1400b4;

  public static final int capsule = 0x7f1400b5;

  public static final int caption_auto_generated = 0x7f1400b6;

  public static final int caption_setting_title = 0x7f1400b7;

  public static final int change = 0x7f1400b8;

  public static final int change_email = 0x7f1400b9;

  public static final int change_mobile_number = 0x7f1400ba;

  public static final int change_name = 0x7f1400bb;

  public static final int change_password = 0x7f1400bc;

  public static final int change_role_request = 0x7f1400bd;

  public static final int change_your_exam = 0x7f1400be;

  public static final int changing_the_way_of_learning = 0x7f1400bf;

  public static final int channel_description = 0x7f1400c0;

  public static final int channel_name = 0x7f1400c1;

  public static final int character_counter_content_description = 0x7f1400c2;

  public static final int character_counter_overflowed_content_description = 0x7f1400c3;

  public static final int character_counter_pattern = 0x7f1400c4;

  public static final int chat = 0x7f1400c5;

  public static final int chat_fragment = 0x7f1400c6;

  public static final int chat_paused = 0x7f1400c7;

  public static final int chat_paused_by = 0x7f1400c8;

  public static final int chat_rbac_picker_send_to = 0x7f1400c9;

  public static final int chat_to_dm_label = 0x7f1400ca;

  public static final int chat_to_group_label = 0x7f1400cb;

  public static final int chat_to_label = 0x7f1400cc;

  public static final int chat_whats_app_with_us = 0x7f1400cd;

  public static final int chat_with = 0x7f1400ce;

  public static final int check_here = 0x7f1400cf;

  public static final int check_other_group = 0x7f1400d0;

  public static final int check_your_result = 0x7f1400d1;

  public static final int city = 0x7f1400d2;

  public static final int class_p = 0x7f1400d3;

  public static final int class_schedule = 0x7f1400d4;

  public static final int clavertap_access_token = 0x7f1400d5;

  public static final int clavertap_accountid = 0x7f1400d6;

  public static final int clear_selection = 0x7f1400d7;

  public static final int clear_text_end_icon_content_description = 0x7f1400d8;

  /**
   * close takes 0x0d9, and the next declared field jumps to 0x0db. Slot 0x0da is not skipped: it
   * belongs to com_google_firebase_crashlytics_mapping_file_id further down, so the ids remain
   * contiguous even though this listing shows them out of numeric order for a stretch.
   */
  public static final int close = 0x7f1400d9;

  /**
   * Start of the com_facebook_ run, 0x0db through 0x0f1, 23 consecutive ids declared in name
   * order. They fill the range immediately after the slot at 0x0da, which is held by the
   * com_google_ entry declared after this run.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1400db;

  public static final int com_facebook_image_download_unknown_error = 0x7f1400dc;

  public static final int com_facebook_internet_permission_error_message = 0x7f1400dd;

  public static final int com_facebook_internet_permission_error_title = 0x7f1400de;

  public static final int com_facebook_like_button_liked = 0x7f1400df;

  public static final int com_facebook_like_button_not_liked = 0x7f1400e0;

  public static final int com_facebook_loading = 0x7f1400e1;

  public static final int com_facebook_loginview_cancel_action = 0x7f1400e2;

  public static final int com_facebook_loginview_log_in_button = 0x7f1400e3;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1400e4;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1400e5;

  public static final int com_facebook_loginview_log_out_action = 0x7f1400e6;

  public static final int com_facebook_loginview_log_out_button = 0x7f1400e7;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1400e8;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1400e9;

  public static final int com_facebook_send_button_text = 0x7f1400ea;

  public static final int com_facebook_share_button_text = 0x7f1400eb;

  public static final int com_facebook_smart_device_instructions = 0x7f1400ec;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1400ed;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1400ee;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1400ef;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1400f0;

  public static final int com_facebook_tooltip_default = 0x7f1400f1;

  /**
   * The one field whose number breaks declaration order: 0x0da is lower than the 0x0f1 declared
   * above it and the 0x0f2 declared below it. Code that walks these fields expecting ascending
   * ids, or searches them by id as if the listing were sorted, must sort by value first; every
   * other adjacent pair in the class rises by exactly one.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400da;

  /**
   * coming_soon resumes the ascending sequence at 0x0f2, one past the last com_facebook_ id, and
   * coming_soon_ follows at 0x0f3 as a separate entry. From here on, declaration order and numeric
   * order agree again through to the last field.
   */
  public static final int coming_soon = 0x7f1400f2;

  public static final int coming_soon_ = 0x7f1400f3;

  public static final int comment = 0x7f1400f4;

  public static final int comments = 0x7f1400f5;

  /**
   * The common_google_play_services_ entries run from 0x0f6 to 0x104, 15 ids. common_open_on_phone
   * follows at 0x105 because after common_ the letter 'o' sorts above 'g', and the two
   * common_signin_ names come after it because 's' is higher still.
   */
  public static final int common_google_play_services_enable_button = 0x7f1400f6;

  public static final int common_google_play_services_enable_text = 0x7f1400f7;

  public static final int common_google_play_services_enable_title = 0x7f1400f8;

  public static final int common_google_play_services_install_button = 0x7f1400f9;

  public static final int common_google_play_services_install_text = 0x7f1400fa;

  public static final int common_google_play_services_install_title = 0x7f1400fb;

  public static final int common_google_play_services_notification_channel_name = 0x7f1400fc;

  public static final int common_google_play_services_notification_ticker = 0x7f1400fd;

  public static final int common_google_play_services_unknown_issue = 0x7f1400fe;

  public static final int common_google_play_services_unsupported_text = 0x7f1400ff;

  /**
   * The low half crosses a byte boundary here, 0x0ff to 0x100 (255 to 256). The carry stays inside
   * the low sixteen bits, so the type half 0x7f14 is unchanged and the value still names a string;
   * the same holds at 0x200, 0x300, 0x400 and 0x500 further down.
   */
  public static final int common_google_play_services_update_button = 0x7f140100;

  public static final int common_google_play_services_update_text = 0x7f140101;

  public static final int common_google_play_services_update_title = 0x7f140102;

  public static final int common_google_play_services_updating_text = 0x7f140103;

  public static final int common_google_play_services_wear_update_text = 0x7f140104;

  public static final int common_open_on_phone = 0x7f140105;

  public static final int common_signin_button_text = 0x7f140106;

  public static final int common_signin_button_text_long = 0x7f140107;

  public static final int community = 0x7f140108;

  public static final int compare = 0x7f140109;

  public static final int compare_yourself = 0x7f14010a;

  public static final int completed_tests = 0x7f14010b;

  public static final int concepts = 0x7f14010c;

  /**
   * conecpt (0x10d) follows concepts (0x10c) because the names split at the fourth character and
   * 'c' (99) is lower than 'e' (101). The name is used exactly as it stands, and any other
   * spelling fails to compile rather than reaching this entry.
   */
  public static final int conecpt = 0x7f14010d;

  public static final int confirm_password = 0x7f14010e;

  public static final int connect_with = 0x7f14010f;

  public static final int contact_us = 0x7f140110;

  /**
   * conten_not_available (0x111) and content_not_available (0x116) are unrelated entries whose
   * names differ by one letter. Four content_ names (0x112 to 0x115) sit between them because at
   * the seventh character '_' (95) is lower than 't' (116), so conten_ sorts ahead of the whole
   * content block.
   */
  public static final int conten_not_available = 0x7f140111;

  public static final int content_country_key = 0x7f140112;

  public static final int content_des = 0x7f140113;

  public static final int content_language_key = 0x7f140114;

  public static final int content_locked = 0x7f140115;

  public static final int content_not_available = 0x7f140116;

  /**
   * continue is a Java keyword and cannot be used as a field name, whereas continue_ is a legal
   * identifier. continue_caps takes 0x118 right after it because the shorter name is a prefix of
   * the longer, the same rule that orders every bare name before its extensions.
   */
  public static final int continue_ = 0x7f140117;

  public static final int continue_caps = 0x7f140118;

  public static final int copied_to_clipboard = 0x7f140119;

  public static final int copy = 0x7f14011a;

  public static final int copy_link = 0x7f14011b;

  public static final int copy_toast_msg = 0x7f14011c;

  public static final int correct = 0x7f14011d;

  public static final int country = 0x7f14011e;

  public static final int country_code = 0x7f14011f;

  public static final int coupon_applied = 0x7f140120;

  public static final int create_room = 0x7f140121;

  public static final int create_your_account = 0x7f140122;

  /**
   * The crop_image_ entries take 0x123 to 0x12a, eight ids. crop_jsut_one_que follows at 0x12b
   * because after crop_ the letter 'j' sorts above 'i', and crop_just_answer then takes 0x12c
   * since 's' is lower than 'u'.
   */
  public static final int crop_image_activity_no_permissions = 0x7f140123;

  public static final int crop_image_activity_title = 0x7f140124;

  public static final int crop_image_menu_crop = 0x7f140125;

  public static final int crop_image_menu_flip = 0x7f140126;

  public static final int crop_image_menu_flip_horizontally = 0x7f140127;

  public static final int crop_image_menu_flip_vertically = 0x7f140128;

  public static final int crop_image_menu_rotate_left = 0x7f140129;

  public static final int crop_image_menu_rotate_right = 0x7f14012a;

  public static final int crop_jsut_one_que = 0x7f14012b;

  public static final int crop_just_answer = 0x7f14012c;

  public static final int cropping_failed = 0x7f14012d;

  public static final int current_affirs = 0x7f14012e;

  public static final int current_service_key = 0x7f14012f;

  /**
   * The nine customactivityoncrash_ entries occupy 0x130 to 0x138. With no separator inside the
   * prefix they sort as one long word, after current_service_key (0x12f) because 'cus' is higher
   * than 'cur'.
   */
  public static final int customactivityoncrash_error_activity_close_app = 0x7f140130;

  public static final int customactivityoncrash_error_activity_error_details = 0x7f140131;

  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 0x7f140132;

  public static final int customactivityoncrash_error_activity_error_details_close = 0x7f140133;

  public static final int customactivityoncrash_error_activity_error_details_copied = 0x7f140134;

  public static final int customactivityoncrash_error_activity_error_details_copy = 0x7f140135;

  public static final int customactivityoncrash_error_activity_error_details_title = 0x7f140136;

  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 0x7f140137;

  public static final int customactivityoncrash_error_activity_restart_app = 0x7f140138;

  public static final int d = 0x7f140139;

  public static final int daily_current_affairs = 0x7f14013a;

  public static final int daily_current_quiz = 0x7f14013b;

  public static final int date = 0x7f14013c;

  public static final int days = 0x7f14013d;

  public static final int dear_student_your_sol_for = 0x7f14013e;

  /**
   * defaultMessage (0x13f) precedes default_app_error (0x140) because capital 'M' (77) sorts below
   * '_' (95). A capital inside a name moves it exactly as a capital first letter does, so
   * mixed-case names can land ahead of the underscore family they resemble.
   */
  public static final int defaultMessage = 0x7f14013f;

  public static final int default_app_error = 0x7f140140;

  public static final int default_audio_format_key = 0x7f140141;

  public static final int default_audio_format_value = 0x7f140142;

  public static final int default_country_value = 0x7f140143;

  public static final int default_download_threads = 0x7f140144;

  public static final int default_error = 0x7f140145;

  public static final int default_language_value = 0x7f140146;

  public static final int default_microphone_source = 0x7f140147;

  public static final int default_name = 0x7f140148;

  public static final int default_notification_channel_id = 0x7f140149;

  public static final int default_popup_resolution_key = 0x7f14014a;

  public static final int default_popup_resolution_value = 0x7f14014b;

  public static final int default_resolution_key = 0x7f14014c;

  public static final int default_resolution_value = 0x7f14014d;

  public static final int default_video_format_key = 0x7f14014e;

  public static final int default_video_format_value = 0x7f14014f;

  public static final int default_video_source = 0x7f140150;

  public static final int default_web_client_id = 0x7f140151;

  public static final int defence_jobs = 0x7f140152;

  public static final int degradation_preference_str = 0x7f140153;

  public static final int delete = 0x7f140154;

  public static final int delete_answer = 0x7f140155;

  public static final int delete_question = 0x7f140156;

  public static final int delete_video = 0x7f140157;

  public static final int dest_title = 0x7f140158;

  public static final int detail_bookmark_coachmark_message = 0x7f140159;

  public static final int device_stats_str = 0x7f14015a;

  public static final int did_your_question_get_solved = 0x7f14015b;

  public static final int didn_t_receive_code = 0x7f14015c;

  public static final int didn_t_receive_sms = 0x7f14015d;

  public static final int disable = 0x7f14015e;

  public static final int disable_audio_track_before_joining = 0x7f14015f;

  public static final int disable_auto_resize = 0x7f140160;

  public static final int disable_auto_simulcast = 0x7f140161;

  public static final int disable_background = 0x7f140162;

  public static final int disable_night_mode = 0x7f140163;

  public static final int disable_video_track_before_joining = 0x7f140164;

  public static final int do_it_later = 0x7f140165;

  public static final int don_t_have_an_account = 0x7f140166;

  public static final int done = 0x7f140167;

  public static final int dot_symbol = 0x7f140168;

  public static final int doubt_ans_report_message = 0x7f140169;

  public static final int doubt_coachmark_message = 0x7f14016a;

  public static final int doubt_posted_success = 0x7f14016b;

  public static final int doubt_submit = 0x7f14016c;

  public static final int doubts = 0x7f14016d;

  public static final int doubts_already_message = 0x7f14016e;

  public static final int doubts_ask = 0x7f14016f;

  public static final int doubts_guidelines = 0x7f140170;

  public static final int doubts_message = 0x7f140171;

  /**
   * download at 0x172 is followed by 15 download_ names up to download_video at 0x181. The bare
   * word comes first because it is a prefix of all of them, and the next entry, downloaded_offline
   * at 0x182, comes after the whole run since '_' (95) is lower than 'e' (101).
   */
  public static final int download = 0x7f140172;

  public static final int download_ads_unsupported = 0x7f140173;

  public static final int download_dialog_title = 0x7f140174;

  public static final int download_in_english = 0x7f140175;

  public static final int download_in_hindi = 0x7f140176;

  public static final int download_live_unsupported = 0x7f140177;

  public static final int download_pasued = 0x7f140178;

  /**
   * download_pdf (0x179), download_pdf_ (0x17a) and download_pdfs (0x17b) are three separate
   * entries. The bare name sorts first as a prefix of the other two, and the underscore form beats
   * the plural because '_' (95) is lower than 's' (115).
   */
  public static final int download_pdf = 0x7f140179;

  public static final int download_pdf_ = 0x7f14017a;

  public static final int download_pdfs = 0x7f14017b;

  public static final int download_pending = 0x7f14017c;

  public static final int download_playlist_unsupported = 0x7f14017d;

  public static final int download_scheme_unsupported = 0x7f14017e;

  public static final int download_start_error = 0x7f14017f;

  public static final int download_start_error_offline_license = 0x7f140180;

  public static final int download_video = 0x7f140181;

  public static final int downloaded_offline = 0x7f140182;

  public static final int downvote = 0x7f140183;

  public static final int dummy_button = 0x7f140184;

  public static final int dummy_content = 0x7f140185;

  public static final int e = 0x7f140186;

  /**
   * This entry (0x187) follows the single-letter entry at 0x186 because that name is its prefix,
   * and it precedes earn_credit (0x188) because at the second character '_' (95) is lower than 'a'
   * (97).
   */
  public static final int e_learning_kit_for_all_n_competition_exams = 0x7f140187;

  public static final int earn_credit = 0x7f140188;

  public static final int edit = 0x7f140189;

  public static final int edit_answer = 0x7f14018a;

  public static final int edit_question = 0x7f14018b;

  public static final int email = 0x7f14018c;

  public static final int email_error = 0x7f14018d;

  public static final int email_mobile = 0x7f14018e;

  public static final int email_or_mobile_no = 0x7f14018f;

  /**
   * empty_HNo (0x190) opens the empty_ entries ahead of empty_city (0x191) because capital 'H'
   * (72) is lower than 'c' (99). The twelve empty_ names then run in letter order through
   * empty_state at 0x19b.
   */
  public static final int empty_HNo = 0x7f140190;

  public static final int empty_city = 0x7f140191;

  public static final int empty_coupon_code = 0x7f140192;

  public static final int empty_email = 0x7f140193;

  public static final int empty_gender = 0x7f140194;

  public static final int empty_mobile = 0x7f140195;

  public static final int empty_name = 0x7f140196;

  public static final int empty_name_first = 0x7f140197;

  public static final int empty_name_last = 0x7f140198;

  public static final int empty_pass = 0x7f140199;

  public static final int empty_pin_code = 0x7f14019a;

  public static final int empty_state = 0x7f14019b;

  public static final int enable = 0x7f14019c;

  public static final int enable_background = 0x7f14019d;

  public static final int enable_night_mode = 0x7f14019e;

  public static final int enable_random_adaptation = 0x7f14019f;

  public static final int end_and_lock_room = 0x7f1401a0;

  public static final int end_call = 0x7f1401a1;

  public static final int end_room = 0x7f1401a2;

  public static final int end_session = 0x7f1401a3;

  public static final int end_session_title = 0x7f1401a4;

  public static final int end_stream_description = 0x7f1401a5;

  public static final int end_stream_description_full = 0x7f1401a6;

  public static final int end_stream_str = 0x7f1401a7;

  public static final int end_stream_title = 0x7f1401a8;

  public static final int ends_in = 0x7f1401a9;

  public static final int ends_on = 0x7f1401aa;

  public static final int ends_today_attempt_now = 0x7f1401ab;

  public static final int english = 0x7f1401ac;

  public static final int enroll_in_the_plus_courses_that_you_like_and_attend_unlimited_live_classes = 0x7f1401ad;

  public static final int enroll_now = 0x7f1401ae;

  /**
   * The double underscore in enter__correct_mobile_number makes it the first enter_ entry (0x1af),
   * ahead of enter_coupon_code (0x1b0): at the seventh character '_' (95) is lower than 'c' (99).
   * The identifier is used exactly as written.
   */
  public static final int enter__correct_mobile_number = 0x7f1401af;

  public static final int enter_coupon_code = 0x7f1401b0;

  public static final int enter_full_name = 0x7f1401b1;

  public static final int enter_keyword = 0x7f1401b2;

  public static final int enter_mobile_number = 0x7f1401b3;

  public static final int enter_name = 0x7f1401b4;

  public static final int enter_studio_str = 0x7f1401b5;

  public static final int enter_your_comment_first = 0x7f1401b6;

  public static final int enter_your_description = 0x7f1401b7;

  public static final int enter_your_message = 0x7f1401b8;

  public static final int enter_your_title = 0x7f1401b9;

  public static final int environment = 0x7f1401ba;

  public static final int error = 0x7f1401bb;

  public static final int error_a11y_label = 0x7f1401bc;

  public static final int error_cleartext_not_permitted = 0x7f1401bd;

  public static final int error_drm_not_supported = 0x7f1401be;

  public static final int error_drm_unknown = 0x7f1401bf;

  public static final int error_drm_unsupported_before_api_18 = 0x7f1401c0;

  public static final int error_drm_unsupported_scheme = 0x7f1401c1;

  public static final int error_generic = 0x7f1401c2;

  public static final int error_icon_content_description = 0x7f1401c3;

  public static final int error_in_downloading = 0x7f1401c4;

  public static final int error_instantiating_decoder = 0x7f1401c5;

  public static final int error_no_decoder = 0x7f1401c6;

  public static final int error_no_secure_decoder = 0x7f1401c7;

  public static final int error_offline_playing = 0x7f1401c8;

  public static final int error_offline_playing_ = 0x7f1401c9;

  public static final int error_player = 0x7f1401ca;

  public static final int error_querying_decoders = 0x7f1401cb;

  public static final int error_unsupported_audio = 0x7f1401cc;

  public static final int error_unsupported_video = 0x7f1401cd;

  public static final int exam_updated = 0x7f1401ce;

  public static final int excellent_performance = 0x7f1401cf;

  public static final int exit = 0x7f1401d0;

  public static final int exit_message = 0x7f1401d1;

  /**
   * The names from exo_controls_cc_disabled_description through exo_track_unknown form one run of
   * 53 ids, 0x1d2 to 0x206. They share the type and numbering with every other entry, so nothing
   * in a value marks which prefix family it belongs to.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1401d2;

  public static final int exo_controls_cc_enabled_description = 0x7f1401d3;

  public static final int exo_controls_custom_playback_speed = 0x7f1401d4;

  public static final int exo_controls_fastforward_description = 0x7f1401d5;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1401d6;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1401d7;

  public static final int exo_controls_hide = 0x7f1401d8;

  public static final int exo_controls_next_description = 0x7f1401d9;

  public static final int exo_controls_overflow_hide_description = 0x7f1401da;

  public static final int exo_controls_overflow_show_description = 0x7f1401db;

  public static final int exo_controls_pause_description = 0x7f1401dc;

  public static final int exo_controls_play_description = 0x7f1401dd;

  public static final int exo_controls_playback_speed = 0x7f1401de;

  public static final int exo_controls_previous_description = 0x7f1401df;

  public static final int exo_controls_repeat_all_description = 0x7f1401e0;

  public static final int exo_controls_repeat_off_description = 0x7f1401e1;

  public static final int exo_controls_repeat_one_description = 0x7f1401e2;

  public static final int exo_controls_rewind_description = 0x7f1401e3;

  public static final int exo_controls_seek_bar_description = 0x7f1401e4;

  public static final int exo_controls_settings_description = 0x7f1401e5;

  public static final int exo_controls_show = 0x7f1401e6;

  public static final int exo_controls_shuffle_off_description = 0x7f1401e7;

  public static final int exo_controls_shuffle_on_description = 0x7f1401e8;

  public static final int exo_controls_stop_description = 0x7f1401e9;

  public static final int exo_controls_time_placeholder = 0x7f1401ea;

  public static final int exo_controls_vr_description = 0x7f1401eb;

  public static final int exo_download_completed = 0x7f1401ec;

  public static final int exo_download_description = 0x7f1401ed;

  public static final int exo_download_downloading = 0x7f1401ee;

  public static final int exo_download_failed = 0x7f1401ef;

  public static final int exo_download_notification_channel_name = 0x7f1401f0;

  public static final int exo_download_paused = 0x7f1401f1;

  public static final int exo_download_paused_for_network = 0x7f1401f2;

  public static final int exo_download_paused_for_wifi = 0x7f1401f3;

  public static final int exo_download_removing = 0x7f1401f4;

  public static final int exo_item_list = 0x7f1401f5;

  public static final int exo_track_bitrate = 0x7f1401f6;

  public static final int exo_track_mono = 0x7f1401f7;

  public static final int exo_track_resolution = 0x7f1401f8;

  public static final int exo_track_role_alternate = 0x7f1401f9;

  public static final int exo_track_role_closed_captions = 0x7f1401fa;

  public static final int exo_track_role_commentary = 0x7f1401fb;

  public static final int exo_track_role_supplementary = 0x7f1401fc;

  public static final int exo_track_selection_auto = 0x7f1401fd;

  public static final int exo_track_selection_none = 0x7f1401fe;

  public static final int exo_track_selection_title_audio = 0x7f1401ff;

  /**
   * The low half reaches 0x200 (512) here. As with the earlier carry at 0x100, the upper half
   * stays 0x7f14, so the value remains a string id.
   */
  public static final int exo_track_selection_title_text = 0x7f140200;

  public static final int exo_track_selection_title_video = 0x7f140201;

  public static final int exo_track_stereo = 0x7f140202;

  public static final int exo_track_surround = 0x7f140203;

  /**
   * exo_track_surround_5_point_1 (0x204) and exo_track_surround_7_point_1 (0x205) come straight
   * after exo_track_surround (0x203) because the shorter name is their prefix, and '5' (53) sorts
   * below '7' (55).
   */
  public static final int exo_track_surround_5_point_1 = 0x7f140204;

  public static final int exo_track_surround_7_point_1 = 0x7f140205;

  public static final int exo_track_unknown = 0x7f140206;

  /**
   * exp_live_classes takes 0x207, the first id after the exo_ run, because at the third character
   * 'p' (112) is higher than 'o' (111).
   */
  public static final int exp_live_classes = 0x7f140207;

  public static final int expand_button_title = 0x7f140208;

  public static final int expires_on = 0x7f140209;

  public static final int explain_further = 0x7f14020a;

  public static final int explore_yourself_with_us = 0x7f14020b;

  public static final int exposed_dropdown_menu_content_description = 0x7f14020c;

  public static final int fab_transformation_scrim_behavior = 0x7f14020d;

  public static final int fab_transformation_sheet_behavior = 0x7f14020e;

  public static final int facebook = 0x7f14020f;

  public static final int facebook_app_id = 0x7f140210;

  public static final int facebook_client_token = 0x7f140211;

  public static final int fallback_menu_item_copy_link = 0x7f140212;

  public static final int fallback_menu_item_open_in_browser = 0x7f140213;

  public static final int fallback_menu_item_share_link = 0x7f140214;

  public static final int faq = 0x7f140215;

  public static final int fb_login_protocol_scheme = 0x7f140216;

  public static final int fcm_fallback_notification_channel_label = 0x7f140217;

  public static final int feed = 0x7f140218;

  public static final int female = 0x7f140219;

  public static final int file_doesnt_exist = 0x7f14021a;

  public static final int file_playing = 0x7f14021b;

  public static final int file_thumbnail = 0x7f14021c;

  public static final int find = 0x7f14021d;

  public static final int finiliz_report = 0x7f14021e;

  public static final int finish = 0x7f14021f;

  public static final int firebase_database_url = 0x7f140220;

  public static final int first_fragment_label = 0x7f140221;

  public static final int flip_camera = 0x7f140222;

  public static final int font_sans_bold = 0x7f140223;

  public static final int font_sans_regular = 0x7f140224;

  public static final int font_sans_semibold = 0x7f140225;

  public static final int for_any_support = 0x7f140226;

  public static final int force_software_decoder = 0x7f140227;

  public static final int force_update_msg = 0x7f140228;

  public static final int forget_pass = 0x7f140229;

  public static final int found_a_bug_n_have_a_suggestion_n_else_just_share_your_feeling_here = 0x7f14022a;

  public static final int free = 0x7f14022b;

  public static final int free_live_classes = 0x7f14022c;

  public static final int free_test = 0x7f14022d;

  public static final int free_trial = 0x7f14022e;

  public static final int from_india_best_mentor = 0x7f14022f;

  public static final int gcm_defaultSenderId = 0x7f140230;

  public static final int gender = 0x7f140231;

  public static final int general_error = 0x7f140232;

  public static final int get_a_call_back = 0x7f140233;

  public static final int get_a_call_request = 0x7f140234;

  public static final int get_a_email_with_us = 0x7f140235;

  public static final int get_info_wifi_click = 0x7f140236;

  public static final int get_name_str = 0x7f140237;

  public static final int get_ready = 0x7f140238;

  public static final int get_started = 0x7f140239;

  public static final int get_started_str = 0x7f14023a;

  public static final int get_subscription = 0x7f14023b;

  public static final int getvideo_pendrive = 0x7f14023c;

  public static final int go_live_btn = 0x7f14023d;

  public static final int go_live_in_five_str = 0x7f14023e;

  public static final int go_live_in_prebuilt_debug_enabled = 0x7f14023f;

  public static final int go_live_str = 0x7f140240;

  public static final int go_to_my_exercise = 0x7f140241;

  public static final int go_to_preparation = 0x7f140242;

  public static final int good_performance = 0x7f140243;

  public static final int google = 0x7f140244;

  public static final int google_api_key = 0x7f140245;

  public static final int google_app_id = 0x7f140246;

  public static final int google_crash_reporting_api_key = 0x7f140247;

  public static final int google_error = 0x7f140248;

  public static final int google_storage_bucket = 0x7f140249;

  public static final int govt_job = 0x7f14024a;

  public static final int grant_permissions = 0x7f14024b;

  public static final int grid_view = 0x7f14024c;

  /**
   * h_no_flat_no (0x24d) sorts before hand_raised_group (0x24e) because its second character '_'
   * (95) is lower than 'a' (97), the same rule that puts every underscore form ahead of letter
   * forms at one position.
   */
  public static final int h_no_flat_no = 0x7f14024d;

  public static final int hand_raised_group = 0x7f14024e;

  public static final int has_been_submiited_result_date = 0x7f14024f;

  public static final int have_a_coupon_code = 0x7f140250;

  public static final int hello = 0x7f140251;

  public static final int hello_blank_fragment = 0x7f140252;

  public static final int hello_first_fragment = 0x7f140253;

  public static final int hello_second_fragment = 0x7f140254;

  public static final int hero_view = 0x7f140255;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f140256;

  public static final int hindi = 0x7f140257;

  public static final int hls_start = 0x7f140258;

  public static final int hls_stop = 0x7f140259;

  public static final int hls_view = 0x7f14025a;

  public static final int hms_name_this_poll = 0x7f14025b;

  public static final int hms_name_this_quiz = 0x7f14025c;

  public static final int hms_start_poll = 0x7f14025d;

  public static final int hms_start_quiz = 0x7f14025e;

  public static final int home = 0x7f14025f;

  public static final int home_coachmark_message = 0x7f140260;

  public static final int home_fragment = 0x7f140261;

  public static final int how_can_help = 0x7f140262;

  public static final int hrs = 0x7f140263;

  public static final int i_agree_with_t_amp_c = 0x7f140264;

  public static final int i_m_using_downlaod = 0x7f140265;

  public static final int i_will_follow_the_guidelines = 0x7f140266;

  public static final int icon_content_description = 0x7f140267;

  public static final int incorrect = 0x7f140268;

  public static final int india = 0x7f140269;

  public static final int install_unacademyapp_proceed = 0x7f14026a;

  public static final int install_whatsapp_proceed = 0x7f14026b;

  public static final int instructions = 0x7f14026c;

  public static final int internal_storage = 0x7f14026d;

  public static final int invite = 0x7f14026e;

  public static final int invite_as_broadcaster = 0x7f14026f;

  public static final int invite_others_str = 0x7f140270;

  public static final int is_prebuilt_debug_enabled = 0x7f140271;

  public static final int item_view_role_description = 0x7f140272;

  public static final int job_alert = 0x7f140273;

  public static final int jobs = 0x7f140274;

  public static final int john_doe = 0x7f140275;

  public static final int john_doe_initials = 0x7f140276;

  public static final int join_a_meeting = 0x7f140277;

  public static final int join_now = 0x7f140278;

  public static final int join_with_link_instead_str = 0x7f140279;

  public static final int joining_link_header = 0x7f14027a;

  public static final int just_now = 0x7f14027b;

  public static final int later = 0x7f14027c;

  public static final int leader_board = 0x7f14027d;

  public static final int leak_canary = 0x7f14027e;

  public static final int learn_from_experienced_educators_and_subject_matter_experts_more_than_51_top_educators_are_engaged = 0x7f14027f;

  public static final int learn_more = 0x7f140280;

  public static final int leave = 0x7f140281;

  public static final int leave_description = 0x7f140282;

  public static final int leave_title = 0x7f140283;

  public static final int legal_statement = 0x7f140284;

  public static final int like = 0x7f140285;

  public static final int likes = 0x7f140286;

  public static final int limit_data_usage_none_key = 0x7f140287;

  public static final int limit_mobile_data_usage_key = 0x7f140288;

  public static final int link_description = 0x7f140289;

  public static final int live = 0x7f14028a;

  public static final int live_batch = 0x7f14028b;

  public static final int live_chat_only_available_during_live_class = 0x7f14028c;

  public static final int live_class = 0x7f14028d;

  public static final int live_classes_schedule = 0x7f14028e;

  public static final int live_coachmark_message = 0x7f14028f;

  public static final int live_str = 0x7f140290;

  public static final int live_test = 0x7f140291;

  public static final int live_test_closing_today = 0x7f140292;

  public static final int live_test_result = 0x7f140293;

  public static final int load_more_comments = 0x7f140294;

  public static final int loading = 0x7f140295;

  public static final int loadmore = 0x7f140296;

  public static final int log_level_100ms_sdk = 0x7f140297;

  public static final int log_level_webrtc = 0x7f140298;

  public static final int log_out = 0x7f140299;

  public static final int logical_reasoning_test_app_practice_tips_amp_tricks = 0x7f14029a;

  public static final int login = 0x7f14029b;

  public static final int login_true_caller = 0x7f14029c;

  public static final int login_with_email = 0x7f14029d;

  public static final int login_with_number = 0x7f14029e;

  public static final int lorem_ipsum = 0x7f14029f;

  public static final int lower_hand = 0x7f1402a0;

  public static final int m = 0x7f1402a1;

  /**
   * First of a 16-entry m3_ run (0x2a2 to 0x2b1), placed between the single-letter entry at 0x2a1
   * and mail at 0x2b2 because the digit '3' (51) sorts below every lowercase letter.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1402a2;

  public static final int m3_ref_typeface_brand_medium = 0x7f1402a3;

  public static final int m3_ref_typeface_brand_regular = 0x7f1402a4;

  public static final int m3_ref_typeface_plain_medium = 0x7f1402a5;

  public static final int m3_ref_typeface_plain_regular = 0x7f1402a6;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1402a7;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1402a8;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1402a9;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1402aa;

  public static final int m3_sys_motion_easing_legacy = 0x7f1402ab;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1402ac;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1402ad;

  public static final int m3_sys_motion_easing_linear = 0x7f1402ae;

  public static final int m3_sys_motion_easing_standard = 0x7f1402af;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1402b0;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1402b1;

  public static final int mail = 0x7f1402b2;

  public static final int male = 0x7f1402b3;

  public static final int mark_as_best_answer = 0x7f1402b4;

  public static final int mark_for_review = 0x7f1402b5;

  public static final int marked_for_review = 0x7f1402b6;

  public static final int marks = 0x7f1402b7;

  public static final int marks_ = 0x7f1402b8;

  /**
   * The material_ entries span 0x2b9 to 0x2ce, 22 ids, ordered by the word after material_: clock,
   * hour, minute, motion, slider and timepicker, since 'c' < 'h' < 'm' < 's' < 't'.
   */
  public static final int material_clock_display_divider = 0x7f1402b9;

  public static final int material_clock_toggle_content_description = 0x7f1402ba;

  public static final int material_hour_24h_suffix = 0x7f1402bb;

  public static final int material_hour_selection = 0x7f1402bc;

  public static final int material_hour_suffix = 0x7f1402bd;

  public static final int material_minute_selection = 0x7f1402be;

  public static final int material_minute_suffix = 0x7f1402bf;

  public static final int material_motion_easing_accelerated = 0x7f1402c0;

  public static final int material_motion_easing_decelerated = 0x7f1402c1;

  public static final int material_motion_easing_emphasized = 0x7f1402c2;

  public static final int material_motion_easing_linear = 0x7f1402c3;

  public static final int material_motion_easing_standard = 0x7f1402c4;

  public static final int material_slider_range_end = 0x7f1402c5;

  public static final int material_slider_range_start = 0x7f1402c6;

  public static final int material_slider_value = 0x7f1402c7;

  public static final int material_timepicker_am = 0x7f1402c8;

  public static final int material_timepicker_clock_mode_description = 0x7f1402c9;

  public static final int material_timepicker_hour = 0x7f1402ca;

  public static final int material_timepicker_minute = 0x7f1402cb;

  public static final int material_timepicker_pm = 0x7f1402cc;

  public static final int material_timepicker_select_time = 0x7f1402cd;

  public static final int material_timepicker_text_input_mode_description = 0x7f1402ce;

  public static final int maximum_columns = 0x7f1402cf;

  public static final int maximum_rows = 0x7f1402d0;

  public static final int meeting = 0x7f1402d1;

  public static final int meeting_fragment = 0x7f1402d2;

  public static final int meeting_link_header = 0x7f1402d3;

  public static final int meeting_link_header_description = 0x7f1402d4;

  public static final int meeting_mode = 0x7f1402d5;

  public static final int meeting_name = 0x7f1402d6;

  public static final int meeting_options = 0x7f1402d7;

  public static final int meeting_url_hint = 0x7f1402d8;

  public static final int menu_item_mute_audio = 0x7f1402d9;

  public static final int menu_item_mute_video = 0x7f1402da;

  public static final int message = 0x7f1402db;

  public static final int min = 0x7f1402dc;

  public static final int mins = 0x7f1402dd;

  public static final int mirror_my_video = 0x7f1402de;

  public static final int mobile = 0x7f1402df;

  public static final int mobile_no = 0x7f1402e0;

  public static final int mobile_number_changed_successfully = 0x7f1402e1;

  public static final int mobile_verified_success = 0x7f1402e2;

  public static final int mock = 0x7f1402e3;

  public static final int month = 0x7f1402e4;

  public static final int months = 0x7f1402e5;

  public static final int more = 0x7f1402e6;

  public static final int more_options = 0x7f1402e7;

  public static final int msg_name = 0x7f1402e8;

  public static final int msg_threads = 0x7f1402e9;

  /**
   * Start of the mtrl_ run, which covers 0x2ea to 0x327, 62 consecutive ids, more than the
   * 53-entry exo_ run. Its mtrl_picker_ names alone occupy 0x2f9 to 0x31d, 37 ids.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1402ea;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1402eb;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1402ec;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1402ed;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1402ee;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1402ef;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1402f0;

  public static final int mtrl_checkbox_button_path_name = 0x7f1402f1;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1402f2;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1402f3;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1402f4;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1402f5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1402f6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1402f7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1402f8;

  public static final int mtrl_picker_a11y_next_month = 0x7f1402f9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1402fa;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1402fb;

  public static final int mtrl_picker_announce_current_selection = 0x7f1402fc;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1402fd;

  public static final int mtrl_picker_cancel = 0x7f1402fe;

  public static final int mtrl_picker_confirm = 0x7f1402ff;

  /**
   * The low half passes 0x300 (768) in the middle of the mtrl_picker_ names; a carry has no link
   * to where a prefix family starts or ends, so ids within a family cannot be derived from any
   * boundary.
   */
  public static final int mtrl_picker_date_header_selected = 0x7f140300;

  public static final int mtrl_picker_date_header_title = 0x7f140301;

  public static final int mtrl_picker_date_header_unselected = 0x7f140302;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f140303;

  public static final int mtrl_picker_end_date_description = 0x7f140304;

  public static final int mtrl_picker_invalid_format = 0x7f140305;

  public static final int mtrl_picker_invalid_format_example = 0x7f140306;

  public static final int mtrl_picker_invalid_format_use = 0x7f140307;

  public static final int mtrl_picker_invalid_range = 0x7f140308;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f140309;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f14030a;

  public static final int mtrl_picker_out_of_range = 0x7f14030b;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f14030c;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f14030d;

  public static final int mtrl_picker_range_header_selected = 0x7f14030e;

  public static final int mtrl_picker_range_header_title = 0x7f14030f;

  public static final int mtrl_picker_range_header_unselected = 0x7f140310;

  public static final int mtrl_picker_save = 0x7f140311;

  public static final int mtrl_picker_start_date_description = 0x7f140312;

  public static final int mtrl_picker_text_input_date_hint = 0x7f140313;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140314;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140315;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f140316;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f140317;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f140318;

  public static final int mtrl_picker_today_description = 0x7f140319;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14031a;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f14031b;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f14031c;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f14031d;

  public static final int mtrl_switch_thumb_group_name = 0x7f14031e;

  public static final int mtrl_switch_thumb_path_checked = 0x7f14031f;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f140320;

  public static final int mtrl_switch_thumb_path_name = 0x7f140321;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f140322;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f140323;

  public static final int mtrl_switch_track_decoration_path = 0x7f140324;

  public static final int mtrl_switch_track_path = 0x7f140325;

  public static final int mtrl_timepicker_cancel = 0x7f140326;

  public static final int mtrl_timepicker_confirm = 0x7f140327;

  public static final int multi_choice_text = 0x7f140328;

  public static final int mute_local_audio_on_phone_ring = 0x7f140329;

  public static final int my_answers = 0x7f14032a;

  public static final int my_bookmarks = 0x7f14032b;

  public static final int my_cart = 0x7f14032c;

  public static final int my_exercise = 0x7f14032d;

  public static final int my_library = 0x7f14032e;

  public static final int my_profile = 0x7f14032f;

  public static final int my_question = 0x7f140330;

  public static final int my_questions = 0x7f140331;

  public static final int name = 0x7f140332;

  public static final int name_change_dialog = 0x7f140333;

  public static final int name_hint_str = 0x7f140334;

  public static final int nav_app_bar_navigate_up_description = 0x7f140335;

  public static final int nav_app_bar_open_drawer_description = 0x7f140336;

  /**
   * The eight nd_ entries take 0x337 to 0x33e. near_landmark follows at 0x33f because at the
   * second character 'e' (101) is higher than 'd' (100).
   */
  public static final int nd_bookmark = 0x7f140337;

  public static final int nd_download = 0x7f140338;

  public static final int nd_feedback = 0x7f140339;

  public static final int nd_invite = 0x7f14033a;

  public static final int nd_package = 0x7f14033b;

  public static final int nd_rate = 0x7f14033c;

  public static final int nd_share = 0x7f14033d;

  public static final int nd_wallet = 0x7f14033e;

  public static final int near_landmark = 0x7f14033f;

  public static final int need_help = 0x7f140340;

  public static final int need_help_talk_to_our_experts = 0x7f140341;

  public static final int need_to_login = 0x7f140342;

  public static final int need_to_restart_do_you = 0x7f140343;

  public static final int network_strength_message = 0x7f140344;

  public static final int new_address = 0x7f140345;

  public static final int new_feed_available = 0x7f140346;

  public static final int new_password = 0x7f140347;

  public static final int new_plus_course_text = 0x7f140348;

  public static final int new_post = 0x7f140349;

  public static final int new_quiz_keep_learning = 0x7f14034a;

  public static final int new_version_available = 0x7f14034b;

  public static final int new_version_waiting = 0x7f14034c;

  public static final int next = 0x7f14034d;

  public static final int next_ = 0x7f14034e;

  public static final int next_quiz_would_live = 0x7f14034f;

  public static final int next_section = 0x7f140350;

  /**
   * nightMode (0x351) comes before night_mode_coachmark_message (0x352) for the same reason as
   * defaultMessage: capital 'M' (77) sorts below '_' (95). The two are separate strings despite
   * their similar names.
   */
  public static final int nightMode = 0x7f140351;

  public static final int night_mode_coachmark_message = 0x7f140352;

  /**
   * no (0x353) and no_ (0x354) are distinct entries. The underscore form follows the bare word
   * directly because the bare word is its prefix, and every longer no_ name comes after both
   * because its next character is a letter, which sorts above the end of no_.
   */
  public static final int no = 0x7f140353;

  public static final int no_ = 0x7f140354;

  public static final int no_active_package = 0x7f140355;

  public static final int no_answer_given_yet = 0x7f140356;

  public static final int no_answered_question_yet = 0x7f140357;

  public static final int no_article = 0x7f140358;

  public static final int no_article_bookmark = 0x7f140359;

  public static final int no_chat_available = 0x7f14035a;

  public static final int no_comments = 0x7f14035b;

  public static final int no_comments_posted = 0x7f14035c;

  public static final int no_content = 0x7f14035d;

  public static final int no_credits_message = 0x7f14035e;

  public static final int no_doubt_bookmark_yet = 0x7f14035f;

  public static final int no_downloads_found = 0x7f140360;

  public static final int no_feed_bookmark_message = 0x7f140361;

  public static final int no_internet = 0x7f140362;

  /**
   * no_internet (0x362) and no_internet_connection (0x363) are separate entries; the shorter name
   * is a prefix of the longer, so it sorts first and the two ids differ by one.
   */
  public static final int no_internet_connection = 0x7f140363;

  public static final int no_internet_found_check_your_connection_or_try_again = 0x7f140364;

  public static final int no_item_in_cart = 0x7f140365;

  public static final int no_network_message = 0x7f140366;

  public static final int no_new_exam_found = 0x7f140367;

  public static final int no_new_ongoing_plus_course_text = 0x7f140368;

  public static final int no_one_listening = 0x7f140369;

  public static final int no_one_speaking = 0x7f14036a;

  public static final int no_one_watching = 0x7f14036b;

  public static final int no_que_bookmark_yet = 0x7f14036c;

  public static final int no_question_asked_yet = 0x7f14036d;

  public static final int no_question_bookmark_message = 0x7f14036e;

  public static final int no_recipients_yet_message_options_recyclerview = 0x7f14036f;

  public static final int no_replies = 0x7f140370;

  public static final int no_replies_posted = 0x7f140371;

  public static final int no_result_found = 0x7f140372;

  public static final int no_result_matching_keyword = 0x7f140373;

  public static final int no_streams_available_download = 0x7f140374;

  public static final int no_subscribers = 0x7f140375;

  public static final int no_text_found = 0x7f140376;

  public static final int no_unanswered_question_yet = 0x7f140377;

  public static final int no_videos = 0x7f140378;

  public static final int no_views = 0x7f140379;

  public static final int non_attempted = 0x7f14037a;

  public static final int non_fatal_error_dialog_title = 0x7f14037b;

  public static final int not_approved = 0x7f14037c;

  public static final int not_approved_message = 0x7f14037d;

  public static final int not_available = 0x7f14037e;

  public static final int not_available_ = 0x7f14037f;

  public static final int not_eligible = 0x7f140380;

  public static final int not_receive_update_do_you = 0x7f140381;

  public static final int not_relevant_to_answer = 0x7f140382;

  public static final int not_relevant_to_question = 0x7f140383;

  public static final int not_set = 0x7f140384;

  public static final int not_visited = 0x7f140385;

  public static final int note = 0x7f140386;

  public static final int notes = 0x7f140387;

  public static final int notification = 0x7f140388;

  public static final int notification_coachmark_message = 0x7f140389;

  public static final int notifications = 0x7f14038a;

  public static final int notify_review_message = 0x7f14038b;

  public static final int now_playing = 0x7f14038c;

  public static final int null_time = 0x7f14038d;

  public static final int off = 0x7f14038e;

  public static final int office_address = 0x7f14038f;

  public static final int oh_no = 0x7f140390;

  /**
   * ok (0x391) and ok_ (0x392) follow the same rule as no and no_: separate ids, with the bare
   * name first.
   */
  public static final int ok = 0x7f140391;

  public static final int ok_ = 0x7f140392;

  public static final int on = 0x7f140393;

  public static final int on_mobile_number = 0x7f140394;

  public static final int on_youtube = 0x7f140395;

  public static final int ongoing = 0x7f140396;

  public static final int ongoing_tests = 0x7f140397;

  public static final int online_test_series = 0x7f140398;

  public static final int oops = 0x7f140399;

  public static final int oops_you_are_disconnected = 0x7f14039a;

  public static final int open_camera = 0x7f14039b;

  public static final int open_chat = 0x7f14039c;

  public static final int open_with = 0x7f14039d;

  public static final int or_login_with = 0x7f14039e;

  public static final int order_id = 0x7f14039f;

  public static final int others = 0x7f1403a0;

  public static final int ots = 0x7f1403a1;

  public static final int over_all = 0x7f1403a2;

  public static final int package_not_available = 0x7f1403a3;

  public static final int paid_combo = 0x7f1403a4;

  public static final int parsing_error = 0x7f1403a5;

  public static final int participant_header_item = 0x7f1403a6;

  public static final int participant_kick = 0x7f1403a7;

  public static final int participant_mute_unmute = 0x7f1403a8;

  public static final int participants_fragment = 0x7f1403a9;

  public static final int participants_heading = 0x7f1403aa;

  public static final int partnerKey = 0x7f1403ab;

  public static final int password = 0x7f1403ac;

  public static final int password_link_send_email = 0x7f1403ad;

  public static final int password_link_send_mobile = 0x7f1403ae;

  public static final int password_link_send_mobile_email = 0x7f1403af;

  public static final int password_toggle_content_description = 0x7f1403b0;

  public static final int paste_the_link_here_str = 0x7f1403b1;

  /**
   * pasword_not_match (0x3b2) follows the password_ names and paste_the_link_here_str (0x3b1)
   * because at the fourth character 's' (115) < 't' (116) < 'w' (119). The name is used exactly as
   * written.
   */
  public static final int pasword_not_match = 0x7f1403b2;

  /**
   * The four path_password_ entries take 0x3b3 to 0x3b6, directly after the pas names, because
   * 'pat' is higher than 'pas'.
   */
  public static final int path_password_eye = 0x7f1403b3;

  public static final int path_password_eye_mask_strike_through = 0x7f1403b4;

  public static final int path_password_eye_mask_visible = 0x7f1403b5;

  public static final int path_password_strike_through = 0x7f1403b6;

  public static final int pause = 0x7f1403b7;

  public static final int pdfView_appName = 0x7f1403b8;

  public static final int pdf_password = 0x7f1403b9;

  public static final int pdfvp_ready_to_download = 0x7f1403ba;

  public static final int peer_list = 0x7f1403bb;

  public static final int peertube_selected_instance_key = 0x7f1403bc;

  public static final int people_have = 0x7f1403bd;

  public static final int percentage = 0x7f1403be;

  public static final int percentile = 0x7f1403bf;

  public static final int permission_artwork = 0x7f1403c0;

  public static final int permission_description = 0x7f1403c1;

  public static final int permission_fragment = 0x7f1403c2;

  public static final int permission_heading = 0x7f1403c3;

  public static final int permission_rationale_msg = 0x7f1403c4;

  public static final int permissions_description = 0x7f1403c5;

  public static final int person_have = 0x7f1403c6;

  public static final int phone_error = 0x7f1403c7;

  public static final int phone_notification = 0x7f1403c8;

  public static final int phone_number = 0x7f1403c9;

  public static final int pick_from_gallery = 0x7f1403ca;

  public static final int pick_image_intent_chooser_title = 0x7f1403cb;

  public static final int pin_code = 0x7f1403cc;

  public static final int pin_video = 0x7f1403cd;

  public static final int pip_message = 0x7f1403ce;

  public static final int pip_mode = 0x7f1403cf;

  public static final int please_add_keyword_first = 0x7f1403d0;

  public static final int please_share_the_app_with_your_friends_and_help_us_to_grow_faster = 0x7f1403d1;

  public static final int please_wait = 0x7f1403d2;

  public static final int plus = 0x7f1403d3;

  public static final int plus_coachmark_message = 0x7f1403d4;

  public static final int poll_started_by = 0x7f1403d5;

  public static final int poll_title_heading = 0x7f1403d6;

  public static final int polls_answer_button = 0x7f1403d7;

  public static final int polls_answer_button_complete = 0x7f1403d8;

  public static final int polls_question_numbering_text = 0x7f1403d9;

  public static final int polls_quiz_answer_button = 0x7f1403da;

  public static final int polls_quiz_answer_button_complete = 0x7f1403db;

  public static final int poor_performance = 0x7f1403dc;

  public static final int popular_course = 0x7f1403dd;

  public static final int popular_course_dec = 0x7f1403de;

  public static final int post_reported_successfully = 0x7f1403df;

  public static final int pref_speakerphone_default = 0x7f1403e0;

  public static final int pref_speakerphone_dlg = 0x7f1403e1;

  public static final int pref_speakerphone_key = 0x7f1403e2;

  public static final int pref_speakerphone_title = 0x7f1403e3;

  public static final int prefer_extension_decoders = 0x7f1403e4;

  public static final int preference_copied = 0x7f1403e5;

  public static final int premium_course = 0x7f1403e6;

  public static final int premium_educators = 0x7f1403e7;

  public static final int preparation = 0x7f1403e8;

  public static final int preparing_download_links_nplease_wait = 0x7f1403e9;

  public static final int preparing_solution = 0x7f1403ea;

  public static final int preparing_test_for_you = 0x7f1403eb;

  public static final int preview_fragment = 0x7f1403ec;

  public static final int previous = 0x7f1403ed;

  public static final int previous_quiz_winner = 0x7f1403ee;

  public static final int previous_section = 0x7f1403ef;

  public static final int price = 0x7f1403f0;

  public static final int privacy_policy = 0x7f1403f1;

  public static final int private_comment = 0x7f1403f2;

  public static final int proceed_to_pay = 0x7f1403f3;

  public static final int progress_bar_description = 0x7f1403f4;

  public static final int progress_bar_heading = 0x7f1403f5;

  public static final int project_id = 0x7f1403f6;

  public static final int provide_permissions_to_access = 0x7f1403f7;

  public static final int psycho = 0x7f1403f8;

  public static final int public_comment = 0x7f1403f9;

  public static final int publish_audio_while_joining = 0x7f1403fa;

  public static final int publish_video_while_joining = 0x7f1403fb;

  public static final int purchsed_course_des = 0x7f1403fc;

  public static final int pyp = 0x7f1403fd;

  public static final int q = 0x7f1403fe;

  /**
   * que (0x3ff) and ques (0x400) straddle another carry: 0x7f1403ff plus one is 0x7f140400. Since
   * the ids are contiguous, adding one to any id gives the next entry in numeric order as long as
   * the result stays at or below 0x7f140589.
   */
  public static final int que = 0x7f1403ff;

  public static final int ques = 0x7f140400;

  public static final int question_deleted_successfully = 0x7f140401;

  public static final int question_updated_successfully = 0x7f140402;

  public static final int questions = 0x7f140403;

  public static final int quit = 0x7f140404;

  public static final int quit_chat = 0x7f140405;

  public static final int quiz = 0x7f140406;

  public static final int quiz_availble_at = 0x7f140407;

  public static final int quiz_availble_at_ = 0x7f140408;

  public static final int quiz_coachmark_message = 0x7f140409;

  public static final int quiz_load_soon = 0x7f14040a;

  public static final int quiz_your_answer = 0x7f14040b;

  public static final int quizzo = 0x7f14040c;

  public static final int quizzo_coachmark_message = 0x7f14040d;

  public static final int railway_jobs = 0x7f14040e;

  public static final int raise_hand = 0x7f14040f;

  public static final int raise_hands = 0x7f140410;

  public static final int rank = 0x7f140411;

  public static final int read_more = 0x7f140412;

  public static final int reason = 0x7f140413;

  public static final int reattempt = 0x7f140414;

  public static final int reattempt_msg = 0x7f140415;

  public static final int recaptcha_request_toast = 0x7f140416;

  public static final int receive_update_do_you = 0x7f140417;

  public static final int recommended = 0x7f140418;

  public static final int recommended_course = 0x7f140419;

  public static final int reconnect = 0x7f14041a;

  public static final int record = 0x7f14041b;

  public static final int record_meeting = 0x7f14041c;

  public static final int recording_start_stop = 0x7f14041d;

  public static final int referral = 0x7f14041e;

  public static final int refresh = 0x7f14041f;

  public static final int refund_policy = 0x7f140420;

  public static final int registration_closed = 0x7f140421;

  public static final int registration_closes_on = 0x7f140422;

  public static final int registration_closing = 0x7f140423;

  public static final int reject = 0x7f140424;

  public static final int reject_reason_string = 0x7f140425;

  public static final int reload = 0x7f140426;

  public static final int remote_mute_all_desc = 0x7f140427;

  public static final int remote_mute_role_desc = 0x7f140428;

  public static final int remove_from_my_notes = 0x7f140429;

  public static final int remove_from_review = 0x7f14042a;

  public static final int remove_offline_alert = 0x7f14042b;

  public static final int remove_offline_message = 0x7f14042c;

  public static final int removed_from_my_bookmarks = 0x7f14042d;

  public static final int removed_from_notes_success = 0x7f14042e;

  public static final int reply = 0x7f14042f;

  public static final int report = 0x7f140430;

  public static final int report_message = 0x7f140431;

  public static final int report_post = 0x7f140432;

  public static final int resend = 0x7f140433;

  public static final int reset = 0x7f140434;

  public static final int restart = 0x7f140435;

  public static final int result = 0x7f140436;

  public static final int result_analysis = 0x7f140437;

  public static final int result_awaited = 0x7f140438;

  public static final int result_declared = 0x7f140439;

  public static final int result_declared_ = 0x7f14043a;

  public static final int result_in = 0x7f14043b;

  public static final int result_on = 0x7f14043c;

  public static final int results = 0x7f14043d;

  public static final int resume = 0x7f14043e;

  public static final int retry = 0x7f14043f;

  public static final int right_answered = 0x7f140440;

  public static final int role = 0x7f140441;

  public static final int role_change = 0x7f140442;

  public static final int role_preview_fragment = 0x7f140443;

  public static final int room_id = 0x7f140444;

  public static final int room_name = 0x7f140445;

  public static final int round_off_to_two_decimal_place = 0x7f140446;

  public static final int rtmp_settings = 0x7f140447;

  public static final int rtmp_start_stop = 0x7f140448;

  public static final int rtmp_streaming_switch = 0x7f140449;

  public static final int rupee = 0x7f14044a;

  public static final int rupees_symbol = 0x7f14044b;

  public static final int sample_list_load_error = 0x7f14044c;

  public static final int save = 0x7f14044d;

  public static final int save_for_later = 0x7f14044e;

  public static final int save_to_my_notes = 0x7f14044f;

  public static final int scan_qr_code_str = 0x7f140450;

  public static final int score = 0x7f140451;

  public static final int screen_share = 0x7f140452;

  public static final int sd_card_videos = 0x7f140453;

  public static final int sd_card_videos_download = 0x7f140454;

  public static final int sdk_disclaimer_text = 0x7f140455;

  public static final int sdk_disclaimer_url = 0x7f140456;

  public static final int sdk_variant = 0x7f140457;

  public static final int sdk_variant_version = 0x7f140458;

  public static final int search = 0x7f140459;

  public static final int search_for_all_wifistudy_vcq = 0x7f14045a;

  public static final int search_menu_title = 0x7f14045b;

  public static final int search_participants = 0x7f14045c;

  public static final int searchbar_scrolling_view_behavior = 0x7f14045d;

  public static final int searchview_clear_text_content_description = 0x7f14045e;

  public static final int searchview_navigation_content_description = 0x7f14045f;

  public static final int sec = 0x7f140460;

  public static final int second_fragment_label = 0x7f140461;

  public static final int sectional = 0x7f140462;

  public static final int select_a_topic = 0x7f140463;

  public static final int select_an_exam = 0x7f140464;

  public static final int select_city = 0x7f140465;

  public static final int select_exam = 0x7f140466;

  public static final int select_gender = 0x7f140467;

  public static final int select_group_coachmark_message = 0x7f140468;

  public static final int select_image = 0x7f140469;

  public static final int select_reason_first = 0x7f14046a;

  public static final int select_state = 0x7f14046b;

  public static final int select_storage_location = 0x7f14046c;

  public static final int select_valid_date = 0x7f14046d;

  public static final int select_your_option = 0x7f14046e;

  public static final int selection_count = 0x7f14046f;

  public static final int send_message = 0x7f140470;

  public static final int send_messages_to_everyone = 0x7f140471;

  public static final int sendotp_key = 0x7f140472;

  public static final int server_error = 0x7f140473;

  public static final int server_error_message = 0x7f140474;

  public static final int server_error_try_again = 0x7f140475;

  public static final int server_message_log = 0x7f140476;

  public static final int session_expire = 0x7f140477;

  public static final int set_a_new_password = 0x7f140478;

  public static final int setting = 0x7f140479;

  public static final int settings = 0x7f14047a;

  public static final int settings_fragment = 0x7f14047b;

  public static final int sfu_start = 0x7f14047c;

  public static final int share = 0x7f14047d;

  public static final int share_data_details = 0x7f14047e;

  public static final int share_link = 0x7f14047f;

  public static final int share_post = 0x7f140480;

  public static final int share_screen = 0x7f140481;

  public static final int share_via = 0x7f140482;

  public static final int share_with = 0x7f140483;

  public static final int share_your_score = 0x7f140484;

  public static final int short_billion = 0x7f140485;

  public static final int short_million = 0x7f140486;

  public static final int short_thousand = 0x7f140487;

  public static final int shorts = 0x7f140488;

  public static final int should_not_be_on_wifi = 0x7f140489;

  public static final int show_all = 0x7f14048a;

  public static final int show_capsules = 0x7f14048b;

  public static final int show_chat = 0x7f14048c;

  public static final int show_dominant_speaker = 0x7f14048d;

  public static final int show_higher_resolutions_key = 0x7f14048e;

  public static final int show_network_info = 0x7f14048f;

  public static final int show_only_unattempted = 0x7f140490;

  public static final int show_participants = 0x7f140491;

  public static final int show_quizzes = 0x7f140492;

  public static final int show_retry_progress_bars = 0x7f140493;

  public static final int show_stats = 0x7f140494;

  public static final int show_video = 0x7f140495;

  public static final int show_video_preview_before_joining = 0x7f140496;

  public static final int side_sheet_accessibility_pane_title = 0x7f140497;

  public static final int side_sheet_behavior = 0x7f140498;

  public static final int sign_up = 0x7f140499;

  public static final int signup = 0x7f14049a;

  public static final int silence_audio_level_threshold = 0x7f14049b;

  public static final int single_choice_text = 0x7f14049c;

  public static final int skip = 0x7f14049d;

  public static final int skipped = 0x7f14049e;

  public static final int slow_connection = 0x7f14049f;

  public static final int solution = 0x7f1404a0;

  public static final int someone_has = 0x7f1404a1;

  public static final int something_went_wrong = 0x7f1404a2;

  public static final int sorry = 0x7f1404a3;

  public static final int sorry_n_you_have_no_internet_connection_found = 0x7f1404a4;

  public static final int spam_abusive = 0x7f1404a5;

  public static final int speaker_john_doe = 0x7f1404a6;

  public static final int speakers = 0x7f1404a7;

  public static final int start = 0x7f1404a8;

  public static final int start_a_meeting = 0x7f1404a9;

  public static final int start_from = 0x7f1404aa;

  public static final int start_record_meeting = 0x7f1404ab;

  public static final int start_recording = 0x7f1404ac;

  public static final int start_screen_share = 0x7f1404ad;

  public static final int starts_in = 0x7f1404ae;

  public static final int starts_on = 0x7f1404af;

  public static final int state = 0x7f1404b0;

  public static final int status_bar_notification_info_overflow = 0x7f1404b1;

  public static final int stop_record_meeting = 0x7f1404b2;

  public static final int stop_recording = 0x7f1404b3;

  public static final int stop_recording_stream = 0x7f1404b4;

  public static final int stop_screenshare = 0x7f1404b5;

  public static final int stop_share_screen = 0x7f1404b6;

  public static final int storage_permission_denied = 0x7f1404b7;

  public static final int stream_height = 0x7f1404b8;

  public static final int stream_width = 0x7f1404b9;

  public static final int street_name = 0x7f1404ba;

  public static final int structured_live_courses = 0x7f1404bb;

  public static final int submit = 0x7f1404bc;

  public static final int submit_answer = 0x7f1404bd;

  public static final int submit_test_message = 0x7f1404be;

  public static final int submitting_quiz = 0x7f1404bf;

  public static final int submitting_test = 0x7f1404c0;

  public static final int submitting_your_vote = 0x7f1404c1;

  public static final int subscribers_count_not_available = 0x7f1404c2;

  public static final int success = 0x7f1404c3;

  public static final int summary_collapsed_preference_list = 0x7f1404c4;

  /**
   * support_desk_1, _2 and _3 take 0x4c5, 0x4c6 and 0x4c7 in digit order. With single-digit
   * suffixes, character order matches numeric order, but a name ending in 10 would sort between _1
   * and _2.
   */
  public static final int support_desk_1 = 0x7f1404c5;

  public static final int support_desk_2 = 0x7f1404c6;

  public static final int support_desk_3 = 0x7f1404c7;

  public static final int sure_message = 0x7f1404c8;

  public static final int suspicious_or_spam = 0x7f1404c9;

  public static final int switch_group = 0x7f1404ca;

  public static final int switch_set_initial_name = 0x7f1404cb;

  public static final int sync_now = 0x7f1404cc;

  public static final int take_a_photo = 0x7f1404cd;

  public static final int take_clear_image_of_answer = 0x7f1404ce;

  public static final int take_clear_image_of_question = 0x7f1404cf;

  public static final int take_from_camera = 0x7f1404d0;

  public static final int take_interactive_courses_that_comprehensively_cover_the_complete_syllabus_the_bilingual_hindi_amp_english_classes_will_be_more_beneficial = 0x7f1404d1;

  public static final int tc = 0x7f1404d2;

  public static final int tc_logo = 0x7f1404d3;

  public static final int teacher_coachmark_message = 0x7f1404d4;

  public static final int tearms_of_use = 0x7f1404d5;

  public static final int test = 0x7f1404d6;

  public static final int test_analysis = 0x7f1404d7;

  public static final int test_coachmark_message = 0x7f1404d8;

  public static final int test_countdown_message = 0x7f1404d9;

  public static final int test_credits = 0x7f1404da;

  public static final int test_language_message = 0x7f1404db;

  public static final int test_name = 0x7f1404dc;

  public static final int test_schedule = 0x7f1404dd;

  public static final int test_series = 0x7f1404de;

  public static final int test_summary = 0x7f1404df;

  public static final int test_timer_message = 0x7f1404e0;

  public static final int test_unlock_soon = 0x7f1404e1;

  public static final int tests = 0x7f1404e2;

  public static final int thank_you_participate_message = 0x7f1404e3;

  public static final int that_all_folks = 0x7f1404e4;

  public static final int this_answer_is_verified = 0x7f1404e5;

  public static final int time = 0x7f1404e6;

  /**
   * time_12_45 (0x4e7) sorts before time_is_over (0x4e8) because the digit '1' (49) is lower than
   * 'i' (105). At any given position, a digit in a name always lands ahead of a letter.
   */
  public static final int time_12_45 = 0x7f1404e7;

  public static final int time_is_over = 0x7f1404e8;

  public static final int time_left = 0x7f1404e9;

  public static final int time_left_switch = 0x7f1404ea;

  public static final int time_over = 0x7f1404eb;

  public static final int time_over_msg = 0x7f1404ec;

  public static final int time_over_msg_1 = 0x7f1404ed;

  public static final int time_over_submitting = 0x7f1404ee;

  public static final int time_taken = 0x7f1404ef;

  public static final int times_up = 0x7f1404f0;

  public static final int title = 0x7f1404f1;

  public static final int title_activity_downloaded_video = 0x7f1404f2;

  public static final int title_activity_fullscreen = 0x7f1404f3;

  public static final int to = 0x7f1404f4;

  public static final int to_be_approved_message = 0x7f1404f5;

  public static final int to_be_approved_yet = 0x7f1404f6;

  public static final int today = 0x7f1404f7;

  public static final int todo = 0x7f1404f8;

  public static final int toggle_audio = 0x7f1404f9;

  public static final int toggle_handraise = 0x7f1404fa;

  public static final int toggle_video = 0x7f1404fb;

  public static final int toggle_visibility = 0x7f1404fc;

  public static final int toggle_volume = 0x7f1404fd;

  public static final int top_educators = 0x7f1404fe;

  public static final int top_educators_des = 0x7f1404ff;

  /**
   * The low half reaches 0x500 (1280) here. From this entry, 137 more follow up to 0x589, since
   * 0x589 minus 0x500 is 0x89.
   */
  public static final int topic_report_analysis = 0x7f140500;

  public static final int topper = 0x7f140501;

  public static final int total_lesson = 0x7f140502;

  public static final int total_marks = 0x7f140503;

  public static final int total_ques = 0x7f140504;

  public static final int total_question_attempted = 0x7f140505;

  public static final int total_time = 0x7f140506;

  public static final int track_change_request = 0x7f140507;

  public static final int track_selection_title = 0x7f140508;

  public static final int try_again = 0x7f140509;

  public static final int try_different_keywords = 0x7f14050a;

  public static final int turn_notifications_off = 0x7f14050b;

  public static final int turn_notifications_on = 0x7f14050c;

  public static final int turn_on = 0x7f14050d;

  public static final int type_a_message = 0x7f14050e;

  public static final int type_your_answer = 0x7f14050f;

  public static final int type_your_answer_here = 0x7f140510;

  public static final int type_your_message = 0x7f140511;

  public static final int typing_error = 0x7f140512;

  /**
   * Opens a three-entry group (0x513 to 0x515) that sorts ahead of uid_support (0x516) because at
   * the second character the digit '2' (50) is lower than 'i' (105).
   */
  public static final int u25cf_detailed_performance_analysis = 0x7f140513;

  public static final int u25cf_get_rank_among_thousants_of_students = 0x7f140514;

  public static final int u25cf_real_time_exam_experience_to_help_you_score_better = 0x7f140515;

  public static final int uid_support = 0x7f140516;

  public static final int unable_to_call = 0x7f140517;

  public static final int unable_to_message = 0x7f140518;

  public static final int unable_to_open = 0x7f140519;

  public static final int unacademy = 0x7f14051a;

  public static final int unacademy_manages_30_hours_of_live_sessions_everyday_every_month_new_courses_are_being_covered = 0x7f14051b;

  public static final int unanswered = 0x7f14051c;

  public static final int unbookmark = 0x7f14051d;

  public static final int undo = 0x7f14051e;

  public static final int unexpected_intent_action = 0x7f14051f;

  public static final int unknown = 0x7f140520;

  public static final int unknown_content = 0x7f140521;

  public static final int unlimited_access = 0x7f140522;

  public static final int unpin_video = 0x7f140523;

  public static final int upcoming = 0x7f140524;

  public static final int upcoming_tests = 0x7f140525;

  public static final int update = 0x7f140526;

  public static final int update_now = 0x7f140527;

  public static final int update_to_participate = 0x7f140528;

  public static final int upload_date_text = 0x7f140529;

  public static final int upload_pdf = 0x7f14052a;

  public static final int upvote = 0x7f14052b;

  public static final int use_as_default = 0x7f14052c;

  public static final int use_hardware_AEC = 0x7f14052d;

  public static final int use_sd_card = 0x7f14052e;

  public static final int use_sd_card_message = 0x7f14052f;

  public static final int username = 0x7f140530;

  public static final int username_error = 0x7f140531;

  public static final int users_comment = 0x7f140532;

  public static final int users_post = 0x7f140533;

  public static final int usupport = 0x7f140534;

  /**
   * v7_preference_off (0x535) and v7_preference_on (0x536) come before vaild_new_pass (0x537)
   * because '7' (55) sorts below 'a' (97). off precedes on because 'f' (102) is lower than 'n'
   * (110).
   */
  public static final int v7_preference_off = 0x7f140535;

  public static final int v7_preference_on = 0x7f140536;

  public static final int vaild_new_pass = 0x7f140537;

  public static final int valid_comment = 0x7f140538;

  public static final int valid_confirm_pass = 0x7f140539;

  public static final int valid_email_error = 0x7f14053a;

  public static final int valid_mob_email_error = 0x7f14053b;

  public static final int valid_mobile_error = 0x7f14053c;

  public static final int valid_otp_error = 0x7f14053d;

  public static final int valid_password_error = 0x7f14053e;

  public static final int valid_pin_code_error = 0x7f14053f;

  public static final int valid_reason = 0x7f140540;

  public static final int valid_till = 0x7f140541;

  public static final int validate_dob = 0x7f140542;

  public static final int validate_gender = 0x7f140543;

  public static final int validity = 0x7f140544;

  /**
   * validity_12_months (0x545) directly follows validity (0x544), the shorter name being its
   * prefix, and verify (0x546) comes next because 'e' (101) is lower than 'a' only in the sense of
   * position two, where 'e' is higher than 'a'.
   */
  public static final int validity_12_months = 0x7f140545;

  public static final int verify = 0x7f140546;

  public static final int verify_mobile_number = 0x7f140547;

  public static final int via_mail = 0x7f140548;

  public static final int video = 0x7f140549;

  public static final int video_3gp_key = 0x7f14054a;

  public static final int video_bitrate = 0x7f14054b;

  public static final int video_codec = 0x7f14054c;

  public static final int video_download_in_progress = 0x7f14054d;

  public static final int video_framerate = 0x7f14054e;

  public static final int video_id_error_player = 0x7f14054f;

  public static final int video_id_error_player_quizzo = 0x7f140550;

  public static final int video_mp4_key = 0x7f140551;

  public static final int video_only_subheading = 0x7f140552;

  public static final int video_resolution = 0x7f140553;

  public static final int video_resolution_height = 0x7f140554;

  public static final int video_resolution_width = 0x7f140555;

  public static final int video_status = 0x7f140556;

  public static final int video_webm_key = 0x7f140557;

  /**
   * videoname (0x558) follows video_webm_key (0x557) and precedes videos (0x559). All video_ names
   * come first because '_' (95) is lower than 'n', and 'n' (110) is lower than 's' (115).
   */
  public static final int videoname = 0x7f140558;

  public static final int videos = 0x7f140559;

  public static final int view = 0x7f14055a;

  public static final int view_all = 0x7f14055b;

  public static final int view_in = 0x7f14055c;

  public static final int view_more = 0x7f14055d;

  public static final int view_more_comments = 0x7f14055e;

  public static final int view_pdf = 0x7f14055f;

  public static final int view_pdf_viewer = 0x7f140560;

  public static final int view_result = 0x7f140561;

  public static final int view_solution = 0x7f140562;

  public static final int view_underline = 0x7f140563;

  public static final int viewer_desc_str = 0x7f140564;

  public static final int viewer_str = 0x7f140565;

  public static final int wait_till_time = 0x7f140566;

  public static final int wallet_buy_button_place_holder = 0x7f140567;

  public static final int want_to_ask_unlimited_dobuts = 0x7f140568;

  public static final int watch_on_youtube = 0x7f140569;

  public static final int we_could_t_read_that_try_retaking_the_photo = 0x7f14056a;

  public static final int we_have_sent_a_4_digit_otp_to = 0x7f14056b;

  public static final int welcome_to_wifistudy = 0x7f14056c;

  public static final int whatsapp_error_msg = 0x7f14056d;

  public static final int whatsapp_hello_msg = 0x7f14056e;

  public static final int which_exam_you_are_preparing_for = 0x7f14056f;

  public static final int wifistudy_doubts = 0x7f140570;

  public static final int wifistudy_post = 0x7f140571;

  public static final int winner_update_soon = 0x7f140572;

  public static final int write_a_comment = 0x7f140573;

  public static final int write_here = 0x7f140574;

  public static final int write_here_ = 0x7f140575;

  public static final int write_your_question_here = 0x7f140576;

  public static final int wrong_answer = 0x7f140577;

  public static final int wrong_answered = 0x7f140578;

  public static final int wrong_information = 0x7f140579;

  public static final int wrong_question = 0x7f14057a;

  public static final int wrong_solution = 0x7f14057b;

  /**
   * yes (0x57c) and yes_ (0x57d) are separate entries, with the bare name first, like no and no_
   * or ok and ok_.
   */
  public static final int yes = 0x7f14057c;

  public static final int yes_ = 0x7f14057d;

  public static final int yesterday = 0x7f14057e;

  public static final int you = 0x7f14057f;

  public static final int you_can_t_pause_this_test = 0x7f140580;

  public static final int you_have_already_answered_this_question = 0x7f140581;

  public static final int you_have_already_answered_this_question_n_you_can_t_edit_delete_your_answer_why = 0x7f140582;

  public static final int you_have_entered_invalid_password = 0x7f140583;

  public static final int you_have_scored_ = 0x7f140584;

  public static final int you_have_submitted = 0x7f140585;

  public static final int your_answer = 0x7f140586;

  public static final int youtube_restricted_mode_enabled = 0x7f140587;

  public static final int youtube_signature_decryption_error = 0x7f140588;

  /**
   * The last entry is 0x7f140589, index 1417, so the table holds 1418 strings. Every low half from
   * 0x000 to 0x589 is used exactly once, so any int in that span matches one field here. Because
   * numbers follow name order, a stored id stands for a name only under this exact assignment,
   * which ties any id kept outside the process to it.
   */
  public static final int zero = 0x7f140589;

  /**
   * Being private, this constructor stops any code outside the class from creating an instance.
   * Declaring any constructor also keeps javac from adding the public default one, and the class
   * has no instance members to use anyway.
   */
  private R$string() {}
}

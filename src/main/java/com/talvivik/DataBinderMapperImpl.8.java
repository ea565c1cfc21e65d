package com.talvivik;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout names to layout resource ids for data binding. The table lives in the nested
 * InnerLayoutIdLookup class, so the 340 entries are built only when that class is first touched,
 * not when this mapper class loads. The JVM initialises a class exactly once and makes its static
 * fields visible to every thread afterwards, so reads need no locking.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Nested lookup table that maps layout resource names to their integer ids.
    private static class InnerLayoutIdLookup {
        /**
         * Every key is "layout/" + the layout resource name + "_0", and every value is the
         * matching R.layout id boxed to Integer. The capacity of 340 equals the number of entries.
         * With HashMap's default load factor of 0.75, a request for 340 rounds up to a 512-slot
         * table whose resize threshold is 384 (512 × 0.75). All 340 entries therefore fit with no
         * rehash during class initialisation. Going past 384 entries would cost one resize to 1024
         * slots and would still work. get() on a key that is absent returns null, so a caller that
         * unboxes the result to an int without a null check would throw a NullPointerException.
         * The map is a plain HashMap and is not wrapped as unmodifiable. In this file it is
         * written only inside the static block below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(340);

        static {
            // Each key string has to spell the layout name exactly as the layout file is named,
            // including any unusual spelling, because lookups compare whole strings. Renaming a
            // layout file changes its R.layout constant, so compilation fails here until the line
            // is updated. The key string does not change on its own, so it has to be edited by
            // hand to keep the two in step. HashMap.put replaces the value when a key is repeated,
            // so a duplicate key would silently keep only the later id. Insertion order has no
            // effect on lookups. Keeping the list alphabetical makes a duplicate or a missing name
            // easy to spot.
            sKeys.put("layout/activity_answer_edit_0", com.talvivik.R.layout.activity_answer_edit);
            sKeys.put("layout/activity_batch_details_0", com.talvivik.R.layout.activity_batch_details);
            sKeys.put("layout/activity_bookmark_question_0", com.talvivik.R.layout.activity_bookmark_question);
            sKeys.put("layout/activity_cart_detail_0", com.talvivik.R.layout.activity_cart_detail);
            sKeys.put("layout/activity_common_listing_0", com.talvivik.R.layout.activity_common_listing);
            sKeys.put("layout/activity_community_post_0", com.talvivik.R.layout.activity_community_post);
            sKeys.put("layout/activity_complete_profile_0", com.talvivik.R.layout.activity_complete_profile);
            sKeys.put("layout/activity_concept_ots_0", com.talvivik.R.layout.activity_concept_ots);
            sKeys.put("layout/activity_concept_video_0", com.talvivik.R.layout.activity_concept_video);
            sKeys.put("layout/activity_daily_capsule_0", com.talvivik.R.layout.activity_daily_capsule);
            sKeys.put("layout/activity_daily_pdf_0", com.talvivik.R.layout.activity_daily_pdf);
            sKeys.put("layout/activity_daily_solution_0", com.talvivik.R.layout.activity_daily_solution);
            sKeys.put("layout/activity_daily_test_0", com.talvivik.R.layout.activity_daily_test);
            sKeys.put("layout/activity_daily_video_0", com.talvivik.R.layout.activity_daily_video);
            sKeys.put("layout/activity_discuss_detail_0", com.talvivik.R.layout.activity_discuss_detail);
            sKeys.put("layout/activity_discuss_search_0", com.talvivik.R.layout.activity_discuss_search);
            sKeys.put("layout/activity_doubt_bookmark_0", com.talvivik.R.layout.activity_doubt_bookmark);
            sKeys.put("layout/activity_doubt_chat_0", com.talvivik.R.layout.activity_doubt_chat);
            sKeys.put("layout/activity_doubt_comment_on_answer_0", com.talvivik.R.layout.activity_doubt_comment_on_answer);
            sKeys.put("layout/activity_doubt_detail_answer_0", com.talvivik.R.layout.activity_doubt_detail_answer);
            sKeys.put("layout/activity_doubt_list_0", com.talvivik.R.layout.activity_doubt_list);
            sKeys.put("layout/activity_doubt_post_0", com.talvivik.R.layout.activity_doubt_post);
            sKeys.put("layout/activity_downloaded_video_0", com.talvivik.R.layout.activity_downloaded_video);
            sKeys.put("layout/activity_draw_color_book_0", com.talvivik.R.layout.activity_draw_color_book);
            sKeys.put("layout/activity_email_0", com.talvivik.R.layout.activity_email);
            sKeys.put("layout/activity_exam_select_0", com.talvivik.R.layout.activity_exam_select);
            sKeys.put("layout/activity_force_upgrade_0", com.talvivik.R.layout.activity_force_upgrade);
            sKeys.put("layout/activity_home_0", com.talvivik.R.layout.activity_home);
            sKeys.put("layout/activity_home_detail_0", com.talvivik.R.layout.activity_home_detail);
            sKeys.put("layout/activity_home_search_0", com.talvivik.R.layout.activity_home_search);
            sKeys.put("layout/activity_live_result_0", com.talvivik.R.layout.activity_live_result);
            sKeys.put("layout/activity_live_topic_solution_0", com.talvivik.R.layout.activity_live_topic_solution);
            sKeys.put("layout/activity_local_download_list_0", com.talvivik.R.layout.activity_local_download_list);
            sKeys.put("layout/activity_login_with_pass_0", com.talvivik.R.layout.activity_login_with_pass);
            sKeys.put("layout/activity_mobile_number_0", com.talvivik.R.layout.activity_mobile_number);
            sKeys.put("layout/activity_my_bookmark_0", com.talvivik.R.layout.activity_my_bookmark);
            sKeys.put("layout/activity_my_cart_new_0", com.talvivik.R.layout.activity_my_cart_new);
            sKeys.put("layout/activity_my_downloads_0", com.talvivik.R.layout.activity_my_downloads);
            sKeys.put("layout/activity_my_exercise_list_0", com.talvivik.R.layout.activity_my_exercise_list);
            sKeys.put("layout/activity_notification_0", com.talvivik.R.layout.activity_notification);
            sKeys.put("layout/activity_offline_player_0", com.talvivik.R.layout.activity_offline_player);
            sKeys.put("layout/activity_other_0", com.talvivik.R.layout.activity_other);
            sKeys.put("layout/activity_ots_detail_0", com.talvivik.R.layout.activity_ots_detail);
            sKeys.put("layout/activity_paid_solution_0", com.talvivik.R.layout.activity_paid_solution);
            sKeys.put("layout/activity_pdf_viewer_0", com.talvivik.R.layout.activity_pdf_viewer);
            sKeys.put("layout/activity_play_video_0", com.talvivik.R.layout.activity_play_video);
            sKeys.put("layout/activity_player_0", com.talvivik.R.layout.activity_player);
            sKeys.put("layout/activity_plus_detail_0", com.talvivik.R.layout.activity_plus_detail);
            sKeys.put("layout/activity_plus_ots_detail_0", com.talvivik.R.layout.activity_plus_ots_detail);
            sKeys.put("layout/activity_plus_video_0", com.talvivik.R.layout.activity_plus_video);
            sKeys.put("layout/activity_preparation_detail_0", com.talvivik.R.layout.activity_preparation_detail);
            sKeys.put("layout/activity_preparation_video_topic_0", com.talvivik.R.layout.activity_preparation_video_topic);
            sKeys.put("layout/activity_psycho_test_0", com.talvivik.R.layout.activity_psycho_test);
            sKeys.put("layout/activity_ques_bookmark_0", com.talvivik.R.layout.activity_ques_bookmark);
            sKeys.put("layout/activity_quizzo_winner_0", com.talvivik.R.layout.activity_quizzo_winner);
            sKeys.put("layout/activity_recommended_course_0", com.talvivik.R.layout.activity_recommended_course);
            sKeys.put("layout/activity_reply_0", com.talvivik.R.layout.activity_reply);
            sKeys.put("layout/activity_result_declare_0", com.talvivik.R.layout.activity_result_declare);
            sKeys.put("layout/activity_select_exam_0", com.talvivik.R.layout.activity_select_exam);
            sKeys.put("layout/activity_select_group_0", com.talvivik.R.layout.activity_select_group);
            sKeys.put("layout/activity_shorts_play_0", com.talvivik.R.layout.activity_shorts_play);
            sKeys.put("layout/activity_show_notification_0", com.talvivik.R.layout.activity_show_notification);
            sKeys.put("layout/activity_splash_0", com.talvivik.R.layout.activity_splash);
            sKeys.put("layout/activity_study_material_0", com.talvivik.R.layout.activity_study_material);
            sKeys.put("layout/activity_support_chat_0", com.talvivik.R.layout.activity_support_chat);
            sKeys.put("layout/activity_teacher_detail_0", com.talvivik.R.layout.activity_teacher_detail);
            sKeys.put("layout/activity_teacher_yt_videolist_0", com.talvivik.R.layout.activity_teacher_yt_videolist);
            sKeys.put("layout/activity_test_0", com.talvivik.R.layout.activity_test);
            sKeys.put("layout/activity_test_instructions_0", com.talvivik.R.layout.activity_test_instructions);
            sKeys.put("layout/activity_test_jee_0", com.talvivik.R.layout.activity_test_jee);
            sKeys.put("layout/activity_test_result_0", com.talvivik.R.layout.activity_test_result);
            sKeys.put("layout/activity_top_educator_0", com.talvivik.R.layout.activity_top_educator);
            sKeys.put("layout/activity_topic_detail_0", com.talvivik.R.layout.activity_topic_detail);
            sKeys.put("layout/activity_tour_0", com.talvivik.R.layout.activity_tour);
            sKeys.put("layout/activity_url_0", com.talvivik.R.layout.activity_url);
            sKeys.put("layout/activity_verify_0", com.talvivik.R.layout.activity_verify);
            sKeys.put("layout/activity_view_plusvideo_0", com.talvivik.R.layout.activity_view_plusvideo);
            sKeys.put("layout/activity_web_player_0", com.talvivik.R.layout.activity_web_player);
            sKeys.put("layout/activity_web_view_0", com.talvivik.R.layout.activity_web_view);
            sKeys.put("layout/activity_youtube_player_0", com.talvivik.R.layout.activity_youtube_player);
            sKeys.put("layout/activity_zoom_0", com.talvivik.R.layout.activity_zoom);
            // The entries from here on are layouts other than activity screens, such as popups,
            // list items, dialogs, fragments and toolbars. They use the same "layout/<name>_0" key
            // form and need no other handling.
            sKeys.put("layout/add_bookmark_popup_0", com.talvivik.R.layout.add_bookmark_popup);
            sKeys.put("layout/admin_list_item_0", com.talvivik.R.layout.admin_list_item);
            sKeys.put("layout/banner_item_0", com.talvivik.R.layout.banner_item);
            sKeys.put("layout/bookmark_head_item_0", com.talvivik.R.layout.bookmark_head_item);
            sKeys.put("layout/bottom_navigation_item_0", com.talvivik.R.layout.bottom_navigation_item);
            sKeys.put("layout/bottom_navigation_small_item_0", com.talvivik.R.layout.bottom_navigation_small_item);
            sKeys.put("layout/bottom_sheet_exam_wise_0", com.talvivik.R.layout.bottom_sheet_exam_wise);
            sKeys.put("layout/bottom_sheet_group_0", com.talvivik.R.layout.bottom_sheet_group);
            sKeys.put("layout/card_item_shimmer_0", com.talvivik.R.layout.card_item_shimmer);
            sKeys.put("layout/chat_receive_0", com.talvivik.R.layout.chat_receive);
            sKeys.put("layout/chat_receiver_support_0", com.talvivik.R.layout.chat_receiver_support);
            sKeys.put("layout/chat_sender_support_0", com.talvivik.R.layout.chat_sender_support);
            sKeys.put("layout/chat_sent_0", com.talvivik.R.layout.chat_sent);
            sKeys.put("layout/choose_photo_dialog_0", com.talvivik.R.layout.choose_photo_dialog);
            sKeys.put("layout/color_palette_view_0", com.talvivik.R.layout.color_palette_view);
            sKeys.put("layout/comment_dialog_0", com.talvivik.R.layout.comment_dialog);
            sKeys.put("layout/course_item_downloadedvideo_0", com.talvivik.R.layout.course_item_downloadedvideo);
            sKeys.put("layout/custom_plotter_0", com.talvivik.R.layout.custom_plotter);
            sKeys.put("layout/custom_popup_menu_0", com.talvivik.R.layout.custom_popup_menu);
            sKeys.put("layout/custom_tab_layout_0", com.talvivik.R.layout.custom_tab_layout);
            sKeys.put("layout/custom_toolbar_0", com.talvivik.R.layout.custom_toolbar);
            sKeys.put("layout/dashboard_home_layout_0", com.talvivik.R.layout.dashboard_home_layout);
            sKeys.put("layout/dialog_action_block_0", com.talvivik.R.layout.dialog_action_block);
            sKeys.put("layout/dialog_bookmark_video_0", com.talvivik.R.layout.dialog_bookmark_video);
            sKeys.put("layout/dialog_chat_guide_0", com.talvivik.R.layout.dialog_chat_guide);
            sKeys.put("layout/dialog_customer_support_0", com.talvivik.R.layout.dialog_customer_support);
            sKeys.put("layout/dialog_doubt_lock_0", com.talvivik.R.layout.dialog_doubt_lock);
            sKeys.put("layout/dialog_doubt_success_0", com.talvivik.R.layout.dialog_doubt_success);
            sKeys.put("layout/dialog_fragment_about_course_0", com.talvivik.R.layout.dialog_fragment_about_course);
            sKeys.put("layout/dialog_fragment_doubt_report_0", com.talvivik.R.layout.dialog_fragment_doubt_report);
            sKeys.put("layout/dialog_fragment_extra_question_0", com.talvivik.R.layout.dialog_fragment_extra_question);
            sKeys.put("layout/dialog_fragment_login_error_0", com.talvivik.R.layout.dialog_fragment_login_error);
            sKeys.put("layout/dialog_fragment_mobile_change_0", com.talvivik.R.layout.dialog_fragment_mobile_change);
            sKeys.put("layout/dialog_fragment_mobile_exists_0", com.talvivik.R.layout.dialog_fragment_mobile_exists);
            sKeys.put("layout/dialog_fragment_notification_0", com.talvivik.R.layout.dialog_fragment_notification);
            sKeys.put("layout/dialog_fragment_report_0", com.talvivik.R.layout.dialog_fragment_report);
            sKeys.put("layout/dialog_fragment_test_credit_0", com.talvivik.R.layout.dialog_fragment_test_credit);
            sKeys.put("layout/dialog_fragment_web_0", com.talvivik.R.layout.dialog_fragment_web);
            sKeys.put("layout/dialog_fragment_web_instruction_0", com.talvivik.R.layout.dialog_fragment_web_instruction);
            sKeys.put("layout/dialog_other_live_test_0", com.talvivik.R.layout.dialog_other_live_test);
            sKeys.put("layout/dialog_payment_cancel_0", com.talvivik.R.layout.dialog_payment_cancel);
            sKeys.put("layout/dialog_payment_cancel_by_user_0", com.talvivik.R.layout.dialog_payment_cancel_by_user);
            sKeys.put("layout/dialog_popup_0", com.talvivik.R.layout.dialog_popup);
            sKeys.put("layout/dialog_popup_language_0", com.talvivik.R.layout.dialog_popup_language);
            sKeys.put("layout/dialog_popup_no_internet_0", com.talvivik.R.layout.dialog_popup_no_internet);
            sKeys.put("layout/dialog_popup_overflow_0", com.talvivik.R.layout.dialog_popup_overflow);
            sKeys.put("layout/dialog_popup_result_0", com.talvivik.R.layout.dialog_popup_result);
            sKeys.put("layout/dialog_popup_solution_0", com.talvivik.R.layout.dialog_popup_solution);
            sKeys.put("layout/dialog_popup_whatsapp_0", com.talvivik.R.layout.dialog_popup_whatsapp);
            sKeys.put("layout/dialog_select_exam_0", com.talvivik.R.layout.dialog_select_exam);
            sKeys.put("layout/dialog_send_report_0", com.talvivik.R.layout.dialog_send_report);
            sKeys.put("layout/dialog_server_error_0", com.talvivik.R.layout.dialog_server_error);
            sKeys.put("layout/dialog_share_0", com.talvivik.R.layout.dialog_share);
            sKeys.put("layout/dialog_test_exit_0", com.talvivik.R.layout.dialog_test_exit);
            sKeys.put("layout/dialog_video_review_0", com.talvivik.R.layout.dialog_video_review);
            sKeys.put("layout/discuss_detail_header_profile_0", com.talvivik.R.layout.discuss_detail_header_profile);
            sKeys.put("layout/discuss_item_include_0", com.talvivik.R.layout.discuss_item_include);
            sKeys.put("layout/doubt_ans_comment_item_0", com.talvivik.R.layout.doubt_ans_comment_item);
            sKeys.put("layout/doubt_ans_list_item_0", com.talvivik.R.layout.doubt_ans_list_item);
            sKeys.put("layout/e_notes_item_0", com.talvivik.R.layout.e_notes_item);
            sKeys.put("layout/enroll_popup_0", com.talvivik.R.layout.enroll_popup);
            sKeys.put("layout/faq_item_0", com.talvivik.R.layout.faq_item);
            // Fragment layouts follow the same key rule. The prefix is always "layout/", with no
            // separate prefix for fragments, so a key built from the fragment name alone would not
            // match.
            sKeys.put("layout/fragment_about_0", com.talvivik.R.layout.fragment_about);
            sKeys.put("layout/fragment_admin_list_0", com.talvivik.R.layout.fragment_admin_list);
            sKeys.put("layout/fragment_all_comunity_0", com.talvivik.R.layout.fragment_all_comunity);
            sKeys.put("layout/fragment_all_test_listing_0", com.talvivik.R.layout.fragment_all_test_listing);
            sKeys.put("layout/fragment_all_toppers_0", com.talvivik.R.layout.fragment_all_toppers);
            sKeys.put("layout/fragment_all_v_ideo_listing_0", com.talvivik.R.layout.fragment_all_v_ideo_listing);
            sKeys.put("layout/fragment_answered_doubts_0", com.talvivik.R.layout.fragment_answered_doubts);
            sKeys.put("layout/fragment_category_new_0", com.talvivik.R.layout.fragment_category_new);
            sKeys.put("layout/fragment_change_password_0", com.talvivik.R.layout.fragment_change_password);
            sKeys.put("layout/fragment_chat_0", com.talvivik.R.layout.fragment_chat);
            sKeys.put("layout/fragment_combo_package_0", com.talvivik.R.layout.fragment_combo_package);
            sKeys.put("layout/fragment_community_tab_0", com.talvivik.R.layout.fragment_community_tab);
            sKeys.put("layout/fragment_concept_0", com.talvivik.R.layout.fragment_concept);
            sKeys.put("layout/fragment_contact_us_0", com.talvivik.R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_discuss_0", com.talvivik.R.layout.fragment_discuss);
            sKeys.put("layout/fragment_doubt_0", com.talvivik.R.layout.fragment_doubt);
            sKeys.put("layout/fragment_doubt_community_0", com.talvivik.R.layout.fragment_doubt_community);
            sKeys.put("layout/fragment_doubt_subject_0", com.talvivik.R.layout.fragment_doubt_subject);
            sKeys.put("layout/fragment_doubtpost_error_0", com.talvivik.R.layout.fragment_doubtpost_error);
            sKeys.put("layout/fragment_forgot_password_0", com.talvivik.R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_govt_job_0", com.talvivik.R.layout.fragment_govt_job);
            sKeys.put("layout/fragment_home_0", com.talvivik.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_design_0", com.talvivik.R.layout.fragment_home_design);
            sKeys.put("layout/fragment_home_test_0", com.talvivik.R.layout.fragment_home_test);
            sKeys.put("layout/fragment_home_video_0", com.talvivik.R.layout.fragment_home_video);
            sKeys.put("layout/fragment_live_test_0", com.talvivik.R.layout.fragment_live_test);
            sKeys.put("layout/fragment_login_0", com.talvivik.R.layout.fragment_login);
            sKeys.put("layout/fragment_my_answer_doubts_0", com.talvivik.R.layout.fragment_my_answer_doubts);
            sKeys.put("layout/fragment_my_doubt_notification_0", com.talvivik.R.layout.fragment_my_doubt_notification);
            sKeys.put("layout/fragment_my_package_0", com.talvivik.R.layout.fragment_my_package);
            sKeys.put("layout/fragment_my_profile_0", com.talvivik.R.layout.fragment_my_profile);
            sKeys.put("layout/fragment_my_profile_new_0", com.talvivik.R.layout.fragment_my_profile_new);
            sKeys.put("layout/fragment_my_question_doubts_0", com.talvivik.R.layout.fragment_my_question_doubts);
            sKeys.put("layout/fragment_notes_0", com.talvivik.R.layout.fragment_notes);
            sKeys.put("layout/fragment_notes_cat_0", com.talvivik.R.layout.fragment_notes_cat);
            sKeys.put("layout/fragment_ots_data_0", com.talvivik.R.layout.fragment_ots_data);
            sKeys.put("layout/fragment_our_contribution_0", com.talvivik.R.layout.fragment_our_contribution);
            sKeys.put("layout/fragment_pdf_download_0", com.talvivik.R.layout.fragment_pdf_download);
            sKeys.put("layout/fragment_plus_0", com.talvivik.R.layout.fragment_plus);
            sKeys.put("layout/fragment_plus_ots_0", com.talvivik.R.layout.fragment_plus_ots);
            sKeys.put("layout/fragment_plus_ots_exam_0", com.talvivik.R.layout.fragment_plus_ots_exam);
            sKeys.put("layout/fragment_plus_video_0", com.talvivik.R.layout.fragment_plus_video);
            sKeys.put("layout/fragment_preparation_0", com.talvivik.R.layout.fragment_preparation);
            sKeys.put("layout/fragment_preparation_ots_0", com.talvivik.R.layout.fragment_preparation_ots);
            sKeys.put("layout/fragment_preparation_video_0", com.talvivik.R.layout.fragment_preparation_video);
            sKeys.put("layout/fragment_prepration_test_0", com.talvivik.R.layout.fragment_prepration_test);
            sKeys.put("layout/fragment_quizzo_0", com.talvivik.R.layout.fragment_quizzo);
            sKeys.put("layout/fragment_register_0", com.talvivik.R.layout.fragment_register);
            sKeys.put("layout/fragment_saved_0", com.talvivik.R.layout.fragment_saved);
            sKeys.put("layout/fragment_setting_0", com.talvivik.R.layout.fragment_setting);
            sKeys.put("layout/fragment_show_test_listing_0", com.talvivik.R.layout.fragment_show_test_listing);
            sKeys.put("layout/fragment_show_video_list_0", com.talvivik.R.layout.fragment_show_video_list);
            sKeys.put("layout/fragment_side_menu_0", com.talvivik.R.layout.fragment_side_menu);
            sKeys.put("layout/fragment_subject_0", com.talvivik.R.layout.fragment_subject);
            sKeys.put("layout/fragment_support_chat_0", com.talvivik.R.layout.fragment_support_chat);
            sKeys.put("layout/fragment_test_0", com.talvivik.R.layout.fragment_test);
            sKeys.put("layout/fragment_test_listing_0", com.talvivik.R.layout.fragment_test_listing);
            sKeys.put("layout/fragment_tour_0", com.talvivik.R.layout.fragment_tour);
            sKeys.put("layout/fragment_unanswered_doubts_0", com.talvivik.R.layout.fragment_unanswered_doubts);
            sKeys.put("layout/fragment_video_0", com.talvivik.R.layout.fragment_video);
            sKeys.put("layout/fragment_video_listing_0", com.talvivik.R.layout.fragment_video_listing);
            sKeys.put("layout/fragments_doubt_guidelines_0", com.talvivik.R.layout.fragments_doubt_guidelines);
            sKeys.put("layout/home_detail_toolbar_0", com.talvivik.R.layout.home_detail_toolbar);
            sKeys.put("layout/home_search_toolbar_0", com.talvivik.R.layout.home_search_toolbar);
            sKeys.put("layout/home_toolbar_0", com.talvivik.R.layout.home_toolbar);
            sKeys.put("layout/intro_item_0", com.talvivik.R.layout.intro_item);
            sKeys.put("layout/item_categoried_0", com.talvivik.R.layout.item_categoried);
            sKeys.put("layout/item_categoried_test_0", com.talvivik.R.layout.item_categoried_test);
            sKeys.put("layout/item_categories_0", com.talvivik.R.layout.item_categories);
            sKeys.put("layout/item_contribution_0", com.talvivik.R.layout.item_contribution);
            sKeys.put("layout/item_course_timeline_0", com.talvivik.R.layout.item_course_timeline);
            sKeys.put("layout/item_instruction_header_0", com.talvivik.R.layout.item_instruction_header);
            sKeys.put("layout/item_preparation_header_0", com.talvivik.R.layout.item_preparation_header);
            sKeys.put("layout/item_recommended_course_0", com.talvivik.R.layout.item_recommended_course);
            sKeys.put("layout/item_result_header_0", com.talvivik.R.layout.item_result_header);
            sKeys.put("layout/item_toppers_0", com.talvivik.R.layout.item_toppers);
            sKeys.put("layout/layout_background_0", com.talvivik.R.layout.layout_background);
            sKeys.put("layout/layout_coupon_list_0", com.talvivik.R.layout.layout_coupon_list);
            sKeys.put("layout/layout_empty_data_0", com.talvivik.R.layout.layout_empty_data);
            sKeys.put("layout/layout_network_0", com.talvivik.R.layout.layout_network);
            sKeys.put("layout/layout_new_address_0", com.talvivik.R.layout.layout_new_address);
            sKeys.put("layout/layout_psycho_0", com.talvivik.R.layout.layout_psycho);
            sKeys.put("layout/layout_question_0", com.talvivik.R.layout.layout_question);
            sKeys.put("layout/layout_solution_0", com.talvivik.R.layout.layout_solution);
            sKeys.put("layout/layout_solution_side_bar_0", com.talvivik.R.layout.layout_solution_side_bar);
            sKeys.put("layout/layout_test_side_bar_0", com.talvivik.R.layout.layout_test_side_bar);
            sKeys.put("layout/layout_webview_0", com.talvivik.R.layout.layout_webview);
            sKeys.put("layout/list_app_notification_0", com.talvivik.R.layout.list_app_notification);
            // The list_item_* entries are row layouts. Each is looked up by its own name and
            // suffix like any other entry, and no entry depends on another.
            sKeys.put("layout/list_item_book_0", com.talvivik.R.layout.list_item_book);
            sKeys.put("layout/list_item_cart_0", com.talvivik.R.layout.list_item_cart);
            sKeys.put("layout/list_item_cartview_0", com.talvivik.R.layout.list_item_cartview);
            sKeys.put("layout/list_item_chat_date_0", com.talvivik.R.layout.list_item_chat_date);
            sKeys.put("layout/list_item_combo_package_0", com.talvivik.R.layout.list_item_combo_package);
            sKeys.put("layout/list_item_comment_0", com.talvivik.R.layout.list_item_comment);
            sKeys.put("layout/list_item_community_0", com.talvivik.R.layout.list_item_community);
            sKeys.put("layout/list_item_concept_0", com.talvivik.R.layout.list_item_concept);
            sKeys.put("layout/list_item_date_0", com.talvivik.R.layout.list_item_date);
            sKeys.put("layout/list_item_discuss_0", com.talvivik.R.layout.list_item_discuss);
            sKeys.put("layout/list_item_dobut_0", com.talvivik.R.layout.list_item_dobut);
            sKeys.put("layout/list_item_doubt_exam_0", com.talvivik.R.layout.list_item_doubt_exam);
            sKeys.put("layout/list_item_doubt_list_0", com.talvivik.R.layout.list_item_doubt_list);
            sKeys.put("layout/list_item_doubt_notification_0", com.talvivik.R.layout.list_item_doubt_notification);
            sKeys.put("layout/list_item_doubt_subject_0", com.talvivik.R.layout.list_item_doubt_subject);
            sKeys.put("layout/list_item_download_0", com.talvivik.R.layout.list_item_download);
            sKeys.put("layout/list_item_downloadedvideo_0", com.talvivik.R.layout.list_item_downloadedvideo);
            sKeys.put("layout/list_item_educator_0", com.talvivik.R.layout.list_item_educator);
            sKeys.put("layout/list_item_extra_question_0", com.talvivik.R.layout.list_item_extra_question);
            sKeys.put("layout/list_item_footer_0", com.talvivik.R.layout.list_item_footer);
            sKeys.put("layout/list_item_home_category_0", com.talvivik.R.layout.list_item_home_category);
            sKeys.put("layout/list_item_home_plus_0", com.talvivik.R.layout.list_item_home_plus);
            sKeys.put("layout/list_item_home_plus_promotion_0", com.talvivik.R.layout.list_item_home_plus_promotion);
            sKeys.put("layout/list_item_live_result_topic_0", com.talvivik.R.layout.list_item_live_result_topic);
            sKeys.put("layout/list_item_live_result_topic_detail_0", com.talvivik.R.layout.list_item_live_result_topic_detail);
            sKeys.put("layout/list_item_live_test_0", com.talvivik.R.layout.list_item_live_test);
            sKeys.put("layout/list_item_live_test_header_0", com.talvivik.R.layout.list_item_live_test_header);
            sKeys.put("layout/list_item_loties_category_0", com.talvivik.R.layout.list_item_loties_category);
            sKeys.put("layout/list_item_my_package_0", com.talvivik.R.layout.list_item_my_package);
            sKeys.put("layout/list_item_notes_0", com.talvivik.R.layout.list_item_notes);
            sKeys.put("layout/list_item_other_live_test_0", com.talvivik.R.layout.list_item_other_live_test);
            sKeys.put("layout/list_item_ots_0", com.talvivik.R.layout.list_item_ots);
            sKeys.put("layout/list_item_ots_detail_0", com.talvivik.R.layout.list_item_ots_detail);
            sKeys.put("layout/list_item_ots_preparation_0", com.talvivik.R.layout.list_item_ots_preparation);
            sKeys.put("layout/list_item_paid_ots_0", com.talvivik.R.layout.list_item_paid_ots);
            sKeys.put("layout/list_item_pdf_category_0", com.talvivik.R.layout.list_item_pdf_category);
            sKeys.put("layout/list_item_pdf_detail_0", com.talvivik.R.layout.list_item_pdf_detail);
            sKeys.put("layout/list_item_play_video_0", com.talvivik.R.layout.list_item_play_video);
            sKeys.put("layout/list_item_plus_0", com.talvivik.R.layout.list_item_plus);
            sKeys.put("layout/list_item_plus_ots_0", com.talvivik.R.layout.list_item_plus_ots);
            sKeys.put("layout/list_item_plus_ots_detail_0", com.talvivik.R.layout.list_item_plus_ots_detail);
            sKeys.put("layout/list_item_plus_promotion_0", com.talvivik.R.layout.list_item_plus_promotion);
            sKeys.put("layout/list_item_plus_video_0", com.talvivik.R.layout.list_item_plus_video);
            sKeys.put("layout/list_item_preparation_0", com.talvivik.R.layout.list_item_preparation);
            sKeys.put("layout/list_item_question_bookmark_0", com.talvivik.R.layout.list_item_question_bookmark);
            sKeys.put("layout/list_item_quiz_0", com.talvivik.R.layout.list_item_quiz);
            sKeys.put("layout/list_item_quizzo_winner_0", com.talvivik.R.layout.list_item_quizzo_winner);
            sKeys.put("layout/list_item_reply_0", com.talvivik.R.layout.list_item_reply);
            sKeys.put("layout/list_item_reply_header_0", com.talvivik.R.layout.list_item_reply_header);
            sKeys.put("layout/list_item_result_subject_0", com.talvivik.R.layout.list_item_result_subject);
            sKeys.put("layout/list_item_select_exam_0", com.talvivik.R.layout.list_item_select_exam);
            sKeys.put("layout/list_item_select_exam_filter_0", com.talvivik.R.layout.list_item_select_exam_filter);
            sKeys.put("layout/list_item_select_group_0", com.talvivik.R.layout.list_item_select_group);
            sKeys.put("layout/list_item_select_group_filter_0", com.talvivik.R.layout.list_item_select_group_filter);
            sKeys.put("layout/list_item_select_subject_0", com.talvivik.R.layout.list_item_select_subject);
            sKeys.put("layout/list_item_shimmer_0", com.talvivik.R.layout.list_item_shimmer);
            sKeys.put("layout/list_item_shimmer_two_0", com.talvivik.R.layout.list_item_shimmer_two);
            sKeys.put("layout/list_item_side_menu_0", com.talvivik.R.layout.list_item_side_menu);
            sKeys.put("layout/list_item_sol_index_0", com.talvivik.R.layout.list_item_sol_index);
            sKeys.put("layout/list_item_solution_side_0", com.talvivik.R.layout.list_item_solution_side);
            sKeys.put("layout/list_item_subject_0", com.talvivik.R.layout.list_item_subject);
            sKeys.put("layout/list_item_test_0", com.talvivik.R.layout.list_item_test);
            sKeys.put("layout/list_item_test_credit_0", com.talvivik.R.layout.list_item_test_credit);
            sKeys.put("layout/list_item_test_index_0", com.talvivik.R.layout.list_item_test_index);
            sKeys.put("layout/list_item_test_section_0", com.talvivik.R.layout.list_item_test_section);
            sKeys.put("layout/list_item_test_side_0", com.talvivik.R.layout.list_item_test_side);
            sKeys.put("layout/list_item_test_subject_0", com.talvivik.R.layout.list_item_test_subject);
            sKeys.put("layout/list_item_topic_0", com.talvivik.R.layout.list_item_topic);
            sKeys.put("layout/list_item_topic_video_filter_0", com.talvivik.R.layout.list_item_topic_video_filter);
            sKeys.put("layout/list_item_topper_0", com.talvivik.R.layout.list_item_topper);
            sKeys.put("layout/list_item_video_0", com.talvivik.R.layout.list_item_video);
            sKeys.put("layout/list_item_video_daily_0", com.talvivik.R.layout.list_item_video_daily);
            sKeys.put("layout/list_item_video_preparation_0", com.talvivik.R.layout.list_item_video_preparation);
            sKeys.put("layout/list_item_video_topic_0", com.talvivik.R.layout.list_item_video_topic);
            sKeys.put("layout/list_item_view_all_0", com.talvivik.R.layout.list_item_view_all);
            sKeys.put("layout/list_menu_header_0", com.talvivik.R.layout.list_menu_header);
            sKeys.put("layout/list_menu_sub_group_0", com.talvivik.R.layout.list_menu_sub_group);
            sKeys.put("layout/list_plus_0", com.talvivik.R.layout.list_plus);
            sKeys.put("layout/live_test_listing_item_0", com.talvivik.R.layout.live_test_listing_item);
            sKeys.put("layout/local_video_downloaded_0", com.talvivik.R.layout.local_video_downloaded);
            sKeys.put("layout/new_fragment_side_menu_0", com.talvivik.R.layout.new_fragment_side_menu);
            sKeys.put("layout/no_data_found_0", com.talvivik.R.layout.no_data_found);
            sKeys.put("layout/notes_item_0", com.talvivik.R.layout.notes_item);
            sKeys.put("layout/pendrive_topic_0", com.talvivik.R.layout.pendrive_topic);
            sKeys.put("layout/player_activity_0", com.talvivik.R.layout.player_activity);
            sKeys.put("layout/plus_notes_fragment_0", com.talvivik.R.layout.plus_notes_fragment);
            sKeys.put("layout/quality_list_0", com.talvivik.R.layout.quality_list);
            sKeys.put("layout/share_app_item_0", com.talvivik.R.layout.share_app_item);
            sKeys.put("layout/short_comment_sheet_0", com.talvivik.R.layout.short_comment_sheet);
            sKeys.put("layout/short_video_fragment_0", com.talvivik.R.layout.short_video_fragment);
            sKeys.put("layout/short_video_item_0", com.talvivik.R.layout.short_video_item);
            sKeys.put("layout/short_video_item_new_0", com.talvivik.R.layout.short_video_item_new);
            sKeys.put("layout/tab_custom_0", com.talvivik.R.layout.tab_custom);
            sKeys.put("layout/tab_custom_2_0", com.talvivik.R.layout.tab_custom_2);
            sKeys.put("layout/tab_custom_community_0", com.talvivik.R.layout.tab_custom_community);
            sKeys.put("layout/tab_custom_ots_0", com.talvivik.R.layout.tab_custom_ots);
            sKeys.put("layout/tab_custom_preparation_0", com.talvivik.R.layout.tab_custom_preparation);
            sKeys.put("layout/test_listing_item_0", com.talvivik.R.layout.test_listing_item);
            sKeys.put("layout/tool_bar_0", com.talvivik.R.layout.tool_bar);
            sKeys.put("layout/tool_bar_back_0", com.talvivik.R.layout.tool_bar_back);
            sKeys.put("layout/tool_bar_back_sync_0", com.talvivik.R.layout.tool_bar_back_sync);
            sKeys.put("layout/tool_bar_teacher_profile_0", com.talvivik.R.layout.tool_bar_teacher_profile);
            sKeys.put("layout/tool_bar_trans_0", com.talvivik.R.layout.tool_bar_trans);
            sKeys.put("layout/video_bookmark_item_0", com.talvivik.R.layout.video_bookmark_item);
            sKeys.put("layout/video_item_0", com.talvivik.R.layout.video_item);
            sKeys.put("layout/video_plus_detail_activity_0", com.talvivik.R.layout.video_plus_detail_activity);
            sKeys.put("layout/video_section_0", com.talvivik.R.layout.video_section);
            sKeys.put("layout/webviewlayout_0", com.talvivik.R.layout.webviewlayout);
            // This is the 340th entry, which matches the initial capacity given above. When
            // layouts are added or removed, updating that number keeps the map sized to its
            // contents. A stale number only changes how much memory the table uses or whether one
            // resize happens, never what the lookups return.
            sKeys.put("layout/white_text_view_0", com.talvivik.R.layout.white_text_view);
        }
    }

}

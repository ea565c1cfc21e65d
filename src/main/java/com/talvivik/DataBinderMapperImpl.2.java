package com.talvivik;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.databinding.ActivityPreparationDetailBindingImpl;
import com.talvivik.databinding.ActivityPreparationVideoTopicBindingImpl;
import com.talvivik.databinding.ActivityPsychoTestBindingImpl;
import com.talvivik.databinding.ActivityQuesBookmarkBindingImpl;
import com.talvivik.databinding.ActivityQuizzoWinnerBindingImpl;
import com.talvivik.databinding.ActivityRecommendedCourseBindingImpl;
import com.talvivik.databinding.ActivityReplyBindingImpl;
import com.talvivik.databinding.ActivityResultDeclareBindingImpl;
import com.talvivik.databinding.ActivitySelectExamBindingImpl;
import com.talvivik.databinding.ActivitySelectGroupBindingImpl;
import com.talvivik.databinding.ActivityShortsPlayBindingImpl;
import com.talvivik.databinding.ActivityShowNotificationBindingImpl;
import com.talvivik.databinding.ActivitySplashBindingImpl;
import com.talvivik.databinding.ActivityStudyMaterialBindingImpl;
import com.talvivik.databinding.ActivitySupportChatBindingImpl;
import com.talvivik.databinding.ActivityTeacherDetailBindingImpl;
import com.talvivik.databinding.ActivityTeacherYtVideolistBindingImpl;
import com.talvivik.databinding.ActivityTestBindingImpl;
import com.talvivik.databinding.ActivityTestInstructionsBindingImpl;
import com.talvivik.databinding.ActivityTestJeeBindingImpl;
import com.talvivik.databinding.ActivityTestResultBindingImpl;
import com.talvivik.databinding.ActivityTopEducatorBindingImpl;
import com.talvivik.databinding.ActivityTopicDetailBindingImpl;
import com.talvivik.databinding.ActivityTourBindingImpl;
import com.talvivik.databinding.ActivityUrlBindingImpl;
import com.talvivik.databinding.ActivityVerifyBindingImpl;
import com.talvivik.databinding.ActivityViewPlusvideoBindingImpl;
import com.talvivik.databinding.ActivityWebPlayerBindingImpl;
import com.talvivik.databinding.ActivityWebViewBindingImpl;
import com.talvivik.databinding.ActivityYoutubePlayerBindingImpl;
import com.talvivik.databinding.ActivityZoomBindingImpl;
import com.talvivik.databinding.AddBookmarkPopupBindingImpl;
import com.talvivik.databinding.AdminListItemBindingImpl;
import com.talvivik.databinding.BannerItemBindingImpl;
import com.talvivik.databinding.BookmarkHeadItemBindingImpl;
import com.talvivik.databinding.BottomNavigationItemBindingImpl;
import com.talvivik.databinding.BottomNavigationSmallItemBindingImpl;
import com.talvivik.databinding.BottomSheetExamWiseBindingImpl;
import com.talvivik.databinding.BottomSheetGroupBindingImpl;
import com.talvivik.databinding.CardItemShimmerBindingImpl;
import com.talvivik.databinding.ChatReceiveBindingImpl;
import com.talvivik.databinding.ChatReceiverSupportBindingImpl;
import com.talvivik.databinding.ChatSenderSupportBindingImpl;
import com.talvivik.databinding.ChatSentBindingImpl;
import com.talvivik.databinding.ChoosePhotoDialogBindingImpl;
import com.talvivik.databinding.ColorPaletteViewBindingImpl;
import com.talvivik.databinding.CommentDialogBindingImpl;
import com.talvivik.databinding.CourseItemDownloadedvideoBindingImpl;
import com.talvivik.databinding.CustomPlotterBindingImpl;
import com.talvivik.databinding.CustomPopupMenuBindingImpl;

/**
 * Maps binding-layout ids to their binding classes, covering only ids 51 through 100. In each case
 * the id, the expected tag string and the constructed class must all name the same layout. If one
 * of them is changed alone, a view can be bound by the wrong class, or a valid view can be
 * rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for a layout id and checks the tag it was given.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. The braces only scope each block. An id with no case leaves the switch and reaches the
    // final return.
    switch(internalId) {
        // Cases run in the alphabetical order of their layout names, from 51 for
        // activity_preparation_detail to 100 for custom_popup_menu. Within this switch, the number
        // alone decides which layout is expected.
        case 51: {
          // The literal is on the left, so a null tag yields false instead of a
          // NullPointerException, and the call ends in the exception below with "Received: null".
          // The match is exact: the "_0" suffix is part of the expected value, and a tag that
          // differs only in that suffix is rejected.
          if ("layout/activity_preparation_detail_0".equals(tag)) {
            // Each call constructs a new binding object and nothing is cached. Two calls for the
            // same view therefore produce two separate instances.
            return new ActivityPreparationDetailBindingImpl(component, view);
          }
          // A known id with the wrong tag throws instead of returning null. A null here would be
          // indistinguishable from an id this method does not handle. The message names the layout
          // and the tag actually seen. For example, a view tagged "layout/activity_psycho_test_0"
          // reaching case 51 reports "The tag for activity_preparation_detail is invalid.
          // Received: layout/activity_psycho_test_0".
          throw new IllegalArgumentException("The tag for activity_preparation_detail is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_preparation_video_topic_0".equals(tag)) {
            return new ActivityPreparationVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preparation_video_topic is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_psycho_test_0".equals(tag)) {
            return new ActivityPsychoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psycho_test is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_ques_bookmark_0".equals(tag)) {
            return new ActivityQuesBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ques_bookmark is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_quizzo_winner_0".equals(tag)) {
            return new ActivityQuizzoWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quizzo_winner is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_recommended_course_0".equals(tag)) {
            return new ActivityRecommendedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommended_course is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_result_declare_0".equals(tag)) {
            return new ActivityResultDeclareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_declare is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_select_exam_0".equals(tag)) {
            return new ActivitySelectExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_exam is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_select_group_0".equals(tag)) {
            return new ActivitySelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_shorts_play_0".equals(tag)) {
            return new ActivityShortsPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shorts_play is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_show_notification_0".equals(tag)) {
            return new ActivityShowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_notification is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_study_material_0".equals(tag)) {
            return new ActivityStudyMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_material is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_support_chat_0".equals(tag)) {
            return new ActivitySupportChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_chat is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_teacher_detail_0".equals(tag)) {
            return new ActivityTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_teacher_yt_videolist_0".equals(tag)) {
            return new ActivityTeacherYtVideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_yt_videolist is invalid. Received: " + tag);
        }
        // activity_test shares a prefix with activity_test_instructions, activity_test_jee and
        // activity_test_result. Because the whole string is compared, "layout/activity_test_jee_0"
        // never satisfies this case and only matches case 70.
        case 68: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/activity_test_instructions_0".equals(tag)) {
            return new ActivityTestInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_instructions is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/activity_test_jee_0".equals(tag)) {
            return new ActivityTestJeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_jee is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_test_result_0".equals(tag)) {
            return new ActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_top_educator_0".equals(tag)) {
            return new ActivityTopEducatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_educator is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_url_0".equals(tag)) {
            return new ActivityUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/activity_view_plusvideo_0".equals(tag)) {
            return new ActivityViewPlusvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_plusvideo is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/activity_web_player_0".equals(tag)) {
            return new ActivityWebPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_player is invalid. Received: " + tag);
        }
        // activity_web_player (78) and activity_web_view (79) differ only near the end of the
        // name, so a slip between these two ids still finds a case but fails the tag check.
        case 79: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/activity_zoom_0".equals(tag)) {
            return new ActivityZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/add_bookmark_popup_0".equals(tag)) {
            return new AddBookmarkPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_bookmark_popup is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/admin_list_item_0".equals(tag)) {
            return new AdminListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_list_item is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/bookmark_head_item_0".equals(tag)) {
            return new BookmarkHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_head_item is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/bottom_navigation_item_0".equals(tag)) {
            return new BottomNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/bottom_navigation_small_item_0".equals(tag)) {
            return new BottomNavigationSmallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_small_item is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/bottom_sheet_exam_wise_0".equals(tag)) {
            return new BottomSheetExamWiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exam_wise is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/bottom_sheet_group_0".equals(tag)) {
            return new BottomSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_group is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/card_item_shimmer_0".equals(tag)) {
            return new CardItemShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_shimmer is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/chat_receive_0".equals(tag)) {
            return new ChatReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_receive is invalid. Received: " + tag);
        }
        // chat_receive, chat_receiver_support, chat_sender_support and chat_sent are four separate
        // layouts with four binding classes. A support-chat view reaching the plain chat case
        // throws instead of binding with the plain class.
        case 92: {
          if ("layout/chat_receiver_support_0".equals(tag)) {
            return new ChatReceiverSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_receiver_support is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/chat_sender_support_0".equals(tag)) {
            return new ChatSenderSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sender_support is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/chat_sent_0".equals(tag)) {
            return new ChatSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sent is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/choose_photo_dialog_0".equals(tag)) {
            return new ChoosePhotoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/color_palette_view_0".equals(tag)) {
            return new ColorPaletteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_palette_view is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/comment_dialog_0".equals(tag)) {
            return new CommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_dialog is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/course_item_downloadedvideo_0".equals(tag)) {
            return new CourseItemDownloadedvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_downloadedvideo is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/custom_plotter_0".equals(tag)) {
            return new CustomPlotterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_plotter is invalid. Received: " + tag);
        }
        // Case 100 is the upper end of this method's range. An id of 101 or more returns null, as
        // does an id of 50 or less.
        case 100: {
          if ("layout/custom_popup_menu_0".equals(tag)) {
            return new CustomPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup_menu is invalid. Received: " + tag);
        }
    }
    // Null is returned only for ids with no case: anything outside 51–100, including 0 and
    // negative values. A listed id never produces null, because its case either builds a binding
    // or throws.
    return null;
  }

}

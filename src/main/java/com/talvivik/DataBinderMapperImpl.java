package com.talvivik;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.databinding.ActivityAnswerEditBindingImpl;
import com.talvivik.databinding.ActivityBatchDetailsBindingImpl;
import com.talvivik.databinding.ActivityBookmarkQuestionBindingImpl;
import com.talvivik.databinding.ActivityCartDetailBindingImpl;
import com.talvivik.databinding.ActivityCommonListingBindingImpl;
import com.talvivik.databinding.ActivityCommunityPostBindingImpl;
import com.talvivik.databinding.ActivityCompleteProfileBindingImpl;
import com.talvivik.databinding.ActivityConceptOtsBindingImpl;
import com.talvivik.databinding.ActivityConceptVideoBindingImpl;
import com.talvivik.databinding.ActivityDailyCapsuleBindingImpl;
import com.talvivik.databinding.ActivityDailyPdfBindingImpl;
import com.talvivik.databinding.ActivityDailySolutionBindingImpl;
import com.talvivik.databinding.ActivityDailyTestBindingImpl;
import com.talvivik.databinding.ActivityDailyVideoBindingImpl;
import com.talvivik.databinding.ActivityDiscussDetailBindingImpl;
import com.talvivik.databinding.ActivityDiscussSearchBindingImpl;
import com.talvivik.databinding.ActivityDoubtBookmarkBindingImpl;
import com.talvivik.databinding.ActivityDoubtChatBindingImpl;
import com.talvivik.databinding.ActivityDoubtCommentOnAnswerBindingImpl;
import com.talvivik.databinding.ActivityDoubtDetailAnswerBindingImpl;
import com.talvivik.databinding.ActivityDoubtListBindingImpl;
import com.talvivik.databinding.ActivityDoubtPostBindingImpl;
import com.talvivik.databinding.ActivityDownloadedVideoBindingImpl;
import com.talvivik.databinding.ActivityDrawColorBookBindingImpl;
import com.talvivik.databinding.ActivityEmailBindingImpl;
import com.talvivik.databinding.ActivityExamSelectBindingImpl;
import com.talvivik.databinding.ActivityForceUpgradeBindingImpl;
import com.talvivik.databinding.ActivityHomeBindingImpl;
import com.talvivik.databinding.ActivityHomeDetailBindingImpl;
import com.talvivik.databinding.ActivityHomeSearchBindingImpl;
import com.talvivik.databinding.ActivityLiveResultBindingImpl;
import com.talvivik.databinding.ActivityLiveTopicSolutionBindingImpl;
import com.talvivik.databinding.ActivityLocalDownloadListBindingImpl;
import com.talvivik.databinding.ActivityLoginWithPassBindingImpl;
import com.talvivik.databinding.ActivityMobileNumberBindingImpl;
import com.talvivik.databinding.ActivityMyBookmarkBindingImpl;
import com.talvivik.databinding.ActivityMyCartNewBindingImpl;
import com.talvivik.databinding.ActivityMyDownloadsBindingImpl;
import com.talvivik.databinding.ActivityMyExerciseListBindingImpl;
import com.talvivik.databinding.ActivityNotificationBindingImpl;
import com.talvivik.databinding.ActivityOfflinePlayerBindingImpl;
import com.talvivik.databinding.ActivityOtherBindingImpl;
import com.talvivik.databinding.ActivityOtsDetailBindingImpl;
import com.talvivik.databinding.ActivityPaidSolutionBindingImpl;
import com.talvivik.databinding.ActivityPdfViewerBindingImpl;
import com.talvivik.databinding.ActivityPlayVideoBindingImpl;
import com.talvivik.databinding.ActivityPlayerBindingImpl;
import com.talvivik.databinding.ActivityPlusDetailBindingImpl;
import com.talvivik.databinding.ActivityPlusOtsDetailBindingImpl;
import com.talvivik.databinding.ActivityPlusVideoBindingImpl;

/**
 * All of this class's layout-to-binding cases are in the one private switch below. A layout gets a
 * binding only if it has a case there, with its id, tag literal and binding class kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id to its generated view binding, checking the layout tag;
   * unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run from 1 to 50 with no gaps, in alphabetical order of the layout names. Any other id,
    // including 0 or a negative value, matches no case and falls through to the null return rather
    // than throwing.
    switch(internalId) {
        case 1: {
          // equals is called on the literal, so a null tag gives false instead of a
          // NullPointerException. It then reaches the throw below with "Received: null" in the
          // message. The match is exact and case-sensitive, "layout/" prefix and "_0" suffix
          // included. A tag that is not a String never matches.
          if ("layout/activity_answer_edit_0".equals(tag)) {
            // The tag is used as passed in and is not read from view here. A tag that does not
            // belong to view still produces a binding if it matches the literal.
            return new ActivityAnswerEditBindingImpl(component, view);
          }
          // A known id with the wrong tag throws instead of returning null. Callers can therefore
          // tell an unknown id (null) from a known id whose tag does not match (exception). The
          // message builds the tag with string concatenation, so any object or null can be shown.
          throw new IllegalArgumentException("The tag for activity_answer_edit is invalid. Received: " + tag);
        }
        // Each case is its own block and ends in either a return or a throw, so no case can fall
        // through into the next. A new case needs the same shape, or it would run into the
        // following case's tag check.
        case 2: {
          if ("layout/activity_batch_details_0".equals(tag)) {
            return new ActivityBatchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_details is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_bookmark_question_0".equals(tag)) {
            return new ActivityBookmarkQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_question is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_cart_detail_0".equals(tag)) {
            return new ActivityCartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_detail is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_common_listing_0".equals(tag)) {
            return new ActivityCommonListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_listing is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_community_post_0".equals(tag)) {
            return new ActivityCommunityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_post is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_complete_profile_0".equals(tag)) {
            return new ActivityCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_concept_ots_0".equals(tag)) {
            return new ActivityConceptOtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concept_ots is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_concept_video_0".equals(tag)) {
            return new ActivityConceptVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concept_video is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_daily_capsule_0".equals(tag)) {
            return new ActivityDailyCapsuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_capsule is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_daily_pdf_0".equals(tag)) {
            return new ActivityDailyPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_pdf is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_daily_solution_0".equals(tag)) {
            return new ActivityDailySolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_solution is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_daily_test_0".equals(tag)) {
            return new ActivityDailyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_test is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_daily_video_0".equals(tag)) {
            return new ActivityDailyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_video is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_discuss_detail_0".equals(tag)) {
            return new ActivityDiscussDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_detail is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_discuss_search_0".equals(tag)) {
            return new ActivityDiscussSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_search is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_doubt_bookmark_0".equals(tag)) {
            return new ActivityDoubtBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_bookmark is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_doubt_chat_0".equals(tag)) {
            return new ActivityDoubtChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_chat is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_doubt_comment_on_answer_0".equals(tag)) {
            return new ActivityDoubtCommentOnAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_comment_on_answer is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_doubt_detail_answer_0".equals(tag)) {
            return new ActivityDoubtDetailAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_detail_answer is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_doubt_list_0".equals(tag)) {
            return new ActivityDoubtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_list is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_doubt_post_0".equals(tag)) {
            return new ActivityDoubtPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doubt_post is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_downloaded_video_0".equals(tag)) {
            return new ActivityDownloadedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloaded_video is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_draw_color_book_0".equals(tag)) {
            return new ActivityDrawColorBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_color_book is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_exam_select_0".equals(tag)) {
            return new ActivityExamSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_select is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_force_upgrade_0".equals(tag)) {
            return new ActivityForceUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_upgrade is invalid. Received: " + tag);
        }
        // Example: id 28 with "layout/activity_home_0" builds ActivityHomeBindingImpl. Id 28 with
        // "layout/activity_home_detail_0" throws, because that tag matches only id 29. The check
        // is exact, so a shared prefix does not count as a match.
        case 28: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_home_detail_0".equals(tag)) {
            return new ActivityHomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_live_result_0".equals(tag)) {
            return new ActivityLiveResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_result is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_live_topic_solution_0".equals(tag)) {
            return new ActivityLiveTopicSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_topic_solution is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_local_download_list_0".equals(tag)) {
            return new ActivityLocalDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_download_list is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_login_with_pass_0".equals(tag)) {
            return new ActivityLoginWithPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_pass is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_mobile_number_0".equals(tag)) {
            return new ActivityMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_my_bookmark_0".equals(tag)) {
            return new ActivityMyBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bookmark is invalid. Received: " + tag);
        }
        // The tag literal, the message text and the binding class all keep "new" as part of the
        // name. Renaming one without the others breaks the match for id 37.
        case 37: {
          if ("layout/activity_my_cart_new_0".equals(tag)) {
            return new ActivityMyCartNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cart_new is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_my_downloads_0".equals(tag)) {
            return new ActivityMyDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_my_exercise_list_0".equals(tag)) {
            return new ActivityMyExerciseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_exercise_list is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_offline_player_0".equals(tag)) {
            return new ActivityOfflinePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_other_0".equals(tag)) {
            return new ActivityOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_ots_detail_0".equals(tag)) {
            return new ActivityOtsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ots_detail is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_paid_solution_0".equals(tag)) {
            return new ActivityPaidSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid_solution is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        // Ids 46 and 47 have similar names, "activity_play_video" and "activity_player". Their
        // tags differ only in that part, so a tag swapped between them throws rather than building
        // the other binding.
        case 46: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        // Ids 48 and 49 differ only by "ots" in the middle of the name. Each accepts only its own
        // tag, so a view tagged for one cannot be bound as the other.
        case 48: {
          if ("layout/activity_plus_detail_0".equals(tag)) {
            return new ActivityPlusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plus_detail is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_plus_ots_detail_0".equals(tag)) {
            return new ActivityPlusOtsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plus_ots_detail is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_plus_video_0".equals(tag)) {
            return new ActivityPlusVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plus_video is invalid. Received: " + tag);
        }
    }
    // Only an id that matches no case gets here. Every matched case has already returned a binding
    // or thrown, so a null result always means an unrecognised id, never a failed tag check.
    return null;
  }

}

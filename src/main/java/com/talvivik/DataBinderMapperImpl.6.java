package com.talvivik;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.databinding.ListItemFooterBindingImpl;
import com.talvivik.databinding.ListItemHomeCategoryBindingImpl;
import com.talvivik.databinding.ListItemHomePlusBindingImpl;
import com.talvivik.databinding.ListItemHomePlusPromotionBindingImpl;
import com.talvivik.databinding.ListItemLiveResultTopicBindingImpl;
import com.talvivik.databinding.ListItemLiveResultTopicDetailBindingImpl;
import com.talvivik.databinding.ListItemLiveTestBindingImpl;
import com.talvivik.databinding.ListItemLiveTestHeaderBindingImpl;
import com.talvivik.databinding.ListItemLotiesCategoryBindingImpl;
import com.talvivik.databinding.ListItemMyPackageBindingImpl;
import com.talvivik.databinding.ListItemNotesBindingImpl;
import com.talvivik.databinding.ListItemOtherLiveTestBindingImpl;
import com.talvivik.databinding.ListItemOtsBindingImpl;
import com.talvivik.databinding.ListItemOtsDetailBindingImpl;
import com.talvivik.databinding.ListItemOtsPreparationBindingImpl;
import com.talvivik.databinding.ListItemPaidOtsBindingImpl;
import com.talvivik.databinding.ListItemPdfCategoryBindingImpl;
import com.talvivik.databinding.ListItemPdfDetailBindingImpl;
import com.talvivik.databinding.ListItemPlayVideoBindingImpl;
import com.talvivik.databinding.ListItemPlusBindingImpl;
import com.talvivik.databinding.ListItemPlusOtsBindingImpl;
import com.talvivik.databinding.ListItemPlusOtsDetailBindingImpl;
import com.talvivik.databinding.ListItemPlusPromotionBindingImpl;
import com.talvivik.databinding.ListItemPlusVideoBindingImpl;
import com.talvivik.databinding.ListItemPreparationBindingImpl;
import com.talvivik.databinding.ListItemQuestionBookmarkBindingImpl;
import com.talvivik.databinding.ListItemQuizBindingImpl;
import com.talvivik.databinding.ListItemQuizzoWinnerBindingImpl;
import com.talvivik.databinding.ListItemReplyBindingImpl;
import com.talvivik.databinding.ListItemReplyHeaderBindingImpl;
import com.talvivik.databinding.ListItemResultSubjectBindingImpl;
import com.talvivik.databinding.ListItemSelectExamBindingImpl;
import com.talvivik.databinding.ListItemSelectExamFilterBindingImpl;
import com.talvivik.databinding.ListItemSelectGroupBindingImpl;
import com.talvivik.databinding.ListItemSelectGroupFilterBindingImpl;
import com.talvivik.databinding.ListItemSelectSubjectBindingImpl;
import com.talvivik.databinding.ListItemShimmerBindingImpl;
import com.talvivik.databinding.ListItemShimmerTwoBindingImpl;
import com.talvivik.databinding.ListItemSideMenuBindingImpl;
import com.talvivik.databinding.ListItemSolIndexBindingImpl;
import com.talvivik.databinding.ListItemSolutionSideBindingImpl;
import com.talvivik.databinding.ListItemSubjectBindingImpl;
import com.talvivik.databinding.ListItemTestBindingImpl;
import com.talvivik.databinding.ListItemTestCreditBindingImpl;
import com.talvivik.databinding.ListItemTestIndexBindingImpl;
import com.talvivik.databinding.ListItemTestSectionBindingImpl;
import com.talvivik.databinding.ListItemTestSideBindingImpl;
import com.talvivik.databinding.ListItemTestSubjectBindingImpl;
import com.talvivik.databinding.ListItemTopicBindingImpl;
import com.talvivik.databinding.ListItemTopicVideoFilterBindingImpl;

/**
 * Maps a generated layout id and the tag on that layout's root view to the matching binding class.
 * The id range shown here is covered by the private helper below. Each branch builds a new binding
 * with the given component and view, and nothing here caches or reuses one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles internal layout ids 251 to 300.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch dispatches on the id alone, and each case then accepts exactly one tag string. An
    // id and a tag that are each valid but belong to different layouts still fail. For example, id
    // 263 with tag "layout/list_item_ots_detail_0" throws, because that tag is only accepted under
    // 264.
    switch(internalId) {
      // Ids and layout names run in the same alphabetical order from here to 300. Keep that
      // pairing in step when adding or renaming a layout, or an id will construct the wrong
      // binding class.
      case 251: {
        // The literal is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw below rather than raising a NullPointerException. Only the exact string
        // starting "layout/" and ending "_0" matches, so a tag from any other resource folder or
        // with another suffix is rejected.
        if ("layout/list_item_footer_0".equals(tag)) {
          return new ListItemFooterBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. It throws instead of returning
        // null, so callers never mistake a mismatched view for an id this method does not own. The
        // received tag, possibly null, is put in the message to show what the view actually
        // carried.
        throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/list_item_home_category_0".equals(tag)) {
          return new ListItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_category is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/list_item_home_plus_0".equals(tag)) {
          return new ListItemHomePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/list_item_home_plus_promotion_0".equals(tag)) {
          return new ListItemHomePlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus_promotion is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/list_item_live_result_topic_0".equals(tag)) {
          return new ListItemLiveResultTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/list_item_live_result_topic_detail_0".equals(tag)) {
          return new ListItemLiveResultTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic_detail is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/list_item_live_test_0".equals(tag)) {
          return new ListItemLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/list_item_live_test_header_0".equals(tag)) {
          return new ListItemLiveTestHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test_header is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/list_item_loties_category_0".equals(tag)) {
          return new ListItemLotiesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loties_category is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/list_item_my_package_0".equals(tag)) {
          return new ListItemMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_package is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/list_item_notes_0".equals(tag)) {
          return new ListItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notes is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/list_item_other_live_test_0".equals(tag)) {
          return new ListItemOtherLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_other_live_test is invalid. Received: " + tag);
      }
      // Id 263 with tag "layout/list_item_ots_0" yields a ListItemOtsBindingImpl. Any other tag
      // under this id, including those of the neighbouring ots layouts, throws.
      case 263: {
        if ("layout/list_item_ots_0".equals(tag)) {
          return new ListItemOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/list_item_ots_detail_0".equals(tag)) {
          return new ListItemOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_detail is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/list_item_ots_preparation_0".equals(tag)) {
          return new ListItemOtsPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_preparation is invalid. Received: " + tag);
      }
      // The paid and plus ots layouts at 266, 271 and 272 each have their own id and tag. A view
      // inflated from one of them cannot be bound with another's class, because the tag check
      // fails first.
      case 266: {
        if ("layout/list_item_paid_ots_0".equals(tag)) {
          return new ListItemPaidOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_paid_ots is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/list_item_pdf_category_0".equals(tag)) {
          return new ListItemPdfCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdf_category is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/list_item_pdf_detail_0".equals(tag)) {
          return new ListItemPdfDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdf_detail is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/list_item_play_video_0".equals(tag)) {
          return new ListItemPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_play_video is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/list_item_plus_0".equals(tag)) {
          return new ListItemPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/list_item_plus_ots_0".equals(tag)) {
          return new ListItemPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/list_item_plus_ots_detail_0".equals(tag)) {
          return new ListItemPlusOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots_detail is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/list_item_plus_promotion_0".equals(tag)) {
          return new ListItemPlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_promotion is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/list_item_plus_video_0".equals(tag)) {
          return new ListItemPlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_video is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/list_item_preparation_0".equals(tag)) {
          return new ListItemPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preparation is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/list_item_question_bookmark_0".equals(tag)) {
          return new ListItemQuestionBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_bookmark is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/list_item_quiz_0".equals(tag)) {
          return new ListItemQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quiz is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/list_item_quizzo_winner_0".equals(tag)) {
          return new ListItemQuizzoWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quizzo_winner is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/list_item_reply_0".equals(tag)) {
          return new ListItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/list_item_reply_header_0".equals(tag)) {
          return new ListItemReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply_header is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/list_item_result_subject_0".equals(tag)) {
          return new ListItemResultSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result_subject is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/list_item_select_exam_0".equals(tag)) {
          return new ListItemSelectExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_exam is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/list_item_select_exam_filter_0".equals(tag)) {
          return new ListItemSelectExamFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_exam_filter is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/list_item_select_group_0".equals(tag)) {
          return new ListItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_group is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/list_item_select_group_filter_0".equals(tag)) {
          return new ListItemSelectGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_group_filter is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/list_item_select_subject_0".equals(tag)) {
          return new ListItemSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_subject is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/list_item_shimmer_0".equals(tag)) {
          return new ListItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer is invalid. Received: " + tag);
      }
      // The shimmer layouts at 287 and 288 differ only by the "_two" part of the name. The full
      // tag string decides which class is built, so a shared prefix is not enough to match.
      case 288: {
        if ("layout/list_item_shimmer_two_0".equals(tag)) {
          return new ListItemShimmerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer_two is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/list_item_side_menu_0".equals(tag)) {
          return new ListItemSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_side_menu is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/list_item_sol_index_0".equals(tag)) {
          return new ListItemSolIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sol_index is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/list_item_solution_side_0".equals(tag)) {
          return new ListItemSolutionSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_solution_side is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/list_item_subject_0".equals(tag)) {
          return new ListItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subject is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/list_item_test_0".equals(tag)) {
          return new ListItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/list_item_test_credit_0".equals(tag)) {
          return new ListItemTestCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_credit is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/list_item_test_index_0".equals(tag)) {
          return new ListItemTestIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_index is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/list_item_test_section_0".equals(tag)) {
          return new ListItemTestSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_section is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/list_item_test_side_0".equals(tag)) {
          return new ListItemTestSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_side is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/list_item_test_subject_0".equals(tag)) {
          return new ListItemTestSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_subject is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/list_item_topic_0".equals(tag)) {
          return new ListItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic is invalid. Received: " + tag);
      }
      // 300 is the highest id handled here. An id above it falls through the switch to the null
      // return below.
      case 300: {
        if ("layout/list_item_topic_video_filter_0".equals(tag)) {
          return new ListItemTopicVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_video_filter is invalid. Received: " + tag);
      }
    }
    // Ids outside 251 to 300, including zero and negative values, are not handled here and give
    // null without any tag check or exception. A caller has to treat null as "not this range" and
    // not as a failed bind.
    return null;
  }

}

package com.talvivik;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.databinding.FragmentTourBindingImpl;
import com.talvivik.databinding.FragmentUnansweredDoubtsBindingImpl;
import com.talvivik.databinding.FragmentVideoBindingImpl;
import com.talvivik.databinding.FragmentVideoListingBindingImpl;
import com.talvivik.databinding.FragmentsDoubtGuidelinesBindingImpl;
import com.talvivik.databinding.HomeDetailToolbarBindingImpl;
import com.talvivik.databinding.HomeSearchToolbarBindingImpl;
import com.talvivik.databinding.HomeToolbarBindingImpl;
import com.talvivik.databinding.IntroItemBindingImpl;
import com.talvivik.databinding.ItemCategoriedBindingImpl;
import com.talvivik.databinding.ItemCategoriedTestBindingImpl;
import com.talvivik.databinding.ItemCategoriesBindingImpl;
import com.talvivik.databinding.ItemContributionBindingImpl;
import com.talvivik.databinding.ItemCourseTimelineBindingImpl;
import com.talvivik.databinding.ItemInstructionHeaderBindingImpl;
import com.talvivik.databinding.ItemPreparationHeaderBindingImpl;
import com.talvivik.databinding.ItemRecommendedCourseBindingImpl;
import com.talvivik.databinding.ItemResultHeaderBindingImpl;
import com.talvivik.databinding.ItemToppersBindingImpl;
import com.talvivik.databinding.LayoutBackgroundBindingImpl;
import com.talvivik.databinding.LayoutCouponListBindingImpl;
import com.talvivik.databinding.LayoutEmptyDataBindingImpl;
import com.talvivik.databinding.LayoutNetworkBindingImpl;
import com.talvivik.databinding.LayoutNewAddressBindingImpl;
import com.talvivik.databinding.LayoutPsychoBindingImpl;
import com.talvivik.databinding.LayoutQuestionBindingImpl;
import com.talvivik.databinding.LayoutSolutionBindingImpl;
import com.talvivik.databinding.LayoutSolutionSideBarBindingImpl;
import com.talvivik.databinding.LayoutTestSideBarBindingImpl;
import com.talvivik.databinding.LayoutWebviewBindingImpl;
import com.talvivik.databinding.ListAppNotificationBindingImpl;
import com.talvivik.databinding.ListItemBookBindingImpl;
import com.talvivik.databinding.ListItemCartBindingImpl;
import com.talvivik.databinding.ListItemCartviewBindingImpl;
import com.talvivik.databinding.ListItemChatDateBindingImpl;
import com.talvivik.databinding.ListItemComboPackageBindingImpl;
import com.talvivik.databinding.ListItemCommentBindingImpl;
import com.talvivik.databinding.ListItemCommunityBindingImpl;
import com.talvivik.databinding.ListItemConceptBindingImpl;
import com.talvivik.databinding.ListItemDateBindingImpl;
import com.talvivik.databinding.ListItemDiscussBindingImpl;
import com.talvivik.databinding.ListItemDobutBindingImpl;
import com.talvivik.databinding.ListItemDoubtExamBindingImpl;
import com.talvivik.databinding.ListItemDoubtListBindingImpl;
import com.talvivik.databinding.ListItemDoubtNotificationBindingImpl;
import com.talvivik.databinding.ListItemDoubtSubjectBindingImpl;
import com.talvivik.databinding.ListItemDownloadBindingImpl;
import com.talvivik.databinding.ListItemDownloadedvideoBindingImpl;
import com.talvivik.databinding.ListItemEducatorBindingImpl;
import com.talvivik.databinding.ListItemExtraQuestionBindingImpl;

/**
 * Turns a layout id plus the tag on that layout's root view into the binding object for that
 * layout. The root must carry the exact tag string listed for its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps internal layout ids 201 to 250 to their generated binding classes,
     * validating each layout tag.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Any id outside 201 to 250 matches no case and falls through to the null return at the end,
      // so only ids in this block reach a tag check. Each case number, tag literal, binding class
      // and error-message name must stay in step. If one case is renumbered without the others, a
      // view inflated from one layout is handed to another layout's binding.
      switch(internalId) {
        case  201: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException. It fails the comparison and reaches the throw below, whose
          // message then reads "Received: null".
          if ("layout/fragment_tour_0".equals(tag)) {
            return new FragmentTourBindingImpl(component, view);
          }
          // A known id with an unexpected tag throws, while an unknown id returns null. Callers
          // can therefore tell a mismatched view apart from an id this block does not handle.
          throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/fragment_unanswered_doubts_0".equals(tag)) {
            return new FragmentUnansweredDoubtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unanswered_doubts is invalid. Received: " + tag);
        }
        case  203: {
          // "fragment_video" (203) and "fragment_video_listing" (204) share a prefix. The
          // full-string comparison keeps a listing view from being accepted as a plain video view,
          // and the reverse.
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/fragment_video_listing_0".equals(tag)) {
            return new FragmentVideoListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_listing is invalid. Received: " + tag);
        }
        case  205: {
          // The tag begins with "fragments_" rather than "fragment_", and it must match the
          // resource name character for character. Aligning it with the neighbouring "fragment_"
          // names would make every view for id 205 throw.
          if ("layout/fragments_doubt_guidelines_0".equals(tag)) {
            return new FragmentsDoubtGuidelinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragments_doubt_guidelines is invalid. Received: " + tag);
        }
        // Ids 206 to 208 are three toolbar layouts that share the "_toolbar" suffix. Each accepts
        // only its own tag, so a toolbar view passed under a sibling's id throws rather than
        // binding.
        case  206: {
          if ("layout/home_detail_toolbar_0".equals(tag)) {
            return new HomeDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_detail_toolbar is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/home_search_toolbar_0".equals(tag)) {
            return new HomeSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_toolbar is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/intro_item_0".equals(tag)) {
            return new IntroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_item is invalid. Received: " + tag);
        }
        case  210: {
          // "item_categoried" (210), "item_categoried_test" (211) and "item_categories" (212) are
          // three separate layouts whose tags differ by only a few characters. Swapping any two
          // literals would still compile, but it would bind views to the wrong class or throw at
          // inflation.
          if ("layout/item_categoried_0".equals(tag)) {
            return new ItemCategoriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categoried is invalid. Received: " + tag);
        }
        case  211: {
          // This tag shares the prefix of the one at id 210. Because equals requires the whole
          // string, "layout/item_categoried_0" never matches here and
          // "layout/item_categoried_test_0" never matches there.
          if ("layout/item_categoried_test_0".equals(tag)) {
            return new ItemCategoriedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categoried_test is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/item_contribution_0".equals(tag)) {
            return new ItemContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribution is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/item_course_timeline_0".equals(tag)) {
            return new ItemCourseTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_timeline is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/item_instruction_header_0".equals(tag)) {
            return new ItemInstructionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction_header is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/item_preparation_header_0".equals(tag)) {
            return new ItemPreparationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preparation_header is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/item_recommended_course_0".equals(tag)) {
            return new ItemRecommendedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_course is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/item_result_header_0".equals(tag)) {
            return new ItemResultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_header is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/item_toppers_0".equals(tag)) {
            return new ItemToppersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toppers is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/layout_background_0".equals(tag)) {
            return new LayoutBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/layout_coupon_list_0".equals(tag)) {
            return new LayoutCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_list is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/layout_empty_data_0".equals(tag)) {
            return new LayoutEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/layout_network_0".equals(tag)) {
            return new LayoutNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/layout_new_address_0".equals(tag)) {
            return new LayoutNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_address is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/layout_psycho_0".equals(tag)) {
            return new LayoutPsychoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_psycho is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/layout_question_0".equals(tag)) {
            return new LayoutQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/layout_solution_0".equals(tag)) {
            return new LayoutSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_solution is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/layout_solution_side_bar_0".equals(tag)) {
            return new LayoutSolutionSideBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_solution_side_bar is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/layout_test_side_bar_0".equals(tag)) {
            return new LayoutTestSideBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_side_bar is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  231: {
          // This layout is named "list_app_notification", not "list_item_…" like the cases after
          // it, so the tag keeps that form.
          if ("layout/list_app_notification_0".equals(tag)) {
            return new ListAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_app_notification is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/list_item_book_0".equals(tag)) {
            return new ListItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/list_item_cart_0".equals(tag)) {
            return new ListItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/list_item_cartview_0".equals(tag)) {
            return new ListItemCartviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cartview is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/list_item_chat_date_0".equals(tag)) {
            return new ListItemChatDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_date is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/list_item_combo_package_0".equals(tag)) {
            return new ListItemComboPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_combo_package is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/list_item_comment_0".equals(tag)) {
            return new ListItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/list_item_community_0".equals(tag)) {
            return new ListItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_community is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/list_item_concept_0".equals(tag)) {
            return new ListItemConceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_concept is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/list_item_date_0".equals(tag)) {
            return new ListItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/list_item_discuss_0".equals(tag)) {
            return new ListItemDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discuss is invalid. Received: " + tag);
        }
        case  242: {
          // The tag, the class name and the message all use "dobut", and the matching layout name
          // must use it too. Changing the spelling in one place only makes every view for id 242
          // throw.
          if ("layout/list_item_dobut_0".equals(tag)) {
            return new ListItemDobutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dobut is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/list_item_doubt_exam_0".equals(tag)) {
            return new ListItemDoubtExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_doubt_exam is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/list_item_doubt_list_0".equals(tag)) {
            return new ListItemDoubtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_doubt_list is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/list_item_doubt_notification_0".equals(tag)) {
            return new ListItemDoubtNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_doubt_notification is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/list_item_doubt_subject_0".equals(tag)) {
            return new ListItemDoubtSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_doubt_subject is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/list_item_download_0".equals(tag)) {
            return new ListItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
        }
        case  248: {
          // "downloadedvideo" is written as one word both in the tag and in the class name. It is
          // a different layout from "list_item_download" at id 247.
          if ("layout/list_item_downloadedvideo_0".equals(tag)) {
            return new ListItemDownloadedvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_downloadedvideo is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/list_item_educator_0".equals(tag)) {
            return new ListItemEducatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_educator is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/list_item_extra_question_0".equals(tag)) {
            return new ListItemExtraQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_extra_question is invalid. Received: " + tag);
        }
      }
      // Reached only when the id has no case in this switch. Every handled id either returns a
      // binding or throws, and never returns null.
      return null;
    }

}

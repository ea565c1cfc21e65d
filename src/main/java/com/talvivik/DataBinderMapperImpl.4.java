package com.talvivik;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.databinding.FragmentCategoryNewBindingImpl;
import com.talvivik.databinding.FragmentChangePasswordBindingImpl;
import com.talvivik.databinding.FragmentChatBindingImpl;
import com.talvivik.databinding.FragmentComboPackageBindingImpl;
import com.talvivik.databinding.FragmentCommunityTabBindingImpl;
import com.talvivik.databinding.FragmentConceptBindingImpl;
import com.talvivik.databinding.FragmentContactUsBindingImpl;
import com.talvivik.databinding.FragmentDiscussBindingImpl;
import com.talvivik.databinding.FragmentDoubtBindingImpl;
import com.talvivik.databinding.FragmentDoubtCommunityBindingImpl;
import com.talvivik.databinding.FragmentDoubtSubjectBindingImpl;
import com.talvivik.databinding.FragmentDoubtpostErrorBindingImpl;
import com.talvivik.databinding.FragmentForgotPasswordBindingImpl;
import com.talvivik.databinding.FragmentGovtJobBindingImpl;
import com.talvivik.databinding.FragmentHomeBindingImpl;
import com.talvivik.databinding.FragmentHomeDesignBindingImpl;
import com.talvivik.databinding.FragmentHomeTestBindingImpl;
import com.talvivik.databinding.FragmentHomeVideoBindingImpl;
import com.talvivik.databinding.FragmentLiveTestBindingImpl;
import com.talvivik.databinding.FragmentLoginBindingImpl;
import com.talvivik.databinding.FragmentMyAnswerDoubtsBindingImpl;
import com.talvivik.databinding.FragmentMyDoubtNotificationBindingImpl;
import com.talvivik.databinding.FragmentMyPackageBindingImpl;
import com.talvivik.databinding.FragmentMyProfileBindingImpl;
import com.talvivik.databinding.FragmentMyProfileNewBindingImpl;
import com.talvivik.databinding.FragmentMyQuestionDoubtsBindingImpl;
import com.talvivik.databinding.FragmentNotesBindingImpl;
import com.talvivik.databinding.FragmentNotesCatBindingImpl;
import com.talvivik.databinding.FragmentOtsDataBindingImpl;
import com.talvivik.databinding.FragmentOurContributionBindingImpl;
import com.talvivik.databinding.FragmentPdfDownloadBindingImpl;
import com.talvivik.databinding.FragmentPlusBindingImpl;
import com.talvivik.databinding.FragmentPlusOtsBindingImpl;
import com.talvivik.databinding.FragmentPlusOtsExamBindingImpl;
import com.talvivik.databinding.FragmentPlusVideoBindingImpl;
import com.talvivik.databinding.FragmentPreparationBindingImpl;
import com.talvivik.databinding.FragmentPreparationOtsBindingImpl;
import com.talvivik.databinding.FragmentPreparationVideoBindingImpl;
import com.talvivik.databinding.FragmentPreprationTestBindingImpl;
import com.talvivik.databinding.FragmentQuizzoBindingImpl;
import com.talvivik.databinding.FragmentRegisterBindingImpl;
import com.talvivik.databinding.FragmentSavedBindingImpl;
import com.talvivik.databinding.FragmentSettingBindingImpl;
import com.talvivik.databinding.FragmentShowTestListingBindingImpl;
import com.talvivik.databinding.FragmentShowVideoListBindingImpl;
import com.talvivik.databinding.FragmentSideMenuBindingImpl;
import com.talvivik.databinding.FragmentSubjectBindingImpl;
import com.talvivik.databinding.FragmentSupportChatBindingImpl;
import com.talvivik.databinding.FragmentTestBindingImpl;
import com.talvivik.databinding.FragmentTestListingBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching data binding class. Each id in this
 * mapper is tied to one layout name, one expected tag string and one binding class, so changing
 * any of the three means changing all three together in the same case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding object for the view on every successful call; nothing is cached here. Ids
   * 151 to 200 are handled, one per layout, numbered in alphabetical order of layout name from
   * fragment_category_new to fragment_test_listing. For an id in range, the result is either a
   * binding or an IllegalArgumentException, never null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case checks the tag before building anything, so a view is never wrapped by a binding
    // class made for a different layout, even when the id matches.
    switch(internalId) {
      // The pattern in every case is the same. The tag must equal "layout/" plus the layout name
      // plus "_0" exactly; otherwise the case throws instead of falling through to the next case.
      case  151: {
        // The literal is the receiver of equals, so a null tag compares as false and reaches the
        // throw below rather than causing a NullPointerException. A tag that is not a String also
        // compares as false, even if its text would match.
        if ("layout/fragment_category_new_0".equals(tag)) {
          return new FragmentCategoryNewBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, so a null tag shows
        // as "null" and any other object shows its toString() output.
        throw new IllegalArgumentException("The tag for fragment_category_new is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_combo_package_0".equals(tag)) {
          return new FragmentComboPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_package is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_community_tab_0".equals(tag)) {
          return new FragmentCommunityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_tab is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_concept_0".equals(tag)) {
          return new FragmentConceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new FragmentDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_doubt_0".equals(tag)) {
          return new FragmentDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_doubt_community_0".equals(tag)) {
          return new FragmentDoubtCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_community is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_doubt_subject_0".equals(tag)) {
          return new FragmentDoubtSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_subject is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_doubtpost_error_0".equals(tag)) {
          return new FragmentDoubtpostErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubtpost_error is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_govt_job_0".equals(tag)) {
          return new FragmentGovtJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_govt_job is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_home_design_0".equals(tag)) {
          return new FragmentHomeDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_design is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_home_test_0".equals(tag)) {
          return new FragmentHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_home_video_0".equals(tag)) {
          return new FragmentHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_live_test_0".equals(tag)) {
          return new FragmentLiveTestBindingImpl(component, view);
        }
        // fragment_my_profile and fragment_my_profile_new have separate ids, tags and binding
        // classes. A view tagged for one is rejected under the other's id.
        throw new IllegalArgumentException("The tag for fragment_live_test is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_my_answer_doubts_0".equals(tag)) {
          return new FragmentMyAnswerDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_answer_doubts is invalid. Received: " + tag);
      }
      // The layout name, tag and class keep the spelling "prepration" as they stand. The tag
      // string must match it character for character, or this case always throws.
      case  172: {
        if ("layout/fragment_my_doubt_notification_0".equals(tag)) {
          return new FragmentMyDoubtNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_doubt_notification is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_my_package_0".equals(tag)) {
          return new FragmentMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_package is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_my_profile_new_0".equals(tag)) {
          return new FragmentMyProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_new is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_my_question_doubts_0".equals(tag)) {
          return new FragmentMyQuestionDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question_doubts is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new FragmentNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_notes_cat_0".equals(tag)) {
          return new FragmentNotesCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes_cat is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_ots_data_0".equals(tag)) {
          return new FragmentOtsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ots_data is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_our_contribution_0".equals(tag)) {
          return new FragmentOurContributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_our_contribution is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_pdf_download_0".equals(tag)) {
          return new FragmentPdfDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_download is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_plus_0".equals(tag)) {
          return new FragmentPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_plus_ots_0".equals(tag)) {
          return new FragmentPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_ots is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_plus_ots_exam_0".equals(tag)) {
          return new FragmentPlusOtsExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_ots_exam is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_plus_video_0".equals(tag)) {
          return new FragmentPlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_video is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_preparation_0".equals(tag)) {
          return new FragmentPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_preparation_ots_0".equals(tag)) {
          return new FragmentPreparationOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_ots is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_preparation_video_0".equals(tag)) {
          return new FragmentPreparationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_video is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_prepration_test_0".equals(tag)) {
          return new FragmentPreprationTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepration_test is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_quizzo_0".equals(tag)) {
          return new FragmentQuizzoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quizzo is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_saved_0".equals(tag)) {
          return new FragmentSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_show_test_listing_0".equals(tag)) {
          return new FragmentShowTestListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_test_listing is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_show_video_list_0".equals(tag)) {
          return new FragmentShowVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_video_list is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_subject_0".equals(tag)) {
          return new FragmentSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_support_chat_0".equals(tag)) {
          return new FragmentSupportChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_chat is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      // For id 200 the expected tag is "layout/fragment_test_listing_0". Passing
      // "layout/fragment_test_0" here throws, because that tag belongs to id 199.
      case  200: {
        if ("layout/fragment_test_listing_0".equals(tag)) {
          return new FragmentTestListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_listing is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, since every case either returns or throws. A
    // null result therefore means the id is not handled by this method, which is distinct from a
    // known id with a wrong tag.
    return null;
  }

}

package com.talvivik;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvivik.databinding.CustomTabLayoutBindingImpl;
import com.talvivik.databinding.CustomToolbarBindingImpl;
import com.talvivik.databinding.DashboardHomeLayoutBindingImpl;
import com.talvivik.databinding.DialogActionBlockBindingImpl;
import com.talvivik.databinding.DialogBookmarkVideoBindingImpl;
import com.talvivik.databinding.DialogChatGuideBindingImpl;
import com.talvivik.databinding.DialogCustomerSupportBindingImpl;
import com.talvivik.databinding.DialogDoubtLockBindingImpl;
import com.talvivik.databinding.DialogDoubtSuccessBindingImpl;
import com.talvivik.databinding.DialogFragmentAboutCourseBindingImpl;
import com.talvivik.databinding.DialogFragmentDoubtReportBindingImpl;
import com.talvivik.databinding.DialogFragmentExtraQuestionBindingImpl;
import com.talvivik.databinding.DialogFragmentLoginErrorBindingImpl;
import com.talvivik.databinding.DialogFragmentMobileChangeBindingImpl;
import com.talvivik.databinding.DialogFragmentMobileExistsBindingImpl;
import com.talvivik.databinding.DialogFragmentNotificationBindingImpl;
import com.talvivik.databinding.DialogFragmentReportBindingImpl;
import com.talvivik.databinding.DialogFragmentTestCreditBindingImpl;
import com.talvivik.databinding.DialogFragmentWebBindingImpl;
import com.talvivik.databinding.DialogFragmentWebInstructionBindingImpl;
import com.talvivik.databinding.DialogOtherLiveTestBindingImpl;
import com.talvivik.databinding.DialogPaymentCancelBindingImpl;
import com.talvivik.databinding.DialogPaymentCancelByUserBindingImpl;
import com.talvivik.databinding.DialogPopupBindingImpl;
import com.talvivik.databinding.DialogPopupLanguageBindingImpl;
import com.talvivik.databinding.DialogPopupNoInternetBindingImpl;
import com.talvivik.databinding.DialogPopupOverflowBindingImpl;
import com.talvivik.databinding.DialogPopupResultBindingImpl;
import com.talvivik.databinding.DialogPopupSolutionBindingImpl;
import com.talvivik.databinding.DialogPopupWhatsappBindingImpl;
import com.talvivik.databinding.DialogSelectExamBindingImpl;
import com.talvivik.databinding.DialogSendReportBindingImpl;
import com.talvivik.databinding.DialogServerErrorBindingImpl;
import com.talvivik.databinding.DialogShareBindingImpl;
import com.talvivik.databinding.DialogTestExitBindingImpl;
import com.talvivik.databinding.DialogVideoReviewBindingImpl;
import com.talvivik.databinding.DiscussDetailHeaderProfileBindingImpl;
import com.talvivik.databinding.DiscussItemIncludeBindingImpl;
import com.talvivik.databinding.DoubtAnsCommentItemBindingImpl;
import com.talvivik.databinding.DoubtAnsListItemBindingImpl;
import com.talvivik.databinding.ENotesItemBindingImpl;
import com.talvivik.databinding.EnrollPopupBindingImpl;
import com.talvivik.databinding.FaqItemBindingImpl;
import com.talvivik.databinding.FragmentAboutBindingImpl;
import com.talvivik.databinding.FragmentAdminListBindingImpl;
import com.talvivik.databinding.FragmentAllComunityBindingImpl;
import com.talvivik.databinding.FragmentAllTestListingBindingImpl;
import com.talvivik.databinding.FragmentAllToppersBindingImpl;
import com.talvivik.databinding.FragmentAllVIdeoListingBindingImpl;
import com.talvivik.databinding.FragmentAnsweredDoubtsBindingImpl;

/**
 * Maps a localized layout id and the view's tag to a generated ViewDataBinding. The helper here
 * covers ids 101 to 150, one layout per id. It builds a new binding object on every call and
 * caches nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids in the range 101 to 150 to their generated binding implementations,
     * checking each layout tag and returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // The switch keys on the localized id alone. The tag is checked only after an id has
        // matched, so the id picks the binding class and the tag only confirms it. Changing a case
        // number without changing its layout string makes that id build a different binding class
        // or throw for views that used to bind.
        switch(localizedLayoutId) {
            // Every case follows the same pattern: an exact tag match returns a new binding, and
            // anything else throws. No case falls through or returns null, so a null result from
            // this method always means the id was outside 101 to 150.
            case  101: {
                // The string literal sits on the left of equals, so a null tag evaluates to false
                // instead of raising NullPointerException. A null tag therefore reaches the throw
                // below like any other mismatch. The "_0" suffix is part of the expected value, so
                // a tag with a different suffix is also rejected.
                if ("layout/custom_tab_layout_0".equals(tag)) {
                    return new CustomTabLayoutBindingImpl(component, view);
                }
                // A known id with the wrong tag is treated as a caller error and throws, unlike an
                // unknown id, which returns null. The message includes the received tag, printed
                // as "null" when the tag is null, so the mismatched view can be identified.
                throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/custom_toolbar_0".equals(tag)) {
                    return new CustomToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/dashboard_home_layout_0".equals(tag)) {
                    return new DashboardHomeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_home_layout is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/dialog_action_block_0".equals(tag)) {
                    return new DialogActionBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_action_block is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/dialog_bookmark_video_0".equals(tag)) {
                    return new DialogBookmarkVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bookmark_video is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/dialog_chat_guide_0".equals(tag)) {
                    return new DialogChatGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_guide is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/dialog_customer_support_0".equals(tag)) {
                    return new DialogCustomerSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_customer_support is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/dialog_doubt_lock_0".equals(tag)) {
                    return new DialogDoubtLockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_doubt_lock is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/dialog_doubt_success_0".equals(tag)) {
                    return new DialogDoubtSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_doubt_success is invalid. Received: " + tag);
            }
            // Matching is exact, not by prefix. "layout/dialog_payment_cancel_0" does not accept
            // the tag of dialog_payment_cancel_by_user, which has its own id 123.
            case  110: {
                if ("layout/dialog_fragment_about_course_0".equals(tag)) {
                    // The same exact matching keeps dialog_popup apart from dialog_popup_language,
                    // dialog_popup_no_internet and the other dialog_popup_* layouts at 125 to 130.
                    // Each of those must arrive with its own id.
                    return new DialogFragmentAboutCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_about_course is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/dialog_fragment_doubt_report_0".equals(tag)) {
                    return new DialogFragmentDoubtReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_doubt_report is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/dialog_fragment_extra_question_0".equals(tag)) {
                    return new DialogFragmentExtraQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_extra_question is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/dialog_fragment_login_error_0".equals(tag)) {
                    return new DialogFragmentLoginErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_login_error is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/dialog_fragment_mobile_change_0".equals(tag)) {
                    return new DialogFragmentMobileChangeBindingImpl(component, view);
                }
                // This is the upper bound of the range handled here. A layout given id 151 needs
                // its own case, or it falls through to null without any error.
                throw new IllegalArgumentException("The tag for dialog_fragment_mobile_change is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/dialog_fragment_mobile_exists_0".equals(tag)) {
                    return new DialogFragmentMobileExistsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_mobile_exists is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/dialog_fragment_notification_0".equals(tag)) {
                    return new DialogFragmentNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/dialog_fragment_report_0".equals(tag)) {
                    return new DialogFragmentReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/dialog_fragment_test_credit_0".equals(tag)) {
                    return new DialogFragmentTestCreditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_test_credit is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/dialog_fragment_web_0".equals(tag)) {
                    return new DialogFragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_web is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/dialog_fragment_web_instruction_0".equals(tag)) {
                    return new DialogFragmentWebInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_web_instruction is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/dialog_other_live_test_0".equals(tag)) {
                    return new DialogOtherLiveTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_other_live_test is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/dialog_payment_cancel_0".equals(tag)) {
                    return new DialogPaymentCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_cancel is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/dialog_payment_cancel_by_user_0".equals(tag)) {
                    return new DialogPaymentCancelByUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_cancel_by_user is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/dialog_popup_0".equals(tag)) {
                    return new DialogPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/dialog_popup_language_0".equals(tag)) {
                    return new DialogPopupLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_language is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/dialog_popup_no_internet_0".equals(tag)) {
                    return new DialogPopupNoInternetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_no_internet is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/dialog_popup_overflow_0".equals(tag)) {
                    return new DialogPopupOverflowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_overflow is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/dialog_popup_result_0".equals(tag)) {
                    return new DialogPopupResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_result is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/dialog_popup_solution_0".equals(tag)) {
                    return new DialogPopupSolutionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_solution is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/dialog_popup_whatsapp_0".equals(tag)) {
                    return new DialogPopupWhatsappBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_whatsapp is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/dialog_select_exam_0".equals(tag)) {
                    return new DialogSelectExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_exam is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/dialog_send_report_0".equals(tag)) {
                    return new DialogSendReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_report is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/dialog_server_error_0".equals(tag)) {
                    return new DialogServerErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/dialog_test_exit_0".equals(tag)) {
                    return new DialogTestExitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_test_exit is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/dialog_video_review_0".equals(tag)) {
                    return new DialogVideoReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_review is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/discuss_detail_header_profile_0".equals(tag)) {
                    return new DiscussDetailHeaderProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for discuss_detail_header_profile is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/discuss_item_include_0".equals(tag)) {
                    return new DiscussItemIncludeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for discuss_item_include is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/doubt_ans_comment_item_0".equals(tag)) {
                    return new DoubtAnsCommentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_ans_comment_item is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/doubt_ans_list_item_0".equals(tag)) {
                    return new DoubtAnsListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for doubt_ans_list_item is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/e_notes_item_0".equals(tag)) {
                    return new ENotesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for e_notes_item is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/enroll_popup_0".equals(tag)) {
                    return new EnrollPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for enroll_popup is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/faq_item_0".equals(tag)) {
                    return new FaqItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/fragment_about_0".equals(tag)) {
                    return new FragmentAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/fragment_admin_list_0".equals(tag)) {
                    return new FragmentAdminListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_admin_list is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/fragment_all_comunity_0".equals(tag)) {
                    return new FragmentAllComunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_comunity is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/fragment_all_test_listing_0".equals(tag)) {
                    return new FragmentAllTestListingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_test_listing is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/fragment_all_toppers_0".equals(tag)) {
                    return new FragmentAllToppersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_toppers is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/fragment_all_v_ideo_listing_0".equals(tag)) {
                    return new FragmentAllVIdeoListingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_v_ideo_listing is invalid. Received: " + tag);
            }
            case  150: {
                if ("layout/fragment_answered_doubts_0".equals(tag)) {
                    return new FragmentAnsweredDoubtsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answered_doubts is invalid. Received: " + tag);
            }
        }
        // Reached only when no case matched, that is for ids below 101 or above 150. Here null
        // means an id this method does not handle, which is distinct from the exception thrown for
        // a handled id with a bad tag.
        return null;
    }

}

/*
 * Resolves an Android layout resource id, together with the tag on the inflated root view, into
 * the matching ViewDataBinding implementation for 340 layouts. During class initialization the
 * tags in InnerLayoutIdLookup are sorted, and each layout's resource id gets a dense id from 1 to
 * 340 in that order. getDataBinder converts the resource id to this dense id, rejects an untagged
 * view and passes the call to one of seven switch helpers, each holding a block of up to 50 ids,
 * where every case compares the view tag with the one string it expects and either builds a new
 * binding from the component and view or throws IllegalArgumentException. getLayoutId reads the
 * tag table directly, convertBrIdToString reads a separate table of binding-variable names, and
 * collectDependencies returns two mappers from other libraries. The dense numbering and the case
 * labels must stay in step, because a tag added to the table shifts every tag that sorts after it.
 */
package com.talvivik;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.talvivik.databinding.ListItemTopperBindingImpl;
import com.talvivik.databinding.ListItemVideoBindingImpl;
import com.talvivik.databinding.ListItemVideoDailyBindingImpl;
import com.talvivik.databinding.ListItemVideoPreparationBindingImpl;
import com.talvivik.databinding.ListItemVideoTopicBindingImpl;
import com.talvivik.databinding.ListItemViewAllBindingImpl;
import com.talvivik.databinding.ListMenuHeaderBindingImpl;
import com.talvivik.databinding.ListMenuSubGroupBindingImpl;
import com.talvivik.databinding.ListPlusBindingImpl;
import com.talvivik.databinding.LiveTestListingItemBindingImpl;
import com.talvivik.databinding.LocalVideoDownloadedBindingImpl;
import com.talvivik.databinding.NewFragmentSideMenuBindingImpl;
import com.talvivik.databinding.NoDataFoundBindingImpl;
import com.talvivik.databinding.NotesItemBindingImpl;
import com.talvivik.databinding.PendriveTopicBindingImpl;
import com.talvivik.databinding.PlayerActivityBindingImpl;
import com.talvivik.databinding.PlusNotesFragmentBindingImpl;
import com.talvivik.databinding.QualityListBindingImpl;
import com.talvivik.databinding.ShareAppItemBindingImpl;
import com.talvivik.databinding.ShortCommentSheetBindingImpl;
import com.talvivik.databinding.ShortVideoFragmentBindingImpl;
import com.talvivik.databinding.ShortVideoItemBindingImpl;
import com.talvivik.databinding.ShortVideoItemNewBindingImpl;
import com.talvivik.databinding.TabCustom2BindingImpl;
import com.talvivik.databinding.TabCustomBindingImpl;
import com.talvivik.databinding.TabCustomCommunityBindingImpl;
import com.talvivik.databinding.TabCustomOtsBindingImpl;
import com.talvivik.databinding.TabCustomPreparationBindingImpl;
import com.talvivik.databinding.TestListingItemBindingImpl;
import com.talvivik.databinding.ToolBarBackBindingImpl;
import com.talvivik.databinding.ToolBarBackSyncBindingImpl;
import com.talvivik.databinding.ToolBarBindingImpl;
import com.talvivik.databinding.ToolBarTeacherProfileBindingImpl;
import com.talvivik.databinding.ToolBarTransBindingImpl;
import com.talvivik.databinding.VideoBookmarkItemBindingImpl;
import com.talvivik.databinding.VideoItemBindingImpl;
import com.talvivik.databinding.VideoPlusDetailActivityBindingImpl;
import com.talvivik.databinding.VideoSectionBindingImpl;
import com.talvivik.databinding.WebviewlayoutBindingImpl;
import com.talvivik.databinding.WhiteTextViewBindingImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the lookups that DataBinderMapper declares for this module's layouts. It keeps no
 * per-instance fields: both tables and the dense-id array are static and are filled once when the
 * class initializes. Any number of instances therefore behave identically, and after
 * initialization the lookups only read shared state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id; each value is the dense id from 1 to 340 that selects a switch
   * case below. SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies
   * on that: a resource id that is not in this table yields 0 and is answered with null. The
   * initial capacity of 340 equals the number of tags put into InnerLayoutIdLookup.sKeys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  static {
    // localized ids run from 1 in alphabetical order of the layout tags, as the cases below do
    List<String> tags = new ArrayList<String>(InnerLayoutIdLookup.sKeys.keySet());
    // The keys were copied from InnerLayoutIdLookup.sKeys just before this. That first access runs
    // the nested class's static initializer, so all 340 tags are present. String's natural order
    // compares UTF-16 code units: digits sort before '_' (0x5F), which sorts before lowercase
    // letters. Worked case: "layout/activity_play_video_0" and "layout/activity_player_0" share
    // "layout/activity_play", and then '_' sorts below 'e', so play_video gets 46 and player gets
    // 47, as the cases expect. Sorting keeps the numbering independent of HashMap iteration order.
    Collections.sort(tags);
    // The loop indexes from 0 but stores i + 1. The offset keeps 0 free as the SparseIntArray miss
    // value. If the first tag, "layout/activity_answer_edit_0", were given 0, getDataBinder's > 0
    // test would treat that layout as unknown and return null for it.
    for (int i = 0; i < tags.size(); i++) {
      // Each pass maps one resource id to its sorted position: the tag at index 0 maps to 1, and
      // the one at index 339, "layout/white_text_view_0", maps to 340. Adding or removing a tag
      // shifts the dense id of every tag that sorts after it, so the case labels in the helpers
      // must move with it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(InnerLayoutIdLookup.sKeys.get(tags.get(i)), i + 1);
    }
  }


  /**
   * Maps an internal layout id to its generated view binding, checking the layout tag;
   * unknown ids yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only dense ids 1 to 50 arrive here from getDataBinder. Each case checks the tag against the
    // single string registered for that layout. A matching tag builds the binding and a mismatched
    // one throws, so no case falls through into the next. Any id outside 1 to 50 skips every case
    // and ends at the return null below.
    switch(internalId) {
        // Dense id 1 belongs to "layout/activity_answer_edit_0" because that tag sorts first among
        // all 340, and the static initializer gives the first sorted tag the value 1.
        case 1: {
          // equals is called on the string literal, not on tag. A tag of some other type therefore
          // compares false and reaches the IllegalArgumentException instead of causing a
          // ClassCastException. When the call comes from getDataBinder, tag is not null here,
          // because getDataBinder throws on a null tag first.
          if ("layout/activity_answer_edit_0".equals(tag)) {
            // Builds a fresh binding from the caller's component and root view, with no caching,
            // so two calls for the same view produce two separate binding objects.
            return new ActivityAnswerEditBindingImpl(component, view);
          }
          // Thrown when the dense id says activity_answer_edit but the view carries another tag.
          // Nothing in this class catches it, so it propagates to getDataBinder's caller. The
          // message appends the tag by string concatenation. For example, a view tagged
          // "layout/activity_batch_details_0" paired with this id yields "The tag for
          // activity_answer_edit is invalid. Received: layout/activity_batch_details_0".
          throw new IllegalArgumentException("The tag for activity_answer_edit is invalid. Received: " + tag);
        }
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
        // "layout/activity_home_0", "layout/activity_home_detail_0" and
        // "layout/activity_home_search_0" share "layout/activity_home_". The next characters are
        // '0', 'd' and 's', and the digit '0' (0x30) sorts below both letters. So the bare layout
        // is 28, detail is 29 and search is 30.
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
        // If either tag here or the one in case 47 were renamed so that their order flipped, the
        // sort would give 46 to player while this case still expects play_video. Every inflation
        // of either layout would then fail the tag check and throw.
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
        // This is the last id of the first helper: in getDataBinder (50 - 1) / 50 = 0, so
        // "layout/activity_plus_video_0" is dispatched here, while 51 computes to 1 and goes to
        // the next helper. Among the activity_plus tags, the letters 'd', 'o' and 'v' after
        // "plus_" put detail at 48, ots_detail at 49 and video at 50.
        case 50: {
          if ("layout/activity_plus_video_0".equals(tag)) {
            return new ActivityPlusVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plus_video is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 1 to 50, which getDataBinder never sends here; a null from this
    // method would pass straight back to getDataBinder's caller.
    return null;
  }



  /**
   * Picks the binding implementation for a layout id and checks the tag it was given.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Handles dense ids 51 to 100, the second block of 50 in sorted-tag order; getDataBinder
    // routes here when (id - 1) / 50 is 1. Every case has the same shape as in the first helper:
    // it either matches the single expected tag and builds a binding, or it throws
    // IllegalArgumentException.
    switch(internalId) {
        // "layout/activity_preparation_detail_0" is the 51st tag in sorted order. It follows
        // "layout/activity_plus_video_0" because after "activity_p" its 'r' sorts above the 'l'.
        // The 's' of psycho then places that tag at 53, after the two "pr" tags.
        case 51: {
          if ("layout/activity_preparation_detail_0".equals(tag)) {
            return new ActivityPreparationDetailBindingImpl(component, view);
          }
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
        // "layout/activity_shorts_play_0" (61) sorts before "layout/activity_show_notification_0"
        // (62): both start "activity_sho", and then 'r' sorts below 'w'.
        // "layout/activity_select_group_0" at 60 precedes both because after "activity_s" its 'e'
        // sorts below 'h'.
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
        // "layout/activity_teacher_yt_videolist_0" lands at 67, just before the test layouts,
        // because after "activity_te" its 'a' sorts below the 's' of "test".
        case 67: {
          if ("layout/activity_teacher_yt_videolist_0".equals(tag)) {
            return new ActivityTeacherYtVideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_yt_videolist is invalid. Received: " + tag);
        }
        // The activity_test tags are numbered by the character after "layout/activity_test_": '0'
        // for the bare layout (68), then 'i' for instructions (69), 'j' for jee (70) and 'r' for
        // result (71). The digit sorts before the letters, so the bare tag leads its group.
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
        // "layout/activity_top_educator_0" precedes "layout/activity_topic_detail_0" (73): both
        // start "activity_top", and then '_' (0x5F) sorts below 'i' (0x69). An order by letters
        // alone would reverse them, so renumbering these cases by hand must follow the same
        // code-unit order as Collections.sort.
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
        // "layout/activity_zoom_0" is the last activity tag, at 81. "layout/add_bookmark_popup_0"
        // follows at 82 because "ac" sorts below "ad". The activity layouts therefore fill ids 1
        // to 81 without gaps.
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
        // The four chat tags are ordered receive (91), receiver_support (92), sender_support (93)
        // and sent (94). After "chat_receive", the first tag has '_' and the second has 'r', and
        // '_' sorts lower. After "chat_sen", 'd' sorts below 't', so sender precedes sent.
        case 91: {
          if ("layout/chat_receive_0".equals(tag)) {
            return new ChatReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_receive is invalid. Received: " + tag);
        }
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
        // "layout/custom_popup_menu_0" closes the second block at 100; after "custom_p", the 'l'
        // of plotter (99) sorts below its 'o'. The next tag, custom_tab_layout, is 101 and is
        // dispatched to the third helper, since (101 - 1) / 50 = 2.
        case 100: {
          if ("layout/custom_popup_menu_0".equals(tag)) {
            return new CustomPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup_menu is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100; getDataBinder's dispatch never sends such ids to
    // this helper.
    return null;
  }



    /**
     * Maps layout ids in the range 101 to 150 to their generated binding implementations,
     * checking each layout tag and returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // The switch value is the dense id taken from INTERNAL_LAYOUT_ID_LOOKUP, the same value
        // the neighbouring helpers call internalId. Callers must convert a resource id first, as
        // getDataBinder does, before calling here.
        switch(localizedLayoutId) {
            // custom_tab_layout is the first tag of this block: after "layout/custom_", its 't'
            // sorts above the 'p' of the two custom tags before it.
            case  101: {
                if ("layout/custom_tab_layout_0".equals(tag)) {
                    return new CustomTabLayoutBindingImpl(component, view);
                }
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
            case  110: {
                if ("layout/dialog_fragment_about_course_0".equals(tag)) {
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
            // "layout/dialog_fragment_web_0" (119) and "layout/dialog_fragment_web_instruction_0"
            // (120) first differ at the character after "web_": '0' against 'i'. The digit sorts
            // lower, so the shorter name comes first.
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
            // "layout/dialog_payment_cancel_by_user_0" follows the plain cancel tag (122) because
            // '0' sorts below 'b'. It is followed by "layout/dialog_popup_0" (124) because "pa"
            // sorts below "po". The seven dialog_popup tags then run from 124 to 130, with the
            // bare tag first.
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
            // "layout/e_notes_item_0" sorts before "layout/enroll_popup_0" (142) because their
            // second characters are '_' and 'n', and '_' is the lower code unit. If a rename
            // reversed that order, the static initializer would swap their dense ids and both tag
            // checks would fail.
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
            // The fragment_all tags run comunity (146), test_listing (147), toppers (148) and
            // v_ideo_listing (149), because after "all_" 'c' < 't' < 'v'. Between the two 't'
            // tags, "te" sorts below "to".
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
            // This is the last case of the block. "layout/fragment_answered_doubts_0" follows the
            // fragment_all tags because "al" sorts below "an". The tag after it,
            // fragment_category_new, is 151 and belongs to the fourth helper.
            case  150: {
                if ("layout/fragment_answered_doubts_0".equals(tag)) {
                    return new FragmentAnsweredDoubtsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answered_doubts is invalid. Received: " + tag);
            }
        }
        // Returns null for ids outside 101 to 150; with dispatch by (id - 1) / 50, no other id
        // arrives here.
        return null;
    }


  /**
   * Resolves dense ids 151 to 200, the fourth block, which getDataBinder selects when (id - 1) /
   * 50 is 3. Like the other helpers, it checks the view tag against one expected string per case
   * and builds a new binding on a match or throws IllegalArgumentException otherwise. Ids outside
   * its block return null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // "layout/fragment_category_new_0" opens this block; it sorts after
      // "layout/fragment_answered_doubts_0" because, after "fragment_", 'c' follows 'a'.
      case  151: {
        if ("layout/fragment_category_new_0".equals(tag)) {
          return new FragmentCategoryNewBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, so the
        // text shows which layout the dense id pointed at, while "Received" shows what the view
        // actually carried.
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
      // Four tags start with "fragment_doubt". The three followed by '_' sort before
      // doubtpost_error (162) because '_' is below 'p'. Among those three, '0', 'c' and 's' give
      // the bare tag 159, community 160 and subject 161.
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
      // fragment_home (165) precedes design (166), test (167) and video (168), because after
      // "fragment_home_" the digit '0' sorts below 'd', 't' and 'v'.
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
        throw new IllegalArgumentException("The tag for fragment_live_test is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // The fragment_my tags order as answer_doubts (171), doubt_notification (172), package
      // (173), the profile pair and question_doubts, following 'a' < 'd' < 'p' < 'q' after
      // "fragment_my_".
      case  171: {
        if ("layout/fragment_my_answer_doubts_0".equals(tag)) {
          return new FragmentMyAnswerDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_answer_doubts is invalid. Received: " + tag);
      }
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
      // "layout/fragment_my_profile_0" (174) precedes "layout/fragment_my_profile_new_0" (175)
      // because '0' sorts below 'n'. Both precede "layout/fragment_my_question_doubts_0" (176)
      // because 'p' sorts below 'q'.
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
      // "layout/fragment_preparation_0" and its _ots and _video variants take 186 to 188.
      // "layout/fragment_prepration_test_0" comes last at 189: the two words part at their fifth
      // letter, where "prepa" has 'a' and "prepr" has 'r'.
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
      // "layout/fragment_test_listing_0" closes this block at 200, after "layout/fragment_test_0"
      // (199), since '0' sorts below 'l'. Because (200 - 1) / 50 is 3, it is resolved here, while
      // fragment_tour at 201 goes to the fifth helper.
      case  200: {
        if ("layout/fragment_test_listing_0".equals(tag)) {
          return new FragmentTestListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_listing is invalid. Received: " + tag);
      }
    }
    // Returns null for ids outside 151 to 200.
    return null;
  }



    /**
     * Maps internal layout ids 201 to 250 to their generated binding classes,
     * validating each layout tag.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // The switch runs on dense ids; getDataBinder sends ids here when (id - 1) / 50 equals 4. A
      // tag mismatch in any case raises IllegalArgumentException straight to getDataBinder's
      // caller, while an id with no matching case falls through to the null below.
      switch(internalId) {
        // fragment_tour opens this block: "fragment_te" sorts below "fragment_to", so
        // fragment_test_listing ended the previous block.
        case  201: {
          if ("layout/fragment_tour_0".equals(tag)) {
            return new FragmentTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/fragment_unanswered_doubts_0".equals(tag)) {
            return new FragmentUnansweredDoubtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unanswered_doubts is invalid. Received: " + tag);
        }
        case  203: {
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
        // "layout/fragment_video_listing_0" (204) is the last "fragment_" tag, and
        // "layout/fragments_doubt_guidelines_0" follows at 205. At the ninth character of the
        // name, '_' in "fragment_" sorts below 's' in "fragments", so every fragment_ tag precedes
        // it, whatever comes after.
        case  205: {
          if ("layout/fragments_doubt_guidelines_0".equals(tag)) {
            return new FragmentsDoubtGuidelinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragments_doubt_guidelines is invalid. Received: " + tag);
        }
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
        // The three item_categori tags order as categoried (210), categoried_test (211) and
        // categories (212). After "categorie", 'd' sorts below 's'. Between the two 'd' tags, '0'
        // sorts below 't'.
        case  210: {
          if ("layout/item_categoried_0".equals(tag)) {
            return new ItemCategoriedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categoried is invalid. Received: " + tag);
        }
        case  211: {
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
        // "layout/layout_background_0" starts the layout_ tags at 220, right after
        // "layout/item_toppers_0" (219). The prefix "layout/" is common to every tag, so the
        // comparison is decided by the 'i' and 'l' that follow it.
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
        // "layout/layout_solution_0" (227) precedes "layout/layout_solution_side_bar_0" (228)
        // because, after "solution_", '0' sorts below 's'.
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
          if ("layout/list_app_notification_0".equals(tag)) {
            return new ListAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_app_notification is invalid. Received: " + tag);
        }
        // "layout/list_item_book_0" opens the long list_item run at 232. It comes after
        // "layout/list_app_notification_0" (231) because, after "list_", 'a' sorts below 'i'.
        case  232: {
          if ("layout/list_item_book_0".equals(tag)) {
            return new ListItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
        }
        // "layout/list_item_cart_0" (233) precedes "layout/list_item_cartview_0" (234): after
        // "cart", the first tag has '_' and the second has 'v', and '_' is lower.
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
        // discuss (241), dobut (242) and doubt_exam (243) follow "di" < "do" and then "dob" <
        // "dou". The 'b' in "dobut" is what places it between the other two, so these case numbers
        // depend on each tag exactly as written.
        case  242: {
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
        // "layout/list_item_download_0" (247) sorts before "layout/list_item_downloadedvideo_0"
        // (248) because after "download", '_' is lower than 'e'.
        case  248: {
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
        // Ends this block at 250. The next tag, list_item_footer, becomes 251 and is resolved by
        // the sixth helper.
        case  250: {
          if ("layout/list_item_extra_question_0".equals(tag)) {
            return new ListItemExtraQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_extra_question is invalid. Received: " + tag);
        }
      }
      // Returns null for any id not in this block.
      return null;
    }


  /**
   * Maps a generated layout id and the tag on that layout's root view to the matching binding class.
   * The id range shown here is covered by the private helper below. Each branch builds a new binding
   * with the given component and view, and nothing here caches or reuses one.
   */
  // Handles internal layout ids 251 to 300.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on dense ids that getDataBinder places in group 5, where (id - 1) / 50 == 5.
    // A tag check guards every constructor call here, so a view carrying another layout's tag
    // never receives one of this block's binding types.
    switch(internalId) {
      // "layout/list_item_footer_0" is the 251st sorted tag: after "list_item_", its 'f' follows
      // the 'e' of list_item_extra_question, which closed the previous block.
      case 251: {
        if ("layout/list_item_footer_0".equals(tag)) {
          return new ListItemFooterBindingImpl(component, view);
        }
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
      // topic_0 (255) comes before topic_detail_0 (256) because '0' sorts below 'd'. The same rule
      // puts live_test (257) before live_test_header (258).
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
      // ots (263), ots_detail (264) and ots_preparation (265) are ordered by '0', 'd' and 'p'
      // after "ots_". paid_ots at 266 comes next because 'o' sorts below 'p'.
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
      // "layout/list_item_play_video_0" (269) precedes the plus tags starting at 270 because "pla"
      // sorts below "plu". The plus tags then order as plain, ots, ots_detail, promotion and
      // video.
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
      // "layout/list_item_quiz_0" (277) sorts ahead of "layout/list_item_quizzo_winner_0" (278):
      // after "quiz", the first tag has '_' and the second has 'z'.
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
      // The five select tags order as exam (282), exam_filter (283), group (284), group_filter
      // (285) and subject (286). '0' sorts below 'f' within each pair, and 'e' < 'g' < 's' across
      // them.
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
      // shimmer (287) precedes shimmer_two (288) because, after "shimmer_", '0' sorts below 't'.
      case 287: {
        if ("layout/list_item_shimmer_0".equals(tag)) {
          return new ListItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer is invalid. Received: " + tag);
      }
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
      // "layout/list_item_sol_index_0" (290) precedes "layout/list_item_solution_side_0" (291):
      // after "sol", the '_' of the first sorts below the 'u' of the second.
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
      // list_item_test_0 (293) leads credit (294), index (295), section (296), side (297) and
      // subject (298). Among the last three, "se" < "si" < "su" decides the order.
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
      // Closes the sixth block at 300. "layout/list_item_topic_video_filter_0" follows
      // "layout/list_item_topic_0" (299) because '0' sorts below 'v'. "layout/list_item_topper_0"
      // comes next, at 301, because "topi" sorts below "topp".
      case 300: {
        if ("layout/list_item_topic_video_filter_0".equals(tag)) {
          return new ListItemTopicVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_video_filter is invalid. Received: " + tag);
      }
    }
    // Returns null for ids this block does not hold.
    return null;
  }


  /**
   * Resolves the final block, dense ids 301 to 340, reached when (id - 1) / 50 is 6. It has 40
   * cases rather than 50 because 340 tags fill six full blocks of 50 plus 40 more; ids 341 to 350
   * would also be sent here and match nothing. Each case checks the tag and either builds a new
   * binding or throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId)  {
        // list_item_topper is the first tag of this block and the last list_item tag that contains
        // "top".
        case  301: {
          if ("layout/list_item_topper_0".equals(tag)) {
            return new ListItemTopperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_topper is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/list_item_video_0".equals(tag)) {
            return new ListItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/list_item_video_daily_0".equals(tag)) {
            return new ListItemVideoDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_daily is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/list_item_video_preparation_0".equals(tag)) {
            return new ListItemVideoPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_preparation is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/list_item_video_topic_0".equals(tag)) {
            return new ListItemVideoTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_topic is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/list_item_view_all_0".equals(tag)) {
            return new ListItemViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view_all is invalid. Received: " + tag);
        }
        // "layout/list_menu_header_0" (307) follows every list_item tag because, after "list_",
        // its 'm' sorts above 'i'. "layout/list_plus_0" then follows the list_menu tags at 309
        // because 'p' sorts above 'm'.
        case  307: {
          if ("layout/list_menu_header_0".equals(tag)) {
            return new ListMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_menu_header is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/list_menu_sub_group_0".equals(tag)) {
            return new ListMenuSubGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_menu_sub_group is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/list_plus_0".equals(tag)) {
            return new ListPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_plus is invalid. Received: " + tag);
        }
        // "layout/live_test_listing_item_0" follows all list_ tags because "lis" sorts below
        // "liv". "layout/local_video_downloaded_0" follows at 311 because 'i' sorts below 'o'.
        case  310: {
          if ("layout/live_test_listing_item_0".equals(tag)) {
            return new LiveTestListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_test_listing_item is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/local_video_downloaded_0".equals(tag)) {
            return new LocalVideoDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_downloaded is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/new_fragment_side_menu_0".equals(tag)) {
            return new NewFragmentSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_side_menu is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/no_data_found_0".equals(tag)) {
            return new NoDataFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_found is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/notes_item_0".equals(tag)) {
            return new NotesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_item is invalid. Received: " + tag);
        }
        // pendrive_topic (315), player_activity (316) and plus_notes_fragment (317) are ordered by
        // "pe" < "pl" and then "pla" < "plu".
        case  315: {
          if ("layout/pendrive_topic_0".equals(tag)) {
            return new PendriveTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pendrive_topic is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/player_activity_0".equals(tag)) {
            return new PlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/plus_notes_fragment_0".equals(tag)) {
            return new PlusNotesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plus_notes_fragment is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/quality_list_0".equals(tag)) {
            return new QualityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_list is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/share_app_item_0".equals(tag)) {
            return new ShareAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_app_item is invalid. Received: " + tag);
        }
        // "layout/short_comment_sheet_0" (320) precedes the short_video tags because 'c' sorts
        // below 'v'. Among those, fragment (321) precedes item (322) by 'f' < 'i', and item
        // precedes item_new (323) because '0' sorts below 'n'.
        case  320: {
          if ("layout/short_comment_sheet_0".equals(tag)) {
            return new ShortCommentSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_comment_sheet is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/short_video_fragment_0".equals(tag)) {
            return new ShortVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_fragment is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/short_video_item_0".equals(tag)) {
            return new ShortVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_item is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/short_video_item_new_0".equals(tag)) {
            return new ShortVideoItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_item_new is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/tab_custom_0".equals(tag)) {
            return new TabCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
        }
        // "layout/tab_custom_0" (324) and "layout/tab_custom_2_0" (325) differ right after
        // "tab_custom_": '0' against '2'. Both are digits and '0' is lower, so the bare tag comes
        // first. The tags that continue with letters, community, ots and preparation, follow at
        // 326 to 328 because digits sort below letters.
        case  325: {
          if ("layout/tab_custom_2_0".equals(tag)) {
            return new TabCustom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_2 is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/tab_custom_community_0".equals(tag)) {
            return new TabCustomCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_community is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/tab_custom_ots_0".equals(tag)) {
            return new TabCustomOtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_ots is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/tab_custom_preparation_0".equals(tag)) {
            return new TabCustomPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_preparation is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/test_listing_item_0".equals(tag)) {
            return new TestListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_listing_item is invalid. Received: " + tag);
        }
        // tool_bar (330), back (331), back_sync (332), teacher_profile (333) and trans (334)
        // follow these rules: '0' leads after "tool_bar_", "back_0" precedes "back_sync_0" because
        // '0' sorts below 's', and "te" precedes "tr". test_listing_item at 329 precedes all of
        // them because "te" sorts below "to".
        case  330: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/tool_bar_back_0".equals(tag)) {
            return new ToolBarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_back is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/tool_bar_back_sync_0".equals(tag)) {
            return new ToolBarBackSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_back_sync is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/tool_bar_teacher_profile_0".equals(tag)) {
            return new ToolBarTeacherProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_teacher_profile is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/tool_bar_trans_0".equals(tag)) {
            return new ToolBarTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar_trans is invalid. Received: " + tag);
        }
        // The video tags order as bookmark_item (335), item (336), plus_detail_activity (337) and
        // section (338), following 'b' < 'i' < 'p' < 's' after "video_".
        case  335: {
          if ("layout/video_bookmark_item_0".equals(tag)) {
            return new VideoBookmarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_bookmark_item is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/video_plus_detail_activity_0".equals(tag)) {
            return new VideoPlusDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_plus_detail_activity is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/video_section_0".equals(tag)) {
            return new VideoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_section is invalid. Received: " + tag);
        }
        // "layout/webviewlayout_0" precedes "layout/white_text_view_0" (340) because, after the
        // shared 'w', 'e' sorts below 'h'.
        case  339: {
          if ("layout/webviewlayout_0".equals(tag)) {
            return new WebviewlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webviewlayout is invalid. Received: " + tag);
        }
        // Highest dense id, belonging to the 340th and last sorted tag; (340 - 1) / 50 = 6 routes
        // it here. A new tag sorting after this one would get 341, which this switch has no case
        // for, so lookups for that layout would return null.
        case  340: {
          if ("layout/white_text_view_0".equals(tag)) {
            return new WhiteTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for white_text_view is invalid. Received: " + tag);
        }
    }
    // Returns null for ids outside 301 to 340; getDataBinder passes this null back unchanged.
    return null;
  }

  /**
   * Single-view lookup. It converts the resource id to a dense id, rejects an untagged view, and
   * then hands the dense id and tag to the helper for that block of 50. It returns a new binding
   * for a known layout with the matching tag and null for a resource id not in the table. A null
   * tag on a known layout raises RuntimeException, and a wrong tag raises IllegalArgumentException
   * from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss in the SparseIntArray yields 0. For example, R.layout.activity_home gives 28, and any
    // resource id that the static initializer did not put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only membership check. It works because the static initializer numbers
    // from 1, which leaves 0 free for absent keys.
    if(localizedLayoutId > 0) {
      // View.getTag() reads the view's untyped default tag, which the helpers compare with strings
      // such as "layout/activity_home_0".
      final Object tag = view.getTag();
      // The null check sits inside the membership test, so an untagged view with an unknown layout
      // id gets null rather than this exception.
      if(tag == null) {
        // Thrown as a plain RuntimeException, distinct from the IllegalArgumentException the
        // helpers raise for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked dispatch: dense id 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives 50/50 = 1, 101
        // gives 2, and 340 gives 339/50 = 6. The subtraction keeps each multiple of 50 in the
        // block it closes. Without it, 50 / 50 = 1 would send activity_plus_video to the second
        // helper, which has no case 50 and would return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 holds the last 40 tags. With 340 tags the quotient never exceeds 6; a quotient
        // of 7 or more would match no case here and fall through to the null below.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for a dense id whose quotient has no case. A helper's
    // own null is returned from inside the switch and does not reach here.
    return null;
  }

  /**
   * Multi-view lookup. No path here builds a binding: after the checks, every path returns null or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Performs the same resource-to-dense conversion as the single-view method; 0 means the layout
    // is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. A known layout with an
      // untagged first view throws, with the same message as the single-view method.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every remaining path ends here with null, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Turns a layout tag into its R.layout resource id, the same key INTERNAL_LAYOUT_ID_LOOKUP uses,
   * so the result can be passed to getDataBinder. A result of 0 means "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, prefix and suffix included: "layout/activity_home_0" yields
    // R.layout.activity_home, while "activity_home" or "layout/activity_home" yields null from the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so a missing tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Ids 0 to 71 therefore return a name (35
    // gives "item" and 0 gives "_all"), and any other id, such as 72 or -1, returns null to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged: each name is given exactly as it is stored in InnerBrLookup.
    return tmpVal;
  }

  /**
   * Supplies two further DataBinderMapper instances. The list and both mappers are created fresh
   * on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper from the live.hms.roomkit package; list order follows the
    // order of the add calls.
    result.add(new live.hms.roomkit.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that is not shared with later calls.
    return result;
  }


    // Nested lookup table that maps layout resource names to their integer ids.
    private static class InnerLayoutIdLookup {
        /**
         * Tag-to-resource-id table with 340 entries, one for each layout the switch helpers
         * handle. Keys follow the pattern "layout/<name>_0", and values are R.layout constants.
         * The initial capacity of 340 equals the entry count. Its iteration order is never used
         * for numbering; the outer static initializer copies and sorts the keys instead.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(340);

        static {
            // The put order here matches the sorted order, but only the key set matters. Moving a
            // line changes nothing, while adding or removing an entry renumbers every later tag
            // and needs matching case changes in the helpers. activity_answer_edit is dense id 1.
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
            // Entry 50, the last tag resolved by the first helper.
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
            // Entry 100, which closes the second helper's block; custom_tab_layout, the next
            // entry, is 101.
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
            sKeys.put("layout/fragment_about_0", com.talvivik.R.layout.fragment_about);
            sKeys.put("layout/fragment_admin_list_0", com.talvivik.R.layout.fragment_admin_list);
            sKeys.put("layout/fragment_all_comunity_0", com.talvivik.R.layout.fragment_all_comunity);
            sKeys.put("layout/fragment_all_test_listing_0", com.talvivik.R.layout.fragment_all_test_listing);
            sKeys.put("layout/fragment_all_toppers_0", com.talvivik.R.layout.fragment_all_toppers);
            // This key must equal the literal checked in case 149 character for character, because
            // both the tag check and getLayoutId compare whole strings.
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
            // "layout/fragments_doubt_guidelines_0" sorts after every "layout/fragment_" key,
            // which makes it dense id 205, handled by the fifth helper.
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
            // tab_custom_2 maps to R.layout.tab_custom_2 and is dense id 325, one after the
            // tab_custom entry above, because '0' sorts below '2'.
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
            // Last of the 340 entries: white_text_view is dense id 340 and is resolved by the
            // final case of the last helper.
            sKeys.put("layout/white_text_view_0", com.talvivik.R.layout.white_text_view);
        }
    }



  /**
   * Table of binding-variable names, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 72 entries keyed 0 to 71 with no gaps, and the capacity of 72 matches. SparseArray
     * keeps its keys sorted whatever the put order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Key 1 is put before key 0. Because SparseArray sorts keys on insertion, the order of these
      // puts has no effect on lookups.
      sKeys.put(1, "Mainitem");
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "activstatus");
      sKeys.put(4, "blog");
      sKeys.put(5, "bookmarked");
      sKeys.put(6, "clickItem");
      sKeys.put(7, "color");
      sKeys.put(8, "count");
      sKeys.put(9, "courseName");
      sKeys.put(10, "currentDate");
      sKeys.put(11, "dlbAwnserStatus");
      sKeys.put(12, "dlbAwnserVisitedStatus");
      sKeys.put(13, "dlbTeansBookmark");
      sKeys.put(14, "dlbTeansReview");
      sKeys.put(15, "drawableType");
      sKeys.put(16, "dtsAnsMarked");
      sKeys.put(17, "dtsFlag");
      sKeys.put(18, "expired");
      sKeys.put(19, "faqData");
      sKeys.put(20, "fragment");
      sKeys.put(21, "fromBookmark");
      sKeys.put(22, "fromSolution");
      sKeys.put(23, "fromTeacher");
      sKeys.put(24, "headerClickListener");
      sKeys.put(25, "homedata");
      sKeys.put(26, "image");
      sKeys.put(27, "img");
      sKeys.put(28, "index");
      sKeys.put(29, "isCategorySelected");
      sKeys.put(30, "isCurrent");
      sKeys.put(31, "isMainList");
      sKeys.put(32, "isMyExercise");
      sKeys.put(33, "isMyQues");
      sKeys.put(34, "isProfileShow");
      sKeys.put(35, "item");
      sKeys.put(36, "itemClickListener");
      sKeys.put(37, "like");
      sKeys.put(38, "listener");
      sKeys.put(39, "mcqAttemptedAns");
      sKeys.put(40, "message");
      sKeys.put(41, "messge");
      sKeys.put(42, "model");
      sKeys.put(43, "myLke");
      sKeys.put(44, "onCourseDetailClick");
      sKeys.put(45, "optPer");
      sKeys.put(46, "penDriveSelected");
      sKeys.put(47, "pkgTitle");
      sKeys.put(48, "playing");
      sKeys.put(49, "prevListSize");
      sKeys.put(50, "reply");
      sKeys.put(51, "sdCardSelected");
      sKeys.put(52, "selected");
      sKeys.put(53, "selectedTab");
      sKeys.put(54, "showCheckBox");
      sKeys.put(55, "subTitle");
      sKeys.put(56, "subjectIndex");
      sKeys.put(57, "teacherImg");
      sKeys.put(58, "teacherName");
      sKeys.put(59, "testIsAttempted");
      sKeys.put(60, "testScore");
      sKeys.put(61, "testcount");
      sKeys.put(62, "text");
      sKeys.put(63, "timeSpend");
      sKeys.put(64, "title");
      sKeys.put(65, "topicBookmark");
      sKeys.put(66, "topper");
      sKeys.put(67, "totalComment");
      sKeys.put(68, "totalLike");
      sKeys.put(69, "type");
      sKeys.put(70, "user");
      // Highest key, 71; convertBrIdToString returns null for any id above it.
      sKeys.put(71, "videoThumbnial");
    }
  }

}

package com.talvivik;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so localized ids start at 1 and 0 means "not a
   * layout of this mapper". The initial capacity of 340 matches the highest localized id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  /**
   * Builds the binding for localized ids 301 to 340, the last group of 50. A known id whose view
   * tag is not exactly the expected "layout/<name>_0" string throws IllegalArgumentException
   * rather than returning null, so a wrong tag is reported instead of silently skipped.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId)  {
        case  301: {
          // The literal is the receiver of equals, so a null tag only fails the match instead of
          // throwing NullPointerException. The caller has already rejected null tags anyway.
          if ("layout/list_item_topper_0".equals(tag)) {
            return new ListItemTopperBindingImpl(component, view);
          }
          // The message carries the tag actually received, so the mismatching layout can be
          // identified from the exception alone.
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
        case  339: {
          if ("layout/webviewlayout_0".equals(tag)) {
            return new WebviewlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webviewlayout is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/white_text_view_0".equals(tag)) {
            return new WhiteTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for white_text_view is invalid. Received: " + tag);
        }
    }
    // Ids outside 301 to 340 reach here, and null means this group has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId this mapper does not know maps to 0 and skips the block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag. Unknown ids fall through to null, which means this mapper
    // cannot bind the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every group method checks the same value.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Group index is (localizedLayoutId - 1) / 50. For example, 1 and 50 give group 0, 300
        // gives 5, and 301 and 340 give 6. The minus one keeps 50 in group 0 instead of group 1. A
        // new group method needs its own case here.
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
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a group index with no case. Any id above 350 would land here and return
    // null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. 0 is the same "unknown" value used for tags that
    // have no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing of a missing entry from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value found for localId is returned unchanged, with no fallback applied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so callers may change it without affecting this mapper. The
   * capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is listed first and the second library's mapper after it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new live.hms.roomkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the layout tag to id table read by getLayoutId. It is created with room for 340 entries,
   * one per localized layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(340);
  }
}

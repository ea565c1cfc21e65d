/*
 * Holds typed references to every view of a media playback screen, along with two bindable
 * variables, an item and an activity. The views include the web view, player view, chat list and
 * input, video list, online test list, PDF and share actions, and toolbar. A concrete subclass
 * finds the views, passes them all to the protected constructor in one fixed order and implements
 * setItem. Callers then read the public final fields instead of looking views up. The view set is
 * fixed once the constructor returns; only mItem and mActivity change afterwards.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.MediaPlayActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.ui.model.CommunityItem;

/**
 * Abstract so that view lookup and variable handling live in a subclass; code that inflates the
 * screen gets this type and reaches views through the fields below.
 */
public abstract class ActivityWebPlayerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionLayouts;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView changeResolution;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final RelativeLayout chatlinearLayout;

  @NonNull
  public final AppCompatImageView commentInst;

  @NonNull
  public final TextView commnetType;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final CardView cvOnlineTest;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final View devider;

  @NonNull
  public final LinearLayout downloadPdf;

  /**
   * emptyData, mToolbar and network hold bindings of included layouts rather than plain views, so
   * their own views are reached one level deeper, through the fields of those bindings.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout exoplayerLayout;

  @NonNull
  public final AppCompatTextView fragmentChatsMessageEditText;

  @NonNull
  public final RecyclerView fragmentChatsRecyclerView;

  @NonNull
  public final AppCompatImageButton fragmentChatsSendButton;

  @NonNull
  public final LinearLayout hideChat;

  @NonNull
  public final View hintLine;

  @NonNull
  public final LinearLayout llBookmarkVideo;

  @NonNull
  public final LinearLayout llVideoList;

  /**
   * Included toolbar binding; the separate toolbar1 field further down is a plain Toolbar view,
   * not this binding.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final WebView myWebViewNew;

  @NonNull
  public final LinearLayout nestedchild;

  @NonNull
  public final RelativeLayout nestedlayout;

  @NonNull
  public final LayoutNetworkBinding network;

  /**
   * otsLayout is a scrolling container while otsLayout1 is a TextView; the shared name does not
   * make them the same kind of view.
   */
  @NonNull
  public final NestedScrollView otsLayout;

  @NonNull
  public final TextView otsLayout1;

  /**
   * Player surface of the project's own SimpleExoPlayerView type, held apart from the myWebViewNew
   * WebView.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOnlineTest;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView reviewVideo;

  /**
   * A FrameLayout from the layout that is named root; the binding's own root view is the _root
   * argument kept by the superclass and returned by getRoot(), and the two need not be the same
   * view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout showchat;

  @NonNull
  public final TextView showchattxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvBookmarkVideo;

  @NonNull
  public final TextView tvDownalodPdf;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final LinearLayout uploadPdf;

  @NonNull
  public final TextView uploadpdftxt;

  @NonNull
  public final RecyclerView videoListing;

  @NonNull
  public final LinearLayout watchYoutube;

  @NonNull
  public final LinearLayout watchYoutubeLayout;

  /**
   * getItem returns this field as is, so it stays null until a subclass stores a value.
   */
  @Bindable
  protected CommunityItem mItem;

  /**
   * Assigned only from subclasses, since this class exposes neither a getter nor a setter for it.
   */
  @Bindable
  protected MediaPlayActivity mActivity;

  protected ActivityWebPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayouts, LinearLayout bottomLayout, AppCompatImageView changeResolution,
      FrameLayout chatContainer, RelativeLayout chatlinearLayout, AppCompatImageView commentInst,
      TextView commnetType, LinearLayout controlsRoot, CoordinatorLayout cordinatorLayout,
      CardView cvOnlineTest, RelativeLayout dataOuter, TextView debugTextView, View devider,
      LinearLayout downloadPdf, LayoutEmptyDataBinding emptyData, RelativeLayout exoplayerLayout,
      AppCompatTextView fragmentChatsMessageEditText, RecyclerView fragmentChatsRecyclerView,
      AppCompatImageButton fragmentChatsSendButton, LinearLayout hideChat, View hintLine,
      LinearLayout llBookmarkVideo, LinearLayout llVideoList, ToolBarBackBinding mToolbar,
      RelativeLayout mainLayout, WebView myWebViewNew, LinearLayout nestedchild,
      RelativeLayout nestedlayout, LayoutNetworkBinding network, NestedScrollView otsLayout,
      TextView otsLayout1, SimpleExoPlayerView playerView, ProgressBar progressBar,
      RecyclerView recyclerOnlineTest, Button retryButton, ImageView reviewVideo,
      FrameLayout root, LinearLayout settingLayout, LinearLayout shareBtn, LinearLayout showchat,
      TextView showchattxt, TextView title, Toolbar toolbar1, TextView tvBookmarkVideo,
      TextView tvDownalodPdf, TextView tvShare, LinearLayout uploadPdf, TextView uploadpdftxt,
      RecyclerView videoListing, LinearLayout watchYoutube, LinearLayout watchYoutubeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one assignments; no view is checked or configured here, so any tags or
    // listeners must be set up by the caller.
    this.actionLayouts = actionLayouts;
    this.bottomLayout = bottomLayout;
    this.changeResolution = changeResolution;
    this.chatContainer = chatContainer;
    this.chatlinearLayout = chatlinearLayout;
    this.commentInst = commentInst;
    this.commnetType = commnetType;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.cvOnlineTest = cvOnlineTest;
    this.dataOuter = dataOuter;
    this.debugTextView = debugTextView;
    this.devider = devider;
    this.downloadPdf = downloadPdf;
    this.emptyData = emptyData;
    this.exoplayerLayout = exoplayerLayout;
    this.fragmentChatsMessageEditText = fragmentChatsMessageEditText;
    this.fragmentChatsRecyclerView = fragmentChatsRecyclerView;
    this.fragmentChatsSendButton = fragmentChatsSendButton;
    this.hideChat = hideChat;
    this.hintLine = hintLine;
    this.llBookmarkVideo = llBookmarkVideo;
    this.llVideoList = llVideoList;
    this.mToolbar = mToolbar;
    this.mainLayout = mainLayout;
    this.myWebViewNew = myWebViewNew;
    this.nestedchild = nestedchild;
    this.nestedlayout = nestedlayout;
    this.network = network;
    this.otsLayout = otsLayout;
    this.otsLayout1 = otsLayout1;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.retryButton = retryButton;
    this.reviewVideo = reviewVideo;
    this.root = root;
    this.settingLayout = settingLayout;
    this.shareBtn = shareBtn;
    this.showchat = showchat;
    this.showchattxt = showchattxt;
    this.title = title;
    this.toolbar1 = toolbar1;
    this.tvBookmarkVideo = tvBookmarkVideo;
    this.tvDownalodPdf = tvDownalodPdf;
    this.tvShare = tvShare;
    this.uploadPdf = uploadPdf;
    this.uploadpdftxt = uploadpdftxt;
    this.videoListing = videoListing;
    this.watchYoutube = watchYoutube;
    this.watchYoutubeLayout = watchYoutubeLayout;
  }

  /**
   * Returns the stored item without a copy; may be null.
   */
  @Nullable
  public CommunityItem getItem() {
    return mItem;
  }

  /**
   * Subclasses decide how storing a new item leads to rebinding of dependent views; the annotation
   * allows null.
   */
  public abstract void setItem(@Nullable CommunityItem item);
}

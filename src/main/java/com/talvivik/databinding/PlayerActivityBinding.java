/*
 * Declares the binding base for the player screen layout. It exposes that layout's views, from the
 * toolbar and player view to the recycler lists and action buttons, as public final fields. It
 * also holds two bound variables, a PlayerActivity and a CommunityItem. The constructor only
 * stores the views handed in by a subclass. setItem is abstract, so the subclass decides how the
 * item reaches the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.drmplayer.PlayerActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.ui.model.CommunityItem;

public abstract class PlayerActivityBinding extends ViewDataBinding {

  public final LinearLayout actionLayouts;

  public final LinearLayout controlsRoot;

  public final CoordinatorLayout cordinatorLayout;

  public final CardView cvOnlineTest;

  public final TextView debugTextView;

  /**
   * This is typed as a plain View, so only generic View calls are available on it without a cast.
   */
  public final View devider;

  public final LinearLayout downloadPdf;

  public final LinearLayout hideChat;

  /**
   * This is also a plain View, unlike the typed layout and text fields around it.
   */
  public final View hintLine;

  public final LinearLayout llBookmarkVideo;

  public final LinearLayout llVideoList;

  /**
   * This is held for subclasses; nothing in this class assigns it, so it starts null.
   */
  protected PlayerActivity mActivity;

  /**
   * This holds whatever a subclass stores through setItem and starts null.
   */
  protected CommunityItem mItem;

  public final NestedScrollView otsLayout;

  public final TextView otsLayout1;

  public final SimpleExoPlayerView playerView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerOnlineTest;

  public final RecyclerView recyclerVideoList;

  public final Button retryButton;

  public final ImageView reviewVideo;

  /**
   * This is filled from the root argument, not from _root; _root is the view the superclass
   * receives.
   */
  public final FrameLayout root;

  public final LinearLayout shareBtn;

  public final LinearLayout showchat;

  public final TextView showchattxt;

  public final Toolbar toolbar;

  public final TextView tvBookmarkVideo;

  public final TextView tvDownalodPdf;

  public final TextView tvShare;

  public final TextView tvTitle;

  public final LinearLayout uploadPdf;

  public final TextView uploadpdftxt;

  public final RecyclerView videoListing;

  /**
   * The 31 view arguments are assigned in declaration order. Many share a type, such as the
   * LinearLayout, TextView and RecyclerView parameters, so a subclass passing them out of order
   * still compiles but wires the wrong views.
   */
  protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayouts, LinearLayout controlsRoot, CoordinatorLayout cordinatorLayout,
      CardView cvOnlineTest, TextView debugTextView, View devider, LinearLayout downloadPdf,
      LinearLayout hideChat, View hintLine, LinearLayout llBookmarkVideo, LinearLayout llVideoList,
      NestedScrollView otsLayout, TextView otsLayout1, SimpleExoPlayerView playerView,
      ProgressBar progressBar, RecyclerView recyclerOnlineTest, RecyclerView recyclerVideoList,
      Button retryButton, ImageView reviewVideo, FrameLayout root, LinearLayout shareBtn,
      LinearLayout showchat, TextView showchattxt, Toolbar toolbar, TextView tvBookmarkVideo,
      TextView tvDownalodPdf, TextView tvShare, TextView tvTitle, LinearLayout uploadPdf,
      TextView uploadpdftxt, RecyclerView videoListing) {
    // _localFieldCount tells the superclass how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayouts = actionLayouts;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.cvOnlineTest = cvOnlineTest;
    this.debugTextView = debugTextView;
    this.devider = devider;
    this.downloadPdf = downloadPdf;
    this.hideChat = hideChat;
    this.hintLine = hintLine;
    this.llBookmarkVideo = llBookmarkVideo;
    this.llVideoList = llVideoList;
    this.otsLayout = otsLayout;
    this.otsLayout1 = otsLayout1;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.recyclerVideoList = recyclerVideoList;
    this.retryButton = retryButton;
    this.reviewVideo = reviewVideo;
    this.root = root;
    this.shareBtn = shareBtn;
    this.showchat = showchat;
    this.showchattxt = showchattxt;
    this.toolbar = toolbar;
    this.tvBookmarkVideo = tvBookmarkVideo;
    this.tvDownalodPdf = tvDownalodPdf;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.uploadPdf = uploadPdf;
    this.uploadpdftxt = uploadpdftxt;
    this.videoListing = videoListing;
  }

  /**
   * A subclass supplies the body, choosing which views the CommunityItem drives and when a rebind
   * is requested.
   */
  public abstract void setItem(CommunityItem item);
}

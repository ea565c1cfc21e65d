/*
 * Holds direct references to every view of a detail screen built from a collapsing app bar, a
 * custom player view, a VideoView, a WebView, a RecyclerView, and several buttons, text views and
 * layouts, plus the child binding of an included back toolbar. A subclass locates these views and
 * passes them all to the single constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each reference once in a final field. Two
 * bindable variables, the HomeDetailActivity and a Feed item, are set through abstract setters
 * that the subclass implements.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.db.model.Feed;
import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.activities.HomeDetailActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnPdf;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final AppCardView btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final VideoView dividerouter;

  @NonNull
  public final AppCompatImageView downloadYoutube;

  @NonNull
  public final RelativeLayout exoplayerLayout;

  @NonNull
  public final CircleImageView imgTeacher;

  @NonNull
  public final SmallBangView likeText;

  /**
   * Holds the binding of an included layout, not a View, so the toolbar's widgets are reached
   * through its own fields; despite the m prefix it is a public final reference like the views,
   * not a bindable variable.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final WebView myWebViewNew;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recommendedOuter;

  @NonNull
  public final RecyclerView recyclerPlus;

  @NonNull
  public final Button retryButton;

  /**
   * A FrameLayout kept under the name root; it is separate from the _root constructor argument,
   * which goes only to the superclass.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout teacherOuter;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView topicDes;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView uploadPdf;

  @NonNull
  public final TextView viewPdf;

  @NonNull
  public final LinearLayout watchYoutube;

  @NonNull
  public final RelativeLayout watchYoutubeLayout;

  /**
   * Bindable variable, protected and non-final so the subclass's setActivity can replace it; it
   * may be null, as that setter's parameter allows.
   */
  @Bindable
  protected HomeDetailActivity mActivity;

  /**
   * Second bindable variable, holding the Feed item; a subclass's setItem assigns it, and null is
   * accepted by that setter's signature.
   */
  @Bindable
  protected Feed mItem;

  /**
   * Views must be passed in declared order, because arguments of the same type, such as the many
   * TextViews and LinearLayouts, are told apart only by position, so a swapped pair still compiles
   * and binds the wrong view.
   */
  protected ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView bookmark, LinearLayout bottomLayout,
      LinearLayout btnPdf, TextView btnResult, TextView btnStart, AppCardView btnSubmit,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout controlsRoot,
      CoordinatorLayout cordinatorLayout, TextView debugTextView, VideoView dividerouter,
      AppCompatImageView downloadYoutube, RelativeLayout exoplayerLayout,
      CircleImageView imgTeacher, SmallBangView likeText, ToolBarBackBinding mToolbar,
      WebView myWebViewNew, SimpleExoPlayerView playerView, ProgressBar progressBar,
      LinearLayout recommendedOuter, RecyclerView recyclerPlus, Button retryButton,
      FrameLayout root, NestedScrollView scroll, LinearLayout teacherOuter, TextView testInfo,
      Toolbar toolbar1, TextView topicDes, TextView topicName, TextView uploadPdf,
      TextView viewPdf, LinearLayout watchYoutube, RelativeLayout watchYoutubeLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookmark = bookmark;
    this.bottomLayout = bottomLayout;
    this.btnPdf = btnPdf;
    this.btnResult = btnResult;
    this.btnStart = btnStart;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.debugTextView = debugTextView;
    this.dividerouter = dividerouter;
    this.downloadYoutube = downloadYoutube;
    this.exoplayerLayout = exoplayerLayout;
    this.imgTeacher = imgTeacher;
    this.likeText = likeText;
    this.mToolbar = mToolbar;
    this.myWebViewNew = myWebViewNew;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recommendedOuter = recommendedOuter;
    this.recyclerPlus = recyclerPlus;
    this.retryButton = retryButton;
    this.root = root;
    this.scroll = scroll;
    this.teacherOuter = teacherOuter;
    this.testInfo = testInfo;
    this.toolbar1 = toolbar1;
    this.topicDes = topicDes;
    this.topicName = topicName;
    this.uploadPdf = uploadPdf;
    this.viewPdf = viewPdf;
    this.watchYoutube = watchYoutube;
    this.watchYoutubeLayout = watchYoutubeLayout;
  }

  /**
   * Each subclass decides how a new activity reaches the views, for example whether storing it
   * marks the binding dirty; callers may pass null.
   */
  public abstract void setActivity(@Nullable HomeDetailActivity activity);

  /**
   * Same contract as setActivity but for the Feed item: null is accepted, and the subclass decides
   * whether a new item schedules a rebind.
   */
  public abstract void setItem(@Nullable Feed item);
}

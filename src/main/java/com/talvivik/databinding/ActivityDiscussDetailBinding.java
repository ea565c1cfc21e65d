/*
 * Declares an abstract binding that holds final references to a layout's views and to three
 * included bindings (emptyData, mToolbar, network), plus two bindable variables that a concrete
 * subclass sets through the abstract setters. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and then stores each view reference once, so every
 * field is fixed for the binding's lifetime. Callers reach the views directly through the public
 * fields.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.DiscussDetailActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.ui.model.CommunityItem;

public abstract class ActivityDiscussDetailBinding extends ViewDataBinding {
  public final TextView addComment;

  public final LinearLayout bottomLayout;

  public final LinearLayout btnPdf;

  public final LinearLayout btnPdfVideo;

  public final CardView cardLayout;

  public final TextView comment;

  public final AppCompatImageView commentInst;

  public final RelativeLayout commentOuter;

  public final TextView commnetType;

  public final TextView content;

  public final ImageView contentImg;

  public final LinearLayout controlsRoot;

  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  public final TextView date;

  public final TextView debugTextView;

  public final TextView dislike;

  /**
   * Held as a binding object rather than a view, so the included layout's own views are reached
   * through it. The same holds for mToolbar and network.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final TextView emptyText;

  public final EditText etComment;

  public final RelativeLayout exoplayerLayout;

  public final ImageView imgCam;

  public final ImageView imgSend;

  public final TextView like;

  public final RelativeLayout likeLayout;

  public final TextView likenew;

  public final LinearLayout llComment;

  public final TextView loadMore;

  public final LinearLayout lyrCommentLayout;

  public final ToolBarBackBinding mToolbar;

  public final LayoutNetworkBinding network;

  /**
   * SimpleExoPlayerView comes from the app's own drmplayer package.
   */
  public final SimpleExoPlayerView playerView;

  public final ProgressBar progressBar;

  public final RecyclerView recylerView;

  public final Button retryButton;

  public final FrameLayout root;

  public final Toolbar toolbar1;

  public final View v2;

  public final RelativeLayout videoTitle;

  public final View view;

  public final LinearLayout watchYoutube;

  public final LinearLayout watchYoutubeLayout;

  public final WebView webview;

  @Bindable
  protected DiscussDetailActivity mActivity;

  @Bindable
  protected CommunityItem mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * track. The view arguments are stored exactly as given, with no null check, so a view that was
   * not supplied stays null in its field.
   */
  protected ActivityDiscussDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addComment, LinearLayout bottomLayout, LinearLayout btnPdf,
      LinearLayout btnPdfVideo, CardView cardLayout, TextView comment, AppCompatImageView commentInst,
      RelativeLayout commentOuter, TextView commnetType, TextView content, ImageView contentImg,
      LinearLayout controlsRoot, CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      TextView date, TextView debugTextView, TextView dislike, LayoutEmptyDataBinding emptyData,
      TextView emptyText, EditText etComment, RelativeLayout exoplayerLayout, ImageView imgCam,
      ImageView imgSend, TextView like, RelativeLayout likeLayout, TextView likenew,
      LinearLayout llComment, TextView loadMore, LinearLayout lyrCommentLayout,
      ToolBarBackBinding mToolbar, LayoutNetworkBinding network, SimpleExoPlayerView playerView,
      ProgressBar progressBar, RecyclerView recylerView, Button retryButton, FrameLayout root,
      Toolbar toolbar1, View v2, RelativeLayout videoTitle, View view, LinearLayout watchYoutube,
      LinearLayout watchYoutubeLayout, WebView webview) {
    // The base constructor must run first, and every field below is final and assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bottomLayout = bottomLayout;
    this.btnPdf = btnPdf;
    this.btnPdfVideo = btnPdfVideo;
    this.cardLayout = cardLayout;
    this.comment = comment;
    this.commentInst = commentInst;
    this.commentOuter = commentOuter;
    this.commnetType = commnetType;
    this.content = content;
    this.contentImg = contentImg;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.date = date;
    this.debugTextView = debugTextView;
    this.dislike = dislike;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.exoplayerLayout = exoplayerLayout;
    this.imgCam = imgCam;
    this.imgSend = imgSend;
    this.like = like;
    this.likeLayout = likeLayout;
    this.likenew = likenew;
    this.llComment = llComment;
    this.loadMore = loadMore;
    this.lyrCommentLayout = lyrCommentLayout;
    this.mToolbar = mToolbar;
    this.network = network;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
    this.retryButton = retryButton;
    this.root = root;
    this.toolbar1 = toolbar1;
    this.v2 = v2;
    this.videoTitle = videoTitle;
    this.view = view;
    this.watchYoutube = watchYoutube;
    this.watchYoutubeLayout = watchYoutubeLayout;
    this.webview = webview;
  }

  /**
   * Both setters are abstract, so each concrete binding decides how storing the activity or the
   * item affects its pending bindings.
   */
  public abstract void setActivity(DiscussDetailActivity activity);

  public abstract void setItem(CommunityItem item);
}

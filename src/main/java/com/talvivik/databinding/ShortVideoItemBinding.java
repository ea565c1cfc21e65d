/*
 * Exposes the eight views of one short video page as public final fields for the code that shows
 * the video: the VideoView and its ProgressBar, the title and description, the image, the
 * DoubleTapLikeView and the two button rows. The constructor stores them, and inflate builds the
 * binding from the short_video_item layout.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brouding.doubletaplikeview.DoubleTapLikeView;

/**
 * One short video page: the player, its title and description, and the like and comment buttons.
 */
public abstract class ShortVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final DoubleTapLikeView doubleTapView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout likeCommentLayout;

  @NonNull
  public final TextView textVideoDescription;

  @NonNull
  public final TextView textVideotitle;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Each view is stored as passed; the subclass supplies them from its slot array.
   */
  protected ShortVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout commentLayout, DoubleTapLikeView doubleTapView, ImageView image, LinearLayout likeCommentLayout, TextView textVideoDescription, TextView textVideotitle, ProgressBar videoProgressBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.doubleTapView = doubleTapView;
    this.image = image;
    this.likeCommentLayout = likeCommentLayout;
    this.textVideoDescription = textVideoDescription;
    this.textVideotitle = textVideotitle;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true and
    // root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ShortVideoItemBinding>inflateInternal(inflater, com.talvivik.R.layout.short_video_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds the single YouTubePlayerView of the video screen in a final field. The constructor sets it
 * after passing the binding component, root and local field count to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class ActivityViewPlusvideoBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubeView;

  protected ActivityViewPlusvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeView = youtubeView;
  }
}

/*
 * Holds the video player screen's views and one activity variable as fields for a subclass to
 * supply. The constructor passes the observed-field count to ViewDataBinding and assigns each
 * field in parameter order, so callers must pass the views in exactly that order. The screen has
 * two player views: playerView, and videoView with its mediaController. It also has separate
 * containers, localOuter and onlineOuter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.PlayVideoActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.videoplayInterface.UniversalMediaController;
import com.talvivik.videoplayInterface.UniversalVideoView;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final LinearLayout infoOuter;

  @NonNull
  public final FrameLayout localOuter;

  /**
   * A custom controller type, separate from videoView; nothing in this class links the two.
   */
  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final FrameLayout onlineOuter;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  /**
   * progress and progressBar are two distinct ProgressBar fields, so keep them apart when wiring
   * views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView totalVideo;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final RelativeLayout videoOuter;

  @NonNull
  public final UniversalVideoView videoView;

  @Bindable
  protected PlayVideoActivity mActivity;

  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, LinearLayout infoOuter, FrameLayout localOuter,
      UniversalMediaController mediaController, FrameLayout onlineOuter,
      SimpleExoPlayerView playerView, ProgressBar progress, ProgressBar progressBar,
      RecyclerView recyclerViewList, Toolbar toolbar1, TextView totalVideo, ImageView videoIcon,
      TextView videoName, RelativeLayout videoOuter, UniversalVideoView videoView) {
    // _localFieldCount must equal the number of local field ids the subclass dispatches on. This
    // class passes it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.infoOuter = infoOuter;
    this.localOuter = localOuter;
    this.mediaController = mediaController;
    this.onlineOuter = onlineOuter;
    this.playerView = playerView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerViewList = recyclerViewList;
    this.toolbar1 = toolbar1;
    this.totalVideo = totalVideo;
    this.videoIcon = videoIcon;
    this.videoName = videoName;
    this.videoOuter = videoOuter;
    this.videoView = videoView;
  }

  /**
   * Accepts null. The subclass decides how the value is stored.
   */
  public abstract void setActivity(@Nullable PlayVideoActivity activity);
}

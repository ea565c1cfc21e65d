/*
 * Abstract binding for the offline player layout. It holds final references to the player view,
 * the progress bar, the title, the PDF download row and its label, the offline video list and an
 * inner frame named root, and it has no bindable variables.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.drmplayer.SimpleExoPlayerView;

public abstract class ActivityOfflinePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadPdf;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOfflineVideo;

  /**
   * This is a FrameLayout inside the layout, separate from the binding's own root view passed as
   * _root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvDownalodPdf;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given in its matching final field; subclasses must pass the views
   * in this order.
   */
  protected ActivityOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downloadPdf, SimpleExoPlayerView playerView, ProgressBar progressBar,
      RecyclerView recyclerOfflineVideo, FrameLayout root, TextView tvDownalodPdf,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadPdf = downloadPdf;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recyclerOfflineVideo = recyclerOfflineVideo;
    this.root = root;
    this.tvDownalodPdf = tvDownalodPdf;
    this.tvTitle = tvTitle;
  }
}

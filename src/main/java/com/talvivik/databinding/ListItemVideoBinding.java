/*
 * Base type for the video list row binding. It holds public references to each view of the row,
 * plus three protected inputs, index, item and click listener, that a subclass binds. The
 * constructor passes the root and local field count to ViewDataBinding and stores each view, while
 * a subclass supplies the views from its own lookup and carries all of the binding logic.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.VideoAdapter;
import com.talvivik.ui.model.VideoItem;

public abstract class ListItemVideoBinding extends ViewDataBinding {
  /**
   * Public and final, so code holding the binding reaches each view directly without a lookup, and
   * each reference stays fixed for the row's lifetime.
   */
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final RelativeLayout icons;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout progressOuter;

  @NonNull
  public final AppCompatImageView stop;

  @NonNull
  public final RelativeLayout titleOuter;

  @NonNull
  public final TextView tvDownloadProgress;

  /**
   * Row position, read by the click handler in ListItemVideoBindingImpl and passed along with the
   * item.
   */
  protected int mIndex;

  /**
   * Null until a setter assigns it, so anything reading it must allow for absence.
   */
  @Nullable
  protected VideoItem mItem;

  /**
   * Callback for row clicks. While it is null, ListItemVideoBindingImpl drops clicks.
   */
  @Nullable
  protected VideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The view arguments
   * follow the field order, and several share a type, so a swapped pair compiles but stores the
   * wrong view.
   */
  protected ListItemVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView dataOuter, @NonNull AppCompatImageView download,
      @NonNull RelativeLayout icons, @NonNull LinearLayout imgOuter,
      @NonNull RoundedCornerLayout layoutcolor, @NonNull AppCompatImageView lock,
      @NonNull TextView logo, @NonNull TextView name, @NonNull AppCompatImageView pause,
      @NonNull TextView playText, @NonNull ProgressBar progressBar2,
      @NonNull LinearLayout progressOuter, @NonNull AppCompatImageView stop,
      @NonNull RelativeLayout titleOuter, @NonNull TextView tvDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.download = download;
    this.icons = icons;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
    this.name = name;
    this.pause = pause;
    this.playText = playText;
    this.progressBar2 = progressBar2;
    this.progressOuter = progressOuter;
    this.stop = stop;
    this.titleOuter = titleOuter;
    this.tvDownloadProgress = tvDownloadProgress;
  }
}

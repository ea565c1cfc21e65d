/*
 * Declares typed view fields and bound variables for a downloaded-video list row, so callers reach
 * each widget through a field rather than an id lookup. A concrete subclass finds the views and
 * passes them to the constructor in a fixed parameter order. It also implements the setters that
 * fill the protected item, index and click-listener fields, and reads those fields back when the
 * row is clicked.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.LocalDownloadListAdapter;
import com.talvivik.ui.app.model.OfflineData;

public abstract class ListItemDownloadedvideoBinding extends ViewDataBinding {
  public final CardView dataOuter;

  public final TextView deleteVideo;

  public final AppCompatImageView download;

  public final RelativeLayout icons;

  public final LinearLayout imgOuter;

  public final RoundedCornerLayout layoutcolor;

  public final AppCompatImageView lock;

  public final TextView logo;

  public final TextView name;

  public final AppCompatImageView pause;

  public final TextView pkgDesc;

  public final ProgressBar progressBar2;

  public final LinearLayout progressOuter;

  public final AppCompatImageView stop;

  public final RelativeLayout titleOuter;

  public final TextView tvDownloadProgress;

  /**
   * Row data stays null until the subclass setter assigns it, and it is handed to the click
   * listener as it is, so a listener may receive null.
   */
  protected OfflineData mItem;

  /**
   * When this is null, clicks on the row are dropped rather than forwarded.
   */
  protected LocalDownloadListAdapter.OnItemClickListener mItemClickListener;

  /**
   * Position passed to the click listener; it is 0 until a setter assigns it.
   */
  protected int mIndex;

  /**
   * Each view argument is stored in the field of the same name. Callers must keep exactly this
   * order: four arguments are image views and five are text views, so a swapped pair would still
   * compile.
   */
  protected ListItemDownloadedvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView deleteVideo, AppCompatImageView download, RelativeLayout icons,
      LinearLayout imgOuter, RoundedCornerLayout layoutcolor, AppCompatImageView lock, TextView logo,
      TextView name, AppCompatImageView pause, TextView pkgDesc, ProgressBar progressBar2,
      LinearLayout progressOuter, AppCompatImageView stop, RelativeLayout titleOuter,
      TextView tvDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.deleteVideo = deleteVideo;
    this.download = download;
    this.icons = icons;
    this.imgOuter = imgOuter;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
    this.name = name;
    this.pause = pause;
    this.pkgDesc = pkgDesc;
    this.progressBar2 = progressBar2;
    this.progressOuter = progressOuter;
    this.stop = stop;
    this.titleOuter = titleOuter;
    this.tvDownloadProgress = tvDownloadProgress;
  }
}

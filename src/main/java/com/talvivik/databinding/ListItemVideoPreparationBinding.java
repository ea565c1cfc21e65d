/*
 * Base type for a preparation video row. Public final fields give direct access to each view, and
 * three protected inputs, index, item and click listener, are left for a subclass to fill and
 * bind. The constructor passes the root and local field count to ViewDataBinding and stores the
 * views, and no binding logic lives here.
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
import com.talvivik.ui.adapter.PreparationVideoAdapter;
import com.talvivik.ui.model.VideoPreparationItem;

public abstract class ListItemVideoPreparationBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach each view without a lookup, and each reference is fixed
   * once stored.
   */
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout titleOuter;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVideo;

  /**
   * Row position, 0 until assigned.
   */
  protected int mIndex;

  /**
   * Null until assigned, so anything bound from it must allow for absence.
   */
  @Nullable
  protected VideoPreparationItem mItem;

  /**
   * Click callback, null until assigned.
   */
  @Nullable
  protected PreparationVideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views must be passed in the declared order. Several share a type, so a mix-up compiles but
   * binds the wrong view.
   */
  protected ListItemVideoPreparationBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CardView dataOuter,
      @NonNull LinearLayout imgOuter, @NonNull LinearLayout info,
      @NonNull RoundedCornerLayout layoutcolor, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView next, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull View progressView,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout titleOuter,
      @NonNull TextView tvConcept, @NonNull TextView tvTest, @NonNull TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.info = info;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.next = next;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.titleOuter = titleOuter;
    this.tvConcept = tvConcept;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
  }
}

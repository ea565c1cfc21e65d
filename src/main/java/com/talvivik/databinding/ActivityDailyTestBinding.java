/*
 * Holds typed references to the daily test screen's views. These include a timer label, pause
 * button, progress bar, index list with its expandable container, theme and language image views,
 * and three included layouts exposed as child bindings: network, empty data and question. A
 * concrete subclass passes every reference into the protected constructor. That constructor sets
 * up ViewDataBinding with the binding component, root view and observed-field count, then assigns
 * each final field once. The activity is a bindable variable changed only through the abstract
 * setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.DailyTestActivity;

public abstract class ActivityDailyTestBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout expandArrow;

  @NonNull
  public final AppCompatImageView icThemeChange;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final RecyclerView indexRecycler;

  @NonNull
  public final RelativeLayout indexRecyclerOuter;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutQuestionBinding queestionLayout;

  @NonNull
  public final LinearLayout textOuter;

  @NonNull
  public final LinearLayout timerOuter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTab;

  /**
   * Protected so the concrete subclass's setActivity can store it; callers use the setter.
   */
  @Bindable
  protected DailyTestActivity mActivity;

  protected ActivityDailyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, RelativeLayout expandArrow,
      AppCompatImageView icThemeChange, AppCompatImageView imgLanguage,
      RecyclerView indexRecycler, RelativeLayout indexRecyclerOuter,
      LayoutNetworkBinding network, ImageView pause, ProgressBar progressBar,
      LayoutQuestionBinding queestionLayout, LinearLayout textOuter, LinearLayout timerOuter,
      TextView tvTime, View viewTab) {
    // The superclass has to be set up first, since it owns the root view and sizes its
    // observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.expandArrow = expandArrow;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.indexRecycler = indexRecycler;
    this.indexRecyclerOuter = indexRecyclerOuter;
    this.network = network;
    this.pause = pause;
    this.progressBar = progressBar;
    this.queestionLayout = queestionLayout;
    this.textOuter = textOuter;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
    this.viewTab = viewTab;
  }

  public abstract void setActivity(@Nullable DailyTestActivity activity);
}

/*
 * Holds typed references to the daily solution screen's views. These include back, theme, language
 * and bookmark image views, a title, an index list with its expandable container, and three
 * included layouts exposed as child bindings: network, empty data and solution. A concrete
 * subclass supplies every reference through the protected constructor. That constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding, then assigns each
 * final field once. The activity is a bindable variable changed only through the abstract
 * setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.DailySolutionActivity;

public abstract class ActivityDailySolutionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView back;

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
  public final AppCompatImageView solQueBookmark;

  @NonNull
  public final LayoutSolutionBinding solutionLayout;

  @NonNull
  public final LinearLayout solutionOuter;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewTab;

  /**
   * Protected so the concrete subclass's setActivity can write it; other code goes through the
   * setter.
   */
  @Bindable
  protected DailySolutionActivity mActivity;

  protected ActivityDailySolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      RelativeLayout expandArrow, AppCompatImageView icThemeChange,
      AppCompatImageView imgLanguage, RecyclerView indexRecycler,
      RelativeLayout indexRecyclerOuter, LayoutNetworkBinding network,
      AppCompatImageView solQueBookmark, LayoutSolutionBinding solutionLayout,
      LinearLayout solutionOuter, TextView title, View viewTab) {
    // The superclass must be set up before the fields are assigned, since it owns the root view
    // and the observed-field table sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.expandArrow = expandArrow;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.indexRecycler = indexRecycler;
    this.indexRecyclerOuter = indexRecyclerOuter;
    this.network = network;
    this.solQueBookmark = solQueBookmark;
    this.solutionLayout = solutionLayout;
    this.solutionOuter = solutionOuter;
    this.title = title;
    this.viewTab = viewTab;
  }

  public abstract void setActivity(@Nullable DailySolutionActivity activity);
}

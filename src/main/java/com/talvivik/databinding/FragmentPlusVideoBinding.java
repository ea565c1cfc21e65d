/*
 * Declares the typed handles for the plus-video screen layout: ten public final references and one
 * bindable fragment variable. Four of the references are nested bindings for included layouts and
 * six are plain views. A subclass passes every reference into the constructor once, so the fields
 * never change afterwards, and it implements setFragment to supply the variable.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.PlusVideoFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentPlusVideoBinding extends ViewDataBinding {

  /**
   * This is a nested binding of an included layout, not a View; the include's views are reached
   * through it, and the implementing class rebinds it together with this binding.
   */
  @NonNull
  public final BottomSheetGroupBinding bottmSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final TextView date;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolBarTransBinding testToolbar;

  /**
   * Holds whatever setFragment last stored, which may be null.
   */
  @Bindable
  protected PlusVideoFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and every other
   * argument is stored unchanged in the matching field.
   */
  protected FragmentPlusVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetGroupBinding bottmSheet, CoordinatorLayout coordinator, LinearLayout dataOuter,
      TextView date, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network,
      RecyclerView recyclerCategory, ShimmerRecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout, ToolBarTransBinding testToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.date = date;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerCategory = recyclerCategory;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testToolbar = testToolbar;
  }

  /**
   * Implementations decide whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable PlusVideoFragment fragment);
}

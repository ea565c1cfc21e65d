/*
 * Holds typed references to the views of the home video screen layout and the slot for its
 * fragment. Four of its members are included layouts exposed as bindings (bottom sheet, empty
 * data, network and toolbar). A subclass supplies every reference through the constructor and
 * implements setFragment.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.HomeVideoFragment;

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  /**
   * Binding of an included bottom sheet layout; its inner views are reached through this object.
   */
  @NonNull
  public final BottomSheetExamWiseBinding bottmSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final TextView date;

  /**
   * Included empty-state layout, held as a binding rather than a view.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The toolbar arrives as an included layout binding rather than a Toolbar view.
   */
  @NonNull
  public final ToolBarTransBinding testToolbar;

  /**
   * Bindable fragment reference, which stays null until setFragment is called.
   */
  @Bindable
  protected HomeVideoFragment mFragment;

  /**
   * Stores each reference once; the fields are final and have no setters.
   */
  protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetExamWiseBinding bottmSheet, CoordinatorLayout coordinator, LinearLayout dataOuter,
      TextView date, LayoutEmptyDataBinding emptyData, LayoutNetworkBinding network,
      ShimmerRecyclerView recyclerOnlineTest, SwipeRefreshLayout swipeRefreshLayout,
      ToolBarTransBinding testToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.date = date;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testToolbar = testToolbar;
  }

  /**
   * Concrete bindings decide how a new fragment is stored and whether it triggers a rebind.
   */
  public abstract void setFragment(@Nullable HomeVideoFragment fragment);
}

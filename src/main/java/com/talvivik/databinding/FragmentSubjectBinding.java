/*
 * Declares the subject screen's binding, holding public references to its container views, shimmer
 * list, swipe-refresh layout and two included sub-bindings for network and empty-data states.
 * Subclasses pass in the already cast views and the count of observed fields, which goes to
 * ViewDataBinding unchanged.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class FragmentSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShimmerRecyclerView grouplist;

  /**
   * A binding of an included layout rather than a view; the implementation registers it as
   * contained and rebinds it together with this one.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CoordinatorLayout coordinator, ShimmerRecyclerView grouplist,
      LayoutNetworkBinding network, LayoutEmptyDataBinding noData,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinator = coordinator;
    this.grouplist = grouplist;
    this.network = network;
    this.noData = noData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}

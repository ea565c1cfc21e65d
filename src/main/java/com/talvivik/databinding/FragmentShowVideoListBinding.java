/*
 * Gives a video list screen typed references to a floating action button, a shimmer list, a
 * swipe-refresh wrapper and two included-layout bindings, network and noData. It also holds the
 * bindable fragment. A subclass supplies the views once through the constructor and implements
 * setFragment.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvivik.ui.dashboard_new.fragment.ShowVideoListFragment;

public abstract class FragmentShowVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nested bindings rather than views, so each include keeps its own views and pending state.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final ShimmerRecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The fragment for the layout's expressions; Bindable allows change notification by id.
   */
  @Bindable
  protected ShowVideoListFragment mFragment;

  protected FragmentShowVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LayoutNetworkBinding network, LayoutEmptyDataBinding noData,
      ShimmerRecyclerView rvVideoList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.network = network;
    this.noData = noData;
    this.rvVideoList = rvVideoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Null is accepted; whether a call rebinds is left to the implementation.
   */
  public abstract void setFragment(@Nullable ShowVideoListFragment fragment);
}

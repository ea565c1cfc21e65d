/*
 * Declares the binding for a layout with a swipe-to-refresh shimmer list and two included
 * sub-layouts, a network block and an empty-data block. A subclass finds each view, passes it to
 * the constructor and implements setFragment to hold the fragment variable.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.UnansweredDoubtsFragment;

public abstract class FragmentUnansweredDoubtsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final ShimmerRecyclerView rvDoubts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the fragment variable, which a subclass's setFragment writes.
   */
  @Bindable
  protected UnansweredDoubtsFragment mFragment;

  /**
   * Each view reference is kept in a final field, so the views are fixed for the life of the
   * binding.
   */
  protected FragmentUnansweredDoubtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkBinding network, LayoutEmptyDataBinding noData,
      ShimmerRecyclerView rvDoubts, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.network = network;
    this.noData = noData;
    this.rvDoubts = rvDoubts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable UnansweredDoubtsFragment fragment);
}

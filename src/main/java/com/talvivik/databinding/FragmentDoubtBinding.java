/*
 * Declares the typed view handles for a screen that holds a shimmer recycler list inside a
 * swipe-to-refresh layout, along with two included layouts for the network and empty states and a
 * bindable DoubtFragment variable. The generated subclass fills every final field once, in its
 * constructor, and supplies setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.DoubtFragment;

public abstract class FragmentDoubtBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * These are bindings of included layouts, not raw views. The subclass registers them as
   * contained bindings, so their own pending changes are flushed together with this one.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DoubtFragment mFragment;

  /**
   * Arguments arrive in field order. The subclass passes its array slots in this same order, so
   * adding a view means changing both signatures together.
   */
  protected FragmentDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, ShimmerRecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass implements this, and setVariable routes the fragment variable through it.
   */
  public abstract void setFragment(@Nullable DoubtFragment fragment);
}

/*
 * Declares the typed handles for the preparation screen layout: three nested bindings for the
 * included background, network and empty-data layouts, plus a container, a shimmer list and a
 * swipe layout. All of them are fixed once by the constructor, and subclasses implement
 * setFragment for the bindable fragment variable.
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
import com.talvivik.ui.fragments.PreparationFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentPreparationBinding extends ViewDataBinding {

  @NonNull
  public final LayoutBackgroundBinding background;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PreparationFragment mFragment;

  /**
   * Stores each argument in its field, and _localFieldCount goes to ViewDataBinding to size its
   * per-field observer slots.
   */
  protected FragmentPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackgroundBinding background, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, ShimmerRecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable PreparationFragment fragment);
}

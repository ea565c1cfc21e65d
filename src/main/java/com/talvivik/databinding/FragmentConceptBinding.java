/*
 * Holds the views of the concept layout, with two included layouts exposed as their own bindings,
 * and the bindable fragment variable for a concrete subclass to set. The constructor only stores
 * the views the subclass resolved and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.ConceptFragment;

/**
 * The views and variables of the fragment_concept layout; FragmentConceptBindingImpl binds them.
 */
public abstract class FragmentConceptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * emptyData and network hold the bindings of included layouts rather than views, so callers
   * reach those layouts' views through them.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ConceptFragment mFragment;

  protected FragmentConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network,
      RecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable ConceptFragment fragment);
}

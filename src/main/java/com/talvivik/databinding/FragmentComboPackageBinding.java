/*
 * Declares the typed view fields of the combo package layout and the bindable fragment variable
 * that the concrete binding fills. The constructor receives views already resolved by
 * FragmentComboPackageBindingImpl, stores them in final fields, and forwards the component, root
 * and local field count to ViewDataBinding. setFragment is left to that subclass, which flags the
 * change and requests a rebind.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.ComboPackageFragment;

/**
 * The views and variables of the fragment_combo_package layout; FragmentComboPackageBindingImpl binds them.
 */
public abstract class FragmentComboPackageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * emptyData and network hold the bindings of included layouts rather than plain views, so their
   * views are reached through those bindings.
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
  protected ComboPackageFragment mFragment;

  protected FragmentComboPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator,
      RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network,
      RecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable ComboPackageFragment fragment);
}

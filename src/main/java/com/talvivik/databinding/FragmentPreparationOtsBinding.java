/*
 * Declares the typed handles for the OTS preparation layout: a root RelativeLayout, an empty-state
 * text, a list, a swipe layout and one nested network binding, plus the bindable fragment
 * variable. The constructor fixes every reference once, and subclasses implement setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.PreparationOTSFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentPreparationOtsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView emptyTextView;

  /**
   * This is the only nested binding in the layout, and so the only one the implementing class
   * registers as an observable local field.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PreparationOTSFragment mFragment;

  /**
   * Each view argument is kept in its field, and _localFieldCount sizes the observer slots in
   * ViewDataBinding.
   */
  protected FragmentPreparationOtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout coordinator, TextView emptyTextView,
      LayoutNetworkBinding network, RecyclerView recyclerData,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyTextView = emptyTextView;
    this.network = network;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable PreparationOTSFragment fragment);
}

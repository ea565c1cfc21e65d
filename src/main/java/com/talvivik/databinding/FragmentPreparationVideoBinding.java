/*
 * Declares the typed handles for the video preparation layout, with the same shape as the OTS
 * binding. It holds a root RelativeLayout, an empty-state text, a list, a swipe layout and one
 * nested network binding, plus a bindable fragment variable. All references are set once by the
 * constructor, and subclasses implement setFragment.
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

import com.talvivik.ui.fragments.PreparationVideoFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentPreparationVideoBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds whatever setFragment last stored, which may be null.
   */
  @Bindable
  protected PreparationVideoFragment mFragment;

  /**
   * Stores each view argument in its field, and _localFieldCount is passed to ViewDataBinding to
   * size its observer slots.
   */
  protected FragmentPreparationVideoBinding(Object _bindingComponent, View _root,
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

  public abstract void setFragment(@Nullable PreparationVideoFragment fragment);
}

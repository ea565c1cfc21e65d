/*
 * Exposes the fragment_all_toppers views as public final fields: an ImageView, a RecyclerView and
 * noData. noData is the binding of the included layout_empty_data layout rather than a plain view,
 * so that layout's views are reached through it.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the fragment_all_toppers layout; FragmentAllToppersBindingImpl binds them.
 */
public abstract class FragmentAllToppersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView recyclerToppers;

  protected FragmentAllToppersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navIcon,
      LayoutEmptyDataBinding noData,
      RecyclerView recyclerToppers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.noData = noData;
    this.recyclerToppers = recyclerToppers;
  }
}

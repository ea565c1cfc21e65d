/*
 * Declares the side-menu screen's binding, exposing its recycler view and holding the side-menu
 * fragment as a bindable variable whose setter subclasses supply.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.SideMenuFragment;

public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setFragment assigns it.
   */
  @Bindable
  protected SideMenuFragment mFragment;

  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable SideMenuFragment fragment);
}

package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.NewSideMenuFragment;

/**
 * Side menu: the entry list and the social and contact links, whose taps go to the fragment.
 */
public abstract class NewFragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NewSideMenuFragment mFragment;

  protected NewFragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable NewSideMenuFragment fragment);
}

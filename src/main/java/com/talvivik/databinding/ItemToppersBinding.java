/*
 * Base for the topper row binding. It exposes no views and holds two bindable values, a Topper and
 * an AdapterToppers click listener, which ItemToppersBindingImpl reads when binding and on clicks.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.AdapterToppers;
import com.talvivik.ui.dashboard_new.model.Topper;

public abstract class ItemToppersBinding extends ViewDataBinding {
  @Bindable
  protected Topper mTopper;

  @Bindable
  protected AdapterToppers.OnTopperClickListener mItemClickListener;

  protected ItemToppersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

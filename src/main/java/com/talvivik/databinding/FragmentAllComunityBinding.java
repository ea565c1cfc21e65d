package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_all_comunity layout; FragmentAllComunityBindingImpl binds them.
 */
public abstract class FragmentAllComunityBinding extends ViewDataBinding {
  protected FragmentAllComunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

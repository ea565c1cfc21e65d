package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_doubt_lock layout; DialogDoubtLockBindingImpl binds them.
 */
public abstract class DialogDoubtLockBinding extends ViewDataBinding {
  protected DialogDoubtLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

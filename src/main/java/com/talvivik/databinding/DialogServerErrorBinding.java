package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_server_error layout; DialogServerErrorBindingImpl binds them.
 */
public abstract class DialogServerErrorBinding extends ViewDataBinding {
  protected DialogServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

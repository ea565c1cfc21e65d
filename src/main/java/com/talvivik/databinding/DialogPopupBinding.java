package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup layout; DialogPopupBindingImpl binds them.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
  protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

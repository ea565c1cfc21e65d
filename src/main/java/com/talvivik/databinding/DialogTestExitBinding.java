package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_test_exit layout; DialogTestExitBindingImpl binds them.
 */
public abstract class DialogTestExitBinding extends ViewDataBinding {
  protected DialogTestExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base for the action-block dialog binding; with no views or variables, it only passes
 * construction on to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_action_block; the layout binds no views.
 */
public abstract class DialogActionBlockBinding extends ViewDataBinding {
  protected DialogActionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

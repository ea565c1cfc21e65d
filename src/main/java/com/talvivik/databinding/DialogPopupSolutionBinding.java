package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_solution layout; DialogPopupSolutionBindingImpl binds them.
 */
public abstract class DialogPopupSolutionBinding extends ViewDataBinding {
  protected DialogPopupSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

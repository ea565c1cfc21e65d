package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_result layout; DialogPopupResultBindingImpl binds them.
 */
public abstract class DialogPopupResultBinding extends ViewDataBinding {
  protected DialogPopupResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_no_internet layout; DialogPopupNoInternetBindingImpl binds them.
 */
public abstract class DialogPopupNoInternetBinding extends ViewDataBinding {
  protected DialogPopupNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

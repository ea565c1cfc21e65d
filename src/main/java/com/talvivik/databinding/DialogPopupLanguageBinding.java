package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_language layout; DialogPopupLanguageBindingImpl binds them.
 */
public abstract class DialogPopupLanguageBinding extends ViewDataBinding {
  protected DialogPopupLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

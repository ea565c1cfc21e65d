package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_overflow layout; DialogPopupOverflowBindingImpl binds them.
 */
public abstract class DialogPopupOverflowBinding extends ViewDataBinding {
  protected DialogPopupOverflowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the enroll_popup layout; EnrollPopupBindingImpl binds them.
 */
public abstract class EnrollPopupBinding extends ViewDataBinding {
  protected EnrollPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares a binding for a layout with no exposed views and no variables; it only passes
 * construction on to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentsDoubtGuidelinesBinding extends ViewDataBinding {
  protected FragmentsDoubtGuidelinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

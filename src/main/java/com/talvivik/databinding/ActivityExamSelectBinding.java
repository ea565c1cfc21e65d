/*
 * Abstract binding base with no views or variables; it forwards its construction to
 * ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityExamSelectBinding extends ViewDataBinding {
  protected ActivityExamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

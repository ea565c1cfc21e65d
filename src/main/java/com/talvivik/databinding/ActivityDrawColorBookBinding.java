/*
 * Abstract binding base for a layout with no bound views or variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDrawColorBookBinding extends ViewDataBinding {
  protected ActivityDrawColorBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

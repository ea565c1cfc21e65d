/*
 * Base binding for a tab label layout with no exposed views; subclasses only forward the binding
 * component, root and observed-field count.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Custom tab label with no bound views.
 */
public abstract class TabCustom2Binding extends ViewDataBinding {
  protected TabCustom2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

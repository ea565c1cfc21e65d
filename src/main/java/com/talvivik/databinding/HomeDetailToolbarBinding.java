/*
 * Declares a binding for a toolbar layout that exposes no views or variables; it only passes
 * construction on to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDetailToolbarBinding extends ViewDataBinding {
  protected HomeDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

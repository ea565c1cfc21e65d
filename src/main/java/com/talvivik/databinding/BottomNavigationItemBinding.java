/*
 * Only forwards its constructor arguments to ViewDataBinding; subclasses supply the observed-field
 * count, and callers reach the layout through getRoot.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_navigation_item; the layout binds no views.
 */
public abstract class BottomNavigationItemBinding extends ViewDataBinding {
  protected BottomNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds the root of a layout that has no variables and no child views to expose.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-state message with no bound views.
 */
public abstract class NoDataFoundBinding extends ViewDataBinding {
  /**
   * Passes the field count through; this class adds no fields.
   */
  protected NoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds the root of the shorts page; the layout exposes no child views.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shorts page container with no bound views.
 */
public abstract class ShortVideoFragmentBinding extends ViewDataBinding {
  /**
   * Hands the field count to the base class unchanged.
   */
  protected ShortVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

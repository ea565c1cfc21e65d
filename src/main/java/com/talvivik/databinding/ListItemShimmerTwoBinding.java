package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Placeholder row shown while a list loads; it has no bound views.
 */
public abstract class ListItemShimmerTwoBinding extends ViewDataBinding {
  protected ListItemShimmerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

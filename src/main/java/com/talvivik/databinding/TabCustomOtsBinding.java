package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Custom tab label of the test tabs, with no bound views.
 */
public abstract class TabCustomOtsBinding extends ViewDataBinding {
  protected TabCustomOtsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

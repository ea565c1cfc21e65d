package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Custom tab label of the preparation tabs, with no bound views.
 */
public abstract class TabCustomPreparationBinding extends ViewDataBinding {
  protected TabCustomPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

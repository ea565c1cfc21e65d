package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Custom tab label of the community tabs, with no bound views.
 */
public abstract class TabCustomCommunityBinding extends ViewDataBinding {
  protected TabCustomCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
  }
}

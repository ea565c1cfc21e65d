/*
 * Abstract binding type for the select-group layout, exposing its back text view, root coordinator
 * layout and toolbar as non-null final fields.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already resolved from the subclass's bindings array; this constructor only
   * stores them.
   */
  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, CoordinatorLayout coordinator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract binding for the OtherActivity layout. It holds the collapsing toolbar and the
 * coordinator, two included bindings (an ItemPreparationHeaderBinding and a ToolBarTransBinding),
 * and a bindable OtherActivity that subclasses assign in setActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.ui.activities.OtherActivity;

public abstract class ActivityOtherBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  /**
   * This field and mToolbar are bindings of included layouts, not views; their own views are
   * reached through them.
   */
  @NonNull
  public final ItemPreparationHeaderBinding layoutHeader;

  @NonNull
  public final ToolBarTransBinding mToolbar;

  /**
   * Only subclasses assign this, through setActivity.
   */
  @Bindable
  protected OtherActivity mActivity;

  protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout cordinatorLayout,
      ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.layoutHeader = layoutHeader;
    this.mToolbar = mToolbar;
  }

  public abstract void setActivity(@Nullable OtherActivity activity);
}

/*
 * Declares the views and included bindings of an activity screen with a collapsing toolbar, a tab
 * layout and a pager. They are public final fields that a subclass fills once through the
 * protected constructor. The activity sits in a bindable protected field that changes only through
 * the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.customviews.WiFiViewPager;
import com.talvivik.ui.activities.OtsDetailActivity;

public abstract class ActivityOtsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ItemPreparationHeaderBinding layoutHeader;

  @NonNull
  public final ToolBarTransBinding mToolbar;

  /**
   * Binding of an included network layout; its views are reached through this child rather than
   * directly.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final WiFiViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * Bindable, so a change to it can be reported to observers by property id.
   */
  @Bindable
  protected OtsDetailActivity mActivity;

  protected ActivityOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar,
      LayoutNetworkBinding network, WiFiViewPager pager, TabLayout tabLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.layoutHeader = layoutHeader;
    this.mToolbar = mToolbar;
    this.network = network;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  /**
   * Subclasses store the value in mActivity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable OtsDetailActivity activity);
}

/*
 * Declares the typed view holder for the topic detail screen. The constructor receives views that
 * have already been located (an included back-toolbar binding, a pager, a tab strip and two plain
 * views) and keeps each one in a final field. Subclasses supply setActivity, which stores the
 * screen's activity in mActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.customviews.WiFiViewPager;
import com.talvivik.ui.activities.PreparationTopicDetailActivity;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final WiFiViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTab;

  @Bindable
  protected PreparationTopicDetailActivity mActivity;

  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, View view,
      View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewTab = viewTab;
  }

  /**
   * Implementations keep the given activity in mActivity, and null is accepted.
   */
  public abstract void setActivity(@Nullable PreparationTopicDetailActivity activity);
}

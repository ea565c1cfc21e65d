/*
 * Exposes the two views with ids in the fragment_all_test_listing layout, a TabLayout and a
 * ViewPager, as public final fields. The subclass fills them from slots 1 and 2 of its mapped
 * views array.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the fragment_all_test_listing layout; FragmentAllTestListingBindingImpl binds them.
 */
public abstract class FragmentAllTestListingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentAllTestListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}

/*
 * Exposes the TabLayout and ViewPager2 with ids in the fragment_all_v_ideo_listing layout as
 * public final fields. The subclass fills them from slots 1 and 2 of its mapped array, as the test
 * listing binding does, but with a ViewPager2.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the fragment_all_v_ideo_listing layout; FragmentAllVIdeoListingBindingImpl binds them.
 */
public abstract class FragmentAllVIdeoListingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected FragmentAllVIdeoListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}

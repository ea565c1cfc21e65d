/*
 * Declares the pager and tab strip of the community tab layout plus the bindable fragment
 * variable. It stores the views resolved by FragmentCommunityTabBindingImpl and leaves setFragment
 * to it.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvivik.ui.fragments.CommunityFragment;

/**
 * The views and variables of the fragment_community_tab layout; FragmentCommunityTabBindingImpl binds them.
 */
public abstract class FragmentCommunityTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CommunityFragment mFragment;

  protected FragmentCommunityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public abstract void setFragment(@Nullable CommunityFragment fragment);
}

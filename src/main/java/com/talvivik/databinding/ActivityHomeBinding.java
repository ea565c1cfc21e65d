/*
 * Holds direct references to the home screen's views (a drawer layout, two coordinator layouts, a
 * bottom navigation bar, a view pager and five image views) plus a bindable slot for the
 * HomeActivity. A subclass finds these views and passes them all to the constructor. The
 * constructor hands the binding component, root view and observed-field count to ViewDataBinding,
 * then stores each view in a final field, so each reference is set once and never reassigned.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvivik.customviews.bottomnavigation.AHBottomNavigation;
import com.talvivik.customviews.bottomnavigation.AHBottomNavigationViewPager;
import com.talvivik.ui.activities.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final CoordinatorLayout messageCoordinator;

  @NonNull
  public final AHBottomNavigationViewPager viewPager;

  @Bindable
  protected HomeActivity mActivity;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation bottomNavigation, CoordinatorLayout cordinatorLayout,
      DrawerLayout drawerLayout, AppCompatImageView img1, AppCompatImageView img2,
      AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5,
      CoordinatorLayout messageCoordinator, AHBottomNavigationViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cordinatorLayout = cordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.messageCoordinator = messageCoordinator;
    this.viewPager = viewPager;
  }
}

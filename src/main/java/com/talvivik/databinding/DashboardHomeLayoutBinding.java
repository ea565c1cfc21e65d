/*
 * Abstract holder for the home screen's views: a subclass resolves each view, plus the bindings of
 * the two included layouts, and passes them all to the constructor, which stores them in public
 * final fields. The fragment reference lives here as a bindable field. setFragment is left
 * abstract, so the subclass decides how setting it marks the views for a rebind.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.extra.MetalRecyclerViewPager;
import com.talvivik.ui.dashboard_new.fragment.DashboardHomeFragment;

/**
 * Home tab: exam header, banner slider, course lists and shortcuts; the support and WhatsApp
 * counters click through to the fragment.
 */
public abstract class DashboardHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout examLl;

  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView liveTest;

  @NonNull
  public final RelativeLayout llNotification;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View msgIdentidire;

  @NonNull
  public final ImageView navIcon;

  /**
   * This is the binding of the included network layout, not a view; its own fields reach into that
   * layout.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  /**
   * Likewise, this is the binding of the included empty-data layout.
   */
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final ShimmerRecyclerView recyclerCourseTimeline;

  @NonNull
  public final ShimmerRecyclerView recyclerRecommendedCourse;

  @NonNull
  public final TextView seeAllCourse;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSubCat;

  @NonNull
  public final MetalRecyclerViewPager vpIntro;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final TextView whatsappCounter;

  /**
   * Protected so the subclass can read it when binding; setFragment is what writes it.
   */
  @Bindable
  protected DashboardHomeFragment mFragment;

  /**
   * Arguments arrive in alphabetical field order and are each copied to the field of the same
   * name; _localFieldCount tells the base class how many observables the subclass will track, here
   * the two included bindings.
   */
  protected DashboardHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, CoordinatorLayout coordinator, LinearLayout examLl,
      TextView helpSupport, TextView itemCount, TextView liveTest, RelativeLayout llNotification,
      View msgIdentidire, ImageView navIcon, LayoutNetworkBinding network,
      LayoutEmptyDataBinding noData, ShimmerRecyclerView recyclerCourseTimeline,
      ShimmerRecyclerView recyclerRecommendedCourse, TextView seeAllCourse, TextView subjectName,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvNotification, TextView tvSubCat,
      MetalRecyclerViewPager vpIntro, TextView whatsapp, TextView whatsappCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.coordinator = coordinator;
    this.examLl = examLl;
    this.helpSupport = helpSupport;
    this.itemCount = itemCount;
    this.liveTest = liveTest;
    this.llNotification = llNotification;
    this.msgIdentidire = msgIdentidire;
    this.navIcon = navIcon;
    this.network = network;
    this.noData = noData;
    this.recyclerCourseTimeline = recyclerCourseTimeline;
    this.recyclerRecommendedCourse = recyclerRecommendedCourse;
    this.seeAllCourse = seeAllCourse;
    this.subjectName = subjectName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNotification = tvNotification;
    this.tvSubCat = tvSubCat;
    this.vpIntro = vpIntro;
    this.whatsapp = whatsapp;
    this.whatsappCounter = whatsappCounter;
  }

  /**
   * Only declared here; the subclass stores the fragment and flags the click listeners for
   * rebinding.
   */
  public abstract void setFragment(@Nullable DashboardHomeFragment fragment);
}

/*
 * Holds typed references to the views of the home test screen layout and a slot for its fragment.
 * A subclass resolves the views from the inflated tree, passes them in through the constructor and
 * implements setFragment. The network and empty-data panels arrive as included bindings, so their
 * inner views are reached through those objects.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.HomeTestFragment;

public abstract class FragmentHomeTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout examLl;

  @NonNull
  public final ImageView helpSupport;

  @NonNull
  public final TextView liveTest;

  @NonNull
  public final ImageView navIcon;

  /**
   * Included network layout as a binding; the implementation observes it as child slot 0.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  /**
   * Included empty-state layout as a binding; the implementation places it inside a RelativeLayout
   * and observes it as child slot 1.
   */
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final ShimmerRecyclerView recyclerCourseTimeline;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubCat;

  /**
   * Bindable fragment reference, which stays null until setFragment is called.
   */
  @Bindable
  protected HomeTestFragment mFragment;

  /**
   * Assigns each reference once. _localFieldCount tells the base class how many child bindings the
   * subclass observes.
   */
  protected FragmentHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, CoordinatorLayout coordinator, LinearLayout examLl, ImageView helpSupport,
      TextView liveTest, ImageView navIcon, LayoutNetworkBinding network, LayoutEmptyDataBinding noData,
      ShimmerRecyclerView recyclerCourseTimeline, TextView subjectName,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.coordinator = coordinator;
    this.examLl = examLl;
    this.helpSupport = helpSupport;
    this.liveTest = liveTest;
    this.navIcon = navIcon;
    this.network = network;
    this.noData = noData;
    this.recyclerCourseTimeline = recyclerCourseTimeline;
    this.subjectName = subjectName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSubCat = tvSubCat;
  }

  /**
   * Implementations decide whether assigning the fragment triggers a rebind; the test
   * implementation only stores it.
   */
  public abstract void setFragment(@Nullable HomeTestFragment fragment);
}

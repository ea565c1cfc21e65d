/*
 * Holds typed references to the views of the daily video screen. These include an app bar with a
 * collapsing toolbar, a teacher image, a list inside a swipe-to-refresh container, and two
 * included layouts exposed as child bindings: a teacher profile toolbar and a network layout. A
 * subclass passes every reference into the protected constructor. That constructor first sets up
 * ViewDataBinding with the binding component, root view and observed-field count, then assigns
 * each final field exactly once.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.ui.activities.DailyVideoActivity;

public abstract class ActivityDailyVideoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final ToolBarTeacherProfileBinding mToolbar;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView teacherImage;

  /**
   * Bindable so a concrete subclass can store the activity and report it as a binding variable; it
   * is protected and set nowhere in this class.
   */
  @Bindable
  protected DailyVideoActivity mActivity;

  protected ActivityDailyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network,
      RecyclerView recyclerData, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatImageView teacherImage) {
    // The superclass must be set up before the fields, because it takes the root view and sizes
    // its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.mToolbar = mToolbar;
    this.network = network;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherImage = teacherImage;
  }

}

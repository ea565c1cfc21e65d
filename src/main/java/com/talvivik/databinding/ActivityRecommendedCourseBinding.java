/*
 * Declares the views of a recommended-course screen as final fields set once by a subclass
 * constructor. These include an empty-data layout held as a child binding. The bindable activity
 * field is read through getActivity and changed only by the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.dashboard_new.activity.RecommendedCourseActivity;

public abstract class ActivityRecommendedCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final ImageView navIcon;

  /**
   * Child binding of the empty-data layout included at the root.
   */
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView recyclerRecommendedCourse;

  @Bindable
  protected RecommendedCourseActivity mActivity;

  protected ActivityRecommendedCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView helpSupport, ImageView navIcon, LayoutEmptyDataBinding noData,
      RecyclerView recyclerRecommendedCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpSupport = helpSupport;
    this.navIcon = navIcon;
    this.noData = noData;
    this.recyclerRecommendedCourse = recyclerRecommendedCourse;
  }

  /**
   * Returns the stored activity, or null before one is set.
   */
  @Nullable
  public RecommendedCourseActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable RecommendedCourseActivity activity);
}

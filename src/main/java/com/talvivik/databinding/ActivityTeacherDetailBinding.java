/*
 * Declares the view handles and the activity variable for the screen bound to
 * TeacherDetailActivity, exposing each view or included-layout binding as a public final field
 * that a subclass fills once from its constructor. The included toolbar and network layouts are
 * held as their own binding objects, so callers reach their inner views through mToolbar and
 * network rather than through fields here. The activity reference is stored through setActivity,
 * whose body lives in the concrete subclass.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.ui.activities.TeacherDetailActivity;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final RelativeLayout llSideIcons;

  /**
   * Binding of the included toolbar layout; the concrete subclass registers it as a child, so its
   * pending bindings run together with this one's.
   */
  @NonNull
  public final ToolBarTeacherProfileBinding mToolbar;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final TextView noDescription;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherSubject;

  /**
   * Read by layout expressions; assigned only through setActivity and null until then.
   */
  @Bindable
  protected TeacherDetailActivity mActivity;

  /**
   * The caller supplies every view already located and cast; _localFieldCount tells the base class
   * how many observed child slots to track, and the shown subclass passes 2, one for the toolbar
   * binding and one for the network binding.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, RelativeLayout llSideIcons,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network, TextView noDescription,
      RecyclerView recyclerData, AppCompatImageView teacherImage, TextView teacherName,
      TextView teacherSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.llSideIcons = llSideIcons;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherSubject = teacherSubject;
  }

  public abstract void setActivity(@Nullable TeacherDetailActivity activity);
}

/*
 * Declares the view handles and the activity variable for the screen bound to
 * TeacherYoutubeVideoList: a collapsing header, a list with an empty-description text, and the
 * toolbar and network includes, but no name, subject or side-icon views. Each handle is a public
 * final field set once by the subclass constructor. The included layouts are exposed as their own
 * binding objects.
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
import com.talvivik.ui.activities.TeacherYoutubeVideoList;

public abstract class ActivityTeacherYtVideolistBinding extends ViewDataBinding {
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

  /**
   * Binding of the included network layout; views inside it are reached through this object.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final TextView noDescription;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final AppCompatImageView teacherImage;

  /**
   * Assigned only through setActivity and null until then.
   */
  @Bindable
  protected TeacherYoutubeVideoList mActivity;

  /**
   * The subclass supplies views already located and cast, and passes 2 as _localFieldCount for the
   * two included child bindings.
   */
  protected ActivityTeacherYtVideolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network, TextView noDescription,
      RecyclerView recyclerData, AppCompatImageView teacherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
  }

  public abstract void setActivity(@Nullable TeacherYoutubeVideoList activity);
}

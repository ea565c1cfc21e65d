/*
 * Declares the view references and the activity variable for the paid solution screen, and leaves
 * a subclass to look up the views and pass them in. The constructor passes the observed-field
 * count to ViewDataBinding. It then stores each view or included binding in a public final field,
 * in parameter order, so a subclass must pass them in exactly that order. The fields for nested
 * layouts (emptyData, network, sideBar and solutionLayout) are bindings rather than views, and
 * each exposes its own views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.PaidSolutionActivity;

public abstract class ActivityPaidSolutionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final AppCompatImageView icThemeChange;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgList;

  @NonNull
  public final AppCompatImageView imgQueBookmark;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LayoutSolutionSideBarBinding sideBar;

  @NonNull
  public final LinearLayout sideOuter;

  @NonNull
  public final LayoutSolutionBinding solutionLayout;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewTab;

  @Bindable
  protected PaidSolutionActivity mActivity;

  protected ActivityPaidSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout dataOuter, DrawerLayout drawer,
      LayoutEmptyDataBinding emptyData, AppCompatImageView icThemeChange,
      AppCompatImageView imgLanguage, AppCompatImageView imgList,
      AppCompatImageView imgQueBookmark, LayoutNetworkBinding network,
      LayoutSolutionSideBarBinding sideBar, LinearLayout sideOuter,
      LayoutSolutionBinding solutionLayout, RecyclerView subjectRecycler, TextView title,
      View viewTab) {
    // _localFieldCount sizes the base class's table of observed fields. It must equal the number
    // of local field ids the subclass dispatches on.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.imgQueBookmark = imgQueBookmark;
    this.network = network;
    this.sideBar = sideBar;
    this.sideOuter = sideOuter;
    this.solutionLayout = solutionLayout;
    this.subjectRecycler = subjectRecycler;
    this.title = title;
    this.viewTab = viewTab;
  }

  /**
   * Accepts null. The subclass shown stores the value in mActivity.
   */
  public abstract void setActivity(@Nullable PaidSolutionActivity activity);
}

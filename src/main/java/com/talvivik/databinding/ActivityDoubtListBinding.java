/*
 * Declares the view fields of the doubt list screen, which a subclass assigns once from its
 * constructor: drawer, coordinator, tabs, pager, comment bar, floating button, share icon and the
 * included toolbar binding. It also holds a bindable DoubtListActivity slot that is set through
 * the abstract setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talvivik.customviews.WiFiViewPager;
import com.talvivik.ui.activities.DoubtListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoubtListBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView edtComment;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CircleImageView imgCameraImage;

  @NonNull
  public final LinearLayout lyrCommentLayout;

  /**
   * This holds the binding object of the included toolbar layout, not a view. The implementation
   * registers it as a contained binding.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final WiFiViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewTab;

  @NonNull
  public final AppCompatImageView whatsapp;

  @Bindable
  protected DoubtListActivity mActivity;

  /**
   * Each view argument is assigned to its final field in the given order. _localFieldCount tells
   * the base class how many observed objects the subclass registers.
   */
  protected ActivityDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, DrawerLayout drawerLayout, TextView edtComment,
      FloatingActionButton fab, CircleImageView imgCameraImage, LinearLayout lyrCommentLayout,
      ToolBarBackBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, View viewTab,
      AppCompatImageView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.edtComment = edtComment;
    this.fab = fab;
    this.imgCameraImage = imgCameraImage;
    this.lyrCommentLayout = lyrCommentLayout;
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.viewTab = viewTab;
    this.whatsapp = whatsapp;
  }

  public abstract void setActivity(@Nullable DoubtListActivity activity);
}

/*
 * Declares the view handles and the activity variable for the screen bound to TestActivity. The
 * screen is a drawer layout holding a subject list, a timer and pause area, a progress bar and
 * icon views, plus five included layouts exposed as their own binding objects. Every handle is a
 * public final field assigned once in the constructor, which only stores what the caller has
 * already located. Unlike the teacher screen bindings, no abstract setter for mActivity is
 * declared at this level.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.TestActivity;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * The included layouts (emptyData, network, psychoLayout, queestionLayout, sideBar) are typed as
   * bindings, so their inner views are reached through these objects rather than as fields here.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final AppCompatImageView icThemeChange;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgList;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final RelativeLayout pauseOuter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutPsychoBinding psychoLayout;

  @NonNull
  public final LayoutQuestionBinding queestionLayout;

  @NonNull
  public final LayoutTestSideBarBinding sideBar;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final TextView subjectTimeStatus;

  @NonNull
  public final LinearLayout timerOuter;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTab;

  @Bindable
  protected TestActivity mActivity;

  /**
   * Only assigns; _localFieldCount goes straight to the base class, which tracks that many
   * observed fields.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, DrawerLayout drawer, LayoutEmptyDataBinding emptyData,
      AppCompatImageView icThemeChange, AppCompatImageView imgLanguage, AppCompatImageView imgList,
      LayoutNetworkBinding network, AppCompatImageView pause, RelativeLayout pauseOuter,
      ProgressBar progressBar, LayoutPsychoBinding psychoLayout,
      LayoutQuestionBinding queestionLayout, LayoutTestSideBarBinding sideBar,
      RecyclerView subjectRecycler, TextView subjectTimeStatus, LinearLayout timerOuter,
      TextView tvTime, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.icThemeChange = icThemeChange;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.network = network;
    this.pause = pause;
    this.pauseOuter = pauseOuter;
    this.progressBar = progressBar;
    this.psychoLayout = psychoLayout;
    this.queestionLayout = queestionLayout;
    this.sideBar = sideBar;
    this.subjectRecycler = subjectRecycler;
    this.subjectTimeStatus = subjectTimeStatus;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
    this.viewTab = viewTab;
  }

}

/*
 * Declares the typed handles for a layout with a title, a subtitle, two image buttons, a help
 * image and a swipe-to-refresh list. It also declares the included network and empty-data layouts
 * and a bindable DoubtCommunityFragment. The generated subclass fills every final field once from
 * its constructor, then wires the click listener and fonts when it binds.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.DoubtCommunityFragment;

public abstract class FragmentDoubtCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final ImageView helpSupport;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final RelativeLayout infoOuter;

  /**
   * This field is named layoutNetwork here, unlike network in the plain doubt binding. The
   * subclass observes it as local field 1.
   */
  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final AppCompatImageView myExercise;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Set through setFragment. The subclass makes it the target of clicks on info and myExercise.
   */
  @Bindable
  protected DoubtCommunityFragment mFragment;

  /**
   * Arguments arrive in field order, and the subclass passes its array slots in that same order.
   * Adding a view therefore means changing both signatures together.
   */
  protected FragmentDoubtCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, ImageView helpSupport,
      AppCompatImageView info, RelativeLayout infoOuter, LayoutNetworkBinding layoutNetwork,
      AppCompatImageView myExercise, ShimmerRecyclerView recyclerOnlineTest, TextView subTitle,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.helpSupport = helpSupport;
    this.info = info;
    this.infoOuter = infoOuter;
    this.layoutNetwork = layoutNetwork;
    this.myExercise = myExercise;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  public abstract void setFragment(@Nullable DoubtCommunityFragment fragment);
}

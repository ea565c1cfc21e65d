/*
 * Gives the Plus screen typed references to its views and to the fragment it binds, so callers
 * reach views without looking them up by id. A concrete subclass passes every view once to the
 * protected constructor and implements setFragment. The views never change after construction,
 * while the fragment variable can be replaced. Two members, emptyData and layoutNetwork, are
 * bindings of included layouts rather than plain views, so each keeps its own binding state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.PlusFragment;

public abstract class FragmentPlusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final AppCompatImageView customerSupport;

  @NonNull
  public final RelativeLayout dataOuter;

  /**
   * Nested binding for the empty-data include; its inner views are reached through this object,
   * not from the root.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RelativeLayout infoOuter;

  /**
   * Nested binding for the network include, reached the same way as emptyData.
   */
  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final AppCompatImageView learnInfo;

  @NonNull
  public final TextView onGoingTxt;

  @NonNull
  public final View ongoingView;

  @NonNull
  public final AppCompatImageView plusImage;

  /**
   * Typed as the library's shimmer list class, so callers get its methods without a cast.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upComingTxt;

  @NonNull
  public final View upcomingView;

  /**
   * The variable the layout binds against. Bindable marks it for property-change callbacks, and
   * subclasses write it through setFragment.
   */
  @Bindable
  protected PlusFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. Every
   * view argument is stored exactly as passed.
   */
  protected FragmentPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseLayout, AppCompatImageView customerSupport, RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData, RelativeLayout infoOuter, LayoutNetworkBinding layoutNetwork,
      AppCompatImageView learnInfo, TextView onGoingTxt, View ongoingView,
      AppCompatImageView plusImage, ShimmerRecyclerView recyclerOnlineTest, TextView subTitle,
      SwipeRefreshLayout swipeRefreshLayout, TextView title, TextView upComingTxt,
      View upcomingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseLayout = courseLayout;
    this.customerSupport = customerSupport;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.infoOuter = infoOuter;
    this.layoutNetwork = layoutNetwork;
    this.learnInfo = learnInfo;
    this.onGoingTxt = onGoingTxt;
    this.ongoingView = ongoingView;
    this.plusImage = plusImage;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.upComingTxt = upComingTxt;
    this.upcomingView = upcomingView;
  }

  /**
   * Null is accepted; the implementing subclass decides whether a call triggers a rebind.
   */
  public abstract void setFragment(@Nullable PlusFragment fragment);
}

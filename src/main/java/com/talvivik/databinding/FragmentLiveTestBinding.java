/*
 * Declares the typed view references for the live test screen and the fragment variable they bind
 * to. A subclass casts the views out of the inflated layout, passes them to this constructor and
 * implements setFragment. The constructor only stores them, so every field is fixed once the
 * binding exists.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talvivik.ui.fragments.LiveTestFragment;

public abstract class FragmentLiveTestBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final LinearLayout cvrCompleted;

  @NonNull
  public final LinearLayout cvrOnGoing;

  @NonNull
  public final LinearLayout cvrTabs;

  @NonNull
  public final LinearLayout cvrUpcoming;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final RelativeLayout spTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final View view1;

  @Bindable
  protected LiveTestFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments must arrive in exactly this order, already cast from the subclass's slot array.
   */
  protected FragmentLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, LinearLayout cvrCompleted, LinearLayout cvrOnGoing,
      LinearLayout cvrTabs, LinearLayout cvrUpcoming, RelativeLayout dataOuter,
      LayoutEmptyDataBinding emptyData, ImageView imgArrow, LayoutNetworkBinding network,
      ShimmerRecyclerView recyclerOnlineTest, RelativeLayout spTabs,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvTestName, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.cvrCompleted = cvrCompleted;
    this.cvrOnGoing = cvrOnGoing;
    this.cvrTabs = cvrTabs;
    this.cvrUpcoming = cvrUpcoming;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.imgArrow = imgArrow;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.spTabs = spTabs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTestName = tvTestName;
    this.view1 = view1;
  }

  /**
   * The implementation below stores the fragment and schedules a rebind; null is accepted and
   * leaves the dependent views without click listeners.
   */
  public abstract void setFragment(@Nullable LiveTestFragment fragment);
}

/*
 * Declares typed handles for the views of the home design screen layout and a slot for the
 * fragment that handles its clicks. A subclass locates the views, passes them to the constructor
 * and implements setFragment; ViewDataBinding then drives the rebinding. The included toolbars and
 * the network panel are exposed as binding objects, not raw views, so callers reach their inner
 * views through those objects.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talvivik.extra.MetalRecyclerViewPager;
import com.talvivik.ui.fragments.HomeFragmentDesign;

public abstract class FragmentHomeDesignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView homeLive;

  /**
   * This is the binding of an included layout, not a view. Its inner views are reached through it,
   * and the implementation class executes its pending bindings after its own.
   */
  @NonNull
  public final HomeSearchToolbarBinding homeSearchToolbar;

  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is also an included layout binding. The implementation observes it as child slot 0, so a
   * change it reports schedules a rebind of this binding.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final TextView noDescription;

  @NonNull
  public final AppCompatTextView recommendedTxt;

  @NonNull
  public final RecyclerView recyclerCat;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final AppCompatTextView viewAll;

  @NonNull
  public final MetalRecyclerViewPager vpIntro;

  /**
   * Set only through setFragment. The implementation reads it to build the click listener for
   * three views, so clicks do nothing until a fragment is supplied.
   */
  @Bindable
  protected HomeFragmentDesign mFragment;

  /**
   * Only stores the references it is given. The local field count passed to the base class is the
   * number of child bindings the subclass observes.
   */
  protected FragmentHomeDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, CardView cardView, CoordinatorLayout coordinator,
      RelativeLayout dataOuter, DrawerLayout drawerLayout, AppCompatImageView homeLive,
      HomeSearchToolbarBinding homeSearchToolbar, HomeToolbarBinding homeToolbar,
      LottieAnimationView lottieView, LayoutNetworkBinding network, TextView noDescription,
      AppCompatTextView recommendedTxt, RecyclerView recyclerCat, RecyclerView recyclerData,
      RecyclerView recyclerSubject, RelativeLayout rlQuiz, AppCompatTextView viewAll,
      MetalRecyclerViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.cardView = cardView;
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.drawerLayout = drawerLayout;
    this.homeLive = homeLive;
    this.homeSearchToolbar = homeSearchToolbar;
    this.homeToolbar = homeToolbar;
    this.lottieView = lottieView;
    this.network = network;
    this.noDescription = noDescription;
    this.recommendedTxt = recommendedTxt;
    this.recyclerCat = recyclerCat;
    this.recyclerData = recyclerData;
    this.recyclerSubject = recyclerSubject;
    this.rlQuiz = rlQuiz;
    this.viewAll = viewAll;
    this.vpIntro = vpIntro;
  }

  /**
   * The design implementation records the fragment and schedules a rebind. Passing null removes
   * the click listeners from the bound views.
   */
  public abstract void setFragment(@Nullable HomeFragmentDesign fragment);
}

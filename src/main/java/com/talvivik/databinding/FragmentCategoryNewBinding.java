/*
 * Declares the fourteen fields of the fragment_category_new layout. These are the root
 * CoordinatorLayout, the layout_network child binding, and twelve views with ids: four
 * RecyclerViews, two LinearLayouts, three TextViews, two ImageViews and a SwipeRefreshLayout. The
 * constructor only stores each argument in its field, and the subclass matches every parameter to
 * its slot in the mapped array.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of the fragment_category_new layout; FragmentCategoryNewBindingImpl binds them.
 */
public abstract class FragmentCategoryNewBinding extends ViewDataBinding {
  /**
   * Capitalised to match the layout id R.id.SliderDots, which the subclass maps to slot 8.
   */
  @NonNull
  public final LinearLayout SliderDots;

  /**
   * The layout's root view, so the subclass keeps no separate root field and clears this view's
   * tag instead.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView grouplist;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerContributions;

  @NonNull
  public final RecyclerView recyclerToppers;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView seeAllBlog;

  @NonNull
  public final TextView seeAllToppers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final RecyclerView vpIntro;

  /**
   * Several parameters share a type, so swapping two of them in a call still compiles but wires
   * the wrong views to the fields.
   */
  protected FragmentCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots,
      CoordinatorLayout coordinator,
      RecyclerView grouplist,
      LinearLayout mainContainer,
      LayoutNetworkBinding network,
      RecyclerView recyclerContributions,
      RecyclerView recyclerToppers,
      ImageView search,
      TextView seeAllBlog,
      TextView seeAllToppers,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView userName,
      ImageView userProfile,
      RecyclerView vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.coordinator = coordinator;
    this.grouplist = grouplist;
    this.mainContainer = mainContainer;
    this.network = network;
    this.recyclerContributions = recyclerContributions;
    this.recyclerToppers = recyclerToppers;
    this.search = search;
    this.seeAllBlog = seeAllBlog;
    this.seeAllToppers = seeAllToppers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userName = userName;
    this.userProfile = userProfile;
    this.vpIntro = vpIntro;
  }
}

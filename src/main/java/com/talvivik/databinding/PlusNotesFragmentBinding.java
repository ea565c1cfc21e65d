/*
 * Declares the view references and fragment variable for the notes list screen; the concrete
 * subclass fills them in through the constructor, so callers reach the views without lookups.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.PlusNotesFragment;

public abstract class PlusNotesFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout cordinatorLayout;

  public final RelativeLayout dataOuter;

  /**
   * emptyData and network are nested bindings for included layouts, not views; their own views are
   * reached through them.
   */
  public final LayoutEmptyDataBinding emptyData;

  public final LayoutNetworkBinding network;

  public final RecyclerView recyclerCategory;

  public final RecyclerView recyclerData;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not passed to the constructor; it is assigned only through the subclass's setFragment.
   */
  protected PlusNotesFragment mFragment;

  protected PlusNotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, RecyclerView recyclerCategory, RecyclerView recyclerData,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerCategory = recyclerCategory;
    this.recyclerData = recyclerData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(PlusNotesFragment fragment);
}

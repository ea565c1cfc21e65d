/*
 * Declares the views and bindable variables of a bookmark-list layout for a concrete subclass to
 * fill. The constructor stores the coordinator, the empty-state text, the list and the included
 * toolbar binding. The subclass must implement setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.MyDoubtBookmarkActivity;

public abstract class ActivityDoubtBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView nobookmark;

  @NonNull
  public final RecyclerView recyclerBookList;

  /**
   * Filled by the subclass's setIndex, which stores it without requesting a rebind.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected MyDoubtBookmarkActivity mActivity;

  /**
   * The included toolbar layout is held as its own binding object, so its views are reached
   * through it.
   */
  @NonNull
  public final ToolBarBackSyncBinding toolbar;

  /**
   * Each argument is assigned unchanged; the subclass must pass views in this order.
   */
  protected ActivityDoubtBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, TextView nobookmark,
      RecyclerView recyclerBookList, ToolBarBackSyncBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.nobookmark = nobookmark;
    this.recyclerBookList = recyclerBookList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(MyDoubtBookmarkActivity activity);
}

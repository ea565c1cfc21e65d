/*
 * Declares the views of a bookmark list screen as final fields a subclass sets once in its
 * constructor. They are a coordinator root, a recycler, an empty-list text and an included toolbar
 * binding. A bindable activity field is changed only through the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.MyBookmarkQueList;

public abstract class ActivityQuesBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView nobookmark;

  @NonNull
  public final RecyclerView recyclerBookList;

  /**
   * Child binding of the included toolbar layout; its views are reached through it.
   */
  @NonNull
  public final ToolBarBackSyncBinding toolbar;

  @Bindable
  protected MyBookmarkQueList mActivity;

  protected ActivityQuesBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, TextView nobookmark, RecyclerView recyclerBookList,
      ToolBarBackSyncBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.nobookmark = nobookmark;
    this.recyclerBookList = recyclerBookList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MyBookmarkQueList activity);
}

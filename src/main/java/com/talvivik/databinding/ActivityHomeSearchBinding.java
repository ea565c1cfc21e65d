/*
 * Abstract binding for the home-search layout. It holds final references to the back and clear
 * icons, the coordinator root, the search box, the results list and an included empty-data
 * binding, plus a bindable HomeSearchActivity that subclasses set through setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.HomeSearchActivity;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is the binding of an included layout, not a view; the empty-state views are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Only subclasses assign this, from setActivity.
   */
  @Bindable
  protected HomeSearchActivity mActivity;

  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView clear, CoordinatorLayout coordinator,
      LayoutEmptyDataBinding emptyData, EditText etSearch, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.coordinator = coordinator;
    this.emptyData = emptyData;
    this.etSearch = etSearch;
    this.searchList = searchList;
  }

  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable HomeSearchActivity activity);
}

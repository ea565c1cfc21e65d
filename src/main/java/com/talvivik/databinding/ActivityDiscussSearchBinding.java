/*
 * Abstract binding for the discussion search screen: it holds the view references for the search
 * field, the clear and back buttons, the result list and the empty-state include, plus the host
 * activity. A subclass supplies setActivity and fills mActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.DiscussSearchActivity;

public abstract class ActivityDiscussSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * An included layout's binding, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView searchList;

  @Bindable
  protected DiscussSearchActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields that the subclass registers; each view
   * argument is stored once and never reassigned.
   */
  protected ActivityDiscussSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView clear, CoordinatorLayout coordinator,
      LayoutEmptyDataBinding emptyData, EditText etSearch, LinearLayout linearLayout1,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.coordinator = coordinator;
    this.emptyData = emptyData;
    this.etSearch = etSearch;
    this.linearLayout1 = linearLayout1;
    this.searchList = searchList;
  }

  /**
   * Subclasses decide whether setting the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable DiscussSearchActivity activity);
}

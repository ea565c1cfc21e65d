/*
 * Declares the test-listing screen's binding, holding a public recycler view, one included
 * empty-data sub-binding and the listing fragment as a bindable variable whose setter subclasses
 * implement.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.dashboard_new.fragment.TestListingFragment;

public abstract class FragmentTestListingBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-data layout, not a plain view.
   */
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView rvTestsList;

  /**
   * Null until a subclass's setFragment assigns it.
   */
  @Bindable
  protected TestListingFragment mFragment;

  protected FragmentTestListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding noData, RecyclerView rvTestsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvTestsList = rvTestsList;
  }

  public abstract void setFragment(@Nullable TestListingFragment fragment);
}

/*
 * Base binding for a row with two exposed TextViews and three bindable values, an index, an item
 * and a click listener, that the generated subclass reads.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.dashboard_new.adapters.AdapterTestShow;
import com.talvivik.ui.model.PlusOtsItem;

/**
 * Test row of a course: name, date range and active date; a tap goes to the listener.
 */
public abstract class TestListingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView tvActive;

  /**
   * Holds 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PlusOtsItem mItem;

  @Bindable
  protected AdapterTestShow.OnTestClickListener mListener;

  /**
   * The two TextViews come from the mapped array, slots 2 and 3 in the subclass.
   */
  protected TestListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateRange, TextView tvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRange = dateRange;
    this.tvActive = tvActive;
  }
}

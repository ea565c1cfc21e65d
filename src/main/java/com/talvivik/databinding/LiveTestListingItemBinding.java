/*
 * Holds references to the four views of a listing row and four bindable variables: a current date
 * string, the item, its index and a click listener for the row.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.AdapterLiveTest;
import com.talvivik.ui.model.SpeedTestItem;

public abstract class LiveTestListingItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvActive;

  /**
   * Kept as a plain string; this class does no parsing or formatting of it.
   */
  @Bindable
  protected String mCurrentDate;

  @Bindable
  protected SpeedTestItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected AdapterLiveTest.OnItemClickListener mItemClickListener;

  /**
   * Each view argument is stored after the base constructor runs, in the same order as the
   * parameters.
   */
  protected LiveTestListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, TextView dateRange, LinearLayout llDate, TextView tvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.dateRange = dateRange;
    this.llDate = llDate;
    this.tvActive = tvActive;
  }
}

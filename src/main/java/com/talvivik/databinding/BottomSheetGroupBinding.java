/*
 * Holds direct references to the four views of a bottom sheet: its root container, a close icon, a
 * top container and a shimmer-capable list. A subclass supplies them after mapping the inflated
 * view tree, and no bindable variables are declared.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class BottomSheetGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ShimmerRecyclerView recyclerExamList;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * Stores each view as passed. The subclass casts them from its mapped slots, so this argument
   * order must match its cast order.
   */
  protected BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, AppCompatImageView icClose, ShimmerRecyclerView recyclerExamList,
      LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.icClose = icClose;
    this.recyclerExamList = recyclerExamList;
    this.toplayout = toplayout;
  }
}

/*
 * Declares the root layout, an empty-state text and a list for the ots data layout as final
 * fields. The subclass fills them through the constructor, which forwards the component and root
 * to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOtsDataBinding extends ViewDataBinding {
  /**
   * Holds the root view, which the subclass takes from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerData;

  protected FragmentOtsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, TextView emptyTextView, RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyTextView = emptyTextView;
    this.recyclerData = recyclerData;
  }
}

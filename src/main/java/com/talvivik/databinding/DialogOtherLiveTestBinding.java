/*
 * Declares the other live test dialog's empty-state text and test list. The constructor hands
 * component, root and field count to ViewDataBinding, then keeps both views as passed.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the dialog_other_live_test layout; DialogOtherLiveTestBindingImpl binds them.
 */
public abstract class DialogOtherLiveTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerTest;

  protected DialogOtherLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData,
      RecyclerView recyclerTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerTest = recyclerTest;
  }
}

/*
 * Declares the group row's view handles and its bindable item, index and GroupListAdapter click
 * listener. The Impl subclass supplies the views from its bindings array, writes the fields
 * through its setters and reads them on click.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.adapter.GroupListAdapter;
import com.talvivik.ui.model.GroupList;

public abstract class ListItemSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView groupCard;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView testName;

  @Bindable
  protected GroupList mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected GroupListAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ListItemSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView groupCard, RelativeLayout linearLayout2, TextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCard = groupCard;
    this.linearLayout2 = linearLayout2;
    this.testName = testName;
  }

}

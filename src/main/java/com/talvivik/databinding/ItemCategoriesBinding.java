/*
 * Declares the category row's bindable variables and its parentLl view. ItemCategoriesBindingImpl
 * binds the name text and passes clicks, with the item and index, to the listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.AdapterCategories;
import com.talvivik.ui.dashboard_new.model.Category;

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentLl;

  @Bindable
  protected int mIndex;

  @Bindable
  protected Category mItem;

  /**
   * Receives onGroupItemClick from the implementation's click callback; while it is null, clicks
   * do nothing.
   */
  @Bindable
  protected AdapterCategories.OnItemClickListener mItemClickListener;

  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLl = parentLl;
  }
}

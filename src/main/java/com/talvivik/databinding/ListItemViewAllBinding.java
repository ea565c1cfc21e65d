/*
 * Base type for the view-all footer row. It holds the clickable container and the outer layout as
 * public final fields, plus a listener for a subclass to call, and the constructor only stores
 * these after the ViewDataBinding setup.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.HomePlusAdapter;

public abstract class ListItemViewAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Footer click callback, null until a subclass assigns it.
   */
  @Nullable
  protected HomePlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemViewAllBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout dataOuter, @NonNull RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layout = layout;
  }
}

/*
 * Base binding for the network-error layout. It exposes the retry button, description, title and
 * root container as final view fields, with static bind methods that attach it to an already
 * inflated view.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public abstract class LayoutNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout layoutNetwork;

  @NonNull
  public final TextView title;

  protected LayoutNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, TextView description, RelativeLayout layoutNetwork, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.description = description;
    this.layoutNetwork = layoutNetwork;
    this.title = title;
  }

  public static LayoutNetworkBinding bind(@NonNull View view) {
    // Delegates with the default binding component obtained from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkBinding bind(@NonNull View view, Object component) {
    // The cast expects the view to have been inflated from layout_network.
    return (LayoutNetworkBinding)bind(component, view, R.layout.layout_network);
  }
}

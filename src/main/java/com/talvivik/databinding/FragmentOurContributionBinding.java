/*
 * Declares the navigation icon, the contribution list and the included empty-data binding of the
 * contribution layout. The constructor stores what the subclass resolved and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOurContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navIcon;

  /**
   * noData is the child binding of an included layout, which the subclass observes as local field
   * 0.
   */
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView recyclerContributions;

  protected FragmentOurContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navIcon, LayoutEmptyDataBinding noData,
      RecyclerView recyclerContributions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.noData = noData;
    this.recyclerContributions = recyclerContributions;
  }
}

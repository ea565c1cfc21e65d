/*
 * Declares the views of the pdf download layout, with the toolbar and empty-data layouts included
 * as child bindings, plus the bindable fragment variable. The constructor stores the views the
 * subclass resolved and forwards the component, root and local field count to ViewDataBinding.
 * setFragment is implemented in FragmentPdfDownloadBindingImpl.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.fragments.PdfDownload;

public abstract class FragmentPdfDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * toolbar holds the binding of an included layout, not a view, so its views are reached through
   * that binding.
   */
  @NonNull
  public final ToolBarTransBinding toolbar;

  @Bindable
  protected PdfDownload mFragment;

  protected FragmentPdfDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, LayoutEmptyDataBinding noData,
      RecyclerView recyclerVideoList, SwipeRefreshLayout swipeRefreshLayout,
      ToolBarTransBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.noData = noData;
    this.recyclerVideoList = recyclerVideoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable PdfDownload fragment);
}

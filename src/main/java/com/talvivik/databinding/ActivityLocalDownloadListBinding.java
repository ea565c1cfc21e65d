/*
 * Declares the views of the local-downloads list screen as public final fields, two of which are
 * bindings of included layouts, plus a bindable activity field. A subclass fills every field by
 * passing the views to the constructor and supplies setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivik.ui.activities.LocalDownlaodsListActivity;

public abstract class ActivityLocalDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final LinearLayout dataOuter;

  /**
   * Binding of the included empty-data layout rather than a plain view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final RecyclerView localDownloads;

  @NonNull
  public final LayoutNetworkBinding networkLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through the subclass's setActivity; no getter is declared here.
   */
  @Bindable
  protected LocalDownlaodsListActivity mActivity;

  protected ActivityLocalDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RelativeLayout coordinator, RecyclerView courseList,
      LinearLayout dataOuter, LayoutEmptyDataBinding emptyData, RecyclerView localDownloads,
      LayoutNetworkBinding networkLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count sizes the base class's table of observed local fields, such as the
    // included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.coordinator = coordinator;
    this.courseList = courseList;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.localDownloads = localDownloads;
    this.networkLayout = networkLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable LocalDownlaodsListActivity activity);
}

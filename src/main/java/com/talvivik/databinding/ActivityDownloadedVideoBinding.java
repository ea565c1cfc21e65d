/*
 * Holds the three views of the downloaded video screen (back button, empty-state text and shimmer
 * list), which a subclass assigns once in its constructor.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ActivityDownloadedVideoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final ShimmerRecyclerView recyclerVideoList;

  /**
   * There is no bindable variable, so a subclass only passes the three views and the
   * observed-field count.
   */
  protected ActivityDownloadedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatTextView noData,
      ShimmerRecyclerView recyclerVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.noData = noData;
    this.recyclerVideoList = recyclerVideoList;
  }
}

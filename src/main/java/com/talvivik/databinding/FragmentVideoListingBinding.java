/*
 * Declares the binding for a video list layout with a RecyclerView and an included empty-data
 * sub-layout. A subclass passes both views to the constructor and implements setFragment for the
 * bindable fragment variable.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.dashboard_new.fragment.VideoListingFragment;

public abstract class FragmentVideoListingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding noData;

  @NonNull
  public final RecyclerView rvVideoList;

  @Bindable
  protected VideoListingFragment mFragment;

  /**
   * Both views go into final fields and are fixed for the life of the binding.
   */
  protected FragmentVideoListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding noData, RecyclerView rvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvVideoList = rvVideoList;
  }

  public abstract void setFragment(@Nullable VideoListingFragment fragment);
}

/*
 * Abstract binding type for the shorts-play layout. It exposes the ViewPager2 and a bindable
 * ShortsPlayActivity that subclasses set through setActivity. The static inflate factory builds
 * the concrete binding from the layout resource using the default binding component.
 */
package com.talvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talvivik.ui.shorts.ShortsPlayActivity;

public abstract class ActivityShortsPlayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 videoViewPager;

  @Bindable
  protected ShortsPlayActivity mActivity;

  protected ActivityShortsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 videoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoViewPager = videoViewPager;
  }

  public abstract void setActivity(@Nullable ShortsPlayActivity activity);

  @NonNull
  public static ActivityShortsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and without attaching, so the caller must place the
    // returned root itself, for example as an activity's content view.
    return ViewDataBinding.<ActivityShortsPlayBinding>inflateInternal(inflater, com.talvivik.R.layout.activity_shorts_play,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}

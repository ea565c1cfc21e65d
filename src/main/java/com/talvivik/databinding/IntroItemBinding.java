/*
 * Declares the slide-item binding, which exposes the icon and the root FrameLayout as final views
 * and holds three bindable values: a MainSlider item, an int index and an IntroAdapter click
 * listener. Subclasses must implement setItem and setItemClickListener; the index has no abstract
 * setter here.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.IntroAdapter;
import com.talvivik.ui.dashboard_new.model.MainSlider;

public abstract class IntroItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout rootLayout;

  @Bindable
  protected MainSlider mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected IntroAdapter.OnItemClickListener mItemClickListener;

  /**
   * Only stores the two views; the bindable fields stay at their defaults (null and 0) until a
   * setter runs.
   */
  protected IntroItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable MainSlider item);

  public abstract void setItemClickListener(@Nullable IntroAdapter.OnItemClickListener itemClickListener);
}

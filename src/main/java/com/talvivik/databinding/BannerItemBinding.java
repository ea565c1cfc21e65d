/*
 * Declares the banner row's image view and three bindable values: the position index, the
 * MainSlider item and the click listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.BannerAdapter;
import com.talvivik.ui.dashboard_new.model.MainSlider;

/**
 * One slider banner. BannerAdapter loads the image; a click hands index and banner to the
 * listener.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The index is stored as a primitive, so a null passed to the setter arrives here as 0.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected MainSlider mItem;

  /**
   * The listener is read only when the banner is clicked, so replacing it takes effect on the next
   * click with no rebind.
   */
  @Bindable
  protected BannerAdapter.OnItemClickListener mItemClickListener;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}

/*
 * Gives an image zoom screen typed access to two TouchImageView views and a plus image, and
 * declares image and activity variables whose setters a subclass implements.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.TouchImageView;
import com.talvivik.ui.activities.ZoomActivity;

public abstract class ActivityZoomBinding extends ViewDataBinding {

  @NonNull
  public final TouchImageView doubtImage;

  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final AppCompatImageView plusImage;

  /**
   * String read by the subclass when refreshing the image views; null is allowed.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected ZoomActivity mActivity;

  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView doubtImage, TouchImageView imageview, AppCompatImageView plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubtImage = doubtImage;
    this.imageview = imageview;
    this.plusImage = plusImage;
  }

  public abstract void setImage(@Nullable String image);

  public abstract void setActivity(@Nullable ZoomActivity activity);
}

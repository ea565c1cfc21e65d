/*
 * Abstract binding for the splash layout, exposing the description text and logo image views plus
 * a bindable SplashActivity variable that subclasses store through setActivity.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.SplashActivity;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView logo;

  @Bindable
  protected SplashActivity mActivity;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.logo = logo;
  }

  public abstract void setActivity(@Nullable SplashActivity activity);
}

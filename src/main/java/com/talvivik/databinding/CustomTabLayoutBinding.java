package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A tab with an image and a title; the title is the second child of ll.
 */
public abstract class CustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @Bindable
  protected String mImg;

  @Bindable
  protected String mTitle;

  protected CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setImg(@Nullable String img);

  public abstract void setTitle(@Nullable String title);
}

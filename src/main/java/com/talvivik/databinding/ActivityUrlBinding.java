/*
 * Keeps the two views of the URL screen, an included back-toolbar binding and a WebView, in final
 * fields set once by the constructor. It also declares setActivity for the screen's activity,
 * which is held in mActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.URLActivity;

public abstract class ActivityUrlBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final WebView web;

  @Bindable
  protected URLActivity mActivity;

  protected ActivityUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.web = web;
  }

  public abstract void setActivity(@Nullable URLActivity activity);
}

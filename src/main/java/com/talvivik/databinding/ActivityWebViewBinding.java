/*
 * Gives a web page screen typed access to its included back-toolbar binding, a progress bar and
 * the WebView, plus a bindable activity variable whose setter a subclass supplies.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.WebViewActivity;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView web;

  /**
   * Set through setActivity; protected so the subclass can store it.
   */
  @Bindable
  protected WebViewActivity mActivity;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, ProgressBar progressBar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.progressBar = progressBar;
    this.web = web;
  }

  public abstract void setActivity(@Nullable WebViewActivity activity);
}

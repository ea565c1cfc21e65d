/*
 * Exposes three views of fragment_about, a WebView, a step-view scroller and a ViewPager, as
 * public final fields. The generated subclass fills them from the inflated tree.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import params.com.stepview.StatusViewScroller;

/**
 * The views of the fragment_about layout; FragmentAboutBindingImpl binds them.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerAbout;

  @NonNull
  public final StatusViewScroller statusViewScroller;

  @NonNull
  public final WebView webView;

  /**
   * The view parameters arrive in field order, not in the order of their indices in the bindings
   * array.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerAbout,
      StatusViewScroller statusViewScroller,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerAbout = pagerAbout;
    this.statusViewScroller = statusViewScroller;
    this.webView = webView;
  }
}

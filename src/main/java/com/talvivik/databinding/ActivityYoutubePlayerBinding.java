/*
 * Exposes the single WebView of a video screen as a typed field; the class declares no bindable
 * variables, so a subclass only supplies the view.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {

  @NonNull
  public final WebView myWebViewNew;

  protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView myWebViewNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myWebViewNew = myWebViewNew;
  }
}

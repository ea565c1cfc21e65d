/*
 * Base binding for the preparation header. It holds ten final view references: the outermost
 * LinearLayout, the header RelativeLayout, a logo, expiry and buy-now texts, and the video and
 * test containers with their labels. There are no bindable variables; the constructor stores the
 * views it receives, and ItemPreparationHeaderBindingImpl supplies them from the slots mapBindings
 * collected.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreparationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView expires;

  @NonNull
  public final View halfView;

  @NonNull
  public final RelativeLayout headerOuter;

  @NonNull
  public final LinearLayout headerOuterMost;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout testOuter;

  @NonNull
  public final TextView testText;

  @NonNull
  public final LinearLayout videoOuter;

  @NonNull
  public final TextView videoTxt;

  /**
   * The argument order must match the casts in ItemPreparationHeaderBindingImpl's constructor,
   * which passes slot 0, the root, as headerOuterMost.
   */
  protected ItemPreparationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyNow, TextView expires, View halfView, RelativeLayout headerOuter,
      LinearLayout headerOuterMost, ImageView ivLogo, LinearLayout testOuter, TextView testText,
      LinearLayout videoOuter, TextView videoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.expires = expires;
    this.halfView = halfView;
    this.headerOuter = headerOuter;
    this.headerOuterMost = headerOuterMost;
    this.ivLogo = ivLogo;
    this.testOuter = testOuter;
    this.testText = testText;
    this.videoOuter = videoOuter;
    this.videoTxt = videoTxt;
  }
}

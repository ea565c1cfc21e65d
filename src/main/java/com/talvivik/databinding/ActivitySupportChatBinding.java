/*
 * Abstract binding for the support chat screen. It holds final references to the app bar, toolbar,
 * navigation icon, subject title text and a RelativeLayout container, and declares no bindable
 * variables. The subclass resolves the views and passes them to the protected constructor, which
 * stores them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySupportChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass must pass the views in this parameter order; two views of the same type in
   * swapped positions would still compile.
   */
  protected ActivitySupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout container, ImageView navIcon, TextView subjectName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.navIcon = navIcon;
    this.subjectName = subjectName;
    this.toolbar = toolbar;
  }
}

/*
 * Base binding for a toolbar exposing back, overflow and sync icons and a title; the constructor
 * stores the four views the subclass maps by ID.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar with back, title, sync and overflow icons, included by the bookmark screens.
 */
public abstract class ToolBarBackSyncBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView overflow;

  @NonNull
  public final AppCompatImageView sync;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in field-name order, which differs from the subclass's slot order.
   */
  protected ToolBarBackSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatImageView overflow, AppCompatImageView sync, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.overflow = overflow;
    this.sync = sync;
    this.title = title;
  }
}

/*
 * Base binding for a toolbar layout exposing seven views, all final and non-null, which callers
 * reach directly to set the title, icons and click handlers.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar with a back button, a title and optional side icons, included by many screens.
 */
public abstract class ToolBarBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout llSideIcons;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatImageView overflow;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView title;

  /**
   * In the subclass this is slot 0 of the mapped array, the layout root.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is alphabetical by field name, not by array slot; the subclass must cast each
   * slot to match.
   */
  protected ToolBarBackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, LinearLayout llSideIcons, AppCompatImageView menu, AppCompatImageView overflow, RelativeLayout rlOuter, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSideIcons = llSideIcons;
    this.menu = menu;
    this.overflow = overflow;
    this.rlOuter = rlOuter;
    this.title = title;
    this.toolbar = toolbar;
  }
}

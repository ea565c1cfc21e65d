/*
 * Declares a binding for a search toolbar layout that exposes one Toolbar view; a subclass passes
 * the Toolbar it finds to the constructor, which keeps it in a final field.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar searchtoolbar;

  protected HomeSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar searchtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchtoolbar = searchtoolbar;
  }
}

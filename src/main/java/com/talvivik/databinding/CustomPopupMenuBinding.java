/*
 * Abstract holder of the three filter-option text views: a subclass looks them up in the inflated
 * view tree and hands them to the constructor, which stores them in public final fields.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Test filter menu: completed, ongoing and upcoming.
 */
public abstract class CustomPopupMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuComplete;

  @NonNull
  public final TextView menuOngoing;

  @NonNull
  public final TextView menuUpcoming;

  protected CustomPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuComplete, TextView menuOngoing, TextView menuUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuComplete = menuComplete;
    this.menuOngoing = menuOngoing;
    this.menuUpcoming = menuUpcoming;
  }
}

/*
 * Declares the footer row binding: public references to its ConstraintLayout root and ProgressBar,
 * set once by the constructor, with no variables.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListItemFooterBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;
  @NonNull
  public final android.widget.ProgressBar progress;

  protected ListItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout layout
      , android.widget.ProgressBar progress) {
    // The base class takes the component, root and local field count before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.progress = progress;
  }
}

/*
 * Base binding type for a layout that exposes no views or variables; the constructor hands its
 * three arguments straight to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shorts page with no bound views.
 */
public abstract class ShortVideoItemNewBinding extends ViewDataBinding {
  protected ShortVideoItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bookmark_head_item; the layout binds no views.
 */
public abstract class BookmarkHeadItemBinding extends ViewDataBinding {
  protected BookmarkHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

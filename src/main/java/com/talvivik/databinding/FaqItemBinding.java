package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the faq_item layout; FaqItemBindingImpl binds them.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

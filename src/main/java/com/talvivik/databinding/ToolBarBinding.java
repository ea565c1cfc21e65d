package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Plain toolbar included by the PDF viewer; the screen reaches no view in it.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base binding for the instruction header layout; it exposes no views or variables and only passes
 * its constructor arguments on to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInstructionHeaderBinding extends ViewDataBinding {
  protected ItemInstructionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for a side menu row; it declares no views or variables and passes its
 * three arguments unchanged to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Side menu row with no bound views.
 */
public abstract class ListItemSideMenuBinding extends ViewDataBinding {
  protected ListItemSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

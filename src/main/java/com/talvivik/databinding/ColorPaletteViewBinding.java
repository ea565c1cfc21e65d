package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of color_palette_view; the layout binds no views.
 */
public abstract class ColorPaletteViewBinding extends ViewDataBinding {
  protected ColorPaletteViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

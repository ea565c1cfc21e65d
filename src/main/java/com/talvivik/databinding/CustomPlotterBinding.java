package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_plotter; the layout binds no views.
 */
public abstract class CustomPlotterBinding extends ViewDataBinding {
  protected CustomPlotterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

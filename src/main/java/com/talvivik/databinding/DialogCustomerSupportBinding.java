/*
 * Base type for the customer support dialog binding: it passes the binding component, root view
 * and observed-field count straight to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_customer_support; the layout binds no views.
 */
public abstract class DialogCustomerSupportBinding extends ViewDataBinding {
  protected DialogCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

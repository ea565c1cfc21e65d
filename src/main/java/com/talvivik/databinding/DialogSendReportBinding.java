package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_send_report layout; DialogSendReportBindingImpl binds them.
 */
public abstract class DialogSendReportBinding extends ViewDataBinding {
  protected DialogSendReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

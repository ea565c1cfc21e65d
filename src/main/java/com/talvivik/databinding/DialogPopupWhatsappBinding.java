package com.talvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the dialog_popup_whatsapp layout; DialogPopupWhatsappBindingImpl binds them.
 */
public abstract class DialogPopupWhatsappBinding extends ViewDataBinding {
  protected DialogPopupWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds the layout's four named views, set once in the constructor, and two @Bindable variables.
 * Their setters are left to DialogPaymentCancelByUserBindingImpl, which writes these fields, marks
 * them dirty and rebinds.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.CancelPaymentDialogByUser;

/**
 * The views and variables of the dialog_payment_cancel_by_user layout; DialogPaymentCancelByUserBindingImpl binds them.
 */
public abstract class DialogPaymentCancelByUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView callSupport;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView yesCancel;

  /**
   * This field is protected so the implementing subclass can write it in setFragment and read it
   * when binding.
   */
  @Bindable
  protected CancelPaymentDialogByUser mFragment;

  @Bindable
  protected String mPkgTitle;

  /**
   * The order of the view arguments is fixed by the subclass, which passes bindings slots 4, 1, 5
   * and 3 in this order.
   */
  protected DialogPaymentCancelByUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callSupport,
      ImageView cross,
      EditText mobileNumber,
      TextView yesCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSupport = callSupport;
    this.cross = cross;
    this.mobileNumber = mobileNumber;
    this.yesCancel = yesCancel;
  }

  public abstract void setFragment(@Nullable CancelPaymentDialogByUser fragment);

  public abstract void setPkgTitle(@Nullable String pkgTitle);
}

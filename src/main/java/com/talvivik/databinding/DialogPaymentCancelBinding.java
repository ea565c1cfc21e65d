/*
 * Declares the payment cancel dialog's support text, close icon, mobile number field and confirm
 * text, plus two variables: the CancelPaymentDialog fragment and a package title string. The
 * constructor passes component, root and field count to ViewDataBinding and stores the four views
 * as given. Both variables are @Bindable and set through abstract setters, so a subclass decides
 * how they reach the views.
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

import com.talvivik.ui.fragments.dialogs.CancelPaymentDialog;

/**
 * The views and variables of the dialog_payment_cancel layout; DialogPaymentCancelBindingImpl binds them.
 */
public abstract class DialogPaymentCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView callSupport;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView yesCancel;

  @Bindable
  protected CancelPaymentDialog mFragment;

  @Bindable
  protected String mPkgTitle;

  protected DialogPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setFragment(@Nullable CancelPaymentDialog fragment);

  public abstract void setPkgTitle(@Nullable String pkgTitle);
}

/*
 * Holds the nine views of the verification screen that are reachable by field: a PinView input, an
 * AppCompatEditText, several text views and the coordinator root. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then copies each argument into
 * its field. No variable or activity field is declared, so this binding carries only views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.pinView.PinView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final TextView cvOtpSubmit;

  @NonNull
  public final PinView etOtp;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvLoginWithPass;

  @NonNull
  public final AppCompatEditText tvNo;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Parameters follow the alphabetical order of the field names. Several share a type or a subtype
   * of it, so a swapped argument would still compile.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, CoordinatorLayout cordinatorLayout, TextView cvOtpSubmit,
      PinView etOtp, AppCompatTextView tvEdit, TextView tvLoginWithPass, AppCompatEditText tvNo,
      AppCompatTextView tvResend, AppCompatTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cordinatorLayout = cordinatorLayout;
    this.cvOtpSubmit = cvOtpSubmit;
    this.etOtp = etOtp;
    this.tvEdit = tvEdit;
    this.tvLoginWithPass = tvLoginWithPass;
    this.tvNo = tvNo;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }
}

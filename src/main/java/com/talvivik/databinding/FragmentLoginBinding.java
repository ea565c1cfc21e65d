/*
 * Holds final references to the login screen's views plus a bindable fragment variable. A subclass
 * casts the views out of the inflated layout, passes them to this constructor in a fixed order,
 * and implements setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextView llFacebook;

  @NonNull
  public final TextView llGoogle;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LoginFragment mFragment;

  /**
   * The argument order must match the subclass's casts from its slot array, or views would land in
   * the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView back, TextView btnSubmit, AppCompatEditText etPassword, TextView forgetPass,
      TextView llFacebook, TextView llGoogle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.forgetPass = forgetPass;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.tvName = tvName;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);
}

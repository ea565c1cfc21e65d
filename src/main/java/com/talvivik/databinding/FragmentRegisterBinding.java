/*
 * Gives a registration form typed references to a back icon, a submit text view, four
 * AppCompatEditText inputs and four TextInputLayout views, plus the bindable fragment. The
 * subclass passes all the views once through the constructor and implements setFragment. The view
 * references never change after construction; only the fragment can be replaced.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.ui.fragments.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * The fragment the layout's expressions read; Bindable lets changes to it be announced by id.
   */
  @Bindable
  protected RegisterFragment mFragment;

  /**
   * Stores each view unchanged. _localFieldCount is passed to the base class as the number of
   * observed fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView btnSubmit, AppCompatEditText etEmail,
      AppCompatEditText etMobile, AppCompatEditText etName, AppCompatEditText etPassword,
      TextInputLayout tilEmail, TextInputLayout tilMobile, TextInputLayout tilName,
      TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
  }

  /**
   * Null is allowed; what a call triggers depends on the implementing subclass.
   */
  public abstract void setFragment(@Nullable RegisterFragment fragment);
}

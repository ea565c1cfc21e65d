/*
 * Declares the views of the password login screen as public final fields and keeps the bound
 * activity. A subclass passes the views to the constructor and implements setActivity. getActivity
 * hands back whatever was last stored, or null before that.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.dashboard_new.activity.LoginWithPassActivity;

public abstract class ActivityLoginWithPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CardView card;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final RelativeLayout headerOuter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat logLay;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView welTxt;

  /**
   * Holds the activity given to setActivity; null until one is set.
   */
  @Bindable
  protected LoginWithPassActivity mActivity;

  protected ActivityLoginWithPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView bottomContainer, TextView btnHelp, TextView btnSubmit,
      CardView card, CoordinatorLayout coordinator, CardView cvLogin,
      AppCompatEditText etPassword, RelativeLayout headerOuter, ImageView ivLogo,
      LinearLayoutCompat logLay, AppCompatEditText mobileNumber, TextView tvForgotPassword,
      TextView welTxt) {
    // The base class takes the binding component, root view and local field count; the fields
    // below are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.btnHelp = btnHelp;
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.coordinator = coordinator;
    this.cvLogin = cvLogin;
    this.etPassword = etPassword;
    this.headerOuter = headerOuter;
    this.ivLogo = ivLogo;
    this.logLay = logLay;
    this.mobileNumber = mobileNumber;
    this.tvForgotPassword = tvForgotPassword;
    this.welTxt = welTxt;
  }

  @Nullable
  public LoginWithPassActivity getActivity() {
    // Returns the stored activity as is, which is null if setActivity was never called or was
    // passed null.
    return mActivity;
  }

  /**
   * Implemented by the subclass, which also decides whether a new activity marks anything dirty.
   */
  public abstract void setActivity(@Nullable LoginWithPassActivity activity);
}

/*
 * Declares the email form's views as public final fields, each set once by the constructor, plus
 * the bindable activity. The generated subclass wires that activity as the click listener. The
 * constructor only stores the views it is given; setActivity is left to the subclass, which marks
 * the binding dirty and attaches listeners on the next pass.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.EmailActivity;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final TextView tvForgot;

  /**
   * Held so the subclass can read it during executeBindings; Bindable marks it as the layout's
   * activity variable.
   */
  @Bindable
  protected EmailActivity mActivity;

  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView btnNext, TextView btnSubmit, CoordinatorLayout coordinator,
      EditText etEmail, EditText etFullName, EditText etMobile, EditText etPassword,
      LinearLayout llGoogle, TextView tvForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.coordinator = coordinator;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.llGoogle = llGoogle;
    this.tvForgot = tvForgot;
  }

  /**
   * Implementations store the activity and schedule a rebind; passing null detaches the click
   * listeners on the next pass.
   */
  public abstract void setActivity(@Nullable EmailActivity activity);
}

/*
 * Declares the views of the mobile-number entry screen as public final fields, along with the
 * bound activity. A subclass passes the views to the constructor and implements setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivik.ui.activities.MobileNumberActivity;

public abstract class ActivityMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView title;

  /**
   * Holds the activity passed to setActivity; no getter is declared here.
   */
  @Bindable
  protected MobileNumberActivity mActivity;

  protected ActivityMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, AppCompatImageView cancel, FrameLayout container,
      AppCompatEditText etNumber, TextInputLayout tilName, TextView title) {
    // The fields below are assigned once here and are final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.container = container;
    this.etNumber = etNumber;
    this.tilName = tilName;
    this.title = title;
  }

  public abstract void setActivity(@Nullable MobileNumberActivity activity);
}

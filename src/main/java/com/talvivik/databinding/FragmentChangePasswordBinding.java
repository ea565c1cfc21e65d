/*
 * Declares the change-password layout's views and its one variable: the ImageView back, the
 * TextView btnSubmit and two EditTexts, tvNew and tvComfrim. mFragment holds the
 * ChangePasswordFragment given to setFragment. The subclass uses it to route clicks on back and
 * btnSubmit to that fragment.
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

import com.talvivik.ui.fragments.dialogs.ChangePasswordFragment;

/**
 * The views and variables of the fragment_change_password layout; FragmentChangePasswordBindingImpl binds them.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText tvComfrim;

  @NonNull
  public final EditText tvNew;

  @Bindable
  protected ChangePasswordFragment mFragment;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView btnSubmit,
      EditText tvComfrim,
      EditText tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.tvComfrim = tvComfrim;
    this.tvNew = tvNew;
  }

  /**
   * Null is allowed; after the next rebind it leaves back and btnSubmit with no click listener.
   */
  public abstract void setFragment(@Nullable ChangePasswordFragment fragment);
}

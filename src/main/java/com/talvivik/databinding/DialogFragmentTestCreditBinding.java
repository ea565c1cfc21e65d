/*
 * Declares the test credit dialog's back icon, empty-state text, progress bar and list, plus the
 * fragment variable. The constructor stores the four views as passed after ViewDataBinding takes
 * the component, root and field count. mFragment is @Bindable and is filled through the abstract
 * setFragment, so a subclass decides how a new fragment reaches the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.fragments.dialogs.TestCreditDialogFragment;

/**
 * The views and variables of the dialog_fragment_test_credit layout; DialogFragmentTestCreditBindingImpl binds them.
 */
public abstract class DialogFragmentTestCreditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackAccount;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerView;

  @Bindable
  protected TestCreditDialogFragment mFragment;

  protected DialogFragmentTestCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackAccount,
      TextView noText,
      ProgressBar progressBar,
      RecyclerView recylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackAccount = imgBackAccount;
    this.noText = noText;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
  }

  public abstract void setFragment(@Nullable TestCreditDialogFragment fragment);
}

/*
 * Declares the web dialog's close icon, title text and WebView together with the fragment
 * variable. The constructor hands component, root and field count to ViewDataBinding and keeps
 * each view as passed; setFragment is left abstract for a subclass to fill mFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.WebDialogFragment;

/**
 * The views and variables of the dialog_fragment_web layout; DialogFragmentWebBindingImpl binds them.
 */
public abstract class DialogFragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final WebView web;

  @Bindable
  protected WebDialogFragment mFragment;

  protected DialogFragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancel,
      TextView popupTitle,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.popupTitle = popupTitle;
    this.web = web;
  }

  public abstract void setFragment(@Nullable WebDialogFragment fragment);
}

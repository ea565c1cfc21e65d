/*
 * Declares the views of the login error dialog: three text views used as buttons, a mobile or
 * email text and the content layout. It also declares the fragment variable. The implementation
 * attaches this fragment as the click handler of the three button texts.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment;

public abstract class DialogFragmentLoginErrorBinding extends ViewDataBinding {
  public final TextView btnChange;

  public final TextView btnLogin;

  public final TextView cancel;

  public final RelativeLayout mainContent;

  public final TextView mobileEmail;

  protected LoginErrorDialogFragment mFragment;

  protected DialogFragmentLoginErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChange, TextView btnLogin, TextView cancel,
      RelativeLayout mainContent, TextView mobileEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnLogin = btnLogin;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.mobileEmail = mobileEmail;
  }

  public abstract void setFragment(LoginErrorDialogFragment fragment);
}

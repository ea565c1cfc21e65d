/*
 * Declares the views and variables of the mobile-exists dialog layout as an abstract data-binding
 * base. Six final view fields are set once at construction, beside protected fields for a
 * fragment, a text and a type string. The concrete subclass writes the variables through the three
 * abstract setters and decides how each one changes the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.MobileExistsDialogFragment;

public abstract class DialogFragmentMobileExistsBinding extends ViewDataBinding {
  public final TextView btnChange;

  public final TextView btnLogin;

  public final TextView cancel;

  public final RelativeLayout mainContent;

  public final TextView mobileEmail;

  public final AppCompatImageView typeImg;

  protected MobileExistsDialogFragment mFragment;

  protected String mText;

  protected String mType;

  /**
   * Views arrive already cast from the inflated root and are stored unchanged in final fields.
   */
  protected DialogFragmentMobileExistsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChange, TextView btnLogin, TextView cancel,
      RelativeLayout mainContent, TextView mobileEmail, AppCompatImageView typeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnLogin = btnLogin;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.mobileEmail = mobileEmail;
    this.typeImg = typeImg;
  }

  public abstract void setFragment(MobileExistsDialogFragment fragment);

  public abstract void setText(String text);

  public abstract void setType(String type);
}

/*
 * Declares the view handles and variables of the change-mobile dialog layout as an abstract
 * data-binding base. Five final view fields are fixed at construction. The fragment and text
 * variables sit in protected fields that a subclass writes through setFragment and setText, and
 * callers hold this type while the subclass schedules the view updates.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.ChangeMobileDialogFragment;

public abstract class DialogFragmentMobileChangeBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final TextView btnChange;

  public final TextView cancel;

  public final RelativeLayout mainContent;

  public final EditText mobileNumber;

  protected ChangeMobileDialogFragment mFragment;

  protected String mText;

  /**
   * The subclass passes views already found in the inflated root; each is stored once in a final
   * field.
   */
  protected DialogFragmentMobileChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, TextView btnChange, TextView cancel,
      RelativeLayout mainContent, EditText mobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.mobileNumber = mobileNumber;
  }

  public abstract void setFragment(ChangeMobileDialogFragment fragment);

  public abstract void setText(String text);
}

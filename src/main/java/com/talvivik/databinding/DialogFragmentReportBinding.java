/*
 * Declares the report dialog's views as an abstract data-binding base. It holds four radio
 * buttons, a radio group, an email field, title and message text, a submit button, a cancel image
 * and a LinearLayout, all fixed at construction. A protected fragment variable is written by a
 * subclass through setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.ReportDialogFragment;

public abstract class DialogFragmentReportBinding extends ViewDataBinding {
  public final RadioButton btn1;

  public final RadioButton btn2;

  public final RadioButton btn3;

  public final RadioButton btn4;

  public final TextView btnSubmit;

  public final AppCompatImageView cancel;

  public final EditText etEmail;

  public final LinearLayout mainContent;

  public final TextView popupMessage;

  public final TextView popupTitle;

  public final RadioGroup radioGroup;

  protected ReportDialogFragment mFragment;

  /**
   * The subclass supplies eleven views already found in the inflated root, and each is stored once
   * in a final field.
   */
  protected DialogFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1, RadioButton btn2, RadioButton btn3, RadioButton btn4, TextView btnSubmit,
      AppCompatImageView cancel, EditText etEmail, LinearLayout mainContent, TextView popupMessage,
      TextView popupTitle, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.etEmail = etEmail;
    this.mainContent = mainContent;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.radioGroup = radioGroup;
  }

  /**
   * Only the concrete subclass decides how the stored fragment reaches the views.
   */
  public abstract void setFragment(ReportDialogFragment fragment);
}

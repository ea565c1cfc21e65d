/*
 * Declares the views of the doubt report dialog: two radio buttons in a group, a submit text, a
 * close image, a title and a message. It also declares the two bindable values, the fragment and
 * the messge string. Subclasses store these values through the abstract setters and decide how a
 * change reaches the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment;

public abstract class DialogFragmentDoubtReportBinding extends ViewDataBinding {
  public final RadioButton btn1;

  public final RadioButton btn2;

  public final TextView btnSubmit;

  public final AppCompatImageView cancel;

  public final LinearLayout mainContent;

  public final TextView popupMessage;

  public final TextView popupTitle;

  public final RadioGroup radioGroup;

  protected DoubtReportDialogFragment mFragment;

  /**
   * The implementation only checks whether this equals "0", ignoring case, to choose the second
   * radio button's text.
   */
  protected String mMessge;

  protected DialogFragmentDoubtReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btn1, RadioButton btn2, TextView btnSubmit,
      AppCompatImageView cancel, LinearLayout mainContent, TextView popupMessage,
      TextView popupTitle, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.mainContent = mainContent;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.radioGroup = radioGroup;
  }

  public abstract void setFragment(DoubtReportDialogFragment fragment);

  public abstract void setMessge(String messge);
}

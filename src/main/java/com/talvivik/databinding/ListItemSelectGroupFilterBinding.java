/*
 * Declares the group filter row's view handles and its bindable item and index. Unlike the other
 * row bindings, it declares no click-listener variable.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.GroupList;

public abstract class ListItemSelectGroupFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final AppCompatRadioButton selectedExamCB;

  @NonNull
  public final TextView tvQuizname;

  @Bindable
  protected GroupList mItem;

  @Bindable
  protected int mIndex;

  /**
   * Stores the passed layout, radio button and name view. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ListItemSelectGroupFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlQuiz, AppCompatRadioButton selectedExamCB,
      TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedExamCB = selectedExamCB;
    this.tvQuizname = tvQuizname;
  }

}

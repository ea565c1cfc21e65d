/*
 * Declares the views of a GroupExam list row: a container layout, a radio button and a name text.
 * It also holds the item, index and click listener fields that ListItemDoubtExamBindingImpl sets
 * and reads.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DoubtExamAdapter;
import com.talvivik.ui.model.GroupExam;

public abstract class ListItemDoubtExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final AppCompatRadioButton selectedExamCB;

  @NonNull
  public final TextView tvQuizname;

  protected GroupExam mItem;

  protected int mIndex;

  protected DoubtExamAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views follow the three base arguments in the order rlQuiz, selectedExamCB, tvQuizname.
   */
  protected ListItemDoubtExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, AppCompatRadioButton selectedExamCB, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedExamCB = selectedExamCB;
    this.tvQuizname = tvQuizname;
  }
}

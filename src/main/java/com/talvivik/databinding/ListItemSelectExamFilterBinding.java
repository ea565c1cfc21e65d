/*
 * Declares the exam filter row's public view handles and its bindable item, index and
 * ExamSelectAdapter click listener. The Impl subclass passes the views in from its mapped bindings
 * array. Its setters write the three protected fields, and its click handler reads them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.adapter.ExamSelectAdapter;
import com.talvivik.ui.model.GroupExam;

public abstract class ListItemSelectExamFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView dataOuter;

  @NonNull
  public final AppCompatImageView forwordArrow;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final AppCardView titleOuter;

  @NonNull
  public final TextView tvQuizname;

  @NonNull
  public final TextView tvTestCount;

  @Bindable
  protected GroupExam mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected ExamSelectAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views are stored exactly as given. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 1 for its single observed item.
   */
  protected ListItemSelectExamFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView dataOuter, AppCompatImageView forwordArrow, RelativeLayout rlQuiz,
      AppCardView titleOuter, TextView tvQuizname,
       TextView tvTestCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.forwordArrow = forwordArrow;
    this.rlQuiz = rlQuiz;
    this.titleOuter = titleOuter;
    this.tvQuizname = tvQuizname;
    this.tvTestCount = tvTestCount;
  }

}

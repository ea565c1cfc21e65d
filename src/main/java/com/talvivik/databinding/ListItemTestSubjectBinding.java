/*
 * Base type for a subject row binding. It holds a clickable linear layout, a name text view and a
 * plain view whose visibility a subclass drives. It also holds a bindable subject item, its index
 * and a click listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TestSubjectAdapter;
import com.talvivik.ui.model.MockTestSubject;

public abstract class ListItemTestSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  @NonNull
  public final View view;

  @Bindable
  protected MockTestSubject mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestSubjectAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores the three views passed in; the base class keeps the root and the observable-slot count.
   */
  protected ListItemTestSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, TextView tvQuizname, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
    this.view = view;
  }
}

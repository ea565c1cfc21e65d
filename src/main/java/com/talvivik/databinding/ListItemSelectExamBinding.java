/*
 * Holds the view and variables of a selectable exam row for a subclass to fill and bind: the
 * parent layout, plus the GroupExam item, its list index and the adapter's click listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.ExamListAdapter;
import com.talvivik.ui.model.GroupExam;

public abstract class ListItemSelectExamBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentLl;

  protected int mIndex;

  protected ExamListAdapter.OnItemClickListener mItemClickListener;

  protected GroupExam mItem;

  protected ListItemSelectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLl = parentLl;
  }
}

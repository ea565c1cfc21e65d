/*
 * Holds the three views of a subject row and the GroupSubject, int index and click listener bound
 * to them. The views are fixed at construction. The values are protected so the subclass's setters
 * and click callback share them.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.GroupSubjectAdapter;
import com.talvivik.ui.model.GroupSubject;

public abstract class ListItemSubjectBinding extends ViewDataBinding {
    public final AppCompatImageView ivLogo;
    public final RelativeLayout rlQuiz;
    public final TextView tvQuizname;
  protected ListItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }

  protected GroupSubject mItem;

  protected int mIndex;

  protected GroupSubjectAdapter.OnItemClickListener mItemClickListener;
}

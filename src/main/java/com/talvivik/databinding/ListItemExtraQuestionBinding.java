/*
 * Declares the views of a question-index row (outer layout, image and number text) and the
 * protected variables a concrete subclass binds: the question item, its index, the flags
 * mFromSolution and mIsCurrent, and a click listener. The constructor only stores the views and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.ExtraQuestionIndexAdapter;
import com.talvivik.ui.model.QuestionItem;

public abstract class ListItemExtraQuestionBinding extends ViewDataBinding {
  public final RelativeLayout dataOuter;

  public final AppCompatImageView img;

  public final TextView tvNum;

  /**
   * Both flags are false, the index is 0, and the item and listener are null until a subclass sets
   * them.
   */
  protected boolean mFromSolution;

  protected boolean mIsCurrent;

  protected int mIndex;

  protected QuestionItem mItem;

  protected ExtraQuestionIndexAdapter.OnItemClickListener mItemClickListener;

  protected ListItemExtraQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dataOuter, AppCompatImageView img, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvNum = tvNum;
  }
}

/*
 * Declares the views and variables of a result subject list row for a subclass to bind: the card,
 * a hint line, the clickable quiz layout and the name text, plus the item, its index and the click
 * listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.ResultSubjectAdapter;
import com.talvivik.ui.model.ResultSubject;

public abstract class ListItemResultSubjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View hintLine;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  /**
   * The subclass sets these variables. Until then they keep their defaults: null for the item and
   * listener, 0 for the index.
   */
  protected ResultSubject mItem;

  protected int mIndex;

  protected ResultSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemResultSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View hintLine, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.hintLine = hintLine;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}

/*
 * Holds the four views of a solution side-bar row and the values bound to them: a QuestionItem, an
 * int index and a click listener.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.SolutionSideBarAdapter;
import com.talvivik.ui.model.QuestionItem;

public abstract class ListItemSolutionSideBinding extends ViewDataBinding {
    public final CardView dataOuter;
    public final TextView direction;
    public final AppCompatImageView imgReview;
    public final TextView tvNum;
  protected ListItemSolutionSideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }

  /**
   * These are protected so the subclass's setters and click callback can share them.
   */
  protected QuestionItem mItem;

  protected int mIndex;

  protected SolutionSideBarAdapter.OnItemClickListener mItemClickListener;
}

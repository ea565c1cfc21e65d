/*
 * Base type for a side-bar question row binding. It holds a card, two text views and an image
 * view. It also holds the row's bindable state: a question item, its index, a previous-list size,
 * a subject index and a click listener, which a concrete subclass applies to the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TestSideBarAdapter;
import com.talvivik.ui.model.QuestionItem;

public abstract class ListItemTestSideBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView direction;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected QuestionItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected int mPrevListSize;

  @Bindable
  protected int mSubjectIndex;

  @Bindable
  protected TestSideBarAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views arrive already looked up. The local field count tells the base class how many
   * observable objects this binding may watch at once.
   */
  protected ListItemTestSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }
}

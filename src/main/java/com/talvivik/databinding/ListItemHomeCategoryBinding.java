/*
 * Declares the category card binding: four view references set once by the constructor, plus
 * protected item, index and click listener fields that the concrete binding fills through its
 * setters.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ListItemHomeCategoryBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;
  @NonNull
  public final android.widget.RelativeLayout rlQuiz;
  @NonNull
  public final android.widget.TextView tvQuizname;
  // variables
  protected com.talvivik.ui.model.GroupSubject mItem;
  /**
   * Index and listener update no view; the concrete binding reads them when the card is clicked.
   */
  protected int mIndex;
  protected com.talvivik.ui.design.adapter.HomeCategoryAdapter.OnItemClickListener mItemClickListener;

  protected ListItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView
      , androidx.appcompat.widget.AppCompatImageView ivLogo
      , android.widget.RelativeLayout rlQuiz
      , android.widget.TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}

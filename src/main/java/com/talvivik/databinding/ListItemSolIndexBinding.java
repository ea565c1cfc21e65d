/*
 * Declares the views and bound values of one question row in the solution index. The four views
 * are fixed at construction. The item, its index and a click listener are protected @Bindable
 * fields, left for a subclass to fill and read.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TestSolutionIndexAdapter;
import com.talvivik.ui.model.QuestionItem;

/**
 * One question of the solution index: its number, a status icon and a marker for the selected question.
 */
public abstract class ListItemSolIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View view;

  @Bindable
  protected QuestionItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestSolutionIndexAdapter.OnItemClickListener mItemClickListener;

  /**
   * Keeps the view references the subclass passes in; _localFieldCount goes on to ViewDataBinding
   * unchanged.
   */
  protected ListItemSolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dataOuter, AppCompatImageView img, TextView tvIndex, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvIndex = tvIndex;
    this.view = view;
  }
}

/*
 * Base for the course timeline row binding. It exposes the card, end-date and time views and holds
 * the click listener, index and OtsItem model that ItemCourseTimelineBindingImpl reads when it
 * binds text and handles clicks. The constructor only stores the views, so the three bindable
 * fields start as null or 0.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.clicklistener.IOnCourseDetailClickListener;
import com.talvivik.ui.model.OtsItem;

public abstract class ItemCourseTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLeftSheet;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView leftTime;

  @Bindable
  protected IOnCourseDetailClickListener mOnCourseDetailClick;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OtsItem mModel;

  protected ItemCourseTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLeftSheet, TextView endDate, TextView leftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLeftSheet = cardLeftSheet;
    this.endDate = endDate;
    this.leftTime = leftTime;
  }
}

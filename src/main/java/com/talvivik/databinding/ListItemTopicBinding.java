/*
 * Holds a topic row's views (a linear layout, a radio button and a name text view) and its
 * bindable topic item, index and click listener. A concrete subclass assigns these variables and
 * applies their changes to the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.TopicAdapter;
import com.talvivik.ui.model.TopicItem;

public abstract class ListItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final AppCompatRadioButton selectedTopicCB;

  @NonNull
  public final TextView tvTopicName;

  @Bindable
  protected TopicItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TopicAdapter.OnItemClickListener mItemClickListener;

  /**
   * Each view parameter is stored as given; the base class keeps the root and the observable-slot
   * count.
   */
  protected ListItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, AppCompatRadioButton selectedTopicCB, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedTopicCB = selectedTopicCB;
    this.tvTopicName = tvTopicName;
  }
}

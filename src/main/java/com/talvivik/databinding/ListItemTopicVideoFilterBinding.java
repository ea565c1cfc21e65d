/*
 * Holds a video-filter row's views (a logo image, a relative layout and a name text view) and its
 * bindable filter category, index and click listener. A concrete subclass assigns these variables
 * and applies their changes to the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.VideoTopicFilterAdapter;
import com.talvivik.ui.model.PlusVideoFilterCategory;

public abstract class ListItemTopicVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  @Bindable
  protected PlusVideoFilterCategory mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected VideoTopicFilterAdapter.OnItemClickListener mItemClickListener;

  /**
   * The parameter order must match the order in which a subclass casts its looked-up views.
   */
  protected ListItemTopicVideoFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}

/*
 * Declares a back image and a winner recycler list as final fields set once by a subclass
 * constructor. A bindable activity field changes only through the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.QuizzoWinnerActivity;

public abstract class ActivityQuizzoWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView winnerList;

  /**
   * Bindable so a change can be reported to observers by property id.
   */
  @Bindable
  protected QuizzoWinnerActivity mActivity;

  protected ActivityQuizzoWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView winnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.winnerList = winnerList;
  }

  public abstract void setActivity(@Nullable QuizzoWinnerActivity activity);
}

/*
 * Declares three text views of a result screen as final fields set once by a subclass constructor.
 * A bindable activity field is changed only by the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.ResultDeclareActivity;

public abstract class ActivityResultDeclareBinding extends ViewDataBinding {
  @NonNull
  public final TextView declare;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView seeRanking;

  /**
   * Bindable, so setting it can be reported to observers by property id.
   */
  @Bindable
  protected ResultDeclareActivity mActivity;

  protected ActivityResultDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView declare, TextView goHome, TextView seeRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declare = declare;
    this.goHome = goHome;
    this.seeRanking = seeRanking;
  }

  public abstract void setActivity(@Nullable ResultDeclareActivity activity);
}

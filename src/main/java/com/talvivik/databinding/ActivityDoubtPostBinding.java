/*
 * Declares the view fields of the doubt posting screen, which a subclass assigns once in its
 * constructor: comment editor, image preview with clear button, take-picture and ask controls,
 * footer, root layout and the included toolbar binding. It also holds a bindable DoubtPostActivity
 * slot that is set through the abstract setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.DoubtPostActivity;

public abstract class ActivityDoubtPostBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final TextView doubtAsk;

  @NonNull
  public final AppCompatImageView doubtPostImg;

  @NonNull
  public final LinearLayout doubtTakeImg;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * This is the binding object of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolBarBackBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @Bindable
  protected DoubtPostActivity mActivity;

  /**
   * Each argument is assigned to its final field in order. _localFieldCount is forwarded to the
   * base class.
   */
  protected ActivityDoubtPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView clearImg, TextView doubtAsk,
      AppCompatImageView doubtPostImg, LinearLayout doubtTakeImg, AppCompatEditText edtComment,
      LinearLayout footerLayout, RelativeLayout imageLayout, ToolBarBackBinding toolbar,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clearImg = clearImg;
    this.doubtAsk = doubtAsk;
    this.doubtPostImg = doubtPostImg;
    this.doubtTakeImg = doubtTakeImg;
    this.edtComment = edtComment;
    this.footerLayout = footerLayout;
    this.imageLayout = imageLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  public abstract void setActivity(@Nullable DoubtPostActivity activity);
}

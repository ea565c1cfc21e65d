/*
 * Holds typed references to the views of dialog_video_review so dialog code can use them without
 * looking them up. Among them are nine radio buttons in a radio group, a text input, a submit
 * button and an image. The constructor takes every view from the generated subclass, which finds
 * them in the inflated tree, and stores each in a public final field. The layout's one variable, a
 * VideoReviewDialog, is kept in mFragment and is set through setFragment, which the subclass
 * implements.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talvivik.ui.fragments.dialogs.VideoReviewDialog;

/**
 * The views and variables of the dialog_video_review layout; DialogVideoReviewBindingImpl binds them.
 */
public abstract class DialogVideoReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final RelativeLayout llDesc;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvNodata;

  @Bindable
  protected VideoReviewDialog mFragment;

  protected DialogVideoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ImageView cross,
      TextInputEditText desc,
      RelativeLayout llDesc,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3,
      RadioButton rb4,
      RadioButton rb5,
      RadioButton rb6,
      RadioButton rb7,
      RadioButton rb8,
      RadioButton rb9,
      RadioGroup rg,
      LinearLayout toplayout,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cross = cross;
    this.desc = desc;
    this.llDesc = llDesc;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rg = rg;
    this.toplayout = toplayout;
    this.tvNodata = tvNodata;
  }

  /**
   * The generated subclass supplies the body; callers set the dialog through this method rather
   * than writing mFragment directly.
   */
  public abstract void setFragment(@Nullable VideoReviewDialog fragment);
}

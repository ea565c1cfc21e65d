/*
 * Base binding for a post screen with title and comment inputs, an image preview with a clear
 * button, a footer and an included toolbar. It holds eleven final references, ten of them views
 * and one a nested binding, supplied positionally by a generated subclass. It also holds one
 * bindable variable, the activity, which subclasses store through setActivity.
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

import com.talvivik.ui.activities.CommunityPostActivity;

public abstract class ActivityCommunityPostBinding extends ViewDataBinding {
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
  public final AppCompatEditText edtTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * This is a nested binding, not a view; its own views are reached through its fields, and its
   * root is a child of this layout.
   */
  @NonNull
  public final ToolBarBackBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Written only through setActivity.
   */
  @Bindable
  protected CommunityPostActivity mActivity;

  /**
   * Arguments are positional, and the two AppCompatEditText and two AppCompatImageView parameters
   * can be swapped without a compile error, so the subclass call must keep this order.
   */
  protected ActivityCommunityPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, AppCompatImageView clearImg, TextView doubtAsk,
      AppCompatImageView doubtPostImg, LinearLayout doubtTakeImg, AppCompatEditText edtComment,
      AppCompatEditText edtTitle, LinearLayout footerLayout, RelativeLayout imageLayout,
      ToolBarBackBinding toolbar, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clearImg = clearImg;
    this.doubtAsk = doubtAsk;
    this.doubtPostImg = doubtPostImg;
    this.doubtTakeImg = doubtTakeImg;
    this.edtComment = edtComment;
    this.edtTitle = edtTitle;
    this.footerLayout = footerLayout;
    this.imageLayout = imageLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the generated subclass, which also routes variable id 2 here from setVariable.
   */
  public abstract void setActivity(@Nullable CommunityPostActivity activity);
}

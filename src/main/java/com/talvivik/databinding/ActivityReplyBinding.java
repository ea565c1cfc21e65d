/*
 * Declares the views of a comment reply screen as final fields set once by a subclass constructor.
 * They are an empty text, a comment field, camera and send images, a recycler and an included
 * toolbar binding. A bindable activity field is changed only by the abstract setter.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.ReplyCommentActivity;

public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Bindable so that setting it can be reported to observers by property id.
   */
  @Bindable
  protected ReplyCommentActivity mActivity;

  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, EditText etComment, ImageView imgCam, ImageView imgSend,
      ToolBarBackBinding mToolbar, RecyclerView recylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.imgCam = imgCam;
    this.imgSend = imgSend;
    this.mToolbar = mToolbar;
    this.recylerView = recylerView;
  }

  public abstract void setActivity(@Nullable ReplyCommentActivity activity);
}

/*
 * Declares the views of the short comment sheet: the box around the comment input, the text field,
 * the comments list and the submit button, plus the sheet fragment variable. The concrete subclass
 * supplies the views through the constructor and implements setFragment.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.shorts.ShortCommentSheet;

public abstract class ShortCommentSheetBinding extends ViewDataBinding {
  public final ConstraintLayout layoutCommentBox;

  public final EditText shortComment;

  public final RecyclerView shortComments;

  public final Button submitButton;

  /**
   * Not passed to the constructor; it is assigned only through setFragment, which the subclass
   * implements.
   */
  protected ShortCommentSheet mFragment;

  protected ShortCommentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutCommentBox, EditText shortComment, RecyclerView shortComments,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommentBox = layoutCommentBox;
    this.shortComment = shortComment;
    this.shortComments = shortComments;
    this.submitButton = submitButton;
  }

  public abstract void setFragment(ShortCommentSheet fragment);
}

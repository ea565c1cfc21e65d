/*
 * Declares the views of a sent-message row and the four values bound into it: the doubt item, its
 * index, a click listener and a teacher name. The subclass writes these protected fields through
 * its setters and reads item, index and listener when a file or image is tapped.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DoubtChatAdapter;
import com.talvivik.ui.model.DoubtModel;

/**
 * A sent chat message: its text is bound from the item; a tap on the file or image goes to the
 * listener.
 */
public abstract class ChatSentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView userFile;

  @NonNull
  public final ImageView userImg;

  /**
   * Held as a primitive; the subclass setter turns a null Integer into 0.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected DoubtModel.Doubt mItem;

  @Bindable
  protected DoubtChatAdapter.OnItemClickListener mListener;

  @Bindable
  protected String mStrTeacherName;

  protected ChatSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TextView timeLeft, TextView userFile, ImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.timeLeft = timeLeft;
    this.userFile = userFile;
    this.userImg = userImg;
  }
}

/*
 * Declares the fragment_chat layout's five views as public final fields: a RecyclerView, an
 * EditText, a ProgressBar and two ImageViews, cross and sendButton. No variables are declared. The
 * constructor passes its first three arguments to ViewDataBinding and stores the remaining five in
 * fields in parameter order.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the fragment_chat layout; FragmentChatBindingImpl binds them.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView sendButton;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRecyclerView,
      ImageView cross,
      EditText messageEditText,
      ProgressBar progress,
      ImageView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.cross = cross;
    this.messageEditText = messageEditText;
    this.progress = progress;
    this.sendButton = sendButton;
  }
}

/*
 * Declares the views of a sent support chat row, an avatar, a message container and three text
 * views, plus the bindable message model. getMessage returns the stored model, and the subclass's
 * setMessage stores it and triggers a rebind.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.supportChat.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatSenderSupportBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final TextView senderChat;

  @NonNull
  public final TextView senderChatTime;

  @NonNull
  public final TextView senderName;

  @Bindable
  protected MessageModel mMessage;

  /**
   * llMessage is reached by id and has no expression, so the subclass takes it from slot 5, after
   * the four bound views in slots 1 to 4.
   */
  protected ChatSenderSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUser, RelativeLayout llMessage, TextView senderChat,
      TextView senderChatTime, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.llMessage = llMessage;
    this.senderChat = senderChat;
    this.senderChatTime = senderChatTime;
    this.senderName = senderName;
  }

  /**
   * Null until setMessage is first called.
   */
  @Nullable
  public MessageModel getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable MessageModel message);
}

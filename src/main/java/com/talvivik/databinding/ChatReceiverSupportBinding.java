/*
 * Declares the views of a received support chat row, an avatar and three text views, along with
 * the one bindable message model that drives them. The getter returns the stored model, and the
 * subclass implements setMessage to store the model and schedule a rebind.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.supportChat.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatReceiverSupportBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView receiverChat;

  @NonNull
  public final TextView receiverChatTime;

  @NonNull
  public final TextView senderName;

  @Bindable
  protected MessageModel mMessage;

  /**
   * The subclass passes the avatar from slot 1, receiverChat from slot 3, receiverChatTime from
   * slot 4 and senderName from slot 2, in this parameter order.
   */
  protected ChatReceiverSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUser, TextView receiverChat, TextView receiverChatTime,
      TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.receiverChat = receiverChat;
    this.receiverChatTime = receiverChatTime;
    this.senderName = senderName;
  }

  /**
   * Returns the model last passed to setMessage, or null before the first call.
   */
  @Nullable
  public MessageModel getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable MessageModel message);
}

/*
 * Gives a list row for a chat user typed access to its circular avatar image, parent layout and
 * name label. It also holds a bindable ChatUserModel that a subclass stores through setUser and
 * that getUser returns unchanged.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.supportChat.model.ChatUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdminListItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView userName;

  /**
   * Null until a subclass stores a user; getUser returns it without a copy.
   */
  @Bindable
  protected ChatUserModel mUser;

  protected AdminListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUser, RelativeLayout llParent, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.llParent = llParent;
    this.userName = userName;
  }

  @Nullable
  public ChatUserModel getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable ChatUserModel User);
}

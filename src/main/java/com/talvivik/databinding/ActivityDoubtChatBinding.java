/*
 * Declares the views and bindable variables of a chat layout for a concrete subclass. The
 * constructor stores eighteen view references in the order the subclass passes them. setItem and
 * setActivity are left for the subclass to implement. In the subclass, the item, a
 * DoubtCategory.CategoryList, supplies the header's title, subject and image. The activity is held
 * there without being read.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.ui.activities.DoubtChatActivity;
import com.talvivik.ui.model.DoubtCategory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoubtChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivCapsule;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView refreshChat;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout rlSend;

  /**
   * Holds a RelativeLayout; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView subject;

  /**
   * A circular image view from the library; the subclass loads the item's image URL into it.
   */
  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView title;

  /**
   * A plain View held only as a reference; nothing binds a value to it.
   */
  @NonNull
  public final View viewTab;

  /**
   * Set through setItem; in the subclass a change raises a dirty bit and rebinds title, subject
   * and image.
   */
  @Bindable
  protected DoubtCategory.CategoryList mItem;

  @Bindable
  protected DoubtChatActivity mActivity;

  /**
   * Views arrive ordered by field name and are assigned unchanged. Several share a type, so a
   * reordered argument would still compile but bind the wrong view.
   */
  protected ActivityDoubtChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentBox, AppCompatEditText edtComment, RelativeLayout header,
      LinearLayout icons, AppCompatImageView ivCamera, AppCompatImageView ivCapsule,
      AppCompatImageView ivVoice, AppCompatImageView menu, TextView message,
      AppCompatImageView refreshChat, RelativeLayout relativelayout, RelativeLayout rlSend,
      RelativeLayout rootView, RecyclerView rvChat, TextView subject,
      CircleImageView teacherImage, TextView title, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBox = commentBox;
    this.edtComment = edtComment;
    this.header = header;
    this.icons = icons;
    this.ivCamera = ivCamera;
    this.ivCapsule = ivCapsule;
    this.ivVoice = ivVoice;
    this.menu = menu;
    this.message = message;
    this.refreshChat = refreshChat;
    this.relativelayout = relativelayout;
    this.rlSend = rlSend;
    this.rootView = rootView;
    this.rvChat = rvChat;
    this.subject = subject;
    this.teacherImage = teacherImage;
    this.title = title;
    this.viewTab = viewTab;
  }

  public abstract void setItem(DoubtCategory.CategoryList item);

  public abstract void setActivity(DoubtChatActivity activity);
}

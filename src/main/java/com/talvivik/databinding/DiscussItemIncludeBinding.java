/*
 * Abstract binding that exposes the 28 views of a discussion item include layout as public final
 * fields. These are TextViews, AppCompatImageViews, Linear and Relative layouts and one
 * RoundedCornerLayout. The constructor assigns each field once, from arguments whose order the
 * subclass must follow. The class declares no bindable variables, so callers work with these views
 * directly.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;

public abstract class DiscussItemIncludeBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter to match its view id; the implementation fills it
   * from slot 6.
   */
  @NonNull
  public final TextView CommentButton;

  @NonNull
  public final TextView ShareButtton;

  @NonNull
  public final AppCompatImageView commentUserImage;

  /**
   * A separate view from commentUserImage: the implementation fills this one from slot 23 and
   * commentUserImage from slot 13.
   */
  @NonNull
  public final AppCompatImageView commentUserImageImage;

  @NonNull
  public final TextView commentcount;

  @NonNull
  public final LinearLayout disComment;

  /**
   * Declared and cast as a TextView, so any subclass-specific methods need a further cast by the
   * caller.
   */
  @NonNull
  public final TextView edtComment;

  @NonNull
  public final AppCompatImageView emojiBtn;

  @NonNull
  public final AppCompatImageView imgCameraImage;

  @NonNull
  public final AppCompatImageView imgPostComment;

  @NonNull
  public final TextView lastcommentImageName;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView likecount;

  @NonNull
  public final LinearLayout lyrComment;

  @NonNull
  public final LinearLayout lyrCommentLayout;

  /**
   * Receives bindings[0], the root of the inflated layout, so it spans every other view in this
   * binding.
   */
  @NonNull
  public final LinearLayout lyrInclude;

  @NonNull
  public final LinearLayout lyrLikes;

  @NonNull
  public final LinearLayout lyrLikescount;

  @NonNull
  public final RelativeLayout lyrShowComment;

  @NonNull
  public final AppCompatImageView moreOptionDelete;

  /**
   * Uses a type from com.talvivik.customviews rather than a framework class; the implementation
   * casts slot 14 to it when constructing.
   */
  @NonNull
  public final RoundedCornerLayout roundColorComment;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserNamePlusComment;

  @NonNull
  public final TextView txtViewMoreComment;

  @NonNull
  public final RelativeLayout uerlayput;

  @NonNull
  public final TextView userComment;

  /**
   * Arguments are assigned in declaration order and must match the casts in the subclass. For
   * example, CommentButton is fed from bindings[6] first, and userComment from bindings[18] last.
   * A mismatched type would fail with a ClassCastException during construction.
   */
  protected DiscussItemIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CommentButton, TextView ShareButtton, AppCompatImageView commentUserImage,
      AppCompatImageView commentUserImageImage, TextView commentcount, LinearLayout disComment,
      TextView edtComment, AppCompatImageView emojiBtn, AppCompatImageView imgCameraImage,
      AppCompatImageView imgPostComment, TextView lastcommentImageName, TextView likeButton,
      TextView likecount, LinearLayout lyrComment, LinearLayout lyrCommentLayout,
      LinearLayout lyrInclude, LinearLayout lyrLikes, LinearLayout lyrLikescount,
      RelativeLayout lyrShowComment, AppCompatImageView moreOptionDelete,
      RoundedCornerLayout roundColorComment, TextView txtLikes, TextView txtReply, TextView txtTime,
      TextView txtUserNamePlusComment, TextView txtViewMoreComment, RelativeLayout uerlayput,
      TextView userComment) {
    // Passes the observed-field count through. DiscussItemIncludeBindingImpl sends 0, so no field
    // changes are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.CommentButton = CommentButton;
    this.ShareButtton = ShareButtton;
    this.commentUserImage = commentUserImage;
    this.commentUserImageImage = commentUserImageImage;
    this.commentcount = commentcount;
    this.disComment = disComment;
    this.edtComment = edtComment;
    this.emojiBtn = emojiBtn;
    this.imgCameraImage = imgCameraImage;
    this.imgPostComment = imgPostComment;
    this.lastcommentImageName = lastcommentImageName;
    this.likeButton = likeButton;
    this.likecount = likecount;
    this.lyrComment = lyrComment;
    this.lyrCommentLayout = lyrCommentLayout;
    this.lyrInclude = lyrInclude;
    this.lyrLikes = lyrLikes;
    this.lyrLikescount = lyrLikescount;
    this.lyrShowComment = lyrShowComment;
    this.moreOptionDelete = moreOptionDelete;
    this.roundColorComment = roundColorComment;
    this.txtLikes = txtLikes;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
    this.txtUserNamePlusComment = txtUserNamePlusComment;
    this.txtViewMoreComment = txtViewMoreComment;
    this.uerlayput = uerlayput;
    this.userComment = userComment;
  }
}

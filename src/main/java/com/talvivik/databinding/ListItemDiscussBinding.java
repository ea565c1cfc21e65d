/*
 * Holds direct references to the views of one discussion list row, plus the row's item, position
 * and click listener. A subclass passes the inflated views to the protected constructor, which
 * stores each one in a final field so callers can reach views without lookups. The base
 * ViewDataBinding receives the binding component, root view and local field count and owns the
 * rebind machinery. The three m-prefixed fields are protected and have no setters in this class.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.DiscussAdapter;
import com.talvivik.ui.model.CommunityItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemDiscussBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final CircleImageView commentUserImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView contentImg;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RelativeLayout disComment;

  @NonNull
  public final TextView dislike;

  @NonNull
  public final TextView edtComment;

  @NonNull
  public final View hideView;

  @NonNull
  public final AppCompatImageView imgCameraImage;

  /**
   * ivLayout1 to ivLayout5 start a five-slot numbering that recurs in ivOption, llOption,
   * progress, tvOption, tvOptionNPer and view. Adding or removing a slot means changing every one
   * of these sets, plus the matching constructor parameters and assignments, together.
   */
  @NonNull
  public final LinearLayout ivLayout1;

  @NonNull
  public final LinearLayout ivLayout2;

  @NonNull
  public final LinearLayout ivLayout3;

  @NonNull
  public final LinearLayout ivLayout4;

  @NonNull
  public final LinearLayout ivLayout5;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView ivOption5;

  @NonNull
  public final TextView lastcommentImageName;

  @NonNull
  public final TextView like;

  @NonNull
  public final RelativeLayout llOption1;

  @NonNull
  public final RelativeLayout llOption2;

  @NonNull
  public final RelativeLayout llOption3;

  @NonNull
  public final RelativeLayout llOption4;

  @NonNull
  public final RelativeLayout llOption5;

  @NonNull
  public final LinearLayout lyrComment;

  @NonNull
  public final LinearLayout lyrCommentLayout;

  @NonNull
  public final LinearLayout lyrCommentLayout1;

  @NonNull
  public final RelativeLayout lyrShowComment;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout optionOuter;

  /**
   * These ProgressBar fields follow the same slot numbering; this class only stores them and sets
   * no progress value or range.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final RoundedCornerLayout roundColorComment;

  @NonNull
  public final LinearLayout sideData;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOption1;

  /**
   * Each tvOptionN has a tvOptionNPer TextView in the same slot. Both are declared, passed and
   * assigned side by side.
   */
  @NonNull
  public final TextView tvOption1Per;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption2Per;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption3Per;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption4Per;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption5Per;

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

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final AppCompatImageView whatsapp;

  /**
   * Row data object. It is protected with no setter here, so it holds null until something assigns
   * it.
   */
  protected CommunityItem mItem;

  /**
   * Row position. It is an int, so it reads 0 before any assignment.
   */
  protected int mIndex;

  /**
   * Click callback typed by DiscussAdapter's nested OnItemClickListener interface, which ties this
   * binding to that adapter's listener contract.
   */
  protected DiscussAdapter.OnItemClickListener mItemClickListener;

  /**
   * The constructor takes the three base-class arguments, then one view per field in the same
   * order as the field declarations. Many parameters share a type such as TextView, so swapping
   * two arguments still compiles but wires the wrong view into a field.
   */
  protected ListItemDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, CircleImageView commentUserImage, TextView content,
      AppCompatImageView contentImg, CardView dataOuter, RelativeLayout disComment, TextView dislike,
      TextView edtComment, View hideView, AppCompatImageView imgCameraImage,
      LinearLayout ivLayout1, LinearLayout ivLayout2, LinearLayout ivLayout3,
      LinearLayout ivLayout4, LinearLayout ivLayout5, ImageView ivOption1, ImageView ivOption2,
      ImageView ivOption3, ImageView ivOption4, ImageView ivOption5, TextView lastcommentImageName,
      TextView like, RelativeLayout llOption1, RelativeLayout llOption2, RelativeLayout llOption3,
      RelativeLayout llOption4, RelativeLayout llOption5, LinearLayout lyrComment,
      LinearLayout lyrCommentLayout, LinearLayout lyrCommentLayout1, RelativeLayout lyrShowComment,
      ImageView more, LinearLayout optionOuter, ProgressBar progress1, ProgressBar progress2,
      ProgressBar progress3, ProgressBar progress4, ProgressBar progress5,
      RoundedCornerLayout roundColorComment, LinearLayout sideData, TextView tvMore,
      TextView tvOption1, TextView tvOption1Per, TextView tvOption2, TextView tvOption2Per,
      TextView tvOption3, TextView tvOption3Per, TextView tvOption4, TextView tvOption4Per,
      TextView tvOption5, TextView tvOption5Per, TextView txtLikes, TextView txtReply,
      TextView txtTime, TextView txtUserNamePlusComment, TextView txtViewMoreComment,
      RelativeLayout uerlayput, TextView userComment, View view1, View view2, View view3,
      View view4, View view5, AppCompatImageView whatsapp) {
    // Java requires the super call before any field assignment. ViewDataBinding sets up observer
    // slots for _localFieldCount observable fields of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and is assigned exactly once here. Java requires each final field to be
    // set before the constructor returns, so a new view field needs both a parameter and an
    // assignment.
    this.comment = comment;
    this.commentUserImage = commentUserImage;
    this.content = content;
    this.contentImg = contentImg;
    this.dataOuter = dataOuter;
    this.disComment = disComment;
    this.dislike = dislike;
    this.edtComment = edtComment;
    this.hideView = hideView;
    this.imgCameraImage = imgCameraImage;
    this.ivLayout1 = ivLayout1;
    this.ivLayout2 = ivLayout2;
    this.ivLayout3 = ivLayout3;
    this.ivLayout4 = ivLayout4;
    this.ivLayout5 = ivLayout5;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOption5 = ivOption5;
    this.lastcommentImageName = lastcommentImageName;
    this.like = like;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.lyrComment = lyrComment;
    this.lyrCommentLayout = lyrCommentLayout;
    this.lyrCommentLayout1 = lyrCommentLayout1;
    this.lyrShowComment = lyrShowComment;
    this.more = more;
    this.optionOuter = optionOuter;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.roundColorComment = roundColorComment;
    this.sideData = sideData;
    this.tvMore = tvMore;
    this.tvOption1 = tvOption1;
    this.tvOption1Per = tvOption1Per;
    this.tvOption2 = tvOption2;
    this.tvOption2Per = tvOption2Per;
    this.tvOption3 = tvOption3;
    this.tvOption3Per = tvOption3Per;
    this.tvOption4 = tvOption4;
    this.tvOption4Per = tvOption4Per;
    this.tvOption5 = tvOption5;
    this.tvOption5Per = tvOption5Per;
    this.txtLikes = txtLikes;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
    this.txtUserNamePlusComment = txtUserNamePlusComment;
    this.txtViewMoreComment = txtViewMoreComment;
    this.uerlayput = uerlayput;
    this.userComment = userComment;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.whatsapp = whatsapp;
  }
}

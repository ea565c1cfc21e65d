/*
 * Declares the views and bindable state of an answer-detail screen. Each view is a public final
 * field, assigned once in the constructor, so callers can reach views directly without lookups.
 * The bound DoubtItem and an index sit in @Bindable protected fields, and setItem is left
 * abstract, so a concrete subclass must supply how an item reaches the views.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Abstract because setItem has no body here; the fields and constructor are shared with whichever
 * subclass implements it.
 */
public abstract class ActivityDoubtDetailAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptAnsLayout;

  @NonNull
  public final TextView acceptAnsNo;

  @NonNull
  public final TextView ansAcceptYes;

  @NonNull
  public final TextView ansDelete;

  @NonNull
  public final TextView ansEdit;

  @NonNull
  public final LinearLayout ansEditDeleteLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final RelativeLayout doubtAnsPostLayout;

  @NonNull
  public final RecyclerView doubtAnsswerList;

  @NonNull
  public final LinearLayout doubtBottomLayout;

  @NonNull
  public final TextView doubtCount;

  @NonNull
  public final AppCompatImageView doubtback;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgQuesDetail;

  @NonNull
  public final AppCompatImageView imgQuesOptions;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView sortname;

  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final RelativeLayout topBarOuter;

  @NonNull
  public final TextView txtQues;

  @NonNull
  public final TextView whyTxt;

  @Bindable
  protected DoubtItem mItem;

  /**
   * Declared for binding, but nothing in this class reads or sets it.
   */
  @Bindable
  protected int mIndex;

  /**
   * Views arrive in this fixed parameter order and are stored unchanged. _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass will register.
   */
  protected ActivityDoubtDetailAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptAnsLayout, TextView acceptAnsNo,
      TextView ansAcceptYes, TextView ansDelete, TextView ansEdit, LinearLayout ansEditDeleteLayout,
      AppBarLayout appBarLayout, AppCompatImageView bookmark,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout commentBox,
      LinearLayout dataOuter, RelativeLayout doubtAnsPostLayout, RecyclerView doubtAnsswerList,
      LinearLayout doubtBottomLayout, TextView doubtCount, AppCompatImageView doubtback,
      AppCompatEditText edtComment, AppCompatImageView imgQuesDetail,
      AppCompatImageView imgQuesOptions, AppCompatImageView ivCamera, SmallBangView likeText,
      RelativeLayout rlSend, TextView sortname, RoundedCornerLayout sortnameLayout,
      CircleImageView teacherImage, RelativeLayout topBarOuter, TextView txtQues,
      TextView whyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAnsLayout = acceptAnsLayout;
    this.acceptAnsNo = acceptAnsNo;
    this.ansAcceptYes = ansAcceptYes;
    this.ansDelete = ansDelete;
    this.ansEdit = ansEdit;
    this.ansEditDeleteLayout = ansEditDeleteLayout;
    this.appBarLayout = appBarLayout;
    this.bookmark = bookmark;
    this.collapsingToolbar = collapsingToolbar;
    this.commentBox = commentBox;
    this.dataOuter = dataOuter;
    this.doubtAnsPostLayout = doubtAnsPostLayout;
    this.doubtAnsswerList = doubtAnsswerList;
    this.doubtBottomLayout = doubtBottomLayout;
    this.doubtCount = doubtCount;
    this.doubtback = doubtback;
    this.edtComment = edtComment;
    this.imgQuesDetail = imgQuesDetail;
    this.imgQuesOptions = imgQuesOptions;
    this.ivCamera = ivCamera;
    this.likeText = likeText;
    this.rlSend = rlSend;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.teacherImage = teacherImage;
    this.topBarOuter = topBarOuter;
    this.txtQues = txtQues;
    this.whyTxt = whyTxt;
  }

  /**
   * The item may be null, so implementations must handle a missing DoubtItem when writing the
   * views.
   */
  public abstract void setItem(@Nullable DoubtItem Item);

}

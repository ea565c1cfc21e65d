/*
 * Declares view fields and three bindable variables for a concrete subclass. The 29 views include
 * a RecyclerView, an edit text, several text views and image views, and a rounded layout. The
 * constructor only stores the references passed to it. The subclass must implement setDtsFlag and
 * setItem; no abstract setter is declared for the index.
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

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.model.DoubtAnsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDoubtCommentOnAnswerBinding extends ViewDataBinding {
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
  public final LinearLayout commentBox;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final TextView doubtAnsComments;

  @NonNull
  public final RelativeLayout doubtAnsPostLayout;

  @NonNull
  public final AppCompatImageView doubtAnsReport;

  /**
   * The only RecyclerView among the fields; this class sets no adapter or divider on it.
   */
  @NonNull
  public final RecyclerView doubtAnswerCommentList;

  @NonNull
  public final LinearLayout doubtBottomLayout;

  @NonNull
  public final AppCompatImageView doubtansback;

  @NonNull
  public final AppCompatImageView doubtback;

  /**
   * A circular image view from the library; only the reference is held here.
   */
  @NonNull
  public final CircleImageView dountAnsUser;

  @NonNull
  public final TextView downvote;

  /**
   * AppCompat edit text; this class attaches no listener or font to it.
   */
  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgAns;

  @NonNull
  public final LinearLayout outerlayout;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView sortname;

  /**
   * Typed as the project's RoundedCornerLayout; only the reference is held.
   */
  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView upvote;

  @NonNull
  public final AppCompatImageView verifiedAnsInfo;

  @NonNull
  public final TextView whyTxt;

  /**
   * Bindable String whose setter is declared abstract below.
   */
  @Bindable
  protected String mDtsFlag;

  /**
   * Bindable DoubtAnsItem, set through the abstract setItem.
   */
  @Bindable
  protected DoubtAnsItem mItem;

  /**
   * Bindable int with no abstract setter declared here, unlike the other two variables.
   */
  @Bindable
  protected int mIndex;

  /**
   * After the first three, arguments are ordered by field name in character order, with uppercase
   * letters before lowercase, and each is assigned unchanged. Many parameters share a type such as
   * TextView or LinearLayout. A subclass that passes them out of order would still compile but
   * bind the wrong views.
   */
  protected ActivityDoubtCommentOnAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptAnsLayout, TextView acceptAnsNo,
      TextView ansAcceptYes, TextView ansDelete, TextView ansEdit, LinearLayout ansEditDeleteLayout,
      LinearLayout commentBox, TextView commentCount, LinearLayout dataOuter,
      TextView doubtAnsComments, RelativeLayout doubtAnsPostLayout, AppCompatImageView doubtAnsReport,
      RecyclerView doubtAnswerCommentList, LinearLayout doubtBottomLayout,
      AppCompatImageView doubtansback, AppCompatImageView doubtback, CircleImageView dountAnsUser,
      TextView downvote, AppCompatEditText edtComment, AppCompatImageView imgAns,
      LinearLayout outerlayout, RelativeLayout rlSend, TextView sortname,
      RoundedCornerLayout sortnameLayout, TextView textView1, TextView txtAns, TextView upvote,
      AppCompatImageView verifiedAnsInfo, TextView whyTxt) {
    // The local field count goes to the base class, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAnsLayout = acceptAnsLayout;
    this.acceptAnsNo = acceptAnsNo;
    this.ansAcceptYes = ansAcceptYes;
    this.ansDelete = ansDelete;
    this.ansEdit = ansEdit;
    this.ansEditDeleteLayout = ansEditDeleteLayout;
    this.commentBox = commentBox;
    this.commentCount = commentCount;
    this.dataOuter = dataOuter;
    this.doubtAnsComments = doubtAnsComments;
    this.doubtAnsPostLayout = doubtAnsPostLayout;
    this.doubtAnsReport = doubtAnsReport;
    this.doubtAnswerCommentList = doubtAnswerCommentList;
    this.doubtBottomLayout = doubtBottomLayout;
    this.doubtansback = doubtansback;
    this.doubtback = doubtback;
    this.dountAnsUser = dountAnsUser;
    this.downvote = downvote;
    this.edtComment = edtComment;
    this.imgAns = imgAns;
    this.outerlayout = outerlayout;
    this.rlSend = rlSend;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.textView1 = textView1;
    this.txtAns = txtAns;
    this.upvote = upvote;
    this.verifiedAnsInfo = verifiedAnsInfo;
    this.whyTxt = whyTxt;
  }

  /**
   * Takes the string flag; whether it triggers a rebind is left to the implementation.
   */
  public abstract void setDtsFlag(String dtsFlag);

  /**
   * Takes the answer item; as with setDtsFlag, rebind behaviour belongs to the implementation.
   */
  public abstract void setItem(DoubtAnsItem item);
}

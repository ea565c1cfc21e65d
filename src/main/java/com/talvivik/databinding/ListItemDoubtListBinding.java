/*
 * Declares the views of a DoubtItem list row together with five row variables: the item, two
 * boolean flags, the index and the adapter click listener. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then stores thirteen views
 * in field order.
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
import com.talvivik.ui.adapter.DoubtListAdapter;
import com.talvivik.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemDoubtListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerCount;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final TextView edtComment;

  @NonNull
  public final AppCompatImageView imgCameraImage;

  @NonNull
  public final AppCompatImageView imgQues;

  @NonNull
  public final LinearLayout lyrCommentLayout;

  @NonNull
  public final TextView quesColor;

  @NonNull
  public final TextView quesStatus;

  @NonNull
  public final TextView sortname;

  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final RelativeLayout statusOuter;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView txtQues;

  protected DoubtItem mItem;

  /**
   * Both booleans default to false until assigned; this class declares no setters for them.
   */
  protected boolean mIsMyExercise;

  protected boolean mIsMyQues;

  protected int mIndex;

  protected DoubtListAdapter.OnItemClickListener mItemClickListener;

  /**
   * Five TextViews, three LinearLayouts and two AppCompatImageViews share types among these
   * parameters. Argument order alone therefore decides which view lands in which field, and a swap
   * still compiles.
   */
  protected ListItemDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerCount, LinearLayout dataOuter, TextView edtComment,
      AppCompatImageView imgCameraImage, AppCompatImageView imgQues,
      LinearLayout lyrCommentLayout, TextView quesColor, TextView quesStatus, TextView sortname,
      RoundedCornerLayout sortnameLayout, RelativeLayout statusOuter, CircleImageView teacherImage,
      TextView txtQues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCount = answerCount;
    // dataOuter is a LinearLayout here, whereas the category and discussion rows type it as a
    // CardView.
    this.dataOuter = dataOuter;
    this.edtComment = edtComment;
    this.imgCameraImage = imgCameraImage;
    this.imgQues = imgQues;
    this.lyrCommentLayout = lyrCommentLayout;
    this.quesColor = quesColor;
    this.quesStatus = quesStatus;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.statusOuter = statusOuter;
    this.teacherImage = teacherImage;
    this.txtQues = txtQues;
  }
}

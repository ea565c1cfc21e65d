/*
 * Declares the abstract binding for an e-notes list item. It exposes the layout's views as final
 * public fields and holds the variables that setVariable fills, which a concrete subclass reads
 * when it binds. The constructor only passes the root and the local field count to ViewDataBinding
 * and stores the view references in argument order.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.eNotesItemAdapter;
import com.talvivik.ui.model.DailyVideo;

public abstract class ENotesItemBinding extends ViewDataBinding {

  // The 'setVariable' method will set one of these fields
  // based on the value of a <variable> tag in the XML.
  @Nullable
  protected DailyVideo.Homedatum mItem;

  @Nullable
  protected String mTeacherName;

  @Nullable
  protected String mTeacherImg;

  @Nullable
  protected eNotesItemAdapter.OnENotesItemClickListener mItemClickListener;

  /**
   * A primitive, so it reads 0 until set, unlike the nullable reference variables above.
   */
  protected int mIndex;

  @NonNull
  public final RelativeLayout cardContainer;
  @NonNull
  public final RelativeLayout content;
  @NonNull
  public final AppCompatImageView liveIcon;
  @NonNull
  public final LinearLayout llCourseName;
  @NonNull
  public final ImageView teacherImage;
  @NonNull
  public final TextView tvAuthor;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvCourseName;
  @NonNull
  public final TextView tvSubjectName;
  @NonNull
  public final TextView tvTitle;

  /**
   * Callers must pass the views in exactly this order, since each parameter is stored unchecked
   * into the field of the same name.
   */
  protected ENotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardContainer,
      RelativeLayout content,
      AppCompatImageView liveIcon,
      LinearLayout llCourseName,
      ImageView teacherImage,
      TextView tvAuthor,
      TextView tvCount,
      TextView tvCourseName,
      TextView tvSubjectName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.content = content;
    this.liveIcon = liveIcon;
    this.llCourseName = llCourseName;
    this.teacherImage = teacherImage;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
    this.tvSubjectName = tvSubjectName;
    this.tvTitle = tvTitle;
  }

}

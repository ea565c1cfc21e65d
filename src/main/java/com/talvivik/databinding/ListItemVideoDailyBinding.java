/*
 * Base type for a daily video row. It exposes each view of the row as a public final field and
 * keeps five protected inputs for a subclass to bind: activity status, drawable type, index, a
 * Homedatum item and a click listener. The constructor forwards the root and local field count to
 * ViewDataBinding and stores the views in order. No binding logic lives here, so adding or
 * removing a view field changes the constructor every subclass must call.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.DailyVideoAdapter;
import com.talvivik.ui.model.DailyVideo;

public abstract class ListItemVideoDailyBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding reaches each view directly without a lookup, and final so
   * each reference stays fixed for the row's lifetime.
   */
  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final AppCompatImageView downloadIV;

  @NonNull
  public final LinearLayout downloadLayoutButton;

  @NonNull
  public final ProgressBar downloadprogessPB;

  @NonNull
  public final CardView ibtSingleSubVdRL;

  @NonNull
  public final RelativeLayout icons;

  @NonNull
  public final TextView ivShow;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final LinearLayout llDownloadView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView pdfHome;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final LinearLayout rlQuiz;

  @NonNull
  public final TextView subject;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final TextView uploadPdf;

  @NonNull
  public final AppCompatImageView videoHome;

  @NonNull
  public final TextView viewPdf;

  /**
   * A plain int that is 0 until assigned. Nothing in this class reads it.
   */
  protected int mActivstatus;

  /**
   * Nullable text input that stays null until a subclass assigns it.
   */
  @Nullable
  protected String mDrawableType;

  /**
   * Row position, 0 until assigned.
   */
  protected int mIndex;

  /**
   * Item for the row, null until assigned. Its type is nested in DailyVideo.
   */
  @Nullable
  protected DailyVideo.Homedatum mItem;

  /**
   * Click callback, null until assigned.
   */
  @Nullable
  protected DailyVideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * The arguments must follow the field order exactly. Many views share a type, so swapping two of
   * them compiles but stores the wrong view in a field.
   */
  protected ListItemVideoDailyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView deleteIV,
      @NonNull AppCompatImageView downloadIV, @NonNull LinearLayout downloadLayoutButton,
      @NonNull ProgressBar downloadprogessPB, @NonNull CardView ibtSingleSubVdRL,
      @NonNull RelativeLayout icons, @NonNull TextView ivShow,
      @NonNull AppCompatImageView liveIcon, @NonNull LinearLayout llDownloadView,
      @NonNull TextView messageTV, @NonNull TextView name, @NonNull AppCompatImageView pdfHome,
      @NonNull RelativeLayout rlId, @NonNull LinearLayout rlQuiz, @NonNull TextView subject,
      @NonNull AppCompatImageView teacherImage, @NonNull TextView uploadPdf,
      @NonNull AppCompatImageView videoHome, @NonNull TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.downloadIV = downloadIV;
    this.downloadLayoutButton = downloadLayoutButton;
    this.downloadprogessPB = downloadprogessPB;
    this.ibtSingleSubVdRL = ibtSingleSubVdRL;
    this.icons = icons;
    this.ivShow = ivShow;
    this.liveIcon = liveIcon;
    this.llDownloadView = llDownloadView;
    this.messageTV = messageTV;
    this.name = name;
    this.pdfHome = pdfHome;
    this.rlId = rlId;
    this.rlQuiz = rlQuiz;
    this.subject = subject;
    this.teacherImage = teacherImage;
    this.uploadPdf = uploadPdf;
    this.videoHome = videoHome;
    this.viewPdf = viewPdf;
  }
}

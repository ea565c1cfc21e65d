/*
 * Abstract binding for the study-material screen. It keeps final references to the toolbar and its
 * RelativeLayout, a back image, a screen title, and eight sections, each made of a CardView, a
 * RelativeLayout and a title TextView. It also holds a bindable StudyMaterialActivity that the
 * subclass stores and uses as the click target for the sections. getActivity returns that field.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.StudyMaterialActivity;

public abstract class ActivityStudyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public final CardView cardBlog;

  @NonNull
  public final CardView cardCurrentAffair;

  @NonNull
  public final CardView cardCurrentQuiz;

  @NonNull
  public final CardView cardDoubts;

  @NonNull
  public final CardView cardJobAlert;

  @NonNull
  public final CardView cardPdf;

  @NonNull
  public final CardView cardPrCourse;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final TextView currentAffairTitle;

  @NonNull
  public final TextView currentQuizTitle;

  @NonNull
  public final TextView doubtsTitle;

  @NonNull
  public final TextView jobAlertTitle;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final TextView prCourseTitle;

  @NonNull
  public final RelativeLayout rlBlog;

  @NonNull
  public final RelativeLayout rlCurrentAffair;

  @NonNull
  public final RelativeLayout rlCurrentQuiz;

  @NonNull
  public final RelativeLayout rlDoubts;

  @NonNull
  public final RelativeLayout rlDownloadPdf;

  @NonNull
  public final RelativeLayout rlDownloadVideo;

  @NonNull
  public final RelativeLayout rlJobAlert;

  @NonNull
  public final RelativeLayout rlPrCourse;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoTitle;

  /**
   * Set through the subclass's setActivity, and read when executeBindings builds the section click
   * listener.
   */
  @Bindable
  protected StudyMaterialActivity mActivity;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * array slots in exactly this order. Swapping two views of the same type still compiles but
   * wires the wrong view to a field.
   */
  protected ActivityStudyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView blogTitle, CardView cardBlog, CardView cardCurrentAffair,
      CardView cardCurrentQuiz, CardView cardDoubts, CardView cardJobAlert, CardView cardPdf,
      CardView cardPrCourse, CardView cardVideo, TextView currentAffairTitle,
      TextView currentQuizTitle, TextView doubtsTitle, TextView jobAlertTitle, TextView pdfTitle,
      TextView prCourseTitle, RelativeLayout rlBlog, RelativeLayout rlCurrentAffair,
      RelativeLayout rlCurrentQuiz, RelativeLayout rlDoubts, RelativeLayout rlDownloadPdf,
      RelativeLayout rlDownloadVideo, RelativeLayout rlJobAlert, RelativeLayout rlPrCourse,
      RelativeLayout rlToolbar, TextView title, Toolbar toolbar, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.blogTitle = blogTitle;
    this.cardBlog = cardBlog;
    this.cardCurrentAffair = cardCurrentAffair;
    this.cardCurrentQuiz = cardCurrentQuiz;
    this.cardDoubts = cardDoubts;
    this.cardJobAlert = cardJobAlert;
    this.cardPdf = cardPdf;
    this.cardPrCourse = cardPrCourse;
    this.cardVideo = cardVideo;
    this.currentAffairTitle = currentAffairTitle;
    this.currentQuizTitle = currentQuizTitle;
    this.doubtsTitle = doubtsTitle;
    this.jobAlertTitle = jobAlertTitle;
    this.pdfTitle = pdfTitle;
    this.prCourseTitle = prCourseTitle;
    this.rlBlog = rlBlog;
    this.rlCurrentAffair = rlCurrentAffair;
    this.rlCurrentQuiz = rlCurrentQuiz;
    this.rlDoubts = rlDoubts;
    this.rlDownloadPdf = rlDownloadPdf;
    this.rlDownloadVideo = rlDownloadVideo;
    this.rlJobAlert = rlJobAlert;
    this.rlPrCourse = rlPrCourse;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.videoTitle = videoTitle;
  }

  @Nullable
  public StudyMaterialActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable StudyMaterialActivity activity);
}

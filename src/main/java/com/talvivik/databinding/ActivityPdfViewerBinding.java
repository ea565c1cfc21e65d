/*
 * Holds the PDF viewer screen's views as public final fields for a subclass to supply. It declares
 * no variables, so the subclass only wires up views and the included toolbar binding. The
 * constructor passes the observed-field count to ViewDataBinding and then assigns each field in
 * parameter order.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.stefanodp91.android.circularseekbar.CircularSeekBar;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final CoordinatorLayout outer;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView progressTxt;

  @NonNull
  public final TextView savePdf;

  @NonNull
  public final CircularSeekBar seek;

  @NonNull
  public final TextView sharePdf;

  /**
   * A nested binding for an included toolbar layout, not a view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBack, CardView cvDownload, LinearLayout header, AppCompatImageView ivBookmark,
      CoordinatorLayout outer, PDFView pdfView, AppCompatTextView progressTxt, TextView savePdf,
      CircularSeekBar seek, TextView sharePdf, ToolBarBinding toolbar) {
    // _localFieldCount must match how many local field ids the subclass handles. The subclass
    // shown passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvDownload = cvDownload;
    this.header = header;
    this.ivBookmark = ivBookmark;
    this.outer = outer;
    this.pdfView = pdfView;
    this.progressTxt = progressTxt;
    this.savePdf = savePdf;
    this.seek = seek;
    this.sharePdf = sharePdf;
    this.toolbar = toolbar;
  }
}

/*
 * Holds typed references to the views of the daily PDF detail screen: a progress bar, a name
 * label, view and download text views, and two included layouts exposed as their own bindings. A
 * subclass supplies every reference through the protected constructor, which hands the binding
 * component, root view and observed-field count to ViewDataBinding and then assigns each final
 * field exactly once. The activity is kept as a bindable variable, changed only through the
 * abstract setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.activities.DailyPdfDetailActivity;

public abstract class ActivityDailyPdfBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadPdf;

  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView viewPdf;

  /**
   * Protected so the concrete subclass's setActivity can store it; outside code reaches it only
   * through that setter.
   */
  @Bindable
  protected DailyPdfDetailActivity mActivity;

  protected ActivityDailyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, LinearLayout downloadLayout, TextView downloadPdf,
      ToolBarBackBinding mToolbar, LinearLayout mainLayout, LayoutNetworkBinding network,
      ProgressBar progress, TextView tvPdfName, TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.downloadLayout = downloadLayout;
    this.downloadPdf = downloadPdf;
    this.mToolbar = mToolbar;
    this.mainLayout = mainLayout;
    this.network = network;
    this.progress = progress;
    this.tvPdfName = tvPdfName;
    this.viewPdf = viewPdf;
  }

  public abstract void setActivity(@Nullable DailyPdfDetailActivity activity);
}

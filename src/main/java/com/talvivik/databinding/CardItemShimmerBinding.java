/*
 * Holds the seven views of a shimmer placeholder card: the card root, its image, title and info
 * containers, a progress strip with its container, and a label text. A subclass maps them from the
 * inflated tree, and no bindable variables are declared.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemShimmerBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final LinearLayout imgOuter;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final View progressView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout titleOuter;

  @NonNull
  public final TextView tvMockTest;

  /**
   * Argument order must match the subclass's casts. dataOuter comes from slot 0 and tvMockTest
   * from slot 2, while the rest come from id-mapped slots 3 to 7.
   */
  protected CardItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout imgOuter, LinearLayout info, View progressView,
      RelativeLayout rlProgress, RelativeLayout titleOuter, TextView tvMockTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgOuter = imgOuter;
    this.info = info;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.titleOuter = titleOuter;
    this.tvMockTest = tvMockTest;
  }
}

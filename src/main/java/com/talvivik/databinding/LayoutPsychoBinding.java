/*
 * Base binding for a layout bound to a QuestionItem. It exposes two button rows, a container, a
 * WebView, an info row, and the skip and time text views as final fields. It also holds a
 * protected mItem slot for the item.
 */
package com.talvivik.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.QuestionItem;

public abstract class LayoutPsychoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final LinearLayout btnPsychoText;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final WebView direction;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the QuestionItem assigned through the subclass's setItem.
   */
  protected QuestionItem mItem;

  protected LayoutPsychoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtns, LinearLayout btnPsychoText, RelativeLayout dataOuter,
      WebView direction, LinearLayout info, TextView skipTxt, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtns = bottomBtns;
    this.btnPsychoText = btnPsychoText;
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.info = info;
    this.skipTxt = skipTxt;
    this.tvTime = tvTime;
  }
}

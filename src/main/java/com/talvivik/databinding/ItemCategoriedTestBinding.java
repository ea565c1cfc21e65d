/*
 * Declares the views and bindable variables for a test-package row. ItemCategoriedTestBindingImpl
 * supplies the views from its mapBindings slots and sets the variables through its setters, with
 * countTxt showing the test count.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.OtsItem;

public abstract class ItemCategoriedTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView tvSubjectName;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OtsItem mItem;

  /**
   * Count text set by setTestcount; the implementation appends " Tests" before showing it.
   */
  @Bindable
  protected String mTestcount;

  /**
   * _localFieldCount is 0 as the implementation passes it, so no observable fields are watched.
   */
  protected ItemCategoriedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardContainer, TextView countTxt, ImageView teacherImage,
      TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.countTxt = countTxt;
    this.teacherImage = teacherImage;
    this.tvSubjectName = tvSubjectName;
  }
}

/*
 * Declares the view references and bindable variables for a subject-category row.
 * ItemCategoriedBindingImpl fills the views from its mapBindings array and writes the variables
 * through its setters.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.model.SubjectCategory;

public abstract class ItemCategoriedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView tvSubjectName;

  @Bindable
  protected String mCount;

  @Bindable
  protected int mIndex;

  @Bindable
  protected SubjectCategory mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ItemCategoriedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout cardContainer, TextView countTxt,
      ImageView teacherImage, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardContainer = cardContainer;
    this.countTxt = countTxt;
    this.teacherImage = teacherImage;
    this.tvSubjectName = tvSubjectName;
  }
}

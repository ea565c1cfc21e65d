/*
 * Declares the view references and row state for a DoubtCategory.CategoryList list row: an arrow
 * image, the outer card and a rounded image container. It also holds the item, index and click
 * listener, which ListItemDobutBindingImpl sets and reads.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.DobutAdapter;
import com.talvivik.ui.model.DoubtCategory;

public abstract class ListItemDobutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RoundedCornerLayout img;

  protected DoubtCategory.CategoryList mItem;

  protected int mIndex;

  protected DobutAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views follow the three base arguments in the order arrow, dataOuter, img.
   */
  protected ListItemDobutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, CardView dataOuter, RoundedCornerLayout img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dataOuter = dataOuter;
    this.img = img;
  }
}

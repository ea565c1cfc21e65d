/*
 * Declares the two view references of a plus-plan list row, dataOuter and plusImage, plus its
 * bindable variables color, currentDate, item, index and item-click listener. The constructor only
 * stores the views; the subclass holds the row's text views and does all binding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.ui.adapter.PlusAdapter;
import com.talvivik.ui.model.PlusItem;

public abstract class ListItemPlusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final AppCompatImageView plusImage;

  @Bindable
  protected String mColor;

  /**
   * Used together with the item to derive the hours-remaining and date-message texts.
   */
  @Bindable
  protected String mCurrentDate;

  @Bindable
  protected PlusItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected PlusAdapter.OnItemClickListener mItemClickListener;

  /**
   * dataOuter must come before plusImage, matching slots 0 and 1 of the subclass's bindings array.
   */
  protected ListItemPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.plusImage = plusImage;
  }
}

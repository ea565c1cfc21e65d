/*
 * Declares the binding for a paid OTS list item: a public final field for each view in its layout,
 * plus the bindable item, index, type and click listener. Being abstract, it is used through a
 * subclass that supplies the views and reacts to these variables.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.extra.customCardView.AppCardView;
import com.talvivik.ui.adapter.PaidOtsAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class ListItemPaidOtsBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView dataOuter;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final AppCompatImageView liveBatch;

  @NonNull
  public final RelativeLayout mockOuter;

  @NonNull
  public final RelativeLayout price;

  @NonNull
  public final LinearLayout pypOuter;

  @NonNull
  public final LinearLayout sectionOuter;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCardView titleOuter;

  @NonNull
  public final TextView tvMockTest;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrevPaper;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSectionTest;

  /**
   * This item is the data the layout's expressions read from. The index, type and listener fields
   * below are the other variables a subclass binds.
   */
  @Bindable
  protected OtsItem mItem;

  @Bindable
  protected int mIndex;

  @Bindable
  protected int mType;

  @Bindable
  protected PaidOtsAdapter.OnItemClickListener mItemClickListener;

  /**
   * The views arrive already looked up and cast, in this parameter order. A subclass must pass
   * them in this same order, or fields of the same type, such as the TextViews, would be swapped
   * without any error.
   */
  protected ListItemPaidOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView dataOuter, LinearLayout layout, RelativeLayout layout1,
      AppCompatImageView liveBatch, RelativeLayout mockOuter, RelativeLayout price,
      LinearLayout pypOuter, LinearLayout sectionOuter, TextView title, AppCardView titleOuter,
      TextView tvMockTest, TextView tvOfferPrice, TextView tvPrevPaper, TextView tvPrice,
      TextView tvSectionTest) {
    // The superclass stores the binding component, the root view and the number of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layout = layout;
    this.layout1 = layout1;
    this.liveBatch = liveBatch;
    this.mockOuter = mockOuter;
    this.price = price;
    this.pypOuter = pypOuter;
    this.sectionOuter = sectionOuter;
    this.title = title;
    this.titleOuter = titleOuter;
    this.tvMockTest = tvMockTest;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrevPaper = tvPrevPaper;
    this.tvPrice = tvPrice;
    this.tvSectionTest = tvSectionTest;
  }
}

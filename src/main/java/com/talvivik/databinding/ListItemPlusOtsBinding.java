/*
 * Declares the view references and bindable variables of a test-series list row: fifteen public
 * view fields stored once in the constructor, plus protected item, index, item-click listener and
 * type variables. The constructor only forwards the binding component, root and local-field count
 * to ViewDataBinding, then stores each view, so all binding logic belongs to a subclass. Because
 * the view fields are final and set only here, they keep pointing at the same views for the life
 * of the binding.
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
import com.talvivik.ui.adapter.OtsListAdapter;
import com.talvivik.ui.model.OtsItem;

public abstract class ListItemPlusOtsBinding extends ViewDataBinding {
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
   * Protected, so only subclasses assign the bindable variables; the item and the listener are
   * null until set.
   */
  @Bindable
  protected OtsItem mItem;

  /**
   * An int, so it reads 0 until assigned.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected OtsListAdapter.OnItemClickListener mItemClickListener;

  /**
   * No range is checked here, and it reads 0 until assigned.
   */
  @Bindable
  protected int mType;

  /**
   * The view parameters follow the alphabetical order of the field names. Callers must pass views
   * in exactly that order, because six are TextViews, three are RelativeLayouts, three are
   * LinearLayouts and two are AppCardViews, so a swap within a type would still compile.
   */
  protected ListItemPlusOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView dataOuter, LinearLayout layout, RelativeLayout layout1,
      AppCompatImageView liveBatch, RelativeLayout mockOuter, RelativeLayout price,
      LinearLayout pypOuter, LinearLayout sectionOuter, TextView title, AppCardView titleOuter,
      TextView tvMockTest, TextView tvOfferPrice, TextView tvPrevPaper, TextView tvPrice,
      TextView tvSectionTest) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this row.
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

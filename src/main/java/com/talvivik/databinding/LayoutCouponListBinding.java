/*
 * Holds direct references to the coupon row's views and three bindable properties for the coupon,
 * its index and a click listener. A subclass supplies the views through the constructor, which
 * only stores them. The order of the view arguments must therefore match the order in which the
 * subclass passes its slots.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.api.response.CouponList;
import com.talvivik.ui.adapter.CouponAdapter;

public abstract class LayoutCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardDiscount;

  @NonNull
  public final View devider;

  @NonNull
  public final RelativeLayout offerHeader;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPerDiscount;

  @NonNull
  public final TextView tvSec;

  @Bindable
  protected CouponList mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected CouponAdapter.OnCouponClickListener mItemClickListener;

  protected LayoutCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardDiscount, View devider, RelativeLayout offerHeader, TextView tvApply,
      TextView tvDiscount, TextView tvHrs, TextView tvMin, TextView tvPerDiscount, TextView tvSec) {
    // _localFieldCount tells the base class how many observable objects this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDiscount = cardDiscount;
    this.devider = devider;
    this.offerHeader = offerHeader;
    this.tvApply = tvApply;
    this.tvDiscount = tvDiscount;
    this.tvHrs = tvHrs;
    this.tvMin = tvMin;
    this.tvPerDiscount = tvPerDiscount;
    this.tvSec = tvSec;
  }
}

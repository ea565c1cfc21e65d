/*
 * Cart screen callbacks. One delivers MyCartData, two carry coupon result objects, and the address
 * and item-removal callbacks receive only a message string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.RemoveCouponData;

public interface ICartView extends IView {
    void onCartSuccess(MyCartData myCartData);

    void onAddAddressSuccess(String msg);

    void onAddCouponSuccess(AddCouponData addCouponData);

    void onRemoveItemSuccess(String msg);

    void onRemoveCouponSuccess(RemoveCouponData removeCouponData);
}

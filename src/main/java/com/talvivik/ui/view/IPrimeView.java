/*
 * Callbacks for an add-to-cart result with a message and folder id, a list of CouponList entries,
 * and an address result message.
 */
package com.talvivik.ui.view;

import com.talvivik.api.response.CouponList;

import java.util.List;

public interface IPrimeView extends IView {
    void addCartSuccess(String msg, String folderId);

    void onGetCouponList(List<CouponList> couponLists);

    void onAddAddressSuccess(String msg);
}

/*
 * Presenter for the cart screen: it loads the cart, removes an item, applies or removes a coupon,
 * and records a shipping address. Every call shows the loading bar, hides it first in both
 * callbacks, runs handleError, and only then reads a 200 body. The cart and item calls read an
 * integer status, while the coupon calls read a string status, so each success test matches its
 * own response type.
 */
package com.talvivik.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.RemoveCouponData;
import com.talvivik.ui.view.ICartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartPresenter extends BasePresenter<ICartView> {
    public void getCartData(final Context context, String userId, String langId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<MyCartData> call = Class24App.getInstance().getApiService().getCartData(userId, langId);
        call.enqueue(new Callback<MyCartData>() {

            @Override
            public void onResponse(Call<MyCartData> call, Response<MyCartData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true it has already told the view about the error, so
                // returning here keeps a second callback from firing.
                if (handleError(response, context))
                    return;

                // Both isSuccessful and an exact 200 are needed, so a 201 or 204 reaches neither a
                // success nor an error callback.
                if (response.isSuccessful() && response.code() == 200) {
                    // Status 1 passes the whole MyCartData to onCartSuccess; any other value sends
                    // the body's message to onError.
                    if (response.body().getStatus() == 1) {
                        getView().onCartSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<MyCartData> call, Throwable t) {
                // The bar is hidden before anything else, so a failed request does not leave the
                // loading state showing.
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Removes one product from the user's cart. On success only the server message reaches the
     * view, not an updated cart.
     */
    public void removeCartItem(final Context context, String productId, String langId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().removeItemFromCart(productId, langId, userId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                // Status 1 is success. The server message is forwarded on both branches, so the
                // view gets the server's own wording either way.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onRemoveItemSuccess(response.body().getMsg());
                    } else {
                        getView().onError(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);

            }
        });
    }

    /**
     * Removes the applied coupon. couponPrice is forwarded unchanged as the first API value,
     * followed by the user id.
     */
    public void removeCoupon(final Context context, String couponPrice, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<RemoveCouponData> call = Class24App.getInstance().getApiService().removeCouponCode(couponPrice, userId);
        call.enqueue(new Callback<RemoveCouponData>() {
            @Override
            public void onResponse(Call<RemoveCouponData> call, Response<RemoveCouponData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    // Status arrives as a string, and TextUtils.isEmpty guards against null and
                    // empty before equals. So "1" succeeds, while null, empty or "0" all fall to
                    // onError with the body message.
                    if (!TextUtils.isEmpty(response.body().getStatus()) && response.body().getStatus().equals("1")) {
                        getView().onRemoveCouponSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveCouponData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same failure path as the other cart calls: the bar is hidden, the trace printed,
                // then onError(null) gives the view no message to show.
                getView().onError(null);
            }
        });

    }

    /**
     * Applies a coupon for the user. The returned AddCouponData goes whole to onAddCouponSuccess
     * when its string status is "1".
     */
    public void applyCoupon(final Context context, String couponPrice, String paytmCheckSum, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        Call<AddCouponData> call = Class24App.getInstance().getApiService().applyCouponCode(couponPrice, paytmCheckSum, userId, "");
        call.enqueue(new Callback<AddCouponData>() {
            @Override
            public void onResponse(Call<AddCouponData> call, Response<AddCouponData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.isSuccessful() && response.code() == 200) {
                    if (!TextUtils.isEmpty(response.body().getStatus()) && response.body().getStatus().equals("1")) {
                        getView().onAddCouponSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCouponData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void addShippingAddress(final Context context, String authKey, String langId, String productId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.progress_msg));
        // Besides the caller's key, language, product and user, the call always sends fixed
        // literals in the three middle positions, the last of them "failure".
        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().addShippingAddress(authKey, langId, productId, "", "", "failure", userId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                // No status field is checked here: any 200 passes the server message to
                // onAddAddressSuccess.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onAddAddressSuccess(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}

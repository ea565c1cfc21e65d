/*
 * Drives three purchase-related requests for an IPrimeView: adding an item to the cart, fetching
 * coupons for a title and category, and saving a shipping address. Each method shows the loading
 * bar, enqueues its call on the shared API service, and hides the bar first in both callbacks
 * before reporting a result or a null-message error. The methods share no state, so they can be
 * called in any order, and each reply goes to whatever view getView() returns when its callback
 * runs.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.view.IPrimeView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimePresenter extends BasePresenter<IPrimeView> {

    public PrimePresenter() {
    }

    /**
     * videoSegment is final so the callback can pass it back, together with the success message,
     * to addCartSuccess.
     */
    public void addItemCart(final Context context, String accessToken, String rollNo, String productId,
                            final String videoSegment, String type, String title,
                            String version, String couponCode) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().addItemToCart(accessToken, rollNo, productId,
                videoSegment, type, title, version, couponCode).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatusMsgResponse> call,@NonNull  Response<StatusMsgResponse> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {

                    // Status 1 means the item was added; any other status shows the server message
                    // through onError.
                    if (response.body().getStatus() == 1) {
                        getView().addCartSuccess(response.body().getMsg(), videoSegment);
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatusMsgResponse> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "");
                // The throwable is not logged here; the view gets only a null message.
                getView().onError(null);
            }
        });
    }

    public void getCouponList(final Context context, String accessToken, String rollNo,  String title, String category,
                            String subCategory) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        Class24App.getInstance().getApiService().getCouponList(accessToken, rollNo, title, category, subCategory).enqueue(new Callback<List<CouponList>>() {
            @Override
            public void onResponse(@NonNull Call<List<CouponList>> call,@NonNull  Response<List<CouponList>> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // The list goes to the view as parsed, with no status check and no filtering.
                    getView().onGetCouponList(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CouponList>> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
            }
        });
    }

    public void addShippingAddress(final Context context, String accessToken, String rollNo, String address,
                                   String type){

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading_txt));
        // Besides the address and type, the request sends two empty strings and the literal
        // "failure" in the middle positions, and this method never varies them.
        Class24App.getInstance().getApiService().addShippingAddress(accessToken, rollNo, address, "",
                "", "failure", type).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatusMsgResponse> call,@NonNull  Response<StatusMsgResponse> response) {

                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Any 200 reply counts as success; the body's status field is not read,
                        // and only its message is forwarded.
                        getView().onAddAddressSuccess(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatusMsgResponse> call,@NonNull Throwable t) {

                getView().enableLoadingBar(context, false, "");

                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                getView().onError(null);
            }
        });
    }
}

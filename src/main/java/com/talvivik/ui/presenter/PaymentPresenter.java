/*
 * Sends payment request fields to the server to obtain a checksum. It also posts payment response
 * fields back through two methods that differ only in the service endpoint they call. Every method
 * shows the loading bar, enqueues the call and hides the bar when a callback arrives. In the two
 * posting methods, the caller-supplied RESPSTATUS picks the success or failure callback, not the
 * server's reply, which only supplies the message text. Transport failures end in onError(null).
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.Checksum;
import com.talvivik.ui.view.IPaymentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenter extends BasePresenter<IPaymentView> {

    /**
     * All ten values, including POST, are forwarded as-is in this order. Nothing is validated or
     * formatted here, so the caller must supply the amount and ids already in the form the server
     * expects.
     */
    public void getChecksum(Context context, String POST, String REQUEST_MID, String REQUEST_ORDER_ID, String REQUEST_AMOUNT, String REQUEST_CUST_ID,
                            String REQUEST_MOBILE_NO, String REQUEST_EMAIL, String REQUEST_INDUSTRY_TYPE_ID, String REQUEST_WEBSITE, String REQUEST_CALLBACK_URL) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<Checksum> call = Class24App.getInstance().getApiService().getChecksum(POST, REQUEST_MID, REQUEST_ORDER_ID, REQUEST_AMOUNT, REQUEST_CUST_ID,
                REQUEST_MOBILE_NO, REQUEST_EMAIL, REQUEST_INDUSTRY_TYPE_ID, REQUEST_WEBSITE, REQUEST_CALLBACK_URL);
        call.enqueue(new Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {
                getView().enableLoadingBar(context, false, "");

                // Unlike the posting methods, there is no status-code check here, so the view
                // receives the body of any response that handleError lets through.
                if (!handleError(response, context)) {
                    getView().onChecksumSuccess(response.body());
                }

            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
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

    /**
     * The seven values are sent in order. RESPSTATUS is also captured by the callback below to
     * choose the view method once the server replies.
     */
    public void savePaymentInfo(Context context, String POST, String RESPMID,
                                String RESPORDERID, String RESPAMT, String RESPTXNID,
                                String RESPSTATUS, String RESPTXNDATE) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().savePaymentInfo(POST, RESPMID, RESPORDERID, RESPAMT, RESPTXNID, RESPSTATUS, RESPTXNDATE);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context) && response.isSuccessful() && response.code() == 200) {

                    // Matching ignores case, so "SUCCESS" or "Success" goes to onPaySuccess. Any
                    // other value goes to onPayFailure with the same server message, for example
                    // "FAILED".
                    if (RESPSTATUS.equalsIgnoreCase("success")) {
                        getView().onPaySuccess(response.body().getMsg());
                    } else {
                        getView().onPayFailure(response.body().getMsg());
                    }

                }

            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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
    /**
     * Sends the same fields and branches the same way as savePaymentInfo, but through a different
     * service endpoint. Its failure path does not print the throwable and goes straight to
     * onError(null).
     */
    public void CallPaymentInfo(Context context, String POST, String RESPMID,
                                String RESPORDERID, String RESPAMT, String RESPTXNID,
                                String RESPSTATUS, String RESPTXNDATE) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        Call<StatusMsgResponse> call = Class24App.getInstance().getApiService().CallPaymentInfo(POST, RESPMID, RESPORDERID, RESPAMT, RESPTXNID, RESPSTATUS, RESPTXNDATE);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                // A reply the server sends with any code other than 200 leaves the view with only
                // the loading bar hidden.
                if (!handleError(response, context) && response.isSuccessful() && response.code() == 200) {

                    if (RESPSTATUS.equalsIgnoreCase("success")) {
                        getView().onPaySuccess(response.body().getMsg());
                    } else {
                        getView().onPayFailure(response.body().getMsg());
                    }

                }

            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
            }
        });
    }
}

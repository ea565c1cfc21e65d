/*
 * Checks with the server whether a mobile number is already recorded and reports the answer to an
 * IMobileCheckView. CheckMobileExist shows the loading bar and sends the request asynchronously.
 * Each callback hides the bar before it reports any outcome. A status of 1 passes the server body
 * to onCheckNumberSuccess, and any other status reports the entered number through
 * onCheckNumberError. A transport failure calls onError with a null message.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.view.IMobileCheckView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckMobilePresenter extends BasePresenter<IMobileCheckView>
{
    public CheckMobilePresenter() {
        super();
    }

    /**
     * The first two arguments are sent as given. enterdMobileNumber is sent with the request and
     * also echoed back to the view in both the success and error outcomes, so the view learns
     * which input the answer belongs to.
     */
    public void CheckMobileExist(final Context context, String getInstituteId, String mobilenumbber, final String enterdMobileNumber) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Class24App.getInstance().getApiService().
                checkMobileInDb(getInstituteId,mobilenumbber,enterdMobileNumber).
                enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response)
                    {

                        getView().enableLoadingBar(context,false,"");

                        // The body is inspected only when handleError returns false. A response it
                        // claims leads to no further view call here.
                        if (!handleError(response, context)) {
                            if (response.isSuccessful() && response.code() == 200) {
                                /*Code for Success response*/

                                if (response.body().getStatus() == 1) {
                                    getView().onCheckNumberSuccess(enterdMobileNumber,response.body());
                                } else {
                                    getView().onCheckNumberError(enterdMobileNumber);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        getView().enableLoadingBar(context,false,"");
                        getView().onError(null);
                    }
                });
    }
}

/*
 * Fetches the user's test credits using the access token and user id, and hands the body to the
 * credit view.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.TestCreditData;
import com.talvivik.ui.view.ITestCreditView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestCreditPresenter extends BasePresenter<ITestCreditView> {

    public void getCreditsName(Context context , String userId, String type){
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loading));

        Call<TestCreditData> call =  Class24App.getInstance().getApiService().getCreditsData(Constants.ACCESS_TOKEN,userId);
        call.enqueue(new Callback<TestCreditData>() {
            @Override
            public void onResponse(Call<TestCreditData> call, Response<TestCreditData> response) {

                // Hiding the bar is guarded here but not in onFailure, so an exception while
                // hiding it on failure would skip onError.
                try {
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (!handleError(response, context)){
                    if(response.isSuccessful()){
                        // The body reaches onCreditsSuccess without a status check, on any 200
                        // response that handleError lets through.
                        if(response.code()==200){
                            getView().onCreditsSuccess(response.body());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TestCreditData> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }


}

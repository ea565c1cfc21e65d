/*
 * Fetches combo package data for an institute, app code and user group, and hands it to an
 * IComboPackageView. The request carries the shared access token from Constants. The loading bar
 * is shown before the call and hidden first in both callbacks. A body with status 1 goes to
 * onComboPackage, any other status sends the server's message to onError, and a network failure
 * sends null to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.ui.model.ComboPackageModel;
import com.talvivik.ui.view.IComboPackageView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComboPackagePresenter extends BasePresenter<IComboPackageView>
{    public ComboPackagePresenter() {
    super();
}

    public void getComboData(final Context context, String app_code, String institute_id, String usergroupCode)
    {

        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        // The argument order differs from this method's signature: the service receives
        // institute_id before app_code.
        Class24App.getInstance().getApiService().getComboPackageData(Constants.ACCESS_TOKEN,institute_id,app_code,usergroupCode).enqueue(new Callback<ComboPackageModel>() {
            @Override
            public void onResponse(Call<ComboPackageModel> call, Response<ComboPackageModel> response)
            {

                getView().enableLoadingBar(context,false,"");

                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/

                        if(response.body().getStatus() == 1){
                            getView().onComboPackage(response.body());
                        }else {
                            // Here the view gets server-supplied text, while the failure path
                            // below passes null, so onError implementations must handle both.
                            getView().onError(response.body().getMsg());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ComboPackageModel> call, Throwable t) {

                getView().enableLoadingBar(context,false,"");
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

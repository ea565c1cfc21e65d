/*
 * Loads daily PDF content for the current user in two steps: a category list, then the details of
 * one entry by id. Both requests send the shared access token plus the user id and user group id
 * from AppPreferenceManager. Each shows the loading bar and hides it inside a try block when the
 * response arrives, so an exception there does not stop delivery. Each then passes a 200 body that
 * handleError does not claim to the view. Transport failures send null to onError.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.ui.view.IDailyPdfView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPDFPresenter extends BasePresenter<IDailyPdfView>
{


    public DailyPDFPresenter() {
        super();
    }


    /**
     * The method takes only a context because every request value comes from preferences and
     * constants. Its result goes to onSuccess.
     */
    public void getDailyPDFcatgory(final Context context) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Class24App.getInstance().getApiService().getDailyPDF(Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(context),AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<DailyPDFModel>() {
            @Override
            public void onResponse(Call<DailyPDFModel> call, Response<DailyPDFModel> response) {

                try{
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/


                        getView().onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<DailyPDFModel> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try{
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }

                getView().onError(null);
            }
        });
    }

    /**
     * id selects the entry whose details are fetched, and the same user and group values as the
     * category request are sent with it. The result goes to onPdfDetailSuccess, not onSuccess.
     */
    public void getDailyPDFDetails(final Context context,String id) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Class24App.getInstance().getApiService().getDailyPDFDetail(Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(context),AppPreferenceManager.getUserGroupId(context),id).enqueue(new Callback<DailyPdfDetailModel>() {
            @Override
            public void onResponse(Call<DailyPdfDetailModel> call, Response<DailyPdfDetailModel> response) {

                try{
                    getView().enableLoadingBar(context,false,"");
                }catch (Exception e){
                    e.printStackTrace();;
                }
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/

                        getView().onPdfDetailSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<DailyPdfDetailModel> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");

                try{
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();;
                }
                getView().onError(null);
            }
        });
    }
}

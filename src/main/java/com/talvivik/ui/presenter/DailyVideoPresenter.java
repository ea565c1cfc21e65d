/*
 * Loads three kinds of video data for an IDailyVideoView: a page of daily videos, a filtered page
 * of plus videos, and a package's course details. Each method builds a call from the API service,
 * sends the shared access token, and reports through the view after hiding the loading bar. Both
 * video methods deliver a DailyVideo body to onSuccess, so the callback alone does not tell the
 * view which request answered. Course details go to onCourseSuccess.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.view.IDailyVideoView;
import com.talvivik.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyVideoPresenter extends BasePresenter<IDailyVideoView>
{

    public DailyVideoPresenter() {
        super();
    }



    /**
     * pageInt is the requested page and goes first in the service call. The user id and group id
     * come from preferences.
     */
    public void getDailyVideo(final Context context, int pageInt) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Call<DailyVideo> call = Class24App.getInstance().getApiService().getDailyVideos(pageInt,Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(context),AppPreferenceManager
                .getUserGroupId(context));


        call.enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {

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
            public void onFailure(Call<DailyVideo> call, Throwable t) {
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

    /**
     * This method never shows the loading bar; its callbacks only hide it, so a caller who wants a
     * loader must show it before calling. userCode, core_plus, packageId and userGroup are sent
     * after the preference values.
     */
    public void getPlusVideos(final Context context, int pageno, String userCode, Integer core_plus, int packageId, String userGroup) {

        Call<DailyVideo> call = Class24App.getInstance().getApiService().getPlusVideosCategoryFilter(pageno, Constants.ACCESS_TOKEN,AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context),userCode,core_plus,packageId,userGroup);

        call.enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {
                getView().enableLoadingBar(context,false,"");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/

                        getView().onSuccess(response.body());



                    }
                }
            }

            // This path prints no stack trace; the view only gets onError(null).
            @Override
            public void onFailure(Call<DailyVideo> call, Throwable t) {

                getView().enableLoadingBar(context,false,"");
                getView().onError(null);
            }
        });
    }

    /**
     * id_or_code is the only request value besides the access token, so no user id is sent for
     * course details.
     */
    public void getCourseDetails(final Context context, String id_or_code) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.common_msg_loading));

        Call<CourseDetails> call = Class24App.getInstance().getApiService().getPackageDetails(Constants.ACCESS_TOKEN,id_or_code);

        call.enqueue(new Callback<CourseDetails>() {
            @Override
            public void onResponse(Call<CourseDetails> call, Response<CourseDetails> response) {
                getView().enableLoadingBar(context,false,"");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        /*Code for Success response*/



                        getView().onCourseSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseDetails> call, Throwable t) {

                getView().enableLoadingBar(context,false,"");

                getView().onError(null);
            }
        });
    }
}
